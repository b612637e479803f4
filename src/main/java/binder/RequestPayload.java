/*
 * Carries one Bundle across a Binder Parcel: writeToParcel writes only the bundle, and CREATOR
 * reads it back to rebuild a payload, so the two must keep the same single-bundle layout.
 */
package binder;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * The arguments of a request to the asset pack service, as a bundle.
 */
public final class RequestPayload implements Parcelable {
    public final Bundle bundle;

    public RequestPayload(Bundle bundle) {
        this.bundle = bundle;
    }

    @Override
    public int describeContents() {
        // No file descriptors are marked as held, so this is 0.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeBundle(bundle);
    }

    public static final Creator<RequestPayload> CREATOR = new Creator<RequestPayload>() {
        @Override
        public RequestPayload createFromParcel(Parcel source) {
            // The class's own loader is given so that Parcelable values stored inside the bundle
            // can be resolved when it is unparcelled.
            return new RequestPayload(source.readBundle(RequestPayload.class.getClassLoader()));
        }

        @Override
        public RequestPayload[] newArray(int size) {
            return new RequestPayload[size];
        }
    };
}
