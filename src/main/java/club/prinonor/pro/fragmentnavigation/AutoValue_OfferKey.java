/*
 * Concrete OfferKey that can be stored in a Parcel; it carries no properties, so CREATOR rebuilds
 * it from an empty read through the no-argument constructor.
 */
package club.prinonor.pro.fragmentnavigation;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_OfferKey extends $AutoValue_OfferKey {

    public static final Parcelable.Creator<AutoValue_OfferKey> CREATOR
            = new Parcelable.Creator<AutoValue_OfferKey>() {
        @Override
        public AutoValue_OfferKey createFromParcel(Parcel in) {
            return new AutoValue_OfferKey(in);
        }

        @Override
        public AutoValue_OfferKey[] newArray(int size) {
            return new AutoValue_OfferKey[size];
        }
    };
    private static final ClassLoader CL = AutoValue_OfferKey.class.getClassLoader();

    public AutoValue_OfferKey() {
        super();
    }

    private AutoValue_OfferKey(Parcel in) {
        this();
    }

    /**
     * Zero means the written parcel holds no file descriptors; here the parcel receives no data at
     * all.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
