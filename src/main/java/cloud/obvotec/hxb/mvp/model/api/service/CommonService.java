/*
 * Declares an empty service interface that defines no request methods.
 */
package cloud.obvotec.hxb.mvp.model.api.service;

public interface CommonService {
}
