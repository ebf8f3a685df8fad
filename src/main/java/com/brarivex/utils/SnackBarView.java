/*
 * Shows a long-duration Snackbar over the current Activity's content view, restyled with a white
 * background and primary-colour text.
 */
package com.brarivex.utils;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.google.android.material.snackbar.Snackbar;
import com.brarivex.R;

public class SnackBarView {

    public void snackBarShow(Context context, String string) {
        // The context must be an Activity, because it is cast to reach its content view; any other
        // context throws ClassCastException.
        Snackbar snackbar = Snackbar.make(((Activity) context).findViewById(android.R.id.content), string, Snackbar.LENGTH_LONG);
        View sbView = snackbar.getView();
        sbView.setBackgroundColor(ContextCompat.getColor(context, R.color.white));
        // The message TextView is found by the Material library's own id, so the text colour can
        // be changed after the default styling is applied.
        TextView textView = sbView.findViewById(com.google.android.material.R.id.snackbar_text);
        textView.setTextColor(ContextCompat.getColor(context, R.color.colorPrimary));
        snackbar.show();
    }
}
