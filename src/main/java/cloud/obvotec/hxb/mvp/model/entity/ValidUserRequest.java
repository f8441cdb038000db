package cloud.obvotec.hxb.mvp.model.entity;

/**
 * 注销账号的请求体
 */
public class ValidUserRequest {

    private String id;
    private int validState;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getValidState() {
        return validState;
    }

    public void setValidState(int validState) {
        this.validState = validState;
    }
}
