package cloud.lanvotia.safeguard.common.net;

/**
 * 登录信息失效时抛出的异常，需要重新登录
 */
public class TokenInvalidException extends RuntimeException {

    public TokenInvalidException(String message) {
        super(message);
    }
}
