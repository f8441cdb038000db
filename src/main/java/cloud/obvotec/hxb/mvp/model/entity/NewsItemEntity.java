package cloud.obvotec.hxb.mvp.model.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import java.util.List;

import org.litepal.crud.DataSupport;

/**
 * 案件（资讯）条目，缓存在本地数据库
 */
public class NewsItemEntity extends DataSupport implements MultiItemEntity, Serializable {

    private static final long serialVersionUID = 1L;

    private String caseId;
    private String columnId;
    private String title;
    private String htmlUrl;
    private String openOrientation;
    private String isAllowReply;
    /**
     * 发布日期，格式 yyyy.MM.dd
     */
    private String createTime;
    /**
     * 悬赏金额，空或 0 时不显示
     */
    private String caseMoney;
    /**
     * 案件级别，02 为重要案件
     */
    private String caseLevel;
    /**
     * 附件列表
     */
    private List<AttachmentBean> imgInfoJson;
    /**
     * 毫秒时间戳
     */
    private String objTime;
    /**
     * 毫秒时间戳
     */
    private String publishTime;
    private String content;
    /**
     * 列表样式：1 无图，2 单图，3 多图，4 大图
     */
    private int itemType;

    @Override
    public int getItemType() {
        return itemType;
    }

    public String getCaseId() {
        return caseId;
    }

    public void setCaseId(String caseId) {
        this.caseId = caseId;
    }

    public String getColumnId() {
        return columnId;
    }

    public void setColumnId(String columnId) {
        this.columnId = columnId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getHtmlUrl() {
        return htmlUrl;
    }

    public void setHtmlUrl(String htmlUrl) {
        this.htmlUrl = htmlUrl;
    }

    public String getOpenOrientation() {
        return openOrientation;
    }

    public void setOpenOrientation(String openOrientation) {
        this.openOrientation = openOrientation;
    }

    public String getIsAllowReply() {
        return isAllowReply;
    }

    public void setIsAllowReply(String isAllowReply) {
        this.isAllowReply = isAllowReply;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getCaseMoney() {
        return caseMoney;
    }

    public void setCaseMoney(String caseMoney) {
        this.caseMoney = caseMoney;
    }

    public String getCaseLevel() {
        return caseLevel;
    }

    public void setCaseLevel(String caseLevel) {
        this.caseLevel = caseLevel;
    }

    public List<AttachmentBean> getImgInfoJson() {
        return imgInfoJson;
    }

    public void setImgInfoJson(List<AttachmentBean> imgInfoJson) {
        this.imgInfoJson = imgInfoJson;
    }

    public String getObjTime() {
        return objTime;
    }

    public void setObjTime(String objTime) {
        this.objTime = objTime;
    }

    public String getPublishTime() {
        return publishTime;
    }

    public void setPublishTime(String publishTime) {
        this.publishTime = publishTime;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }
}
