/*
 * Checks that FragmentStateCreator rebuilds a FragmentManagerState from its parcel form and makes
 * arrays of the right type and length.
 */
package android.support.v4.app;

import static org.junit.Assert.*;

import android.os.Parcel;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FragmentStateCreatorTest {
    @Test
    public void rebuildsStateFromParcelAndMakesArrays() {
        FragmentManagerState s = new FragmentManagerState();
        s.mAdded = new int[]{3, 5};
        Parcel p = Parcel.obtain();
        s.writeToParcel(p, 0);
        // Rewinds the parcel so createFromParcel reads from the start of what writeToParcel wrote.
        p.setDataPosition(0);
        FragmentStateCreator c = new FragmentStateCreator();
        assertArrayEquals(s.mAdded, ((FragmentManagerState) c.createFromParcel(p)).mAdded);
        // The cast also checks that newArray returns a FragmentManagerState[] and not a plain
        // Object[].
        assertEquals(2, ((FragmentManagerState[]) c.newArray(2)).length);
    }
}
