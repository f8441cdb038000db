/*
 * Names an organization and a list of device type codes for a device status query; the class is
 * neither Serializable nor Parcelable, and its JSON shape comes from its SerializedName keys.
 */
package cloud.obvotec.hxb.mvp.model.entity;

import com.google.gson.annotations.SerializedName;

public class OrganizationDeviceStatusRequest {
    @SerializedName("organizationId")
    private String organizationId;

    @SerializedName("deviceTypes")
    private String[] deviceTypes = {"100602","100603","100604","100605","100607"};

    public String getOrganizationId() {
        return organizationId;
    }

    public void setOrganizationId(String organizationId) {
        this.organizationId = organizationId;
    }

    /**
     * Returns the stored array itself, so changes made to it alter this request.
     */
    public String[] getDeviceTypes() {
        return deviceTypes;
    }

    public void setDeviceTypes(String[] deviceTypes) {
        this.deviceTypes = deviceTypes;
    }
}
