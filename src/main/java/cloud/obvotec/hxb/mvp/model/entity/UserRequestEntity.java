package cloud.obvotec.hxb.mvp.model.entity;

/**
 * 注册请求体
 */
public class UserRequestEntity {

    /**
     * 手机号
     */
    private String username;
    private String password;
    private String verificationCode;
    private String userType;
    /**
     * 运营中心 id
     */
    private String ocId;

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getVerificationCode() {
        return verificationCode;
    }

    public void setVerificationCode(String verificationCode) {
        this.verificationCode = verificationCode;
    }

    public String getUserType() {
        return userType;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }

    public String getOcId() {
        return ocId;
    }

    public void setOcId(String ocId) {
        this.ocId = ocId;
    }
}
