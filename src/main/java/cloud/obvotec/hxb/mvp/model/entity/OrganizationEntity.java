package cloud.obvotec.hxb.mvp.model.entity;

/**
 * 组织
 */
public class OrganizationEntity {

    private String id;
    private String organizationName;
    private String parentId;
    /**
     * 本地关联的设备在线统计
     */
    private OrganizationDeviceStatusEntity organizationDeviceStatusEntity;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getOrganizationName() {
        return organizationName;
    }

    public void setOrganizationName(String organizationName) {
        this.organizationName = organizationName;
    }

    public String getParentId() {
        return parentId;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    public OrganizationDeviceStatusEntity getOrganizationDeviceStatusEntity() {
        return organizationDeviceStatusEntity;
    }

    public void setOrganizationDeviceStatusEntity(OrganizationDeviceStatusEntity organizationDeviceStatusEntity) {
        this.organizationDeviceStatusEntity = organizationDeviceStatusEntity;
    }
}
