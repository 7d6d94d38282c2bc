/*
 * Stand-in for the Ticker library's 1.x TickerView (the registry serves only 2.x, whose API the code
 * does not call): a text view for changing numbers. It keeps the character list and interpolator it
 * is given and shows each new text at once (no scrolling animation).
 */
package com.robinhood.ticker;

import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.Interpolator;
import android.widget.TextView;

public class TickerView extends TextView {
    private char[] characterList = f.a();
    private Interpolator interpolator;

    public TickerView(Context context) {
        super(context);
    }

    public TickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TickerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** The characters that would scroll into each other; others change at once. */
    public void setCharacterList(char[] characterList) {
        this.characterList = characterList;
    }

    public char[] getCharacterList() {
        return characterList;
    }

    public void setAnimationInterpolator(Interpolator interpolator) {
        this.interpolator = interpolator;
    }

    public Interpolator getAnimationInterpolator() {
        return interpolator;
    }
}
