/*
 * Binds a NewsDetailActivity to its layout. The constructor finds each required view under a root,
 * casts it into the activity's fields, and gives five of those views a debouncing click listener
 * that forwards to the activity's onClick. The five view7f… fields keep those clickable views so
 * that unbind can remove their listeners after nulling all sixteen view fields. Binding must
 * follow the layout being set, and unbind may run only once.
 */
package cloud.obvotec.hxb.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cloud.obvotec.hxb.R;
import cloud.obvotec.hxb.mvp.ui.widget.loadmore.ScrollViewFinal;
import cloud.obvotec.hxb.mvp.ui.widget.loadmore.SwipeRefreshLayoutFinal;

public class NewsDetailActivity_ViewBinding implements Unbinder {
  private NewsDetailActivity target;

  private View view7f0701d2;

  private View view7f0701d1;

  private View view7f07003b;

  private View view7f0701cb;

  private View view7f070146;

  /**
   * Searches from the window's decor view. If called before the layout is in place, the first
   * required lookup throws IllegalStateException.
   */
  public NewsDetailActivity_ViewBinding(NewsDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public NewsDetailActivity_ViewBinding(final NewsDetailActivity target, View source) {
    this.target = target;

    View view;
    // head_left_iv is cast to TextView here, while the settings screen binds the same id for
    // clicks only. Each binding checks the type only against its own activity's field.
    view = Utils.findRequiredView(source, R.id.head_left_iv, "field 'mHeadLeftIv' and method 'onClick'");
    target.mHeadLeftIv = Utils.castView(view, R.id.head_left_iv, "field 'mHeadLeftIv'", TextView.class);
    view7f0701d2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Fields without listeners use findRequiredViewAsType, which looks up and casts in one step,
    // so they need no holder field.
    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'mTitleTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.head_right_iv, "field 'mHeadRightIv' and method 'onClick'");
    target.mHeadRightIv = Utils.castView(view, R.id.head_right_iv, "field 'mHeadRightIv'", ImageView.class);
    view7f0701d1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mHeadRightTv = Utils.findRequiredViewAsType(source, R.id.head_right_tv, "field 'mHeadRightTv'", TextView.class);
    target.mTitleBarRl = Utils.findRequiredViewAsType(source, R.id.title_bar_rl, "field 'mTitleBarRl'", RelativeLayout.class);
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.load_pbar, "field 'mProgressBar'", ProgressBar.class);
    target.mEmptyLayout = Utils.findRequiredViewAsType(source, R.id.empty_layout, "field 'mEmptyLayout'", LinearLayout.class);
    target.mMainContent = Utils.findRequiredViewAsType(source, R.id.main_content, "field 'mMainContent'", LinearLayout.class);
    // ScrollViewFinal and SwipeRefreshLayoutFinal are custom widgets. The cast throws if the
    // layout uses a different class for these ids.
    target.mDetailScrollView = Utils.findRequiredViewAsType(source, R.id.detail_scrollView, "field 'mDetailScrollView'", ScrollViewFinal.class);
    target.mRefreshView = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_widget, "field 'mRefreshView'", SwipeRefreshLayoutFinal.class);
    // comment_tv, see_comment_iv and thumb_up_rl all report to onClick with their own view, so the
    // activity can tell a comment tap from a like tap only by that view.
    view = Utils.findRequiredView(source, R.id.comment_tv, "field 'mCommentTv' and method 'onClick'");
    target.mCommentTv = Utils.castView(view, R.id.comment_tv, "field 'mCommentTv'", TextView.class);
    view7f07003b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.see_comment_iv, "field 'mSeeCommentIv' and method 'onClick'");
    target.mSeeCommentIv = Utils.castView(view, R.id.see_comment_iv, "field 'mSeeCommentIv'", ImageView.class);
    view7f0701cb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mThumbUpNumberTv = Utils.findRequiredViewAsType(source, R.id.thumb_up_number_tv, "field 'mThumbUpNumberTv'", TextView.class);
    target.mThumbUpIv = Utils.findRequiredViewAsType(source, R.id.thumb_up_iv, "field 'mThumbUpIv'", ImageView.class);
    // The listener sits on thumb_up_rl, not on mThumbUpIv or mThumbUpNumberTv, which are bound as
    // plain fields without click handling.
    view = Utils.findRequiredView(source, R.id.thumb_up_rl, "field 'mThumbUpRl' and method 'onClick'");
    target.mThumbUpRl = Utils.castView(view, R.id.thumb_up_rl, "field 'mThumbUpRl'", RelativeLayout.class);
    view7f070146 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mCommentToolBarLl = Utils.findRequiredViewAsType(source, R.id.comment_tool_bar_ll, "field 'mCommentToolBarLl'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    NewsDetailActivity target = this.target;
    // A second unbind throws, because target was already cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mHeadLeftIv = null;
    target.mTitleTv = null;
    target.mHeadRightIv = null;
    target.mHeadRightTv = null;
    target.mTitleBarRl = null;
    target.mProgressBar = null;
    target.mEmptyLayout = null;
    target.mMainContent = null;
    target.mDetailScrollView = null;
    target.mRefreshView = null;
    target.mCommentTv = null;
    target.mSeeCommentIv = null;
    target.mThumbUpNumberTv = null;
    target.mThumbUpIv = null;
    target.mThumbUpRl = null;
    target.mCommentToolBarLl = null;

    // Listeners are removed after the fields are nulled. This still reaches the views because the
    // holders keep their own references to the clickable ones.
    view7f0701d2.setOnClickListener(null);
    view7f0701d2 = null;
    view7f0701d1.setOnClickListener(null);
    view7f0701d1 = null;
    view7f07003b.setOnClickListener(null);
    view7f07003b = null;
    view7f0701cb.setOnClickListener(null);
    view7f0701cb = null;
    view7f070146.setOnClickListener(null);
    view7f070146 = null;
  }
}
