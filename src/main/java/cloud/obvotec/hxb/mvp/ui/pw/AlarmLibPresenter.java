/*
 * Popup presenter showing a vertical list of TypeCode entries parsed with Gson from the
 * "type_json" string in SPUtils. A synthetic entry is prepended, and the list keeps exactly one
 * selected row, tracked by mPrePosition. Each tap moves the selection if needed and reports the
 * tapped item to the Callback as a confirm with type 1.
 */
package cloud.obvotec.hxb.mvp.ui.pw;

import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cloud.obvotec.hxb.R;
import cloud.obvotec.hxb.app.utils.SpacesItemDecoration;
import cloud.obvotec.hxb.mvp.model.entity.TypeCode;
import cloud.obvotec.hxb.mvp.ui.adapter.PopupAlarmLibAdapter;
import cloud.lanvotia.safeguard.common.utils.SPUtils;
import cloud.lanvotia.safeguard.common.utils.SizeUtils;
import cloud.lanvotia.safeguard.common.utils.Utils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.utils.ArmsUtils;

import java.util.ArrayList;
import java.util.List;

public class AlarmLibPresenter extends AbstractPWPresenter<TypeCode>  {

    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;

    private PopupAlarmLibAdapter mAdapter;
    private ArrayList<TypeCode> typeList;
    private Gson mGson;

    //记录选中位置
    private int mPrePosition =0;

    @Override
    protected void onViewCreated() {
        // super must run first: it creates the popup, and mRecyclerView has already been bound by
        // ButterKnife before this call.
        super.onViewCreated();
        // mContext comes only from onAttachedView(Context, int), so this presenter must be
        // attached through that overload.
        mGson = ArmsUtils.obtainAppComponentFromContext(mContext).gson();
        mAdapter = new PopupAlarmLibAdapter();
        String typeJson = SPUtils.getInstance().getString("type_json");
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        mRecyclerView.addItemDecoration(new SpacesItemDecoration(SizeUtils.dp2px(16.0F), SizeUtils.dp2px(0.5F), Utils.getContext().getColor(R.color.color_EEEEEE)));
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));

        // An empty stored string leaves the adapter with no data and typeList null.
        if(!TextUtils.isEmpty(typeJson)){
            typeList = mGson.fromJson(typeJson, new TypeToken<List<TypeCode>>() {}.getType());
            // Gson yields null for a JSON null literal, so the list is only used when parsing
            // produced one.
            if(typeList != null){
                // Synthetic "all" entry with code "-1" is put first and preselected, matching
                // mPrePosition starting at 0.
                TypeCode code = new TypeCode();
                code.setCode("-1");
                code.setName("全部库");
                code.setSelect(true);
                typeList.add(0,code);
                mAdapter.setNewData(typeList);
            }
        }

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Flags change only when the position moves. Example: with row 0 selected, tapping
                // row 3 clears row 0, sets row 3 and redraws the list; tapping row 3 again skips
                // the redraw.
                if (position != mPrePosition)
                {
                    //取消之前选中的状态
                    typeList.get(mPrePosition).setSelect(false);
                    //重置新的位置
                    typeList.get(position).setSelect(true);
                    //刷新布局
                    mAdapter.notifyDataSetChanged();
                }
                //记录结尾位置
                mPrePosition = position;
                // The Callback is called directly on every tap, repeats included, so setCallback
                // must have been called before any tap.
                mCallback.onPopupWindowConfirm(getType(), mAdapter.getItem(position));
            }
        });
    }

    @Override
    protected int getType() {
        // Type 1 identifies this presenter in every Callback event.
        return 1;
    }

}
