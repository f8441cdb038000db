package cloud.obvotec.hxb.mvp.model.entity;

import java.util.List;

/**
 * 带总数的列表
 */
public class ListBaseEntity<T> {

    private List<T> list;
    private long total;

    public List<T> getList() {
        return list;
    }

    public void setList(List<T> list) {
        this.list = list;
    }

    public long getTotal() {
        return total;
    }

    public void setTotal(long total) {
        this.total = total;
    }
}
