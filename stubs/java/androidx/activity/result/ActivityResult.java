// Stand-in for androidx.activity's ActivityResult (AndroidX Activity is not served here): the result
// code and data an activity returned. `code` and `data` are the field names the recovered code reads.
package androidx.activity.result;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

public final class ActivityResult implements Parcelable {
    public final int code;
    public final Intent data;

    public ActivityResult(int resultCode, Intent data) {
        this.code = resultCode;
        this.data = data;
    }

    public int getResultCode() { return code; }

    public Intent getData() { return data; }

    @Override
    public String toString() { return "ActivityResult{resultCode=" + code + ", data=" + data + '}'; }

    @Override
    public int describeContents() { return 0; }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(code);
        dest.writeInt(data == null ? 0 : 1);
        if (data != null) {
            data.writeToParcel(dest, flags);
        }
    }

    public static final Creator<ActivityResult> CREATOR = new Creator<ActivityResult>() {
        @Override
        public ActivityResult createFromParcel(Parcel in) {
            int code = in.readInt();
            return new ActivityResult(code, in.readInt() == 0 ? null : Intent.CREATOR.createFromParcel(in));
        }

        @Override
        public ActivityResult[] newArray(int size) { return new ActivityResult[size]; }
    };
}
