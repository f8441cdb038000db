/*
 * Extends ListBaseEntity over DeviceListEntity items with one extra device status object.
 */
package cloud.obvotec.hxb.mvp.model.entity;

import com.google.gson.annotations.SerializedName;

/**
 * 设备列表无下级组织
 */
public class DeviceListWithoutSubOrgEntity extends ListBaseEntity<DeviceListEntity> {

    /**
     * Gson fills this field from the JSON key "other" rather than from the field name.
     */
    @SerializedName("other")
    private OrganizationDeviceStatusEntity deviceStatusEntity;

    public OrganizationDeviceStatusEntity getDeviceStatusEntity() {
        return deviceStatusEntity;
    }

    public void setDeviceStatusEntity(OrganizationDeviceStatusEntity deviceStatusEntity) {
        this.deviceStatusEntity = deviceStatusEntity;
    }
}
