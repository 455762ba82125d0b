/*
 * Concrete DescKey that can be stored in a Parcel; it has no fields, so writing stores nothing and
 * reading just builds a fresh instance through the no-argument constructor.
 */
package club.prinonor.pro.fragmentnavigation;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_DescKey extends $AutoValue_DescKey {

    public static final Parcelable.Creator<AutoValue_DescKey> CREATOR
            = new Parcelable.Creator<AutoValue_DescKey>() {
        @Override
        public AutoValue_DescKey createFromParcel(Parcel in) {
            return new AutoValue_DescKey(in);
        }

        @Override
        public AutoValue_DescKey[] newArray(int size) {
            return new AutoValue_DescKey[size];
        }
    };
    private static final ClassLoader CL = AutoValue_DescKey.class.getClassLoader();

    public AutoValue_DescKey() {
        super();
    }

    private AutoValue_DescKey(Parcel in) {
        this();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes nothing because the key has no state; the Parcel constructor reads nothing in turn.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
