package cloud.obvotec.hxb.mvp.model.entity;

import java.util.List;

/**
 * 按分组 id 查询设备的请求体
 */
public class GroupIdRequest {

    private List<String> groupIds;

    public List<String> getGroupIds() {
        return groupIds;
    }

    public void setGroupIds(List<String> groupIds) {
        this.groupIds = groupIds;
    }
}
