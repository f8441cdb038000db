package cloud.obvotec.hxb.mvp.model.entity;

import com.google.gson.annotations.SerializedName;

/**
 * 点赞数及本人是否已点赞
 */
public class LikeCountEntity {

    private int likeCount;
    @SerializedName(value = "liked", alternate = {"isLike"})
    private boolean liked;

    public int getLikeCount() {
        return likeCount;
    }

    public void setLikeCount(int likeCount) {
        this.likeCount = likeCount;
    }

    public boolean isLiked() {
        return liked;
    }

    public void setLiked(boolean liked) {
        this.liked = liked;
    }
}
