/*
 * Adds no members; it is NewsItemEntity under a separate type name.
 */
package cloud.obvotec.hxb.mvp.model.entity;

public class BannerItemEntity extends NewsItemEntity {
}
