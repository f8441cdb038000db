package cloud.obvotec.hxb.mvp.model.entity;

/**
 * 按栏目新增或修改文档的请求体，obj 为文档内容
 */
public class DocumentRequest<T> {

    private String id;
    private String columnId;
    private T obj;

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

    public T getObj() {
        return obj;
    }

    public void setObj(T obj) {
        this.obj = obj;
    }
}
