/*
 * Makes SubsKey parcelable: CREATOR rebuilds a key from any parcel without reading from it, which
 * is enough because every SubsKey equals every other.
 */
package club.prinonor.pro.fragmentnavigation;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable key with no fields: nothing is written, and reading just builds a fresh instance.
 */
final class AutoValue_SubsKey extends $AutoValue_SubsKey {

    public static final Parcelable.Creator<AutoValue_SubsKey> CREATOR
            = new Parcelable.Creator<AutoValue_SubsKey>() {
        @Override
        public AutoValue_SubsKey createFromParcel(Parcel in) {
            return new AutoValue_SubsKey(in);
        }

        @Override
        public AutoValue_SubsKey[] newArray(int size) {
            return new AutoValue_SubsKey[size];
        }
    };
    private static final ClassLoader CL = AutoValue_SubsKey.class.getClassLoader();

    public AutoValue_SubsKey() {
        super();
    }

    /**
     * Reads nothing, matching writeToParcel, which writes nothing; adding state to the key means
     * changing both together.
     */
    private AutoValue_SubsKey(Parcel in) {
        this();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes nothing, since the key has no state to restore.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
