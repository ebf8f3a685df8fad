package com.brarivex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brarivex.authentication.SplashActivity;
import com.brarivex.dash.DashActivity;
import com.bumptech.glide.Glide;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

import java.io.IOException;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import standin.ApiStandIn;

/** Runs the app under Robolectric against a fresh API stand-in on 127.0.0.1 for every test. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    protected static final String ASHA = "asha.verma@clinic.example";
    protected static final String ASHA_PASSWORD = "Asha@2026";
    protected ApiStandIn standIn;

    @Before
    public void startStandIn() throws IOException {
        standIn = new ApiStandIn(0);
        System.setProperty("api.base", standIn.baseUrl());
    }

    @After
    public void stopStandIn() {
        letSnackbarGo();
        Glide.tearDown();
        standIn.stop();
        System.clearProperty("api.base");
    }

    /**
     * Lets a snackbar still showing time out and leave. Material's SnackbarManager serves the whole
     * process and holds a snackbar waiting behind a showing one by a weak reference only, so a
     * garbage collection while the first one leaves drops the next one unshown.
     */
    protected static void letSnackbarGo() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
    }

    /** Lets the main looper run, Volley's answers included, until the condition holds. */
    protected static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                fail("timed out waiting");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Starts the app from its launcher, as its host does, and returns the screen the splash opens. */
    protected Activity startApp() {
        AppClass app = (AppClass) RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(SplashActivity.class.getName(), launch.getComponent().getClassName());
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(SplashActivity.SPLASH_DELAY));
        assertTrue(splash.isFinishing());
        return next(splash);
    }

    /** Starts the app with the seed doctor's session stored, as after an earlier login. */
    protected DashActivity startSignedIn() {
        return startSignedIn("1", "Asha", "Verma");
    }

    protected DashActivity startSignedIn(String userId, String firstName, String lastName) {
        AppClass.preferences.storeDataIntoPreFerance("USERID", userId);
        AppClass.preferences.storeDataIntoPreFerance("TOKEN", "stored-token");
        AppClass.preferences.storeDataIntoPreFerance("FIRST_NAME", firstName);
        AppClass.preferences.storeDataIntoPreFerance("LAST_NAME", lastName);
        return (DashActivity) startApp();
    }

    /** Lays a list out tall enough that every row of its adapter is bound, and returns row i. */
    protected static View row(RecyclerView list, int i) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(100000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 100000);
        return list.findViewHolderForAdapterPosition(i).itemView;
    }

    protected static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /** Does what a pull on a SwipyRefreshLayout ends in: its listener gets the pull's direction. */
    protected static void pull(SwipyRefreshLayout layout, SwipyRefreshLayoutDirection direction) {
        ((SwipyRefreshLayout.OnRefreshListener) ReflectionHelpers.getField(layout, "mListener")).onRefresh(direction);
    }

    /** Builds and shows the activity that the given one started last; fails when it started none. */
    @SuppressWarnings("unchecked")
    protected static <T extends Activity> T next(Activity from) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (intent == null) {
            fail(from.getClass().getSimpleName() + " started no activity");
        }
        try {
            Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
            return Robolectric.buildActivity(type, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    protected static <T extends Activity> T nextOfType(Activity from, Class<T> expected) {
        T next = next(from);
        assertEquals(expected, next.getClass());
        return next;
    }

    protected static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /** Taps the view that opens a date picker, picks the date (month from 0) and confirms. */
    protected static void pickDate(Activity activity, int id, int year, int month, int day) {
        click(activity, id);
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(year, month, day);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static String text(Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }

    /** The message of the snackbar showing last on the activity, or null. */
    protected static String snackbar(Activity activity) {
        return lastSnackbar(activity.getWindow().getDecorView());
    }

    private static String lastSnackbar(View view) {
        String found = null;
        if (view.getId() == com.google.android.material.R.id.snackbar_text) {
            found = ((TextView) view).getText().toString();
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                String inChild = lastSnackbar(((ViewGroup) view).getChildAt(i));
                found = inChild != null ? inChild : found;
            }
        }
        return found;
    }
}
