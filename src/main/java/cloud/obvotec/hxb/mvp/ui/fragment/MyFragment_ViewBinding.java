/*
 * Connects a MyFragment's layout to its fields and clicks. The constructor looks up each required
 * child of the source view and casts it into the matching fragment field. For thirteen of those
 * views it also installs a debouncing listener that passes the tapped view to
 * target.itemClickListener, and keeps the view in one of this object's own fields so unbind can
 * detach it later. unbind may succeed only once: it nulls the nineteen view fields on the
 * fragment, clears the thirteen listeners, and any second call throws IllegalStateException.
 */
package cloud.obvotec.hxb.mvp.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cloud.obvotec.hxb.R;
import cloud.obvotec.hxb.mvp.ui.widget.CircleImageView;

public class MyFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound. unbind sets this to null, and that null is how a repeated unbind is
   * detected and rejected.
   */
  private MyFragment target;

  /**
   * Each of these fields holds one clickable view from the constructor so unbind can remove its
   * listener. They are assigned as the constructor runs and are cleared only by unbind.
   */
  private View view2131230904;

  private View view2131230846;

  private View view2131230882;

  private View view2131230908;

  private View view2131230909;

  private View view2131230910;

  private View view2131230911;

  private View view2131230885;

  private View view2131230880;

  private View view2131230887;

  private View view2131230886;

  private View view2131230889;

  private View view2131230758;

  /**
   * source is the root searched for every id. Every lookup is required, so a missing id or a view
   * of the wrong class makes Utils throw IllegalStateException with the quoted description. Fields
   * assigned before that throw stay set on the fragment.
   */
  public MyFragment_ViewBinding(final MyFragment target, View source) {
    this.target = target;

    View view;
    // The description names both the field and the handler, so a lookup failure says which binding
    // broke. The one View found here is used for the cast field, the saved field and the listener.
    view = Utils.findRequiredView(source, R.id.my_fragment_item_clue, "field 'mClueLayout' and method 'itemClickListener'");
    target.mClueLayout = Utils.castView(view, R.id.my_fragment_item_clue, "field 'mClueLayout'", TextView.class);
    view2131230904 = view;
    // All thirteen clickable views share this one handler. itemClickListener must therefore tell
    // them apart from the View it receives. The debouncing base class keeps a second tap that
    // comes before it re-enables clicks from reaching the handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.itemClickListener(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_fragment_item_setting, "field 'mSettingLayout' and method 'itemClickListener'");
    target.mSettingLayout = Utils.castView(view, R.id.my_fragment_item_setting, "field 'mSettingLayout'", TextView.class);
    view2131230846 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.itemClickListener(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_fragment_item_share, "field 'mShareLayout' and method 'itemClickListener'");
    target.mShareLayout = Utils.castView(view, R.id.my_fragment_item_share, "field 'mShareLayout'", TextView.class);
    view2131230882 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.itemClickListener(v);
      }
    });
    // The avatar is cast to CircleImageView rather than a plain ImageView, so a layout that
    // declares another class here fails the cast at bind time.
    view = Utils.findRequiredView(source, R.id.user_avatar_iv, "field 'mUserAvatarImg' and method 'itemClickListener'");
    target.mUserAvatarImg = Utils.castView(view, R.id.user_avatar_iv, "field 'mUserAvatarImg'", CircleImageView.class);
    view2131230908 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.itemClickListener(v);
      }
    });
    // Display-only views use findRequiredViewAsType, which finds and casts in a single call and
    // adds no listener. That is why they need no saved field in this class.
    target.mUserNameTv = Utils.findRequiredViewAsType(source, R.id.user_name_tv, "field 'mUserNameTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.my_fragment_item_police, "field 'mPoliceLayout' and method 'itemClickListener'");
    target.mPoliceLayout = Utils.castView(view, R.id.my_fragment_item_police, "field 'mPoliceLayout'", TextView.class);
    view2131230909 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.itemClickListener(v);
      }
    });
    // The header container is clickable as a whole and goes to the same itemClickListener as the
    // individual items.
    view = Utils.findRequiredView(source, R.id.my_header_rl, "field 'mMyHeaderRl' and method 'itemClickListener'");
    target.mMyHeaderRl = Utils.castView(view, R.id.my_header_rl, "field 'mMyHeaderRl'", RelativeLayout.class);
    view2131230910 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.itemClickListener(v);
      }
    });
    target.mLoginRightArrowIv = Utils.findRequiredViewAsType(source, R.id.login_right_arrow_iv, "field 'mLoginRightArrowIv'", ImageView.class);
    target.mRoot = Utils.findRequiredViewAsType(source, R.id.root, "field 'mRoot'", LinearLayout.class);
    // top_my_level and top_my_score are clickable, while item_my_level and item_my_score further
    // down are bound for display only.
    view = Utils.findRequiredView(source, R.id.top_my_level, "field 'mTopMyLevel' and method 'itemClickListener'");
    target.mTopMyLevel = Utils.castView(view, R.id.top_my_level, "field 'mTopMyLevel'", TextView.class);
    view2131230911 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.itemClickListener(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.top_my_score, "field 'mTopMyScore' and method 'itemClickListener'");
    target.mTopMyScore = Utils.castView(view, R.id.top_my_score, "field 'mTopMyScore'", TextView.class);
    view2131230885 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.itemClickListener(v);
      }
    });
    target.mTopLevelAndScoreLl = Utils.findRequiredViewAsType(source, R.id.top_level_and_score_ll, "field 'mTopLevelAndScoreLl'", LinearLayout.class);
    target.mItemMyLevel = Utils.findRequiredViewAsType(source, R.id.item_my_level, "field 'mItemMyLevel'", TextView.class);
    target.mItemMyScore = Utils.findRequiredViewAsType(source, R.id.item_my_score, "field 'mItemMyScore'", TextView.class);
    // The sign image is an ImageView that is both stored and clickable, and it goes through the
    // shared handler like the text items.
    view = Utils.findRequiredView(source, R.id.top_sign_iv, "field 'mTopSignIv' and method 'itemClickListener'");
    target.mTopSignIv = Utils.castView(view, R.id.top_sign_iv, "field 'mTopSignIv'", ImageView.class);
    view2131230880 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.itemClickListener(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_fragment_item_my_score, "field 'mMyFragmentItemMyScore' and method 'itemClickListener'");
    target.mMyFragmentItemMyScore = Utils.castView(view, R.id.my_fragment_item_my_score, "field 'mMyFragmentItemMyScore'", RelativeLayout.class);
    view2131230887 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.itemClickListener(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_fragment_item_my_level, "field 'mMyFragmentItemMyLevel' and method 'itemClickListener'");
    target.mMyFragmentItemMyLevel = Utils.castView(view, R.id.my_fragment_item_my_level, "field 'mMyFragmentItemMyLevel'", RelativeLayout.class);
    view2131230886 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.itemClickListener(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_fragment_item_score_use, "field 'mMyFragmentItemScoreUse' and method 'itemClickListener'");
    target.mMyFragmentItemScoreUse = Utils.castView(view, R.id.my_fragment_item_score_use, "field 'mMyFragmentItemScoreUse'", TextView.class);
    view2131230889 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.itemClickListener(v);
      }
    });
    target.mMyMsgTv = Utils.findRequiredViewAsType(source, R.id.my_msg_tv, "field 'mMyMsgTv'", TextView.class);
    // my_msg_ll is bound only for its click. No fragment field receives it, so view2131230758 is
    // the only reference this class uses to detach its listener.
    view = Utils.findRequiredView(source, R.id.my_msg_ll, "method 'itemClickListener'");
    view2131230758 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.itemClickListener(v);
      }
    });
  }

  @Override
  public void unbind() {
    // The target is copied to a local and the field is nulled before any cleanup. A later call
    // then throws instead of repeating the work on a fragment whose views are already cleared.
    MyFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's view fields drops its references to this layout. Fragment code that
    // touches them after unbind gets null.
    target.mClueLayout = null;
    target.mSettingLayout = null;
    target.mShareLayout = null;
    target.mUserAvatarImg = null;
    target.mUserNameTv = null;
    target.mPoliceLayout = null;
    target.mMyHeaderRl = null;
    target.mLoginRightArrowIv = null;
    target.mRoot = null;
    target.mTopMyLevel = null;
    target.mTopMyScore = null;
    target.mTopLevelAndScoreLl = null;
    target.mItemMyLevel = null;
    target.mItemMyScore = null;
    target.mTopSignIv = null;
    target.mMyFragmentItemMyScore = null;
    target.mMyFragmentItemMyLevel = null;
    target.mMyFragmentItemScoreUse = null;
    target.mMyMsgTv = null;

    // Each anonymous listener captured the target. Removing it breaks the link from the view back
    // to the fragment. This step relies on the constructor having set every saved field.
    view2131230904.setOnClickListener(null);
    view2131230904 = null;
    view2131230846.setOnClickListener(null);
    view2131230846 = null;
    view2131230882.setOnClickListener(null);
    view2131230882 = null;
    view2131230908.setOnClickListener(null);
    view2131230908 = null;
    view2131230909.setOnClickListener(null);
    view2131230909 = null;
    view2131230910.setOnClickListener(null);
    view2131230910 = null;
    view2131230911.setOnClickListener(null);
    view2131230911 = null;
    view2131230885.setOnClickListener(null);
    view2131230885 = null;
    view2131230880.setOnClickListener(null);
    view2131230880 = null;
    view2131230887.setOnClickListener(null);
    view2131230887 = null;
    view2131230886.setOnClickListener(null);
    view2131230886 = null;
    view2131230889.setOnClickListener(null);
    view2131230889 = null;
    view2131230758.setOnClickListener(null);
    view2131230758 = null;
  }
}
