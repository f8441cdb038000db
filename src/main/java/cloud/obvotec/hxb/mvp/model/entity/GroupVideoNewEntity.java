/*
 * Extends GroupVideoEntity with a total count, an online count and a name, each a plain private
 * field behind a getter and setter, and marks the type Serializable.
 */
package cloud.obvotec.hxb.mvp.model.entity;

import java.io.Serializable;

public class GroupVideoNewEntity extends GroupVideoEntity implements Serializable {

  private int totalCount;
  private int onLineCount;
  private String name;

  public int getTotalCount() {
    return totalCount;
  }

  public void setTotalCount(int totalCount) {
    this.totalCount = totalCount;
  }

  public int getOnLineCount() {
    return onLineCount;
  }

  public void setOnLineCount(int onLineCount) {
    this.onLineCount = onLineCount;
  }

  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }
}
