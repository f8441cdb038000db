package cloud.obvotec.hxb.mvp.model.entity;

/**
 * 只带一个 id 的请求体
 */
public class IdRequestEntity {

    private String id;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
