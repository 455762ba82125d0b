/*
 * Concrete MainKey that can be stored in a Parcel; with no properties, every instance from CREATOR
 * is a new, field-less key equal in content to the one written.
 */
package club.prinonor.pro.fragmentnavigation;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_MainKey extends $AutoValue_MainKey {

    public static final Parcelable.Creator<AutoValue_MainKey> CREATOR
            = new Parcelable.Creator<AutoValue_MainKey>() {
        @Override
        public AutoValue_MainKey createFromParcel(Parcel in) {
            return new AutoValue_MainKey(in);
        }

        @Override
        public AutoValue_MainKey[] newArray(int size) {
            return new AutoValue_MainKey[size];
        }
    };
    private static final ClassLoader CL = AutoValue_MainKey.class.getClassLoader();

    public AutoValue_MainKey() {
        super();
    }

    private AutoValue_MainKey(Parcel in) {
        this();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Nothing is written, and the Parcel constructor reads nothing, so the two sides stay in step.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
