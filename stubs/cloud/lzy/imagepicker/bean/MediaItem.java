// Stand-in for ImagePicker (renamed package cloud.lzy.imagepicker): working replacement of the members this app calls.
package cloud.lzy.imagepicker.bean;

import java.io.Serializable;

/**
 * A picture chosen in the picker.
 */
public class MediaItem implements Serializable {

    private static final long serialVersionUID = 1L;

    /** Local file of the picture. */
    public String path;
    /** File name shown. */
    public String name;
    public String mimeType;
    /** Size in bytes. */
    public long size;

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof MediaItem)) {
            return false;
        }
        MediaItem other = (MediaItem) o;
        return path != null ? path.equals(other.path) : other.path == null;
    }

    @Override
    public int hashCode() {
        return path != null ? path.hashCode() : 0;
    }
}
