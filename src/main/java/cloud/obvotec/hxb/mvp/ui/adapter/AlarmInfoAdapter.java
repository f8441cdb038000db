/*
 * Fills each alarm row with the device name, a library name, the capture time and a face image.
 * The library name comes from a code-to-name list that setTypeCode reads as JSON from shared
 * preferences. That list has to be loaded before rows bind, or every library label is blank.
 */
package cloud.obvotec.hxb.mvp.ui.adapter;

import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.widget.ImageView;

import cloud.obvotec.hxb.R;
import cloud.obvotec.hxb.app.utils.TransformUtil;
import cloud.obvotec.hxb.mvp.model.entity.AlarmInfoEntity;
import cloud.obvotec.hxb.mvp.model.entity.TypeCode;
import cloud.lanvotia.safeguard.common.utils.SPUtils;
import cloud.lanvotia.safeguard.common.utils.TimeUtils;
import cloud.lanvotia.safeguard.common.utils.Utils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.http.imageloader.glide.GlideArms;
import com.jess.arms.utils.ArmsUtils;

import java.util.List;

/**
 * @des 报警信息列表适配器
 */
public class AlarmInfoAdapter extends BaseQuickAdapter<AlarmInfoEntity, BaseViewHolder>
{
    /**
     * Stays null until setTypeCode finds non-empty JSON, and convert treats null as having no
     * names.
     */
    private List<TypeCode> mTypeCodeList;

    public AlarmInfoAdapter()
    {
        super(R.layout.item_alarm_info);
    }

    /**
     * If the stored string is empty or missing, the list keeps its earlier value, which may still
     * be null.
     */
    public void setTypeCode()
    {
        String typeJson = SPUtils.getInstance().getString("type_json");
        if (!TextUtils.isEmpty(typeJson))
        {
            Gson gson = ArmsUtils.obtainAppComponentFromContext(Utils.getContext()).gson();
            mTypeCodeList = gson.fromJson(typeJson, new TypeToken<List<TypeCode>>()
            {
            }.getType());
        }
    }


    @Override
    protected void convert(BaseViewHolder helper, AlarmInfoEntity item)
    {
        ImageView faceIv = helper.getView(R.id.iv);
        helper.setText(R.id.title_tv, item.deviceName);
        // The first entry whose code equals item.libId gives the name. For example, codes [A, B]
        // with libId B show B's name, and an unmatched id shows an empty string.
        String libName = mTypeCodeList !=null?mTypeCodeList.stream().filter(typeCode -> typeCode.getCode().equals(item.libId)).findFirst().map(TypeCode::getName).orElse(""):"";
        helper.setText(R.id.lib_tv, libName);
        // captureTime is parsed as epoch milliseconds; a null or non-numeric value clears the date
        // text.
        try
        {
            helper.setText(R.id.date_tv, TimeUtils.millis2String(Long.parseLong(item.captureTime), "yyyy/MM/dd HH:mm:ss"));
        } catch (Exception e)
        {
            helper.setText(R.id.date_tv, "");
        }
        // The placeholder and the error image use the same gray color, so loading and failed rows
        // look the same.
        GlideArms.with(helper.itemView)
                .load(TransformUtil.parseImageUrl(item.faceUrl))
                .placeholder(new ColorDrawable(helper.itemView.getContext().getResources().getColor(R.color.color_DDDDDD)))
                .error(new ColorDrawable(helper.itemView.getContext().getResources().getColor(R.color.color_DDDDDD)))
                .into(faceIv);
    }
}
