/*
 * Drives a CountdownTimer by hand instead of through its Timer. The scheduled timer is cancelled,
 * its hour, minute and second fields are set directly, and single ticks run on a worker thread
 * before the main looper is idled to apply view updates. A tick while the activity is paused
 * leaves the seconds at 59. One tick on the resumed activity rolls 0:59:59 over to 1:0:0 in the
 * views.
 */
package app.monetize;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import com.mourrtec.twinpuzzle.R;
import com.mourrtec.twinpuzzle.activity.ModesActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class CountdownTimerTest {
    @Test
    public void ticksReachTheViewsAndStopWhileTheActivityIsPaused() throws InterruptedException {
        ActivityController<ModesActivity> controller = Robolectric.buildActivity(ModesActivity.class).setup().pause();
        ModesActivity activity = controller.get();
        CountdownTimer clock = CountdownTimer.bindAndStart(activity, false);
        clock.timer.cancel();
        clock.hours = 0;
        clock.minutes = 59;
        clock.seconds = 59;
        // A second bind with false keeps the values just set, since the resumed tick still starts
        // from 0:59:59.
        CountdownTimer.bindAndStart(activity, false).timer.cancel();
        tick(clock);
        assertEquals(59, clock.seconds);

        controller.resume();
        tick(clock);
        assertEquals("1", text(activity, R.id.textViewHoursValue));
        assertEquals("0", text(activity, R.id.textViewMinutesValue));
        assertEquals("0", text(activity, R.id.textViewSecondsValue));

        // Binding with true, by contrast, brings hours and minutes back to zero.
        CountdownTimer.bindAndStart(activity, true).timer.cancel();
        assertEquals(0, clock.hours);
        assertEquals(0, clock.minutes);
    }

    //runs one tick off the main thread, as the Timer does, then lets the main thread draw it
    private static void tick(CountdownTimer clock) throws InterruptedException {
        Thread thread = new Thread(clock.task);
        thread.start();
        thread.join();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String text(ModesActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
