package cloud.obvotec.hxb.mvp.model.entity;

/**
 * 运营配置
 */
public class OperationEntity {

    /**
     * 运营中心 id，存入 config_operation_id
     */
    private String operationCenterId;
    /**
     * 案件栏目 id，存入 config_case_id
     */
    private String caseColumnId;
    /**
     * 线索栏目 id，存入 config_clue_id
     */
    private String clueColumnId;
    /**
     * 定位上报间隔（秒），存入 config_gps_time
     */
    private String gpsTime;
    /**
     * 为 true 时关闭人脸认证，存入 config_face_unenable
     */
    private boolean faceUnenable;
    /**
     * AppUpdateEntity 的 JSON 字符串
     */
    private String appVersionUpgrade;

    public String getOperationCenterId() {
        return operationCenterId;
    }

    public void setOperationCenterId(String operationCenterId) {
        this.operationCenterId = operationCenterId;
    }

    public String getCaseColumnId() {
        return caseColumnId;
    }

    public void setCaseColumnId(String caseColumnId) {
        this.caseColumnId = caseColumnId;
    }

    public String getClueColumnId() {
        return clueColumnId;
    }

    public void setClueColumnId(String clueColumnId) {
        this.clueColumnId = clueColumnId;
    }

    public String getGpsTime() {
        return gpsTime;
    }

    public void setGpsTime(String gpsTime) {
        this.gpsTime = gpsTime;
    }

    public boolean isFaceUnenable() {
        return faceUnenable;
    }

    public void setFaceUnenable(boolean faceUnenable) {
        this.faceUnenable = faceUnenable;
    }

    public String getAppVersionUpgrade() {
        return appVersionUpgrade;
    }

    public void setAppVersionUpgrade(String appVersionUpgrade) {
        this.appVersionUpgrade = appVersionUpgrade;
    }
}
