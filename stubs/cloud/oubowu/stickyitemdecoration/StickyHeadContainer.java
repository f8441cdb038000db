// Stand-in for StickyItemDecoration (renamed package cloud.oubowu.stickyitemdecoration): working replacement of the members this app calls.
package cloud.oubowu.stickyitemdecoration;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The layout that holds the sticky copy of a list's section header. It is placed over the top of
 * the RecyclerView; {@link StickyItemDecoration} shows it, moves it and asks the app (through the
 * {@link DataCallback}) to fill it with the data of the section at the top of the list.
 */
public class StickyHeadContainer extends FrameLayout {

    private DataCallback mDataCallback;

    public StickyHeadContainer(Context context) {
        this(context, null);
    }

    public StickyHeadContainer(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StickyHeadContainer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setDataCallback(DataCallback dataCallback) {
        mDataCallback = dataCallback;
    }

    /** Fills the header with the data of the header item at this adapter position. */
    void onDataChange(int position) {
        if (mDataCallback != null) {
            mDataCallback.onDataChange(position);
        }
    }

    /** Moves the header up by offset pixels (pushed out by the next section's header). */
    void scrollChild(int offset) {
        setTranslationY(-offset);
    }

    public interface DataCallback {
        /**
         * @param pos adapter position of the section header item now at the top
         */
        void onDataChange(int pos);
    }
}
