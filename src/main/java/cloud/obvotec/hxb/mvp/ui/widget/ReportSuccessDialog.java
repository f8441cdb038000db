/*
 * Dialog showing the report-success layout whose only wired control is the OK text, exposed
 * through setOkListener.
 */
package cloud.obvotec.hxb.mvp.ui.widget;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import cloud.obvotec.hxb.R;
import cloud.lanvotia.safeguard.common.modle.BaseDialog;

public class ReportSuccessDialog extends BaseDialog {
    
    private TextView okTv;

    public ReportSuccessDialog(Context context) {
        super(context, R.layout.dialog_report_success, R.style.Base_Dialog);
    }

    @Override
    protected void initView() {
        okTv = (TextView) findViewById(R.id.ok_tv);
    }

    @Override
    protected void initData() {
        
    }

    /**
     * okTv is assigned only in initView, so this works only after that callback has run.
     */
    public void setOkListener(View.OnClickListener listener){
        okTv.setOnClickListener(listener);
    }
    @Override
    protected void setListener() {
        
    }
}
