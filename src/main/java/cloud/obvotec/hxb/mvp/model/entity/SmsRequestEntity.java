package cloud.obvotec.hxb.mvp.model.entity;

/**
 * 获取短信验证码的请求体
 */
public class SmsRequestEntity {

    /**
     * 接收验证码的手机号
     */
    private String username;
    /**
     * 业务名，如 APP_USER_REGIST
     */
    private String serviceName;

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getServiceName() {
        return serviceName;
    }

    public void setServiceName(String serviceName) {
        this.serviceName = serviceName;
    }
}
