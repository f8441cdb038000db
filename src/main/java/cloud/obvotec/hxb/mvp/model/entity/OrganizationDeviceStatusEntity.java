package cloud.obvotec.hxb.mvp.model.entity;

/**
 * 组织的设备在线统计
 */
public class OrganizationDeviceStatusEntity {

    private String organizationId;
    private int onlineCount;
    private int totalCount;

    public String getOrganizationId() {
        return organizationId;
    }

    public void setOrganizationId(String organizationId) {
        this.organizationId = organizationId;
    }

    public int getOnlineCount() {
        return onlineCount;
    }

    public void setOnlineCount(int onlineCount) {
        this.onlineCount = onlineCount;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }
}
