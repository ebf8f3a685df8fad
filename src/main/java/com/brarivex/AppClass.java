/*
 * Sets up the process-wide singletons that activities read through static fields: preferences, the
 * Volley wrapper, snackbar and toast helpers, the network checker and a shared Gson. onCreate
 * fills these fields before any activity starts, so code elsewhere can read AppClass.preferences
 * or AppClass.networkConnectivity without null checks. It also registers the notification channel
 * that notifications posted on Android O and later need.
 */
package com.brarivex;

import android.app.Application;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

import com.google.gson.Gson;
import com.brarivex.api.VolleySingleton;
import com.brarivex.utils.AppPreferance;
import com.brarivex.utils.NetworkConnectivity;
import com.brarivex.utils.Preferences;
import com.brarivex.utils.SnackBarView;
import com.brarivex.utils.ToastView;

import java.util.Locale;

public class AppClass extends Application {
    public static AppClass instance;
    public static Preferences preferences;
    private Locale myLocale;
    public static VolleySingleton mVolleyInstance;
    public static SnackBarView snackBarView;
    public static NetworkConnectivity networkConnectivity;
    public static ToastView toastView;
    public static AppPreferance appPreferance;
    public static Gson gson;

    @Override
    public void onCreate() {
        super.onCreate();

        // Set first so that getInstance returns this object for any code that runs later in
        // startup.
        instance = this;
        preferences = new Preferences(this);
        appPreferance= new AppPreferance(this);
        // The helper checks the same static field, so the first call builds the wrapper and any
        // later call returns that one.
        mVolleyInstance = getVolleyInstance(this);
        initChannels(this);
        snackBarView=new SnackBarView();
        networkConnectivity = new NetworkConnectivity(this);
        toastView=new ToastView(getApplicationContext());

    }
    /**
     * Built on first call and then reused; code that reads the public gson field directly sees
     * null until this method has run once.
     */
    public static Gson getGson() {
        if (gson == null) {
            gson = new Gson();
        }
        return gson;
    }
    public static AppClass getInstance() {
        return instance;
    }


    private static synchronized VolleySingleton getVolleyInstance(Context context) {
        if (mVolleyInstance == null) {
            mVolleyInstance = new VolleySingleton(context);
        }
        return mVolleyInstance;
    }

    public void initChannels(Context context){
        // NotificationChannel exists only from API 26, so older devices return here and post
        // notifications without a channel.
        if(Build.VERSION.SDK_INT<Build.VERSION_CODES.O){
            return;
        }
        NotificationManager notificationManager= (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Notifications must use the id "default" to land in this channel; calling this again with
        // the same id does not add a second channel.
        NotificationChannel channel=new NotificationChannel("default",
                "ExampleClinic",NotificationManager.IMPORTANCE_DEFAULT);

        channel.setDescription("Channel description");
        notificationManager.createNotificationChannel(channel);
    }

}
