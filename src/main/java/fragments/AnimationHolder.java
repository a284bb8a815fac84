package fragments;

import android.view.View;
import android.view.animation.Animation;

/**
 * The player's album art and its rotation, set by PlayerActivity so PlayerService can stop and
 * restart the rotation from the play/pause action.
 */
public class AnimationHolder {
    public static View albumArt;
    public static Animation rotateAnimation;
}
