/*
 * Checks the login screen reached from the app's launch. The success path stores the session and
 * opens DashActivity. Other tests cover server refusals, the email format check that blocks a
 * request, having no network, an unreachable or malformed server, the password eye, list storage
 * in preferences, and logout from the dashboard menu. Each test reads the outcome from the
 * flowerdialog progress dialog, the snackbar text, the stored preferences and the next started
 * activity.
 */
package com.brarivex.authentication;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.widget.EditText;
import android.widget.ImageView;

import com.brarivex.AppClass;
import com.brarivex.AppTestBase;
import com.brarivex.R;
import com.brarivex.dash.DashActivity;
import com.brarivex.utils.Preferences;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

import org.junit.Test;
import org.robolectric.shadows.ShadowPopupMenu;

public class SignInTest extends AppTestBase {

    private LoginActivity typeLogin(String email, String password) {
        LoginActivity login = (LoginActivity) startApp();
        type(login, R.id.edit_LoginActivity_editEmailAddress, email);
        type(login, R.id.edit_LoginActivity_editPassword, password);
        return login;
    }

    @Test
    public void validLoginStoresTheSessionAndOpensTheDashboard() {
        LoginActivity login = typeLogin(ASHA, ASHA_PASSWORD);
        // Before sign-in, the LOGIN label is drawn in the white colour resource.
        assertEquals(login.getColor(R.color.white), ((android.widget.TextView) login.findViewById(R.id.txt_LoginActivity_txtLOGIN)).getCurrentTextColor());
        click(login, R.id.rel_LoginActivity_signIN);
        // The login screen finishing marks a successful sign-in, so the stored session values are
        // read only after it.
        waitFor(login::isFinishing);
        assertEquals("1", AppClass.preferences.getValueFromPreferance("USERID"));
        assertFalse(AppClass.preferences.getValueFromPreferance("TOKEN").isEmpty());
        assertEquals("Asha", AppClass.preferences.getValueFromPreferance("FIRST_NAME"));
        assertEquals("Verma", AppClass.preferences.getValueFromPreferance("LAST_NAME"));
        assertEquals(DashActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void wrongPasswordShowsTheServersMessage() {
        LoginActivity login = typeLogin(ASHA, "not-her-password");
        click(login, R.id.rel_LoginActivity_signIN);
        waitFor(() -> snackbar(login) != null);
        assertEquals("Invalid email or password", snackbar(login));
        assertFalse(login.isFinishing());
    }

    @Test
    public void anEmailThatDoesNotMatchKeepsSignInOff() {
        // "asha.verma@clinic" has no dot after the @. The dialog is checked before idling to show
        // that no request started. After idling, no activity and no snackbar shows that the
        // rejection is silent.
        LoginActivity login = typeLogin("asha.verma@clinic", ASHA_PASSWORD);
        login.findViewById(R.id.rel_LoginActivity_signIN).performClick();
        assertFalse(login.flowerdialog.isShowing());
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(login).getNextStartedActivity());
        assertNull(snackbar(login));
    }

    @Test
    public void anAddressWithSubdomainsDigitsHyphensAndCapitalsCanSignIn() {
        LoginActivity login = typeLogin("Nobody@Mail.Clinic-2.example", ASHA_PASSWORD);
        click(login, R.id.rel_LoginActivity_signIN);
        waitFor(() -> snackbar(login) != null);
        assertEquals("Invalid email or password", snackbar(login));
    }

    @Test
    public void withoutNetworkTheLoginSaysSo() {
        LoginActivity login = typeLogin(ASHA, ASHA_PASSWORD);
        // With no active network the app looks offline, and the snackbar is present with no
        // waiting, because the check happens before any request.
        shadowOf((ConnectivityManager) login.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        click(login, R.id.rel_LoginActivity_signIN);
        assertEquals(login.getString(R.string.nonetwork), snackbar(login));
        assertFalse(login.isFinishing());
    }

    @Test
    public void anUnreachableServerEndsTheWaitAndKeepsTheLogin() {
        LoginActivity login = typeLogin(ASHA, ASHA_PASSWORD);
        // Changed after startApp and before the tap. Requests now go to port 1 on the loopback
        // address, where they are expected to fail.
        System.setProperty("api.base", "http://127.0.0.1:1");
        login.findViewById(R.id.rel_LoginActivity_signIN).performClick();
        assertTrue(login.flowerdialog.isShowing());
        waitFor(() -> !login.flowerdialog.isShowing());
        assertFalse(login.isFinishing());
        // After the failure USERID is still "0", the same value logout leaves, so no session was
        // stored.
        assertEquals("0", AppClass.preferences.getValueFromPreferance("USERID"));
    }

    @Test
    public void aReplyWithoutTheResponseArrayEndsTheWait() throws IOException {
        // A local server on a free port (0) answers every path with the two-byte body "{}". That
        // body is valid JSON but has no response array, and the length of 2 matches the bytes
        // written.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            exchange.sendResponseHeaders(200, 2);
            exchange.getResponseBody().write("{}".getBytes(StandardCharsets.UTF_8));
            exchange.close();
        });
        server.start();
        try {
            LoginActivity login = typeLogin(ASHA, ASHA_PASSWORD);
            System.setProperty("api.base", "http://127.0.0.1:" + server.getAddress().getPort());
            login.findViewById(R.id.rel_LoginActivity_signIN).performClick();
            assertTrue(login.flowerdialog.isShowing());
            waitFor(() -> !login.flowerdialog.isShowing());
            assertFalse(login.isFinishing());
        } finally {
            // Stopping in finally frees the server even when an assertion fails.
            server.stop(0);
        }
    }

    @Test
    public void theEyeShowsAndHidesThePassword() {
        LoginActivity login = typeLogin(ASHA, ASHA_PASSWORD);
        EditText password = login.findViewById(R.id.edit_LoginActivity_editPassword);
        ImageView eye = login.findViewById(R.id.img_LoginActivity_imgPasswordHideShow);
        // The password starts masked. Each tap on the eye swaps the transformation and the
        // eye_visible or eye_hide icon, so two taps return to the start.
        assertTrue(password.getTransformationMethod() instanceof PasswordTransformationMethod);
        click(login, R.id.img_LoginActivity_imgPasswordHideShow);
        assertTrue(password.getTransformationMethod() instanceof HideReturnsTransformationMethod);
        assertEquals(R.drawable.eye_visible, shadowOf(eye.getDrawable()).getCreatedFromResId());
        click(login, R.id.img_LoginActivity_imgPasswordHideShow);
        assertTrue(password.getTransformationMethod() instanceof PasswordTransformationMethod);
        assertEquals(R.drawable.eye_hide, shadowOf(eye.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void aSavedListOfModelsReadsBackAsThoseModels() {
        ArrayList<LoginModel> saved = new ArrayList<>();
        // Saves a list of one LoginModel under PRODUCT_LIST. Reading it back with the element
        // class given yields real LoginModel objects, as the getter call on the first item shows.
        saved.add(AppClass.getGson().fromJson("{\"user_id\":\"1\",\"first_name\":\"Asha\"}", LoginModel.class));
        AppClass.preferences.setList(Preferences.PRODUCT_LIST, saved);
        ArrayList<LoginModel> read = AppClass.preferences.getList(Preferences.PRODUCT_LIST, LoginModel.class);
        assertEquals("Asha", read.get(0).getFirst_name());
    }

    @Test
    public void logoutFromTheMoreMenuClearsTheSession() {
        DashActivity dash = startSignedIn();
        click(dash, R.id.nav_more);
        // Calls the popup's click listener directly with the more_logout item, just as a tap on
        // that menu entry would.
        shadowOf(ShadowPopupMenu.getLatestPopupMenu()).getOnMenuItemClickListener()
                .onMenuItemClick(ShadowPopupMenu.getLatestPopupMenu().getMenu().findItem(R.id.more_logout));
        assertEquals("0", AppClass.preferences.getValueFromPreferance("USERID"));
        assertEquals("", AppClass.preferences.getValueFromPreferance("TOKEN"));
        Intent next = shadowOf(dash).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        // FLAG_ACTIVITY_CLEAR_TASK clears the old task when login starts, so Back cannot return to
        // the dashboard.
        assertTrue((next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        assertTrue(dash.isFinishing());
    }
}
