package cloud.obvotec.hxb.mvp.model.entity;

import com.google.gson.annotations.SerializedName;

/**
 * 用户信息
 */
public class UserEntity {

    private String id;
    private String loginName;
    private String phoneNum;
    private String realName;
    private String userAvatarUrl;
    private String faceUrl;
    /**
     * 用户来源，空或 100101 为普通用户
     */
    private String userSource;
    private String organizationId;
    /**
     * 是否已实名认证
     */
    @SerializedName(value = "idCardNotNull", alternate = {"isIdCardNotNull"})
    private boolean idCardNotNull;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getLoginName() {
        return loginName;
    }

    public void setLoginName(String loginName) {
        this.loginName = loginName;
    }

    public String getPhoneNum() {
        return phoneNum;
    }

    public void setPhoneNum(String phoneNum) {
        this.phoneNum = phoneNum;
    }

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public String getUserAvatarUrl() {
        return userAvatarUrl;
    }

    public void setUserAvatarUrl(String userAvatarUrl) {
        this.userAvatarUrl = userAvatarUrl;
    }

    public String getFaceUrl() {
        return faceUrl;
    }

    public void setFaceUrl(String faceUrl) {
        this.faceUrl = faceUrl;
    }

    public String getUserSource() {
        return userSource;
    }

    public void setUserSource(String userSource) {
        this.userSource = userSource;
    }

    public String getOrganizationId() {
        return organizationId;
    }

    public void setOrganizationId(String organizationId) {
        this.organizationId = organizationId;
    }

    public boolean isIdCardNotNull() {
        return idCardNotNull;
    }

    public void setIdCardNotNull(boolean idCardNotNull) {
        this.idCardNotNull = idCardNotNull;
    }
}
