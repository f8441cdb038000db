package cloud.obvotec.hxb.mvp.model.entity;

import java.io.Serializable;

/**
 * 回复（评论详情、线索详情中的对话）
 */
public class AnswerItemEntity implements Serializable {

    private static final long serialVersionUID = 1L;

    private String id;
    private String userId;
    private String userName;
    private String userAvatarUrl;
    /**
     * 5 管理员
     */
    private String createUserType;
    private String reply;
    /**
     * 毫秒时间戳
     */
    private String createTime;
    private String topReplyId;
    private String upReplyId;
    private String reUserName;
    private String reUserId;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserAvatarUrl() {
        return userAvatarUrl;
    }

    public void setUserAvatarUrl(String userAvatarUrl) {
        this.userAvatarUrl = userAvatarUrl;
    }

    public String getCreateUserType() {
        return createUserType;
    }

    public void setCreateUserType(String createUserType) {
        this.createUserType = createUserType;
    }

    public String getReply() {
        return reply;
    }

    public void setReply(String reply) {
        this.reply = reply;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getTopReplyId() {
        return topReplyId;
    }

    public void setTopReplyId(String topReplyId) {
        this.topReplyId = topReplyId;
    }

    public String getUpReplyId() {
        return upReplyId;
    }

    public void setUpReplyId(String upReplyId) {
        this.upReplyId = upReplyId;
    }

    public String getReUserName() {
        return reUserName;
    }

    public void setReUserName(String reUserName) {
        this.reUserName = reUserName;
    }

    public String getReUserId() {
        return reUserId;
    }

    public void setReUserId(String reUserId) {
        this.reUserId = reUserId;
    }
}
