package cloud.obvotec.hxb.mvp.model.entity;

/**
 * 登录返回的 token
 */
public class TokenEntity {

    private String token;
    private String userId;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
