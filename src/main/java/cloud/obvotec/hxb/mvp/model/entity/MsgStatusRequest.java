package cloud.obvotec.hxb.mvp.model.entity;

/**
 * 修改消息已读状态的请求体
 */
public class MsgStatusRequest {

    private String id;
    private String type;
    /**
     * 1 已读
     */
    private int isread;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public int getIsread() {
        return isread;
    }

    public void setIsread(int isread) {
        this.isread = isread;
    }
}
