package com.brarivex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;


import com.brarivex.authentication.LoginActivity;
import com.brarivex.authentication.SplashActivity;
import com.brarivex.dash.DashActivity;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The start job: the manifest's launcher, under AppClass, leads to login or to the dashboard. */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    private String screenAfterSplash() {
        AppClass app = (AppClass) RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(SplashActivity.class.getName(), launch.getComponent().getClassName());
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(SplashActivity.SPLASH_DELAY));
        assertTrue(splash.isFinishing());
        return shadowOf(splash).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void withoutSessionTheSplashOpensLogin() {
        assertEquals(LoginActivity.class.getName(), screenAfterSplash());
    }

    @Test
    public void withStoredSessionTheSplashOpensTheDashboard() {
        AppClass.preferences.storeDataIntoPreFerance("USERID", "1");
        AppClass.preferences.storeDataIntoPreFerance("TOKEN", "token");
        assertEquals(DashActivity.class.getName(), screenAfterSplash());
    }
}
