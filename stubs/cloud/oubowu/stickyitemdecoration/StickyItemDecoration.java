// Stand-in for StickyItemDecoration (renamed package cloud.oubowu.stickyitemdecoration): working replacement of the members this app calls.
package cloud.oubowu.stickyitemdecoration;

import android.graphics.Canvas;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Keeps the header of the section at the top of a vertical list in sight: items of the given view
 * type are section headers; while the list is scrolled past one, the {@link StickyHeadContainer}
 * is shown over the list's top and filled with that header's data, and the next section's header
 * pushes it up as it arrives. When the top item is itself a header in its own place, or no header
 * precedes it, the container is hidden.
 */
public class StickyItemDecoration extends RecyclerView.ItemDecoration {

    private final StickyHeadContainer mContainer;
    private final int mStickyHeadType;
    private int mLastStickyPosition = RecyclerView.NO_POSITION;
    private RecyclerView.Adapter<?> mObservedAdapter;

    private final RecyclerView.AdapterDataObserver mObserver = new RecyclerView.AdapterDataObserver() {
        @Override
        public void onChanged() {
            mLastStickyPosition = RecyclerView.NO_POSITION;
        }

        @Override
        public void onItemRangeChanged(int positionStart, int itemCount) {
            mLastStickyPosition = RecyclerView.NO_POSITION;
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            mLastStickyPosition = RecyclerView.NO_POSITION;
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            mLastStickyPosition = RecyclerView.NO_POSITION;
        }
    };

    public StickyItemDecoration(StickyHeadContainer stickyHeadContainer, int stickyHeadType) {
        mContainer = stickyHeadContainer;
        mStickyHeadType = stickyHeadType;
    }

    @Override
    public void onDrawOver(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.onDrawOver(c, parent, state);
        RecyclerView.Adapter<?> adapter = parent.getAdapter();
        if (adapter != mObservedAdapter) {
            if (mObservedAdapter != null) {
                mObservedAdapter.unregisterAdapterDataObserver(mObserver);
            }
            mObservedAdapter = adapter;
            mLastStickyPosition = RecyclerView.NO_POSITION;
            if (adapter != null) {
                adapter.registerAdapterDataObserver(mObserver);
            }
        }
        if (adapter == null || parent.getChildCount() == 0) {
            hide();
            return;
        }

        // the topmost item still in sight
        View first = null;
        int firstPosition = RecyclerView.NO_POSITION;
        int top = parent.getPaddingTop();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (position == RecyclerView.NO_POSITION || child.getBottom() <= top) {
                continue;
            }
            if (firstPosition == RecyclerView.NO_POSITION || position < firstPosition) {
                first = child;
                firstPosition = position;
            }
        }
        if (first == null) {
            hide();
            return;
        }

        // the header of its section
        int stickyPosition = RecyclerView.NO_POSITION;
        for (int position = Math.min(firstPosition, adapter.getItemCount() - 1); position >= 0; position--) {
            if (adapter.getItemViewType(position) == mStickyHeadType) {
                stickyPosition = position;
                break;
            }
        }
        if (stickyPosition == RecyclerView.NO_POSITION
                || (stickyPosition == firstPosition && first.getTop() >= top)) {
            hide();
            return;
        }

        if (stickyPosition != mLastStickyPosition) {
            mLastStickyPosition = stickyPosition;
            mContainer.onDataChange(stickyPosition);
        }
        mContainer.setVisibility(View.VISIBLE);

        // the next section's header pushes the sticky one up
        int offset = 0;
        int height = mContainer.getHeight();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (position > stickyPosition && position != RecyclerView.NO_POSITION
                    && adapter.getItemViewType(position) == mStickyHeadType) {
                int childTop = child.getTop() - top;
                if (childTop < height) {
                    offset = Math.max(offset, height - Math.max(childTop, 0));
                }
            }
        }
        mContainer.scrollChild(offset);
    }

    private void hide() {
        mContainer.scrollChild(0);
        mContainer.setVisibility(View.INVISIBLE);
    }
}
