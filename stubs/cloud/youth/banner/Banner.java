// Stand-in for the Banner library (renamed package cloud.youth.banner): working replacement of the members this app calls.
package cloud.youth.banner;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import cloud.youth.banner.listener.OnBannerListener;
import cloud.youth.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * A picture carousel: a ViewPager with one page per item (each shown by the {@link ImageLoader}),
 * a bar at the bottom with the current item's title and a page indicator, and automatic paging
 * (it pauses while a finger is on it and wraps from the last page to the first).
 * <p>
 * Banner styles: 0 no indicator, 1 dots, 2 page number, 3 page number and title, 4 and 5 dots and
 * title. Indicator gravity (styles 1 and 2): 5 left, 6 centre, 7 right. Views are built in code.
 * Call {@link #start()} after the settings and items; {@link #update(List, List)} replaces the
 * items of a started banner.
 */
public class Banner extends FrameLayout implements ViewPager.OnPageChangeListener {

    private int mBannerStyle = 1;
    private int mIndicatorGravity = 6;
    private int mDelayTime = 2000;
    private boolean mAutoPlay = true;
    private boolean mStarted;
    private ImageLoader mImageLoader;
    private OnBannerListener mListener;
    private final List<Object> mImages = new ArrayList<>();
    private final List<String> mTitles = new ArrayList<>();
    private final List<ImageView> mPages = new ArrayList<>();

    private final ViewPager mViewPager;
    private final LinearLayout mBar;
    private final TextView mTitleView;
    private final LinearLayout mDots;
    private final TextView mNumberView;
    private final Handler mHandler = new Handler(Looper.getMainLooper());

    private final Runnable mAutoTask = new Runnable() {
        @Override
        public void run() {
            if (mPages.size() > 1 && mAutoPlay) {
                int next = (mViewPager.getCurrentItem() + 1) % mPages.size();
                mViewPager.setCurrentItem(next, next != 0);
                mHandler.postDelayed(this, mDelayTime);
            }
        }
    };

    private final PagerAdapter mAdapter = new PagerAdapter() {
        @Override
        public int getCount() {
            return mPages.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            View page = mPages.get(position);
            container.addView(page);
            return page;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }

        @Override
        public int getItemPosition(@NonNull Object object) {
            // pages are rebuilt on update
            return POSITION_NONE;
        }
    };

    public Banner(Context context) {
        this(context, null);
    }

    public Banner(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public Banner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mViewPager = new ViewPager(context);
        mViewPager.setId(View.generateViewId());
        mViewPager.setAdapter(mAdapter);
        mViewPager.addOnPageChangeListener(this);
        addView(mViewPager, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        int padding = dp(8);
        mBar = new LinearLayout(context);
        mBar.setOrientation(LinearLayout.HORIZONTAL);
        mBar.setGravity(Gravity.CENTER_VERTICAL);
        mBar.setPadding(padding, padding / 2, padding, padding / 2);

        mTitleView = new TextView(context);
        mTitleView.setTextColor(Color.WHITE);
        mTitleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        mTitleView.setSingleLine(true);
        mTitleView.setEllipsize(TextUtils.TruncateAt.END);
        mBar.addView(mTitleView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));

        mDots = new LinearLayout(context);
        mDots.setOrientation(LinearLayout.HORIZONTAL);
        mDots.setGravity(Gravity.CENTER_VERTICAL);
        mBar.addView(mDots, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        mNumberView = new TextView(context);
        mNumberView.setTextColor(Color.WHITE);
        mNumberView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        mBar.addView(mNumberView, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        LayoutParams barParams = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        barParams.gravity = Gravity.BOTTOM;
        addView(mBar, barParams);
        mBar.setVisibility(GONE);
    }

    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    // ------------------------------------------------------------------ settings

    public Banner setBannerStyle(int bannerStyle) {
        mBannerStyle = bannerStyle;
        return this;
    }

    public Banner setImageLoader(ImageLoader imageLoader) {
        mImageLoader = imageLoader;
        return this;
    }

    /**
     * Sets the page change animation (a transformer class with a public no-argument constructor).
     */
    public Banner setBannerAnimation(Class<? extends ViewPager.PageTransformer> transformer) {
        try {
            mViewPager.setPageTransformer(true, transformer.newInstance());
        } catch (InstantiationException | IllegalAccessException e) {
            throw new IllegalArgumentException("Cannot create " + transformer.getName(), e);
        }
        return this;
    }

    public Banner isAutoPlay(boolean isAutoPlay) {
        mAutoPlay = isAutoPlay;
        return this;
    }

    /** Time each page stays, in milliseconds. */
    public Banner setDelayTime(int delayTime) {
        mDelayTime = delayTime;
        return this;
    }

    public Banner setIndicatorGravity(int type) {
        mIndicatorGravity = type;
        return this;
    }

    public Banner setOnBannerListener(OnBannerListener listener) {
        mListener = listener;
        return this;
    }

    /** The items; each is handed as path to the ImageLoader. */
    public Banner setImages(List<?> imageUrls) {
        mImages.clear();
        if (imageUrls != null) {
            mImages.addAll(imageUrls);
        }
        return this;
    }

    public Banner setBannerTitles(List<String> titles) {
        mTitles.clear();
        if (titles != null) {
            mTitles.addAll(titles);
        }
        return this;
    }

    // ------------------------------------------------------------------ running

    /**
     * Builds the pages and starts paging.
     */
    public Banner start() {
        mStarted = true;
        mHandler.removeCallbacks(mAutoTask);
        mPages.clear();
        for (int i = 0; i < mImages.size(); i++) {
            ImageView page = mImageLoader != null ? mImageLoader.createImageView(getContext()) : new ImageView(getContext());
            page.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            if (mImageLoader != null) {
                mImageLoader.displayImage(getContext(), mImages.get(i), page);
            }
            final int position = i;
            page.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mListener != null) {
                        mListener.OnBannerClick(position);
                    }
                }
            });
            mPages.add(page);
        }
        mAdapter.notifyDataSetChanged();
        setupIndicator();
        mViewPager.setCurrentItem(0, false);
        showPage(0);
        startAutoPlay();
        return this;
    }

    /**
     * Replaces the items and titles and starts again from the first page.
     */
    public void update(List<?> imageUrls, List<String> titles) {
        setBannerTitles(titles);
        setImages(imageUrls);
        start();
    }

    private void startAutoPlay() {
        mHandler.removeCallbacks(mAutoTask);
        if (mAutoPlay && mPages.size() > 1) {
            mHandler.postDelayed(mAutoTask, mDelayTime);
        }
    }

    public void stopAutoPlay() {
        mHandler.removeCallbacks(mAutoTask);
    }

    private boolean hasTitle() {
        return mBannerStyle == 3 || mBannerStyle == 4 || mBannerStyle == 5;
    }

    private boolean hasDots() {
        return mBannerStyle == 1 || mBannerStyle == 4 || mBannerStyle == 5;
    }

    private boolean hasNumber() {
        return mBannerStyle == 2 || mBannerStyle == 3;
    }

    private void setupIndicator() {
        mDots.removeAllViews();
        int count = mPages.size();
        boolean showBar = count > 0 && (hasTitle() || (count > 1 && (hasDots() || hasNumber())));
        mBar.setVisibility(showBar ? VISIBLE : GONE);
        mBar.setBackgroundColor(hasTitle() ? 0x44000000 : Color.TRANSPARENT);
        mTitleView.setVisibility(hasTitle() ? VISIBLE : GONE);
        mDots.setVisibility(hasDots() && count > 1 ? VISIBLE : GONE);
        mNumberView.setVisibility(hasNumber() && count > 1 ? VISIBLE : GONE);
        if (!hasTitle()) {
            int gravity = mIndicatorGravity == 5 ? Gravity.START : mIndicatorGravity == 7 ? Gravity.END : Gravity.CENTER_HORIZONTAL;
            mBar.setGravity(gravity | Gravity.CENTER_VERTICAL);
        } else {
            mBar.setGravity(Gravity.CENTER_VERTICAL);
        }
        if (hasDots()) {
            int size = dp(7);
            for (int i = 0; i < count; i++) {
                View dot = new View(getContext());
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size, size);
                params.leftMargin = size / 2;
                params.rightMargin = size / 2;
                mDots.addView(dot, params);
            }
        }
    }

    private void showPage(int position) {
        if (mPages.isEmpty()) {
            mTitleView.setText(null);
            mNumberView.setText(null);
            return;
        }
        mTitleView.setText(position < mTitles.size() ? mTitles.get(position) : null);
        mNumberView.setText((position + 1) + "/" + mPages.size());
        for (int i = 0; i < mDots.getChildCount(); i++) {
            GradientDrawable circle = new GradientDrawable();
            circle.setShape(GradientDrawable.OVAL);
            circle.setColor(i == position ? Color.WHITE : 0x88FFFFFF);
            mDots.getChildAt(i).setBackground(circle);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (mStarted && mAutoPlay) {
            int action = ev.getActionMasked();
            if (action == MotionEvent.ACTION_DOWN) {
                stopAutoPlay();
            } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                startAutoPlay();
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (mStarted) {
            startAutoPlay();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        stopAutoPlay();
        super.onDetachedFromWindow();
    }

    // ------------------------------------------------------------------ ViewPager.OnPageChangeListener

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        showPage(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
