/*
 * An empty subclass that gives NewsItemEntity another type name.
 */
package cloud.obvotec.hxb.mvp.model.entity;

public class ColumnItemEntity extends NewsItemEntity {
}
