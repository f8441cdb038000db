package cloud.obvotec.hxb.mvp.model.entity;

import java.util.List;

/**
 * 保存推送配置的请求体
 */
public class PushRequestList {

    private List<PushEntity> list;

    public List<PushEntity> getList() {
        return list;
    }

    public void setList(List<PushEntity> list) {
        this.list = list;
    }
}
