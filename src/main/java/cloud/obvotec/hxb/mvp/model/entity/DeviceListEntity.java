/*
 * An empty subclass giving DeviceInfoVoListBean its own type name.
 */
package cloud.obvotec.hxb.mvp.model.entity;

public class DeviceListEntity extends DeviceInfoVoListBean {
}
