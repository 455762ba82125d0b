/*
 * Concrete ActionKey that can travel in a Parcel: writeToParcel writes the action id and then the
 * flag as boxed values, and the private Parcel constructor, reached through CREATOR, reads them
 * back in that order.
 */
package club.prinonor.pro.fragmentnavigation;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_ActionKey extends $AutoValue_ActionKey {

    public static final Parcelable.Creator<AutoValue_ActionKey> CREATOR
            = new Parcelable.Creator<AutoValue_ActionKey>() {
        @Override
        public AutoValue_ActionKey createFromParcel(Parcel in) {
            return new AutoValue_ActionKey(in);
        }

        @Override
        public AutoValue_ActionKey[] newArray(int size) {
            return new AutoValue_ActionKey[size];
        }
    };
    private static final ClassLoader CL = AutoValue_ActionKey.class.getClassLoader();

    public AutoValue_ActionKey(String actionId, boolean afterRewarded) {
        super(actionId, afterRewarded);
    }

    private AutoValue_ActionKey(Parcel in) {
        // Reads must keep the write order; the Boolean is unboxed into the constructor, and a null
        // id would throw in the superclass constructor.
        this(
                (String) in.readValue(CL),
                (Boolean) in.readValue(CL));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(getActionId());
        dest.writeValue(isAfterRewarded());
    }
}
