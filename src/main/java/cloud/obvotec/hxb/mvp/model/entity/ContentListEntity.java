package cloud.obvotec.hxb.mvp.model.entity;

import java.io.Serializable;
import java.util.List;

/**
 * 内容列表
 */
public class ContentListEntity<T> implements Serializable {

    private static final long serialVersionUID = 1L;

    private List<T> list;

    public List<T> getList() {
        return list;
    }

    public void setList(List<T> list) {
        this.list = list;
    }
}
