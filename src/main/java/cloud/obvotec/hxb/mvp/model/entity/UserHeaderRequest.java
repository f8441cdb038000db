package cloud.obvotec.hxb.mvp.model.entity;

/**
 * 修改头像的请求体
 */
public class UserHeaderRequest {

    private String id;
    private String userAvatarUrl;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUserAvatarUrl() {
        return userAvatarUrl;
    }

    public void setUserAvatarUrl(String userAvatarUrl) {
        this.userAvatarUrl = userAvatarUrl;
    }
}
