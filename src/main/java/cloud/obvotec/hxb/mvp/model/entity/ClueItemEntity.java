package cloud.obvotec.hxb.mvp.model.entity;

import java.io.Serializable;
import java.util.List;

import org.litepal.crud.DataSupport;

/**
 * 我的线索，缓存在本地数据库
 */
public class ClueItemEntity extends DataSupport implements Serializable {

    private static final long serialVersionUID = 1L;

    private String contentId;
    private String columnId;
    /**
     * 上报类型，20 线索，30 其他
     */
    private String type;
    private String content;
    private String address;
    private String latitude;
    private String longitude;
    /**
     * 毫秒时间戳
     */
    private String createTime;
    /**
     * 附件列表
     */
    private List<AttachmentBean> imgInfoJson;
    /**
     * 线索下的对话
     */
    private List<AnswerItemEntity> replyList;
    /**
     * 奖励金额（元），0 为无奖励
     */
    private int clueMoney;
    /**
     * 奖励领取进度
     */
    private String moneyStep;
    /**
     * 1 支付宝，2 银行卡
     */
    private String payChannel;
    private String payAccount;
    private String bankName;
    private String payRealName;

    public String getContentId() {
        return contentId;
    }

    public void setContentId(String contentId) {
        this.contentId = contentId;
    }

    public String getColumnId() {
        return columnId;
    }

    public void setColumnId(String columnId) {
        this.columnId = columnId;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public List<AttachmentBean> getImgInfoJson() {
        return imgInfoJson;
    }

    public void setImgInfoJson(List<AttachmentBean> imgInfoJson) {
        this.imgInfoJson = imgInfoJson;
    }

    public List<AnswerItemEntity> getReplyList() {
        return replyList;
    }

    public void setReplyList(List<AnswerItemEntity> replyList) {
        this.replyList = replyList;
    }

    public int getClueMoney() {
        return clueMoney;
    }

    public void setClueMoney(int clueMoney) {
        this.clueMoney = clueMoney;
    }

    public String getMoneyStep() {
        return moneyStep;
    }

    public void setMoneyStep(String moneyStep) {
        this.moneyStep = moneyStep;
    }

    public String getPayChannel() {
        return payChannel;
    }

    public void setPayChannel(String payChannel) {
        this.payChannel = payChannel;
    }

    public String getPayAccount() {
        return payAccount;
    }

    public void setPayAccount(String payAccount) {
        this.payAccount = payAccount;
    }

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public String getPayRealName() {
        return payRealName;
    }

    public void setPayRealName(String payRealName) {
        this.payRealName = payRealName;
    }
}
