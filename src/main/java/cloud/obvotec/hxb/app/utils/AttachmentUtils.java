/*
 * Turns lists of attachment records into display URLs by checking each record's metadata. A
 * thumbnail flag of "1" or a MIME type starting with "image" or "video" decides whether a record
 * is picked. Records without metadata are skipped. A null list gives null from the single-path
 * getters and an empty list from the list builders. Most paths go through
 * TransformUtil.parseImageUrl, while getImgs uses UrlUtils.getEventObjectUrl instead, and
 * showImgUrl loads a parsed URL into an ImageView with Glide.
 */
package cloud.obvotec.hxb.app.utils;

import android.widget.ImageView;

import cloud.obvotec.hxb.R;
import cloud.obvotec.hxb.mvp.model.entity.AttachmentBean;
import cloud.lanvotia.safeguard.common.utils.Utils;

import com.jess.arms.http.imageloader.glide.GlideArms;

import java.util.ArrayList;
import java.util.List;

public class AttachmentUtils {

    /**
     * 返回第一个缩略图的地址，没有则返回 null
     */
    public static String getThumbnailPath(List<AttachmentBean> attachments){
        // List order decides the result: if several records are flagged as thumbnails, the
        // earliest one wins.
        if(attachments != null){
            for (AttachmentBean item : attachments){
                AttachmentBean.MetadataBean data = item.getMetadata();

                if(data != null) {
                    String thumbnailFlag = data.isThumbnail();

                    // The constant goes first so a null flag compares false instead of throwing.
                    if("1".equals(thumbnailFlag)){
                        return TransformUtil.parseImageUrl(item.getUrl());
                    }
                }
            }
        }


        return null;

    }

    /**
     * 返回第一个视频的地址，没有则返回 null
     */
    public static String getVideoPath(List<AttachmentBean> attachments){
        if(attachments != null){
            for (AttachmentBean item : attachments){
                AttachmentBean.MetadataBean data = item.getMetadata();

                if(data != null) {
                    String mimeType = data.getMimeType();

                    // The prefix match accepts any video subtype, such as video/mp4, and a null
                    // MIME type is skipped rather than failing.
                    if(mimeType != null && mimeType.startsWith("video")){
                        return TransformUtil.parseImageUrl(item.getUrl());
                    }
                }
            }
        }
        return null;
    }

    /**
     * 返回所有非缩略图的图片地址
     */
    public static List<String> getRealImgs(List<AttachmentBean> attachments){
        List<String> data = new ArrayList<>();
        if(attachments != null){
            for (AttachmentBean item : attachments){
                AttachmentBean.MetadataBean metadata = item.getMetadata();
                if(metadata!=null){
                    String mimeType = metadata.getMimeType();

                    if(mimeType != null && mimeType.startsWith("image")){
                        String isThumb = metadata.isThumbnail();

                        // A null flag counts as not a thumbnail, so such images are kept.
                        if(!"1".equals(isThumb)){
                            data.add(TransformUtil.parseImageUrl(item.getUrl()));
                        }
                    }
                }
            }
        }

        return data;

    }

    /**
     * 返回所有图片的事件对象地址
     */
    public static List<String> getImgs(List<AttachmentBean> attachments){
        List<String> data = new ArrayList<>();
        if(attachments != null){
            for (AttachmentBean item : attachments){
                AttachmentBean.MetadataBean metadata = item.getMetadata();
                if(metadata!=null){
                    String mimeType = metadata.getMimeType();

                    if(mimeType != null && mimeType.startsWith("image")){
                        // Unlike the other list builders, URLs here go through the event object
                        // converter rather than the image parser, and thumbnails are not filtered
                        // out.
                        data.add(UrlUtils.getEventObjectUrl(item.getUrl()));
                    }
                }
            }
        }

        return data;

    }

    /**
     * 返回所有图片的地址（含缩略图）
     */
    public static List<String> getImgsWithToken(List<AttachmentBean> attachments){
        // Uses the same filter as getRealImgs but without the thumbnail check, so an image and its
        // thumbnail both appear in the result.
        List<String> data = new ArrayList<>();
        if(attachments != null){
            for (AttachmentBean item : attachments){
                AttachmentBean.MetadataBean metadata = item.getMetadata();
                if(metadata!=null){
                    String mimeType = metadata.getMimeType();
                    if(mimeType!=null && mimeType.startsWith("image")){
                        data.add(TransformUtil.parseImageUrl(item.getUrl()));
                    }
                }
            }
        }

        return data;

    }

    public static void showImgUrl(String url, ImageView imgInfo){
        String imgUrl = TransformUtil.parseImageUrl(url);
        // Glide first shows a request at one tenth of the size, and the same default background is
        // shown while loading and on error.
        GlideArms.with(Utils.getContext())
                .load(imgUrl)
                .thumbnail(0.1f)
                .placeholder(R.drawable.detail_img_default_bg)
                .error(R.drawable.detail_img_default_bg)
                .into(imgInfo);
    }

}
