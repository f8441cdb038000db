/*
 * Builds the filter, sort and paging values for a camera list query and makes them Parcelable.
 * Boxed types let each numeric filter be null; writeValue and readValue keep that null across a
 * Parcel, and the Parcel constructor reads the ten values in the same order writeToParcel writes
 * them.
 */
package cloud.obvotec.hxb.mvp.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public class CameraListRequest implements Parcelable{

    public Integer limit;
    public Integer offset;
    public String deviceStatus;
    public String keywords;
    /**
     * Starts at 2, and deviceTypes starts with five fixed codes, so a request built with the
     * no-argument constructor already carries both filters unless a caller overwrites them.
     */
    public Integer sortType=2;
    public Long[] deviceIds;
    public Double latitude;
    public Double longitude;
    public Long distance;
    public String[] deviceTypes={"100602","100603","100604","100605","100607"};

    /**
     * Not written to the Parcel, so it comes back as 0 after parceling; transient also keeps Gson
     * from serializing it.
     */
    public transient int stateIndex;

    public CameraListRequest() {
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.limit);
        dest.writeValue(this.offset);
        dest.writeString(this.deviceStatus);
        dest.writeString(this.keywords);
        dest.writeValue(this.sortType);
        // writeArray writes each element through writeValue, so null ids inside the array are kept
        // as well.
        dest.writeArray(this.deviceIds);
        dest.writeValue(this.latitude);
        dest.writeValue(this.longitude);
        dest.writeValue(this.distance);
        dest.writeStringArray(this.deviceTypes);
    }

    protected CameraListRequest(Parcel in) {
        this.limit = (Integer) in.readValue(Integer.class.getClassLoader());
        this.offset = (Integer) in.readValue(Integer.class.getClassLoader());
        this.deviceStatus = in.readString();
        this.keywords = in.readString();
        this.sortType = (Integer) in.readValue(Integer.class.getClassLoader());
        // readArray returns an Object[], so the elements are copied into a Long[]
        Object[] ids = in.readArray(Long[].class.getClassLoader());
        this.deviceIds = ids == null ? null : Arrays.copyOf(ids, ids.length, Long[].class);
        this.latitude = (Double) in.readValue(Double.class.getClassLoader());
        this.longitude = (Double) in.readValue(Double.class.getClassLoader());
        this.distance = (Long) in.readValue(Long.class.getClassLoader());
        this.deviceTypes = in.createStringArray();
    }

    public static final Parcelable.Creator<CameraListRequest> CREATOR = new Parcelable.Creator<CameraListRequest>() {
        @Override
        public CameraListRequest createFromParcel(Parcel source) {
            return new CameraListRequest(source);
        }

        @Override
        public CameraListRequest[] newArray(int size) {
            return new CameraListRequest[size];
        }
    };
}
