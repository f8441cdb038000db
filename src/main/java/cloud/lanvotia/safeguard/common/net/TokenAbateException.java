package cloud.lanvotia.safeguard.common.net;

/**
 * token 失效（服务端返回 40104）时抛出的异常，message 为服务端返回的提示信息
 */
public class TokenAbateException extends RuntimeException {

    public TokenAbateException(String message) {
        super(message);
    }
}
