/*
 * Subclass of the push SDK's common service, adding no behaviour.
 */
package cloud.obvotec.hxb.app.service;

import cn.jpush.android.service.JCommonService;

public class JcoreService extends JCommonService{

}
