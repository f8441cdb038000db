/*
 * Level-up popup built on BaseDialog's layout and sizing: initView looks up the description text
 * and close image, and the two public setters fill the text and wire the close button after
 * construction.
 */
package cloud.obvotec.hxb.mvp.ui.widget.dialog;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cloud.obvotec.hxb.R;

/**
 * @描述 升级提示弹窗
 */
public class MyLevelUpDialog extends BaseDialog {
    protected TextView mLevelDescTv;
    protected ImageView mCloseBtn;


    public MyLevelUpDialog(Context context) {
        super(context, R.layout.my_level_up_dialog, R.style.Input_Dialog);
    }


    @Override
    protected void initView() {
        mLevelDescTv = (TextView) findViewById(R.id.level_desc_tv);
        mCloseBtn=(ImageView)findViewById(R.id.close_iv);

    }

    /**
     * Nothing is loaded at construction, so the description shows the layout's own text until
     * setLevelDescTv is called.
     */
    @Override
    protected void initData() {

    }

    @Override
    protected void setListener() {

    }


    /**
     * Until this is called the close image has no handler; passing null installs one that only
     * dismisses.
     */
    public void setNegativeListener(View.OnClickListener onClickListener) {
        if (onClickListener!=null){
            mCloseBtn.setOnClickListener(onClickListener);
        }else{
            mCloseBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                }
            });
        }

    }

    public void setLevelDescTv(String levelDescText) {
        mLevelDescTv.setText(levelDescText);
    }
}
