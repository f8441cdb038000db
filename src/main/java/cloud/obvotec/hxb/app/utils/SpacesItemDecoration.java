package cloud.obvotec.hxb.app.utils;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Even gaps between RecyclerView items, optionally filled with a colour. The work is handed to a
 * {@link GridEntrust} or a {@link LinearEntrust}, chosen from the list's layout manager the first
 * time it is needed, so the decoration may be added before the layout manager is set. The outer
 * edges get the same size as the gaps.
 */
public class SpacesItemDecoration extends RecyclerView.ItemDecoration {
    private final int mLeftRight;
    private final int mTopBottom;
    private final int mColor;
    private SpacesItemDecorationEntrust mEntrust;

    public SpacesItemDecoration(int leftRight, int topBottom) {
        this(leftRight, topBottom, 0);
    }

    public SpacesItemDecoration(int leftRight, int topBottom, @ColorInt int color) {
        this.mLeftRight = leftRight;
        this.mTopBottom = topBottom;
        this.mColor = color;
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        getEntrust(parent.getLayoutManager()).onDraw(c, parent, state);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        getEntrust(parent.getLayoutManager()).getItemOffsets(outRect, view, parent, state);
    }

    private SpacesItemDecorationEntrust getEntrust(RecyclerView.LayoutManager manager) {
        if (mEntrust == null) {
            // GridLayoutManager extends LinearLayoutManager, so it is tested first.
            if (manager instanceof GridLayoutManager) {
                mEntrust = new GridEntrust(mLeftRight, mTopBottom, mLeftRight, mTopBottom, mColor);
            } else {
                mEntrust = new LinearEntrust(mLeftRight, mTopBottom, mLeftRight, mTopBottom, mColor);
            }
        }
        return mEntrust;
    }
}
