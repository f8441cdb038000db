/*
 * Feeds a ViewPager with one full-screen, center-cropped ImageView for each raw image resource id.
 * The pager calls getCount for the page total, instantiateItem to decode and attach a page's
 * image, and destroyItem to detach it; the key for each page is the ImageView itself.
 */
package cloud.lanvotia.safeguard.common.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import java.io.IOException;
import java.io.InputStream;

import cloud.lanvotia.safeguard.common.utils.Utils;

public class GuideAdapter extends PagerAdapter {

    private Context mContext = Utils.getContext();
    private int[] mResIds;

    /**
     * 导航页广告图片的适配器
     * @param resIds 传递的图片资源ID数组
     */
    public GuideAdapter(int[] resIds) {
        this.mResIds = resIds;
    }

    @Override
    public int getCount() {
        return mResIds.length;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // Each call decodes the bitmap again, and position indexes mResIds, so it lies between 0
        // and getCount() - 1.
        ImageView imageView = new ImageView(mContext);
        //读取原始资源文件（即raw文件夹下的文件）并转换成Bitmap对象
        InputStream inputStream = mContext.getResources().openRawResource(mResIds[position]);
        Bitmap bitmap;
        try {
            // decodeStream returns null for data it cannot decode, which leaves the view empty;
            // the finally block closes the stream in every case and ignores a failed close.
            bitmap = BitmapFactory.decodeStream(inputStream);
        } finally {
            try {
                inputStream.close();
            } catch (IOException ignored) {
            }
        }
        imageView.setImageBitmap(bitmap);
        //设置显示的图片长宽铺满父组件
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        //设置图片的显示方式，这里选择图片完全填充ImageView，同时居中显示
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        //将生成的图片view添加到ViewGroup容器里面
        container.addView(imageView);
        return imageView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // An identity test is enough because instantiateItem returns the view it added as the page
        // key.
        return view == object ;
    }

}
