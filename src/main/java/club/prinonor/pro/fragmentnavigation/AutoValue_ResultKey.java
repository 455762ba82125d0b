/*
 * Carries a ResultKey's action across a Parcel: writeToParcel stores it as one boxed value, and
 * CREATOR reads it back through the private Parcel constructor.
 */
package club.prinonor.pro.fragmentnavigation;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable ResultKey whose only state is action.
 */
final class AutoValue_ResultKey extends $AutoValue_ResultKey {

    public static final Parcelable.Creator<AutoValue_ResultKey> CREATOR
            = new Parcelable.Creator<AutoValue_ResultKey>() {
        @Override
        public AutoValue_ResultKey createFromParcel(Parcel in) {
            return new AutoValue_ResultKey(in);
        }

        @Override
        public AutoValue_ResultKey[] newArray(int size) {
            return new AutoValue_ResultKey[size];
        }
    };
    /**
     * Class loader passed to readValue when the boxed action is read back.
     */
    private static final ClassLoader CL = AutoValue_ResultKey.class.getClassLoader();

    public AutoValue_ResultKey(int action) {
        super(action);
    }

    private AutoValue_ResultKey(Parcel in) {
        // Reads the value that writeToParcel wrote; the cast and the unboxing into the int
        // constructor require it to be an Integer.
        this(
                (Integer) in.readValue(CL));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Boxes the int so readValue returns an Integer; writing and reading must keep the same
        // order and type.
        dest.writeValue(getAction());
    }
}
