/*
 * Runs one launch for a person to watch. The api.base property is set before the app object is
 * fetched or any screen is built, so every request goes to the ApiStandIn server. The splash is
 * built from the package's launch intent, the simulated clock is moved ahead so the splash's
 * delayed step runs, and the activity the splash started is built from its intent. After that, the
 * looper keeps running for a while so that network replies can update the screen before its text
 * is printed.
 */
package com.brarivex;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brarivex.authentication.SplashActivity;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.ApiStandIn;

/**
 * The start command's host (README): starts the API stand-in on 127.0.0.1 with its seed data,
 * then does what Android does at launch (AppClass, then the manifest's launcher activity), lets
 * the splash run and prints the screen reached and its visible text. Not part of the test run.
 */
@RunWith(RobolectricTestRunner.class)
public class AppHost {

    @Test
    public void start() throws Exception {
        // Integer.getInteger gives 8089 unless -Dstandin.port holds a number, for example
        // -Dstandin.port=9000.
        ApiStandIn standIn = new ApiStandIn(Integer.getInteger("standin.port", 8089));
        System.setProperty("api.base", standIn.baseUrl());
        System.out.println("API stand-in on " + standIn.baseUrl());
        AppClass app = (AppClass) RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity splash = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();
        System.out.println("Launched " + splash.getClass().getSimpleName() + ": " + visibleText(splash.getWindow().getDecorView()));
        // Moves Robolectric's clock ahead by SPLASH_DELAY milliseconds and runs the posts that
        // fall due by then. Without this step the splash never starts its next activity.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(SplashActivity.SPLASH_DELAY));
        Intent next = shadowOf(splash).getNextStartedActivity();
        Activity screen = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
        // About two seconds of real time, 100 rounds of 20 ms, during which replies from
        // background threads can reach the main looper and run.
        for (int i = 0; i < 100; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        System.out.println("Screen reached: " + screen.getClass().getSimpleName() + ": " + visibleText(screen.getWindow().getDecorView()));
        standIn.stop();
    }

    /**
     * Walks the view tree depth first. A view that is not VISIBLE drops its whole subtree, and an
     * empty TextView adds nothing, so a login screen gives text like "[Email] [LOGIN] ".
     */
    private static String visibleText(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return "";
        }
        StringBuilder text = new StringBuilder();
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            text.append('[').append(((TextView) view).getText()).append("] ");
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                text.append(visibleText(((ViewGroup) view).getChildAt(i)));
            }
        }
        return text.toString();
    }
}
