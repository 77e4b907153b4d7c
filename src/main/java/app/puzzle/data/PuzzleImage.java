package app.puzzle.data;

import android.graphics.Bitmap;

import com.mourrtec.twinpuzzle.activity.ModesActivity;

//represents a puzzle with its mode and level
public class PuzzleImage {
    /**
     * bitmap and mode stay null, and level stays 0, until a caller fills them in.
     */
    public Bitmap bitmap = null;
    public int level = 0;
    public ModesActivity.GameMode mode;
}
