package com.brarivex.utils;

import android.content.Context;

/**
 * Application-wide holder that AppClass builds at start; it keeps the context it was given.
 */
public class AppPreferance {
    Context context;

    public AppPreferance(Context context) {
        this.context = context;
    }
}
