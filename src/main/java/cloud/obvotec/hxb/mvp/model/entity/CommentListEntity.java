package cloud.obvotec.hxb.mvp.model.entity;

import java.util.List;

/**
 * 评论分页结果
 */
public class CommentListEntity {

    private List<CommentItemEntity> list;
    private int total;

    public List<CommentItemEntity> getList() {
        return list;
    }

    public void setList(List<CommentItemEntity> list) {
        this.list = list;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }
}
