/*
 * Checks UnlockStore against the application's storage under Robolectric. Indexes 0, 6 and 12
 * start locked while 5 starts unlocked, and marking one index unlocked affects only that index in
 * that game mode.
 */
package app.monetize;

import static com.mourrtec.twinpuzzle.activity.ModesActivity.GameMode.CHALLENGE;
import static com.mourrtec.twinpuzzle.activity.ModesActivity.GameMode.CLASSIC;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class UnlockStoreTest {
    @Test
    public void everySixthImageIsLockedUntilUnlockedInItsOwnMode() {
        Context context = RuntimeEnvironment.getApplication();
        assertTrue(UnlockStore.isImageUnlocked(context, 5, CLASSIC));
        assertFalse(UnlockStore.isImageUnlocked(context, 0, CLASSIC));
        assertFalse(UnlockStore.isImageUnlocked(context, 6, CLASSIC));

        UnlockStore.markImageUnlocked(context, 6, CLASSIC);
        assertTrue(UnlockStore.isImageUnlocked(context, 6, CLASSIC));
        assertFalse(UnlockStore.isImageUnlocked(context, 6, CHALLENGE));
        // Unlocking 6 does not carry over to the next locked index, 12.
        assertFalse(UnlockStore.isImageUnlocked(context, 12, CLASSIC));
    }
}
