package cloud.obvotec.hxb.mvp.model.entity;

/**
 * 意见反馈的请求体
 */
public class FeedbackRequest {

    private String appId;
    private String content;
    /**
     * 联系方式（手机号或邮箱），为空时不发送
     */
    private String mobileNo;

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getMobileNo() {
        return mobileNo;
    }

    public void setMobileNo(String mobileNo) {
        this.mobileNo = mobileNo;
    }
}
