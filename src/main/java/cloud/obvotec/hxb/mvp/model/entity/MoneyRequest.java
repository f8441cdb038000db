package cloud.obvotec.hxb.mvp.model.entity;

/**
 * 领取线索奖励的文档内容（栏目 tip）
 */
public class MoneyRequest {

    private String id;
    /**
     * 1 支付宝，2 银行卡
     */
    private String payChannel;
    private String payAccount;
    private String bankName;
    private String payRealName;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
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
