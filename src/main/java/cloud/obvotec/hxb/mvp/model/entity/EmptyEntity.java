/*
 * A field-less Serializable type; MoneyBottomModel.obtainMoney emits it as its result.
 */
package cloud.obvotec.hxb.mvp.model.entity;

import java.io.Serializable;

public class EmptyEntity implements Serializable {
}
