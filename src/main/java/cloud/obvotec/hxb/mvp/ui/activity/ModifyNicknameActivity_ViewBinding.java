/*
 * Connects the nickname screen's layout to ModifyNicknameActivity. The text field, the clear icon,
 * the title and the right-hand confirm text become fields. Taps on the clear icon, the confirm
 * text and the back control all go to onViewClicked, which tells them apart by view id. The three
 * clicked views are kept so that unbind can detach their listeners.
 */
package cloud.obvotec.hxb.mvp.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cloud.obvotec.hxb.R;

public class ModifyNicknameActivity_ViewBinding implements Unbinder {
  private ModifyNicknameActivity target;

  private View view2131296372;

  private View view2131296524;

  private View view2131296522;

  @UiThread
  public ModifyNicknameActivity_ViewBinding(ModifyNicknameActivity target) {
    // Searches from the window's decor view, so the content view has to be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ModifyNicknameActivity_ViewBinding(final ModifyNicknameActivity target, View source) {
    this.target = target;

    View view;
    target.mNicknameEt = Utils.findRequiredViewAsType(source, R.id.nickname_et, "field 'mNicknameEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.clear_name_iv, "field 'mClearNameIv' and method 'onViewClicked'");
    target.mClearNameIv = Utils.castView(view, R.id.clear_name_iv, "field 'mClearNameIv'", ImageView.class);
    view2131296372 = view;
    // Debouncing keeps one quick double tap from reaching onViewClicked twice, on top of the
    // confirm flag the activity keeps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'mTitleTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.head_right_tv, "field 'mRightTv' and method 'onViewClicked'");
    target.mRightTv = Utils.castView(view, R.id.head_right_tv, "field 'mRightTv'", TextView.class);
    view2131296524 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The back control gets a click listener but no field, so its view is stored only for unbind.
    view = Utils.findRequiredView(source, R.id.head_left_iv, "method 'onViewClicked'");
    view2131296522 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ModifyNicknameActivity target = this.target;
    // Calling unbind twice throws, since the first call already dropped the target and the views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mNicknameEt = null;
    target.mClearNameIv = null;
    target.mTitleTv = null;
    target.mRightTv = null;

    view2131296372.setOnClickListener(null);
    view2131296372 = null;
    view2131296524.setOnClickListener(null);
    view2131296524 = null;
    view2131296522.setOnClickListener(null);
    view2131296522 = null;
  }
}
