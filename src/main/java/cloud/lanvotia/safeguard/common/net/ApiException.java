package cloud.lanvotia.safeguard.common.net;

/**
 * 接口返回失败码时抛出的异常，message 为服务端返回的提示信息
 */
public class ApiException extends RuntimeException {

    public ApiException(String message) {
        super(message);
    }
}
