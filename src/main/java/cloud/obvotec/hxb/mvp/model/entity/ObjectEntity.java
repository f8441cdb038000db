package cloud.obvotec.hxb.mvp.model.entity;

/**
 * 上传文件的结果（接口返回不带 BaseResponseEntity 外壳）
 */
public class ObjectEntity {

    private String id;
    private String url;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
