/*
 * Concrete EnergyActionKey that can travel in a Parcel: writeToParcel stores the mode as a single
 * value, and the private Parcel constructor, reached through CREATOR, reads it back with this
 * class's loader to rebuild the key.
 */
package club.prinonor.pro.fragmentnavigation;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_EnergyActionKey extends $AutoValue_EnergyActionKey {

    public static final Parcelable.Creator<AutoValue_EnergyActionKey> CREATOR
            = new Parcelable.Creator<AutoValue_EnergyActionKey>() {
        @Override
        public AutoValue_EnergyActionKey createFromParcel(Parcel in) {
            return new AutoValue_EnergyActionKey(in);
        }

        @Override
        public AutoValue_EnergyActionKey[] newArray(int size) {
            return new AutoValue_EnergyActionKey[size];
        }
    };
    private static final ClassLoader CL = AutoValue_EnergyActionKey.class.getClassLoader();

    public AutoValue_EnergyActionKey(String mode) {
        super(mode);
    }

    private AutoValue_EnergyActionKey(Parcel in) {
        // The read is cast to String; because the constructor rejects null, any key that was
        // written had a non-null mode.
        this(
                (String) in.readValue(CL));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(getMode());
    }
}
