/*
 * Plain holder pairing a label and bitmap with the click listener to run.
 */
package com.jalvito.sharesdk;

import android.graphics.Bitmap;
import android.view.View;

public class CustomerLogo {
    public String label;
    public Bitmap logo;
    public View.OnClickListener listener;
}
