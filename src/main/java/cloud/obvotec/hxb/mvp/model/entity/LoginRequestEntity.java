package cloud.obvotec.hxb.mvp.model.entity;

/**
 * 登录请求体
 */
public class LoginRequestEntity {

    private String loginName;
    /**
     * RSA 公钥加密后再 Base64 的密码
     */
    private String userPassword;

    public String getLoginName() {
        return loginName;
    }

    public void setLoginName(String loginName) {
        this.loginName = loginName;
    }

    public String getUserPassword() {
        return userPassword;
    }

    public void setUserPassword(String userPassword) {
        this.userPassword = userPassword;
    }
}
