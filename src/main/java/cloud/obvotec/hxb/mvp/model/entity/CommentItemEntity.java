package cloud.obvotec.hxb.mvp.model.entity;

import java.io.Serializable;

/**
 * 评论，既是新增评论的请求体，也是评论列表的条目
 */
public class CommentItemEntity implements Serializable {

    private static final long serialVersionUID = 1L;

    private String id;
    private String columnId;
    private String contentId;
    private String topReplyId;
    private String upReplyId;
    private String reUserName;
    private String reUserId;
    private String reply;
    /**
     * 2 资讯评论，3 评论下的回复，4 线索回复
     */
    private String type;
    private String userId;
    private String userName;
    private String userAvatarUrl;
    /**
     * 5 管理员
     */
    private String createUserType;
    /**
     * 毫秒时间戳
     */
    private String createTime;
    private int replyCount;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getColumnId() {
        return columnId;
    }

    public void setColumnId(String columnId) {
        this.columnId = columnId;
    }

    public String getContentId() {
        return contentId;
    }

    public void setContentId(String contentId) {
        this.contentId = contentId;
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

    public String getReply() {
        return reply;
    }

    public void setReply(String reply) {
        this.reply = reply;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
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

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public int getReplyCount() {
        return replyCount;
    }

    public void setReplyCount(int replyCount) {
        this.replyCount = replyCount;
    }
}
