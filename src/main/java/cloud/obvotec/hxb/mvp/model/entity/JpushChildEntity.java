/*
 * Pairs a type string with a nested JpushEntity payload.
 */
package cloud.obvotec.hxb.mvp.model.entity;

import java.io.Serializable;

public class JpushChildEntity implements Serializable {
  private String type;
  private JpushEntity data;

  public String getType() {
    return type;
  }

  public void setType(String type) {
    this.type = type;
  }

  public JpushEntity getData() {
    return data;
  }

  public void setData(JpushEntity data) {
    this.data = data;
  }

  @Override
  public String toString() {
    // Prints, for example, JpushChildEntity{data=null, type='x'}; data is rendered through its own
    // toString.
    return "JpushChildEntity{" +
        "data=" + data +
        ", type='" + type + '\'' +
        '}';
  }
}
