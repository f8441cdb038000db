/*
 * Adapts a list of maps to list rows, each inflated from the layout named item_list_adapter and
 * showing the map's "list_Name" value. getView reuses a row's cached views through its tag and, on
 * every call, sizes the icon and text from the static CameraSetting.srcWidth. Text that contains a
 * colon goes to StringFormatUtil with the segment after the first colon and the Telephone_num
 * color resource id. All layouts, ids and colors are looked up by name at run time, so they must
 * exist in the host package.
 */
package com.kernal.facedetection.utils;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.kernal.camera.CameraSetting;

import java.util.List;
import java.util.Map;

public class Item_list_Adapter extends BaseAdapter {
    private Context context;
    /**
     * Rows index straight into this list, so each position maps one-to-one to an entry; the
     * adapter keeps the caller's list reference.
     */
    private List<Map<String, Object>> data;
    private LayoutInflater layoutInflater;

    private StringFormatUtil spanStr;
    private int srcWidth, srcHeight;
    private RelativeLayout.LayoutParams params;
    private int selectID;

    public Item_list_Adapter(Context context, List<Map<String, Object>> data) {
        this.context = context;
        this.data = data;
        layoutInflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public Object getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so an id follows the slot, not the entry, if the list
        // changes.
        return position;
    }


    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        ItemViewCache viewCache = null;
        View view = null;
        // A null convertView means there is no recycled row, so one is inflated, its views are
        // looked up once and they are stored in the tag; otherwise that earlier tag is reused.
        if (convertView == null) {
            viewCache = new ItemViewCache();
            view = layoutInflater.inflate(context.getResources().getIdentifier("item_list_adapter", "layout", context.getPackageName()), null);
            viewCache.list_image = view.findViewById(context.getResources().getIdentifier("list_image", "id", context.getPackageName()));
            viewCache.list_name = view.findViewById(context.getResources().getIdentifier("list_name", "id", context.getPackageName()));
            view.setTag(viewCache);
        } else {
            view = convertView;
            viewCache = (ItemViewCache) view.getTag();
        }
        srcWidth = CameraSetting.srcWidth;
        srcHeight = CameraSetting.srcHeight;

        // With srcWidth 1080 the icon is 54 by 54 px; setMargins then sets all four margins,
        // giving left 972, top 43, right 21, bottom 43, with fractions truncated by the int cast.
        params=new RelativeLayout.LayoutParams((int)(srcWidth*0.05),(int)(srcWidth*0.05));
        params.addRule(RelativeLayout.CENTER_VERTICAL,RelativeLayout.TRUE);
        params.leftMargin =(int)(srcWidth*0.2);
        params.setMargins((int)(srcWidth*0.9),(int)(srcWidth*0.04),(int)(srcWidth*0.02),(int)(srcWidth*0.04));
        viewCache.list_image.setLayoutParams(params);
        params=new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,RelativeLayout.LayoutParams.WRAP_CONTENT);
        params.addRule(RelativeLayout.CENTER_VERTICAL,RelativeLayout.TRUE);
        // With srcWidth 1080 the name sits 54 px from the left edge.
        params.leftMargin = (int)(srcWidth*0.05);
        viewCache.list_name.setLayoutParams(params);

        // split drops trailing empty strings. "Tel:123" gives ["Tel","123"] and takes this branch,
        // while "Tel:" gives one element and falls to plain text; for "a:b:c" only "b" is passed
        // as the segment.
        if (data.get(position).get("list_Name").toString().split(":").length>1) {
            spanStr = new StringFormatUtil(context,data.get(position).get("list_Name").toString(), data.get(position).get("list_Name").toString().split(":")[1], context.getResources().getIdentifier("Telephone_num","color",context.getPackageName())).fillColor();
            viewCache.list_name.setText(spanStr.getResult());
        }else {
            // This branch needs the stored value to be a String for the cast.
            viewCache.list_name.setText((String)(data.get(position).get("list_Name")));
        }
        // setTextColor expects a color value, so resolve the resource id first
        int blackColorId = context.getResources().getIdentifier("black","color",context.getPackageName());
        viewCache.list_name.setTextColor(blackColorId != 0 ? context.getResources().getColor(blackColorId) : blackColorId);

        return view;
    }

    private class ItemViewCache {
        public ImageView list_image;
        public TextView list_name;
        public TextView list_select;
    }
}
