package cloud.lanvotia.safeguard.common.bean;

import java.io.Serializable;

/**
 * 服务器返回的session无效，即退出状态
 */
public class SessionInvalideEntity implements Serializable {
}
