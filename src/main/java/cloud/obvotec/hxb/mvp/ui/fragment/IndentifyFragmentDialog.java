/*
 * Shows a captcha dialog in which the user types the characters drawn by IndentifyView. Confirm
 * compares the input to getRandomString ignoring case: a mismatch redraws the code, clears the
 * input and shows the error, while a match calls the registered listener. Tapping the image
 * redraws the code and hides the error. A success does not dismiss the dialog itself, and with no
 * listener set it has no effect.
 */
package cloud.obvotec.hxb.mvp.ui.fragment;

import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDialogFragment;

import cloud.obvotec.hxb.R;
import cloud.obvotec.hxb.mvp.ui.widget.IndentifyView;

/**
 * @ description:验证码fragment
 */
public class IndentifyFragmentDialog extends AppCompatDialogFragment {

  private IndentifyView indentifyView;
  private Button ensureBtn;
  private EditText indentifyEt;
  private TextView errorTv;
  private OnIndentifyListener indentifyListener;

  public IndentifyFragmentDialog() {
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // Window setup happens here because the dialog exists by now, and requestFeature must come
    // before the dialog's content is set.
    getDialog().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
    getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
    getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    View view = inflater.inflate(R.layout.fragment_indentify, container, false);
    return view;
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    initView(view);
    initData();
  }

  private void initView(View view) {
    indentifyEt = (EditText) view.findViewById(R.id.indentify_et);
    ensureBtn = (Button) view.findViewById(R.id.ensure_btn);
    indentifyView = (IndentifyView) view.findViewById(R.id.indentify_view);
    errorTv = view.findViewById(R.id.error_tv);
  }

  private void initData() {
    ensureBtn.setOnClickListener(v -> {
      String trim = indentifyEt.getText().toString();
      String randomString = indentifyView.getRandomString();
      // Empty input is ignored entirely, with no redraw and no error shown.
      if (TextUtils.isEmpty(trim)){
        return;
      }
      // Case-insensitive, so input "aB3x" matches a drawn "AB3X".
      if (!TextUtils.equals(trim.toLowerCase(), randomString.toLowerCase())) {
        indentifyView.randomIndexs();
        indentifyEt.setText("");
        errorTv.setVisibility(View.VISIBLE);
      } else {
        if (null!=indentifyListener){
          indentifyListener.indentifySuccess();
        }
      }
    });
    indentifyView.setOnClickListener((View v) -> {
      indentifyView.randomIndexs();
      indentifyEt.setText("");
      errorTv.setVisibility(View.INVISIBLE);
    });
    if (getDialog() != null) {
      // Clears any earlier input each time the dialog is shown again.
      getDialog().setOnShowListener(new DialogInterface.OnShowListener() {
        @Override
        public void onShow(DialogInterface dialog) {
          if (indentifyEt != null){
            indentifyEt.setText("");
          }
        }
      });
    }
  }

  public void setOnIndentifyListener(OnIndentifyListener listener){
    indentifyListener = listener;
  }

  public interface OnIndentifyListener{
    public void indentifySuccess();
  }
}
