/*
 * A TextView that, when built from layout XML with attributes, loads the Heebo-Regular.ttf asset
 * and sets it with the bold style.
 */
package com.seltevo.miracastreceiverapp.assistantalltv.musicplayer;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;

public class HeeboRegular extends TextView {
    public HeeboRegular(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        Typeface typeface = Typeface.createFromAsset(getContext().getAssets(), "Heebo-Regular.ttf");
        setTypeface(typeface, Typeface.BOLD);
    }
}
