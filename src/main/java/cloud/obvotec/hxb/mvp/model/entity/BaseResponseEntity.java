/*
 * Wraps a server reply as an int code, a message and a typed data payload, and classifies the
 * code: 0 or 200 counts as success, four listed codes as an invalid token and one further code as
 * tokenAbate.
 */
package cloud.obvotec.hxb.mvp.model.entity;

import java.io.Serializable;

/**
 * 响应实体
 */

public class BaseResponseEntity<T> implements Serializable {

    private static final int RESPONSE_SUCCESS_CODE = 0;
    private static final int RESPONSE_SUCCESS_CODE_200 = 200;

    private static final int INVALID_TOKEN_CODE = 109001;
    private static final int INVALID_TOKEN_CODE_2 = 109002;
    private static final int INVALID_TOKEN_CODE_3 = 109003;
    private static final int INVALID_TOKEN_CODE_4 = 102003;
    private static final int ABATE_TOKEN_CODE = 40104;

    /**
     * 成功响应
     */
    public boolean success() {
        return RESPONSE_SUCCESS_CODE == this.code
                || RESPONSE_SUCCESS_CODE_200 == this.code;
    }

    /**
     * token失效
     */
    public boolean tokenInvalid() {
        return INVALID_TOKEN_CODE == this.code
                || INVALID_TOKEN_CODE_2 == this.code
                || INVALID_TOKEN_CODE_3 == this.code
                || INVALID_TOKEN_CODE_4 == this.code;
    }

    /**
     * True only for ABATE_TOKEN_CODE; that code is not among those tokenInvalid checks.
     */
    public boolean tokenAbate() {
        return ABATE_TOKEN_CODE == this.code;
    }

    //返回码
    public int code;
    public String message;
    public T data;
}
