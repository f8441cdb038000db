package cloud.obvotec.hxb.mvp.model.entity;

import java.io.Serializable;

/**
 * 推送消息内容
 */
public class JpushEntity implements Serializable {

    private static final long serialVersionUID = 1L;

    private String contentId;
    private String columnId;
    private String title;
    private String content;

    @Override
    public String toString() {
        return "JpushEntity{" +
                "contentId='" + contentId + '\'' +
                ", columnId='" + columnId + '\'' +
                ", title='" + title + '\'' +
                ", content='" + content + '\'' +
                '}';
    }

    public String getContentId() {
        return contentId;
    }

    public void setContentId(String contentId) {
        this.contentId = contentId;
    }

    public String getColumnId() {
        return columnId;
    }

    public void setColumnId(String columnId) {
        this.columnId = columnId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
