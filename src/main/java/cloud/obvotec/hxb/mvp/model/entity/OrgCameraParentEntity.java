package cloud.obvotec.hxb.mvp.model.entity;

/**
 * 用户设备列表
 */
public class OrgCameraParentEntity extends ListBaseEntity<DeviceListEntity> {
}
