/*
 * Carries the query and paging values for an alarm search, plus a list of task ids, and can travel
 * as a Parcelable; the Parcel constructor reads back the five scalars and the list in the order
 * writeToParcel writes them.
 */
package cloud.obvotec.hxb.mvp.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class AlarmInfoRequest implements Parcelable{
    // 检索字样
    public String keywords;
    // 最大返回数量
    public int limit;
    // 偏移数量
    public int offset;
    // 告警的处理类型
    public int alarmOperationType = 0;
    //是否收藏
    public int isCollect = 0;

    /**
     * Written with writeStringList and rebuilt as an ArrayList by createStringArrayList, so a null
     * list stays null after a round trip.
     */
    public List<String> taskIds;

    public AlarmInfoRequest() {

    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.keywords);
        dest.writeInt(this.limit);
        dest.writeInt(this.offset);
        // Both flags default to 0 unless a caller sets them.
        dest.writeInt(this.alarmOperationType);
        dest.writeInt(this.isCollect);
        dest.writeStringList(this.taskIds);
    }

    protected AlarmInfoRequest(Parcel in) {
        this.keywords = in.readString();
        this.limit = in.readInt();
        this.offset = in.readInt();
        this.alarmOperationType = in.readInt();
        this.isCollect = in.readInt();
        this.taskIds = in.createStringArrayList();
    }

    public static final Parcelable.Creator<AlarmInfoRequest> CREATOR = new Parcelable.Creator<AlarmInfoRequest>() {
        @Override
        public AlarmInfoRequest createFromParcel(Parcel source) {
            return new AlarmInfoRequest(source);
        }

        @Override
        public AlarmInfoRequest[] newArray(int size) {
            return new AlarmInfoRequest[size];
        }
    };
}
