package app.monetize;

import android.content.Context;
import android.content.SharedPreferences;

import com.mourrtec.twinpuzzle.activity.ModesActivity;

/*
* Recording if an image has been unlocked for the user globally
* We unlock an image by modulating % unlockInterval
* */

public class UnlockStore  {
    /**
     * Index 0 is a multiple of 6, so the first image also starts locked. For example 5 is free, 6
     * and 12 are locked.
     */
    private static int unlockInterval = 6; //only images where index % 6 == 0 start locked

    public static boolean isImageUnlocked(Context context, final int index, final ModesActivity.GameMode mode) {
        SharedPreferences prefs = context.getSharedPreferences((String) null, Context.MODE_PRIVATE);

        // Only the key's presence is checked, never its value. It unlocks just this index and mode
        // pair.
        if(prefs.contains("Imgv2" + index + "mode" + mode.toString() + ": " + "Unlocked")) {
            return true;
        }

        //every image that is not a multiple of the interval is free
        if(index % unlockInterval != 0 ) {
            return true;
        }
        return false;
    }

    public static void markImageUnlocked(Context context, final int index, final ModesActivity.GameMode mode) {
        SharedPreferences prefs = context.getSharedPreferences((String) null, Context.MODE_PRIVATE);

        // Skips the write when the key already exists. commit writes synchronously.
        if(!prefs.contains("Imgv2" + index + "mode" + mode.toString() + ": " + "Unlocked")) {
            SharedPreferences.Editor editor = prefs.edit();

            editor.putBoolean("Imgv2" + index + "mode" + mode.toString() + ": " + "Unlocked", true);
            editor.commit();
		}

    }
}
