/*
 * Shows a consent dialog that cannot be cancelled. Its text carries clickable ranges that open the
 * service agreement or privacy policy in AgreementActivity, and its agree and disagree buttons
 * report to AgreeListener and then dismiss. The style is set in onCreate, the links and colours in
 * onViewCreated, and padding plus a transparent background on the parent view in
 * onActivityCreated.
 */
package cloud.obvotec.hxb.mvp.ui.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import cloud.obvotec.hxb.R;
import cloud.obvotec.hxb.mvp.ui.activity.AgreementActivity;
import cloud.lanvotia.safeguard.common.utils.SizeUtils;

public class LoginSecretFragment extends DialogFragment implements View.OnClickListener {


  private TextView contentTv;
  private AgreeListener agreeListener;

  public interface AgreeListener {

    public void agree();

    public void notAgree();

  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.dialog_secrit, container, false);
    view.findViewById(R.id.agreeBtn).setOnClickListener(this);
    view.findViewById(R.id.noAgreeBtn).setOnClickListener(this);
    contentTv = (TextView) view.findViewById(R.id.content_tv);
    return view;
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    SpannableStringBuilder stringBuilder = new SpannableStringBuilder();
    String content = getResources().getString(R.string.secret_content);
    stringBuilder.append(content);
    // Offsets are fixed character positions in R.string.secret_content; rewording or translating
    // that string moves the links. setSpan throws if an end passes the text length, so the string
    // needs at least 130 characters.
    stringBuilder.setSpan(new SubClickSPan(), 57, 62, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    stringBuilder.setSpan(new SecretClickSPan(), 64, 69, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    stringBuilder.setSpan(new SubClickSPan(), 123, 128, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    stringBuilder.setSpan(new SecretClickSPan(), 130, content.length(),
        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    stringBuilder.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.primary_dark)),
        57, 63, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    stringBuilder.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.primary_dark)),
        64, 70, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    stringBuilder.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.primary_dark)),
        123, 129, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    stringBuilder.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.primary_dark)),
        130, content.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    contentTv.setText(stringBuilder);
    // LinkMovementMethod is what lets the ClickableSpans receive taps; the transparent highlight
    // hides the pressed background.
    contentTv.setMovementMethod(LinkMovementMethod.getInstance());
    contentTv.setHighlightColor(Color.TRANSPARENT);
    // Back and outside touches do nothing, so only the two buttons close the dialog.
    setCancelable(false);
    if (null != getDialog()) {
      getDialog().setCanceledOnTouchOutside(false);
    }
  }

  @Override
  public void onClick(View view) {
    switch (view.getId()) {
      case R.id.agreeBtn:
        // Dismissal sits inside the null check, so with no listener both buttons leave the dialog
        // open.
        if (null != agreeListener) {
          agreeListener.agree();
          dismissAllowingStateLoss();
        }
        break;
      case R.id.noAgreeBtn:
        if (null != agreeListener) {
          agreeListener.notAgree();
          dismissAllowingStateLoss();
        }
        break;
      default:
        break;
    }
  }

  public LoginSecretFragment() {
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // setStyle must run before the dialog is created, which is why it lives in onCreate.
    setStyle(STYLE_NORMAL, R.style.BottomSheetDialog);
  }

  @Override
  public void onActivityCreated(@Nullable Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    if (null != getView()) {
      // The view's parent gets 25dp of side padding and a transparent background, so the dialog is
      // inset from the screen edges.
      View parent = (View) getView().getParent();
      if (null != parent) {
        parent.
            setPadding(SizeUtils.dp2px(25), 0, SizeUtils.dp2px(25), 0);
        parent.setBackgroundColor(getResources().getColor(android.R.color.transparent));
      }
    }

  }

  /**
   * Opens the terms page at TERMS_URL plus "serviceAgreement.html". Only the underline is removed,
   * since colour comes from the separate ForegroundColorSpans.
   */
  class SubClickSPan extends ClickableSpan {

    @Override
    public void onClick(View widget) {
      Intent mIntent = new Intent(getContext(), AgreementActivity.class);
      mIntent.putExtra("title", "使用条款");
      mIntent.putExtra("html", cloud.obvotec.hxb.common.UrlConstant.TERMS_URL + "serviceAgreement.html");
      startActivity(mIntent);
    }

    @Override
    public void updateDrawState(@NonNull TextPaint ds) {
      ds.setUnderlineText(false);
    }
  }

  /**
   * Works the same way as SubClickSPan but opens "privacyPolicy.html" under the privacy-policy
   * title.
   */
  class SecretClickSPan extends ClickableSpan {

    @Override
    public void onClick(View widget) {
      Intent mIntent = new Intent(getContext(), AgreementActivity.class);
      mIntent.putExtra("title", "隐私政策");
      mIntent.putExtra("html", cloud.obvotec.hxb.common.UrlConstant.TERMS_URL + "privacyPolicy.html");
      startActivity(mIntent);
    }

    @Override
    public void updateDrawState(@NonNull TextPaint ds) {
      ds.setUnderlineText(false);
    }
  }

  public void setAgreeListener(AgreeListener agreeListener) {
    this.agreeListener = agreeListener;
  }
}
