// Stand-in for Play services' sign-in internals, which can't be had here, under the name app/stub/ServiceCallbackStub gives it: a completed sign-in's response.
package signin;

import android.os.Parcel;
import android.os.Parcelable;

public class TransferInfo implements Parcelable {
    public static final Parcelable.Creator<TransferInfo> CREATOR = new Parcelable.Creator<TransferInfo>() {
        @Override
        public TransferInfo createFromParcel(Parcel source) {
            return new TransferInfo();
        }

        @Override
        public TransferInfo[] newArray(int size) {
            return new TransferInfo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
