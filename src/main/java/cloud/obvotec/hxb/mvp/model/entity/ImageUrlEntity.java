package cloud.obvotec.hxb.mvp.model.entity;

/**
 * 上传图片返回的地址
 */
public class ImageUrlEntity {

    private String url;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
