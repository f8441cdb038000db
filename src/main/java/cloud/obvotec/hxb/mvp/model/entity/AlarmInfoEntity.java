/*
 * Holds one alarm record whose fields Gson fills from the JSON keys named in each SerializedName,
 * and which can be handed between Android components as a Parcelable. writeToParcel and the
 * protected Parcel constructor form a pair: each string is written and then read back in one fixed
 * sequence, and CREATOR is the hook Android calls to rebuild the object.
 */
package cloud.obvotec.hxb.mvp.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class AlarmInfoEntity implements Parcelable{

    @SerializedName("captureTime")
    public String captureTime;
    @SerializedName("deviceName")
    public String deviceName;
    @SerializedName("sceneUrl")
    public String sceneUrl;
    @SerializedName("faceUrl")
    public String faceUrl;
    @SerializedName("alarmTime")
    public String alarmTime;
    @SerializedName("installationLocationDetail")
    public String installationLocationDetail;
    @SerializedName("libId")
    public String libId;
    @SerializedName("taskId")
    public String taskId;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The sequence here differs from the field declarations; the Parcel constructor must read
        // the same eight strings in exactly this order, so a new field has to go at the same
        // position in both.
        dest.writeString(this.deviceName);
        dest.writeString(this.sceneUrl);
        dest.writeString(this.captureTime);
        dest.writeString(this.alarmTime);
        dest.writeString(this.faceUrl);
        dest.writeString(this.installationLocationDetail);
        dest.writeString(this.taskId);
        dest.writeString(this.libId);
    }

    public AlarmInfoEntity() {
    }

    protected AlarmInfoEntity(Parcel in) {
        this.deviceName = in.readString();
        this.sceneUrl = in.readString();
        this.captureTime = in.readString();
        this.alarmTime = in.readString();
        this.faceUrl = in.readString();
        this.installationLocationDetail = in.readString();
        this.taskId = in.readString();
        this.libId = in.readString();
    }

    public static final Creator<AlarmInfoEntity> CREATOR = new Creator<AlarmInfoEntity>() {
        @Override
        public AlarmInfoEntity createFromParcel(Parcel source) {
            return new AlarmInfoEntity(source);
        }

        @Override
        public AlarmInfoEntity[] newArray(int size) {
            return new AlarmInfoEntity[size];
        }
    };
}
