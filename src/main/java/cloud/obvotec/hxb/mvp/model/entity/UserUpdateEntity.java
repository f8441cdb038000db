package cloud.obvotec.hxb.mvp.model.entity;

/**
 * 修改用户信息的请求体，只发送设置过的字段
 */
public class UserUpdateEntity {

    private String nickname;
    private String avatarUrl;

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }
}
