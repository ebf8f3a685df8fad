package com.brarivex;

import static org.junit.Assert.assertEquals;

import com.brarivex.authentication.LoginActivity;
import com.brarivex.dash.DashActivity;

import org.junit.Test;

/** The start job: the manifest's launcher, under AppClass, leads to login or to the dashboard. */
public class AppStartTest extends AppTestBase {

    @Test
    public void withoutSessionTheSplashOpensLogin() {
        assertEquals(LoginActivity.class, startApp().getClass());
    }

    @Test
    public void withStoredSessionTheSplashOpensTheDashboard() {
        assertEquals(DashActivity.class, startSignedIn().getClass());
    }
}
