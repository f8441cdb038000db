package cloud.obvotec.hxb.mvp.model.entity;

import java.io.Serializable;
import java.util.List;

/**
 * 分组及其设备
 */
public class GroupVideoEntity implements Serializable {

    private static final long serialVersionUID = 1L;

    private String groupId;
    private List<DeviceInfoVoListBean> deviceInfoVoList;

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public List<DeviceInfoVoListBean> getDeviceInfoVoList() {
        return deviceInfoVoList;
    }

    public void setDeviceInfoVoList(List<DeviceInfoVoListBean> deviceInfoVoList) {
        this.deviceInfoVoList = deviceInfoVoList;
    }
}
