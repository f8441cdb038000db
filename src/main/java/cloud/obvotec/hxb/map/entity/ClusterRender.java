package cloud.obvotec.hxb.map.entity;

import android.graphics.drawable.Drawable;

/**
 * Supplies the background of a cluster marker.
 */
public interface ClusterRender {

    /**
     * @param clusterNum the number of points for a cluster of two or more; for a single point 1 if
     *                   it is online (item type 1) and 0 otherwise
     */
    Drawable getDrawAble(int clusterNum);
}
