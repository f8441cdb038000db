package cloud.obvotec.hxb.mvp.model.entity;

import cloud.obvotec.hxb.map.entity.ClusterItem;

import com.amap.api.maps.model.LatLng;

import java.io.Serializable;

/**
 * 设备信息，也作为地图聚合的点位
 */
public class DeviceInfoVoListBean implements ClusterItem, Serializable {

    private static final long serialVersionUID = 1L;

    private String id;
    private String deviceName;
    /**
     * 1 在线，0 离线
     */
    private String deviceStatus;
    private String installationLocationDetail;
    /**
     * GCJ-02 坐标，没有坐标时为 null
     */
    private Double latitude;
    private Double longitude;

    /**
     * 点位坐标，没有坐标时为 null
     */
    @Override
    public LatLng getPosition() {
        if (latitude == null || longitude == null) {
            return null;
        }
        return new LatLng(latitude, longitude);
    }

    /**
     * 1 在线，0 离线
     */
    @Override
    public int getItemType() {
        return "1".equals(deviceStatus) ? 1 : 0;
    }

    @Override
    public String getItemId() {
        return id;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public String getDeviceStatus() {
        return deviceStatus;
    }

    public void setDeviceStatus(String deviceStatus) {
        this.deviceStatus = deviceStatus;
    }

    public String getInstallationLocationDetail() {
        return installationLocationDetail;
    }

    public void setInstallationLocationDetail(String installationLocationDetail) {
        this.installationLocationDetail = installationLocationDetail;
    }

    public Double getLatitude() {
        return latitude;
    }

    public void setLatitude(Double latitude) {
        this.latitude = latitude;
    }

    public Double getLongitude() {
        return longitude;
    }

    public void setLongitude(Double longitude) {
        this.longitude = longitude;
    }
}
