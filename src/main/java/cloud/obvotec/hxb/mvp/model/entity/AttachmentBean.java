package cloud.obvotec.hxb.mvp.model.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 附件
 */
public class AttachmentBean implements Serializable {

    private static final long serialVersionUID = 1L;

    private String url;
    private MetadataBean metadata;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public MetadataBean getMetadata() {
        return metadata;
    }

    public void setMetadata(MetadataBean metadata) {
        this.metadata = metadata;
    }

    /**
     * 附件元数据
     */
    public static class MetadataBean implements Serializable {

        private static final long serialVersionUID = 1L;

        private String mimeType;
        /**
         * 1 为缩略图
         */
        @SerializedName(value = "thumbnail", alternate = {"isThumbnail"})
        private String thumbnail;
        /**
         * 1 为封面
         */
        @SerializedName(value = "frontCover", alternate = {"isFrontCover"})
        private String frontCover;

        public String getMimeType() {
            return mimeType;
        }

        public void setMimeType(String mimeType) {
            this.mimeType = mimeType;
        }

        public String isThumbnail() {
            return thumbnail;
        }

        public void setThumbnail(String thumbnail) {
            this.thumbnail = thumbnail;
        }

        public String isFrontCover() {
            return frontCover;
        }

        public void setFrontCover(String frontCover) {
            this.frontCover = frontCover;
        }
    }
}
