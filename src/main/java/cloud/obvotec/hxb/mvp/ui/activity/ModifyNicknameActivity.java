/*
 * Lets the user edit a nickname, pre-filled from the launching intent, and submits it through the
 * presenter. An input filter rejects any character that is not an ASCII letter, digit, underscore
 * or CJK ideograph in U+4E00 to U+9FA5. It also caps the text at 16 units, where ASCII characters
 * count 1 and any other character counts 2, and commit applies the same count again before calling
 * updateUserInfo. The mHasClickConfirm flag blocks repeat submissions until a local check rejects
 * the text or the presenter reports failure. On success the new name is saved to shared
 * preferences and returned to the caller as the activity result.
 */
package cloud.obvotec.hxb.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import cloud.obvotec.hxb.R;
import cloud.obvotec.hxb.di.component.DaggerModifyNicknameComponent;
import cloud.obvotec.hxb.di.module.ModifyNicknameModule;
import cloud.obvotec.hxb.mvp.contract.ModifyNicknameContract;
import cloud.obvotec.hxb.mvp.presenter.ModifyNicknamePresenter;
import cloud.lanvotia.safeguard.common.modle.LoadingDialog;
import cloud.lanvotia.safeguard.common.utils.KeyboardUtils;
import cloud.lanvotia.safeguard.common.utils.SPUtils;
import cloud.lanvotia.safeguard.common.utils.ToastUtils;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.inject.Inject;

public class ModifyNicknameActivity extends BaseActivity<ModifyNicknamePresenter>
    implements ModifyNicknameContract.View {

  private static final int MAX_TEXT_LENGTH = 16; // 16个字符长度

  @BindView(R.id.nickname_et) EditText mNicknameEt;
  @BindView(R.id.clear_name_iv) ImageView mClearNameIv;
  @BindView(R.id.title_tv) TextView mTitleTv;
  @BindView(R.id.head_right_tv) TextView mRightTv;

  @Inject LoadingDialog mLoadingDialog;

  private String mNickName;
  /**
   * Set on the first confirm tap so that later taps are ignored. It is cleared again when the text
   * fails validation or when updateFail is called.
   */
  private boolean mHasClickConfirm;

  private InputFilter emojiFilter = new InputFilter() {

    Pattern emoji = Pattern.compile("[^\\w\u4E00-\u9FA5]",
        Pattern.UNICODE_CASE | Pattern.CASE_INSENSITIVE);

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart,
        int dend) {

      // find() matches anywhere in the inserted text, so a single disallowed character, a space
      // included, rejects the whole insertion, pasted text too.
      Matcher emoMatcher = emoji.matcher(source);
      if (emoMatcher.find()) { //表情为非法字符，只允许数字字母汉字
        ToastUtils.showShort(R.string.unsupport_string);
        return "";
      }

      int oldLength = 0;
      // This counts dest without the range being replaced. The loop stops once the count
      // passes the limit, so oldLength is exact only up to 17.
      for (int i = 0; oldLength <= MAX_TEXT_LENGTH && i < dest.length(); i++) {
        if (i < dstart || i >= dend) {
          oldLength += dest.charAt(i) < 128 ? 1 : 2;
        }
      }
      // The kept text alone already exceeds the limit, so the incoming text is dropped.
      if (oldLength > MAX_TEXT_LENGTH) {
        if (dend <= dstart) { //非替换时提示
          ToastUtils.showShort(R.string.too_long_nick_name);
        }
        return "";
      }

      // 新输入的长度累加在已有长度之上
      int newLength = oldLength;
      int i = 0;
      // Example: with 15 ASCII characters kept and one Chinese character typed, newLength goes
      // from 15 to 17 and i ends at 1. The check below steps i back to 0, and the filter returns
      // an empty sequence. Pasting 19 ASCII characters into an empty field stops the loop at i =
      // 17, which is stepped back to 16, so the first 16 are kept.
      for (i = 0; newLength <= MAX_TEXT_LENGTH && i < source.length(); i++) {
        newLength += source.charAt(i) < 128 ? 1 : 2;
      }
      if (newLength > MAX_TEXT_LENGTH) {
        // The loop's last step pushed the count over the limit, so that character is left out of
        // the returned prefix.
        i--;
        ToastUtils.showShort(R.string.too_long_nick_name);
      }

      if (dest.length() > 0 && dstart == 0) { //光标在第一个字符外才显示
        mClearNameIv.setVisibility(View.GONE);
      } else {
        mClearNameIv.setVisibility(View.VISIBLE);
      }

      return source.subSequence(0, i);
    }
  };

  public InputFilter[] emojiFilters = new InputFilter[]{
      emojiFilter
  };

  @Override public void setupActivityComponent(@NonNull AppComponent appComponent) {
    DaggerModifyNicknameComponent.builder()
        .appComponent(appComponent)
        .modifyNicknameModule(new ModifyNicknameModule(this))
        .build()
        .inject(this);
  }

  @Override public int initView(@Nullable Bundle savedInstanceState) {
    return R.layout.activity_modify_nickname;
  }

  @Override public void initData(@Nullable Bundle savedInstanceState) {
    mTitleTv.setText(R.string.nickname_text);
    mRightTv.setText(R.string.confirm);
    mRightTv.setVisibility(View.VISIBLE);
    // The extra is applied before initListener attaches the filter, so the pre-filled name does
    // not pass through it.
    processExtraData();

    initListener();
  }

  private void processExtraData() {
   mNickName = getIntent().getStringExtra("extra_nick_name");
   if (!TextUtils.isEmpty(mNickName)) {
     mNicknameEt.setText(mNickName);
     mNicknameEt.setSelection(mNickName.length());
     mClearNameIv.setVisibility(View.VISIBLE);
   } else {
     mClearNameIv.setVisibility(View.GONE);
   }
  }

  @Override public void onEnterAnimationComplete() {
    //打开软键盘
    KeyboardUtils.showSoftInput(mNicknameEt);
  }

  @OnClick({R.id.head_left_iv, R.id.head_right_tv, R.id.clear_name_iv})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.head_left_iv:
        finish();
        break;
      case R.id.head_right_tv: //commit
        if (!mHasClickConfirm) {
          mHasClickConfirm = true;
          commit();
        }
        break;
      case R.id.clear_name_iv: //clear
        mNicknameEt.setText("");
        mClearNameIv.setVisibility(View.GONE);
        break;
    }
  }

  private void commit() {
    // Only leading and trailing spaces are trimmed. The trimmed value is what gets measured, sent,
    // saved and returned.
    mNickName = mNicknameEt.getText().toString().trim();
    if (TextUtils.isEmpty(mNickName)) {
      ToastUtils.showShort(R.string.plz_input_nickname_text);
      mHasClickConfirm = false;
      return;
    }

    int textLength = 0;
    // Uses the same weighting as the filter: 1 for ASCII, 2 for anything else. The loop stops once
    // the total passes 16, since only exceeding the limit matters.
    for (int i = 0; textLength <= MAX_TEXT_LENGTH && i < mNickName.length(); i++) {
      textLength += mNickName.charAt(i) < 128 ? 1 : 2;
    }

    if (textLength > MAX_TEXT_LENGTH) {
      ToastUtils.showShort(R.string.too_long_nick_name);
      mHasClickConfirm = false;
      return;
    }
    // The flag stays set until the presenter answers with updateSuccess or updateFail.
    mPresenter.updateUserInfo(mNickName, null);
  }

  private void initListener() {
    mNicknameEt.setFilters(emojiFilters);
  }


  /**
   * The message argument is ignored; the injected dialog is shown as it is.
   */
  @Override public void showLoading(String message) {
    mLoadingDialog.show();
  }

  @Override public void hideLoading() {
    mLoadingDialog.dismiss();
  }

  @Override public void showMessage(@NonNull String message) {
    Preconditions.checkNotNull(message);
    ArmsUtils.toastText(message);
  }

  @Override public void launchActivity(@NonNull Intent intent) {
    Preconditions.checkNotNull(intent);
    ArmsUtils.startActivity(intent);
  }

  @Override public void killMyself() {
    finish();
  }

  @Override public void updateSuccess() {
    ToastUtils.showShort(R.string.modify_nickname_success);
    // The name goes back under the same extra key that processExtraData reads on start.
    SPUtils.getInstance().put("config_last_user_nickname", mNickName);
    Intent intent = new Intent();
    intent.putExtra("extra_nick_name", mNickName);
    setResult(RESULT_OK, intent);
    finish();
  }

  @Override public void updateFail() {
    mHasClickConfirm = false;
  }

  @Override public Activity getActivity() {
    return this;
  }
}
