/*
 * Binds the avatar image and name text views of a UserItemHolder from a source view, and nulls
 * both fields again on unbind.
 */
package cloud.obvotec.hxb.mvp.ui.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cloud.obvotec.hxb.R;

public class UserItemHolder_ViewBinding implements Unbinder {
  private UserItemHolder target;

  public UserItemHolder_ViewBinding(UserItemHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field, when the id is missing or the view has
    // another type, so a broken layout fails at bind time.
    target.mAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'mAvatar'", ImageView.class);
    target.mName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mName'", TextView.class);
  }

  @Override
  public void unbind() {
    UserItemHolder target = this.target;
    // Target is nulled on the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAvatar = null;
    target.mName = null;
  }
}
