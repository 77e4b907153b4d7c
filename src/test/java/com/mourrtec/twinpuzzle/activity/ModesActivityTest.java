/*
 * Launches the real ModesActivity and polls its seconds view for up to 100 rounds, sleeping 50 ms
 * and idling the main looper each time so posted updates reach the view. It then prints the shown
 * time and fails if the seconds never reached 2.
 */
package com.mourrtec.twinpuzzle.activity;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import com.mourrtec.twinpuzzle.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

//the start: launches the app's launcher activity and waits for its clock to count on
@RunWith(RobolectricTestRunner.class)
public class ModesActivityTest {
    @Test
    public void launchShowsThePlayTimeCountingOn() throws InterruptedException {
        ModesActivity activity = Robolectric.buildActivity(ModesActivity.class).setup().get();
        TextView seconds = activity.findViewById(R.id.textViewSecondsValue);
        for (int i = 0; i < 100 && count(seconds) < 2; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        TextView hours = activity.findViewById(R.id.textViewHoursValue);
        TextView minutes = activity.findViewById(R.id.textViewMinutesValue);
        System.out.println("ModesActivity shows " + hours.getText() + ":" + minutes.getText() + ":" + seconds.getText());
        assertTrue(count(seconds) >= 2);
    }

    private static int count(TextView view) {
        // An empty view, as before the first tick is drawn, counts as zero instead of failing to
        // parse.
        return view.length() == 0 ? 0 : Integer.parseInt(view.getText().toString());
    }
}
