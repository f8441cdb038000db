// Stand-in for NewbieGuide (renamed package cloud.app.hubert.library): working replacement of the members this app calls.
package cloud.app.hubert.library;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.LayoutRes;

/**
 * Shows a guide overlay (a layout of the app) over an activity's content, once per label: the
 * label is stored in SharedPreferences when shown, and a later show() with the same label does
 * nothing unless alwaysShow(true). The guide closes when one of the dismiss views is tapped, or on
 * a tap anywhere when setEveryWhereCancelable(true).
 */
public final class NewbieGuide {

    /** SharedPreferences file that records the labels shown. */
    static final String PREFS_NAME = "NewbieGuide";

    private NewbieGuide() {
    }

    public static Builder with(Activity activity) {
        return new Builder(activity);
    }

    public static final class Builder {
        private final Activity mActivity;
        private String mLabel;
        private boolean mEveryWhereCancelable = true;
        private int mLayoutResId;
        private int[] mDismissViewIds = new int[0];
        private boolean mAlwaysShow;

        Builder(Activity activity) {
            mActivity = activity;
        }

        /** Name under which "shown" is recorded. */
        public Builder setLabel(String label) {
            mLabel = label;
            return this;
        }

        public Builder setEveryWhereCancelable(boolean everyWhereCancelable) {
            mEveryWhereCancelable = everyWhereCancelable;
            return this;
        }

        /**
         * @param dismissViewIds views of the layout that close the guide when tapped
         */
        public Builder setLayoutRes(@LayoutRes int layoutResId, int... dismissViewIds) {
            mLayoutResId = layoutResId;
            mDismissViewIds = dismissViewIds == null ? new int[0] : dismissViewIds;
            return this;
        }

        public Builder alwaysShow(boolean alwaysShow) {
            mAlwaysShow = alwaysShow;
            return this;
        }

        /**
         * Shows the guide unless it was shown before under this label.
         */
        public void show() {
            if (mLabel == null) {
                throw new IllegalArgumentException("the guide needs a label");
            }
            SharedPreferences preferences = mActivity.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
            if (!mAlwaysShow && preferences.getBoolean(mLabel, false)) {
                return;
            }
            final ViewGroup content = mActivity.findViewById(android.R.id.content);
            if (content == null) {
                return;
            }
            final FrameLayout overlay = new FrameLayout(mActivity);
            overlay.setBackgroundColor(0xB2000000);
            overlay.setClickable(true);
            LayoutInflater.from(mActivity).inflate(mLayoutResId, overlay, true);
            View.OnClickListener dismiss = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    content.removeView(overlay);
                }
            };
            if (mEveryWhereCancelable) {
                overlay.setOnClickListener(dismiss);
            }
            for (int id : mDismissViewIds) {
                View view = overlay.findViewById(id);
                if (view != null) {
                    view.setOnClickListener(dismiss);
                }
            }
            content.addView(overlay, new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            preferences.edit().putBoolean(mLabel, true).apply();
        }
    }
}
