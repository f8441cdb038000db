package cloud.obvotec.hxb.common;

/**
 * 应用内使用的常量
 */
public class Constants {

    /**
     * 组织层级列表中"本级设备"一行的本地 id。
     * It is not a server id: organisation ids from the server never take this value, so the row
     * can be told apart from the real child organisations.
     */
    public static final String CLOUD_EYE_ORIGIN_ORG_ID = "cloud_eye_origin_org_id";
}
