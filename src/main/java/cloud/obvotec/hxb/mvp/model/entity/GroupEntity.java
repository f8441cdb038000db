/*
 * Holds a group's id and name plus a select flag, and passes all three through a Parcel.
 */
package cloud.obvotec.hxb.mvp.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class GroupEntity implements Parcelable{

    public int id;
    public String groupName;

    public boolean select;

    public GroupEntity() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        dest.writeString(this.groupName);
        // select goes in as byte 1 or 0; the Parcel constructor treats any nonzero byte as true,
        // so the flag survives the round trip.
        dest.writeByte(this.select ? (byte) 1 : (byte) 0);
    }

    protected GroupEntity(Parcel in) {
        this.id = in.readInt();
        this.groupName = in.readString();
        this.select = in.readByte() != 0;
    }

    public static final Parcelable.Creator<GroupEntity> CREATOR = new Parcelable.Creator<GroupEntity>() {
        @Override
        public GroupEntity createFromParcel(Parcel source) {
            return new GroupEntity(source);
        }

        @Override
        public GroupEntity[] newArray(int size) {
            return new GroupEntity[size];
        }
    };
}
