/*
 * A bottom sheet confirming a submitted payout. It inflates the step-three layout and shows a
 * fixed notice that the money is sent within 15 working days, with no component, presenter or
 * data.
 */
package cloud.obvotec.hxb.mvp.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.text.HtmlCompat;

import butterknife.BindView;

import cloud.obvotec.hxb.R;

import com.jess.arms.di.component.AppComponent;

public class MoneySuccessFragment extends BaseBottomSheetDialogFragment {
    @BindView(R.id.success_tv)
    TextView successTV;

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {

    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.money_step_three, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The HTML enlarges the 15 twice and colors it; the text itself is the same every time.
        successTV.setText(HtmlCompat.fromHtml("赏金将在<big><big><font color='#FF9953'>15</font></big></big>个工作日内发送", HtmlCompat.FROM_HTML_MODE_LEGACY));
    }

    @Override
    public void setData(Object data) {

    }


}
