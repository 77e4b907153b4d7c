/*
 * Inflates the modes layout and binds a CountdownTimer to this activity, then pauses that timer in
 * onPause and resumes it in onResume so it follows the activity's foreground state.
 */
package com.mourrtec.twinpuzzle.activity;

import android.app.Activity;
import android.os.Bundle;

import com.mourrtec.twinpuzzle.R;

import app.monetize.CountdownTimer;

//launcher activity: shows the play-time clock
public class ModesActivity extends Activity {
    //unlocks are kept apart per mode
    public enum GameMode {
        CLASSIC, CHALLENGE
    }

    private CountdownTimer timer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_modes);
        // Bound after setContentView, because the clock's ticks write into this layout's hour,
        // minute and second views.
        timer = CountdownTimer.bindAndStart(this, true);
    }

    @Override
    protected void onPause() {
        super.onPause();
        timer.pause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        timer.resume();
    }
}
