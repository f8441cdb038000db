package cloud.obvotec.hxb.mvp.model.entity;

/**
 * 用户可见的全部设备
 */
public class AllDevices extends ListBaseEntity<DeviceListEntity> {
}
