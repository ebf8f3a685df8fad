/*
 * Shows long-duration Toast messages, either through a context passed per call or through the
 * context kept from the constructor.
 */
package com.brarivex.utils;

import android.content.Context;
import android.widget.Toast;

public class ToastView {

    Context context;

    public ToastView(Context context){
        this.context = context;
    }


    /**
     * Uses the context argument, not the stored field.
     */
    public void ToastShow(Context context, String string) {
        Toast.makeText(context, string, Toast.LENGTH_LONG).show();
    }
    /**
     * Relies on the context given to the constructor.
     */
    public void showMessage(String message) {
        Toast.makeText(context,message,Toast.LENGTH_LONG).show();
    }
}
