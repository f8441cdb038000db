/*
 * Holds a level rule's top, title and score text and an int icon, and passes them through a
 * Parcel.
 */
package cloud.obvotec.hxb.mvp.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class LevelUpRuleEntity implements Parcelable {

    public String top;
    public String title;
    public String score;
    public int icon;

    public LevelUpRuleEntity() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Written as title, score, icon, top, not in declaration order; the Parcel constructor
        // reads in the same order, and any change must touch both methods or values land in the
        // wrong fields.
        dest.writeString(this.title);
        dest.writeString(this.score);
        dest.writeInt(this.icon);
        dest.writeString(this.top);
    }

    protected LevelUpRuleEntity(Parcel in) {
        this.title = in.readString();
        this.score = in.readString();
        this.icon = in.readInt();
        this.top = in.readString();
    }

    public static final Parcelable.Creator<LevelUpRuleEntity> CREATOR = new Parcelable.Creator<LevelUpRuleEntity>() {
        @Override
        public LevelUpRuleEntity createFromParcel(Parcel source) {
            return new LevelUpRuleEntity(source);
        }

        @Override
        public LevelUpRuleEntity[] newArray(int size) {
            return new LevelUpRuleEntity[size];
        }
    };
}
