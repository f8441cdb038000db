/*
 * Binds case and news list rows of several view types, filling a shared title, date and money
 * label and then the image views that the row's type calls for. Image URLs come from the entity's
 * attachments through AttachmentUtils.getImgsWithToken. Each URL is turned into a sized request by
 * UrlUtils.getAbbrUrl using the target view's width and height, then loaded with Glide. Types 2
 * and 4 fall back to a default background drawable when no attachment URL is available. The view
 * type each entity reports picks the layout registered in the constructor.
 */
package cloud.obvotec.hxb.mvp.ui.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import cloud.obvotec.hxb.R;
import cloud.obvotec.hxb.app.utils.AttachmentUtils;
import cloud.obvotec.hxb.app.utils.TransformUtil;
import cloud.obvotec.hxb.app.utils.UrlUtils;
import cloud.obvotec.hxb.mvp.model.entity.AttachmentBean;
import cloud.obvotec.hxb.mvp.model.entity.NewsItemEntity;
import cloud.lanvotia.safeguard.common.utils.SizeUtils;
import cloud.lanvotia.safeguard.common.utils.Utils;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.http.imageloader.glide.GlideArms;

import java.util.List;


/**
 * 案件等adapter
 *
 */

public class NewsAdapter extends BaseMultiItemQuickAdapter<NewsItemEntity, BaseViewHolder> {

    public NewsAdapter(List<NewsItemEntity> data) {
        super(data);

        // Each type id is tied to a layout here, and the type reported by each NewsItemEntity
        // chooses which one convert receives. Type 1 gets only the shared text fields, because the
        // switch below has no case for it.
        addItemType(1, R.layout.item_case_no_img);
        addItemType(2, R.layout.item_case_one_img);
        addItemType(4, R.layout.item_case_import);
        addItemType(3, R.layout.item_case_multi_imgs);
    }

    @Override
    protected void convert(BaseViewHolder helper, NewsItemEntity entity) {

        helper.setText(R.id.case_title_tv, entity.getTitle());

        helper.setText(R.id.case_date_tv, entity.getCreateTime());

        final String caseMoney = entity.getCaseMoney();
        // The money label is hidden when the amount is null, empty or exactly the string "0", so a
        // value such as "0.00" is still shown. Any other value is placed into the clue_money
        // format string.
        if (TextUtils.isEmpty(caseMoney) || "0".equals(caseMoney)) {
            helper.setVisible(R.id.clue_money_tv, false);
        } else {
            helper.setVisible(R.id.clue_money_tv, true);
            helper.setText(R.id.clue_money_tv, String.format(Utils.getContext().getResources().getString(R.string.clue_money), caseMoney));
        }


        List<AttachmentBean> imgInfoJsonList = entity.getImgInfoJson();

        switch (helper.getItemViewType()) {

            // 多文字三张图片
            case 3: {

                // Each of the three thumbnails asks for a third of the screen width, so a 1080 px
                // screen requests 360 px wide images, with the height taken from a dimension
                // resource. The first three URLs are read, so this type relies on the entity
                // carrying at least three image attachments.
                int imgW = SizeUtils.getScreenWidth() / 3;
                final int imgH = (int) Utils.getContext().getResources().getDimension(R.dimen.case_multi_iv_height);

                List<String> imgUrlList = AttachmentUtils.getImgsWithToken(imgInfoJsonList);
                String url1Abbr = UrlUtils.getAbbrUrl(imgUrlList.get(0),  imgW, imgH);
                loadSmallImage(url1Abbr, helper.getView(R.id.case_image_one));
                String url2Abbr = UrlUtils.getAbbrUrl(imgUrlList.get(1), imgW, imgH);
                loadSmallImage(url2Abbr, helper.getView(R.id.case_image_two));
                String url3Abbr = UrlUtils.getAbbrUrl(imgUrlList.get(2), imgW, imgH);
                loadSmallImage(url3Abbr, helper.getView(R.id.case_image_three));

            }
            break;

            // 多文字一张图片
            case 2: {

                // A null or empty attachment list, or a token URL list with no entries, falls
                // through to the default background below.
                boolean noImg = imgInfoJsonList == null || imgInfoJsonList.size() <= 0;
                if (!noImg) {

                    List<String> imgUrlList = AttachmentUtils.getImgsWithToken(imgInfoJsonList);
                    if (imgUrlList.size() > 0) {
                        int imgW = (int) Utils.getContext().getResources().getDimension(R.dimen.case_one_iv_width);
                        int imgH = (int) Utils.getContext().getResources().getDimension(R.dimen.case_one_iv_height);
                        String urlSmallAbbr = UrlUtils.getAbbrUrl(imgUrlList.get(0), imgW, imgH);
                        loadSmallImage(urlSmallAbbr, helper.getView(R.id.new_item_iv));
                        // Returning here leaves convert, so the default-background load below does
                        // not replace the image just requested.
                        return;
                    }

                }

                // Reached only when there is no image URL. Loading the default drawable directly
                // means the view shows the background rather than whatever picture the row held
                // before.
                GlideArms.with(Utils.getContext())
                        .asBitmap()
                        .load(R.drawable.detail_img_default_bg)
                        .into((ImageView) helper.getView(R.id.new_item_iv));
            }
            break;

            // 案件接报，显示一张大图
            case 4: {

                boolean noImg = imgInfoJsonList == null || imgInfoJsonList.size() <= 0;
                if (!noImg) {

                    List<String> imgUrlList = AttachmentUtils.getImgsWithToken(imgInfoJsonList);
                    if (imgUrlList.size() > 0) {
                        // The single large image asks for the full screen width, with the height
                        // taken from a dimension resource.
                        int imgW = SizeUtils.getScreenWidth();
                        int imgH = (int) Utils.getContext().getResources().getDimension(R.dimen.case_import_iv_height);
                        String urlAbbr = UrlUtils.getAbbrUrl(imgUrlList.get(0), imgW, imgH);
                        loadBigImage(urlAbbr, helper.getView(R.id.new_item_iv));
                        return;
                    }
                }

                GlideArms.with(Utils.getContext())
                        .asBitmap()
                        .load(R.drawable.detail_img_default_bg)
                        .into((ImageView) helper.getView(R.id.new_item_iv));

            }
            break;

        }

    }

    /**
     * The URL is passed through TransformUtil.parseImageUrl before loading. thumbnail(0.1f) first
     * shows a preview at a tenth of the resolution, and the default background serves as both
     * placeholder and error image.
     */
    public void loadSmallImage(String url, ImageView imageView) {
        GlideArms.with(Utils.getContext())
                .asBitmap()
                .load(TransformUtil.parseImageUrl(url))
                .placeholder(R.drawable.detail_img_default_bg)
                .thumbnail(0.1f)
                .error(R.drawable.detail_img_default_bg)
                .into(imageView);
    }

    /**
     * Builds the same Glide request as loadSmallImage and is kept as a separate name for the
     * large-image call site.
     */
    public void loadBigImage(String url, ImageView imageView) {
        GlideArms.with(Utils.getContext())
                .asBitmap()
                .load(TransformUtil.parseImageUrl(url))
                .placeholder(R.drawable.detail_img_default_bg)
                .thumbnail(0.1f)
                .error(R.drawable.detail_img_default_bg)
                .into(imageView);
    }

}
