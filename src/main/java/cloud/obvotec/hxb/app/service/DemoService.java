/*
 * Empty service built on the framework base class; init does nothing.
 */
package cloud.obvotec.hxb.app.service;

import com.jess.arms.base.BaseService;

public class DemoService extends BaseService {
    @Override
    public void init() {
    }
}
