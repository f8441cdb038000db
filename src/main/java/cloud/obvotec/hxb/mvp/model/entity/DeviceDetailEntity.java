package cloud.obvotec.hxb.mvp.model.entity;

/**
 * 设备详情
 */
public class DeviceDetailEntity extends DeviceInfoVoListBean {
}
