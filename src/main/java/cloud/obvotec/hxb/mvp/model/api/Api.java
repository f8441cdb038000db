/*
 * Holds the base URL constants and the string code that marks success.
 */
package cloud.obvotec.hxb.mvp.model.api;

import cloud.obvotec.hxb.common.UrlConstant;

public interface Api {
    String APP_DOMAIN = UrlConstant.BASE_URL;
    String LY_URL = UrlConstant.LY_URL;
    String RequestSuccess = "0";
}
