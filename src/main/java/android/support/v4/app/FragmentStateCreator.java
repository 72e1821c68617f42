/*
 * Parcelable creator that rebuilds FragmentManagerState objects from a Parcel; the untyped
 * createFromParcel and newArray calls forward to the typed readState and newStateArray.
 */
package android.support.v4.app;

import android.os.Parcel;
import android.os.Parcelable;

public final class FragmentStateCreator implements Parcelable.Creator {
    @Override
    public Object createFromParcel(Parcel parcel) {
        return this.readState(parcel);
    }

    @Override
    public Object[] newArray(int size) {
        return this.newStateArray(size);
    }


    public FragmentManagerState readState(Parcel parcel) {
        return new FragmentManagerState(parcel);
    }

    public FragmentManagerState[] newStateArray(int size) {
        return new FragmentManagerState[size];
    }
}
