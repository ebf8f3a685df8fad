/*
 * Runs the forgot-password flow against the ApiStandIn server. An address is sent from
 * ForgotPasswordActivity, and the code the server issued, read with resetCodeOf, is typed into
 * OtpVerifyActivity. ChangePasswordActivity then sets a new password, which login must accept. The
 * private helpers build on each other (askForCode, then requestCode, then verifiedReset), so each
 * test starts at the step it checks. Every network step is awaited with waitFor, because replies
 * arrive on the main looper only while it is polled.
 */
package com.brarivex.authentication;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.brarivex.AppClass;
import com.brarivex.AppTestBase;
import com.brarivex.R;
import com.brarivex.dash.DashActivity;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.Robolectric;

public class PasswordResetTest extends AppTestBase {

    /** From the app's start: Forgot password, the address typed, SUBMIT tapped. */
    private ForgotPasswordActivity askForCode(String email) {
        LoginActivity login = (LoginActivity) startApp();
        click(login, R.id.txt_LoginActivity_txtForgotPassword);
        ForgotPasswordActivity forgot = nextOfType(login, ForgotPasswordActivity.class);
        type(forgot, R.id.edit_ForgotPasswordActivity_editEmailAddress, email);
        click(forgot, R.id.rel_ForgotPasswordActivity_relSubmit);
        return forgot;
    }

    private OtpVerifyActivity requestCode(String email) {
        ForgotPasswordActivity forgot = askForCode(email);
        // Waits for either outcome. A snackbar here means the server refused the address, and its
        // message becomes the failure reason.
        waitFor(() -> shadowOf(forgot).peekNextStartedActivity() != null || snackbar(forgot) != null);
        if (snackbar(forgot) != null) {
            throw new AssertionError(snackbar(forgot));
        }
        return nextOfType(forgot, OtpVerifyActivity.class);
    }

    private static void typeCode(OtpVerifyActivity otp, String code) {
        // Types one character into each of the four boxes in order, so the code must have at least
        // four characters or substring throws.
        int[] boxes = {R.id.edit_Otp_One, R.id.edit_Otp_Two, R.id.edit_Otp_Three, R.id.edit_Otp_Four};
        for (int i = 0; i < 4; i++) {
            type(otp, boxes[i], code.substring(i, i + 1));
        }
    }

    private ChangePasswordActivity verifiedReset() {
        OtpVerifyActivity otp = requestCode(ASHA);
        // Takes the current code for user id "1", the ASHA account, directly from the server
        // object, so no mailbox is needed.
        typeCode(otp, standIn.resetCodeOf("1"));
        click(otp, R.id.rel_VerifyOtp_relDONE);
        waitFor(() -> shadowOf(otp).peekNextStartedActivity() != null);
        return nextOfType(otp, ChangePasswordActivity.class);
    }

    @Test
    public void theMailedCodeOpensChangePasswordWithASession() {
        OtpVerifyActivity otp = requestCode(ASHA);
        // The message is the otp_messge string, one space, then the address that was submitted.
        assertEquals(otp.getString(R.string.otp_messge) + " " + ASHA, text(otp, R.id.txt_VerifyOtpActivity_txtMessage));
        type(otp, R.id.edit_Otp_One, "1");
        // Typing a digit moves focus to the next box, and clearing a box moves focus back one, as
        // the next assertions check.
        assertTrue(otp.findViewById(R.id.edit_Otp_Two).isFocused());
        type(otp, R.id.edit_Otp_Two, "2");
        assertTrue(otp.findViewById(R.id.edit_Otp_Three).isFocused());
        type(otp, R.id.edit_Otp_Two, "");
        assertTrue(otp.findViewById(R.id.edit_Otp_One).isFocused());

        String code = standIn.resetCodeOf("1");
        // Picks a wrong code that can never equal the real one: "1111" when the real code is
        // "0000", otherwise "0000".
        typeCode(otp, code.equals("0000") ? "1111" : "0000");
        click(otp, R.id.rel_VerifyOtp_relDONE);
        waitFor(() -> snackbar(otp) != null);
        assertEquals("Invalid verification code", snackbar(otp));

        typeCode(otp, code);
        click(otp, R.id.rel_VerifyOtp_relDONE);
        waitFor(() -> shadowOf(otp).peekNextStartedActivity() != null);
        assertEquals(ChangePasswordActivity.class.getName(), shadowOf(otp).getNextStartedActivity().getComponent().getClassName());
        // A verified code leaves a session behind: user id "1", a non-empty token, and the email
        // that asked for the code.
        assertEquals("1", AppClass.preferences.getValueFromPreferance("USERID"));
        assertFalse(AppClass.preferences.getValueFromPreferance("TOKEN").isEmpty());
        assertEquals(ASHA, AppClass.preferences.getValueFromPreferance("EMAIL"));
    }

    @Test
    public void anUnknownEmailGetsNoCode() {
        ForgotPasswordActivity forgot = askForCode("nobody@clinic.example");
        waitFor(() -> snackbar(forgot) != null);
        assertEquals("This email is not registered with us", snackbar(forgot));
        // Null shows that no code screen was opened after the refusal.
        assertNull(shadowOf(forgot).getNextStartedActivity());
    }

    @Test
    public void anAddressWithSubdomainsDigitsHyphensAndCapitalsCanAskForACode() {
        // The server's "not registered" reply proves that this address passed the app's format
        // check and was sent, rather than being stopped locally.
        ForgotPasswordActivity forgot = askForCode("Nobody@Mail.Clinic-2.example");
        waitFor(() -> snackbar(forgot) != null);
        assertEquals("This email is not registered with us", snackbar(forgot));
    }

    @Test
    public void resendWorksOnlyAfterTheWaitAndItsCodeIsTheValidOne() {
        OtpVerifyActivity otp = requestCode(ASHA);
        // Tapped without running the looper, right after the code was sent. The hidden progress
        // dialog shows that no request was made before the wait ran out.
        otp.findViewById(R.id.txt_VerifyOtpActivity_resendCode).performClick();
        assertFalse(otp.flowerdialog.isShowing());

        // Thirty-one seconds of simulated time outlast the resend wait, so the next tap sends a
        // request.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(31));
        click(otp, R.id.txt_VerifyOtpActivity_resendCode);
        waitFor(() -> snackbar(otp) != null);
        assertEquals("A verification code has been sent to your email", snackbar(otp));
        // Reads the code again after the resend and types it, so the test proves the newest code
        // is accepted.
        typeCode(otp, standIn.resetCodeOf("1"));
        click(otp, R.id.rel_VerifyOtp_relDONE);
        waitFor(() -> shadowOf(otp).peekNextStartedActivity() != null);
        assertEquals(ChangePasswordActivity.class.getName(), shadowOf(otp).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void changePasswordChecksLengthAndMatch() {
        ChangePasswordActivity change = verifiedReset();
        type(change, R.id.edit_ChangePasswordActivity_newPassword, "abc");
        type(change, R.id.edit_ChangePasswordActivity_ConfirmPasswordPassword, "abc");
        // "abc" has 3 characters, fewer than 6. The click is not followed by idling, so the hidden
        // dialog shows the length check rejected the input before any request.
        change.findViewById(R.id.rel_ChangePasswordActivity_relDONE).performClick();
        assertFalse(change.flowerdialog.isShowing());
        waitFor(() -> snackbar(change) != null);
        assertEquals("Please enter minimum 6 charecters", snackbar(change));
        // Clears the first snackbar before the mismatch check, so the second snackbar is not
        // queued behind it.
        letSnackbarGo();

        type(change, R.id.edit_ChangePasswordActivity_newPassword, "Newpass#1");
        type(change, R.id.edit_ChangePasswordActivity_ConfirmPasswordPassword, "Newpass#2");
        change.findViewById(R.id.rel_ChangePasswordActivity_relDONE).performClick();
        assertFalse(change.flowerdialog.isShowing());
        // Waits for this exact text, because a snackbar from the earlier step would otherwise
        // satisfy a simple non-null check.
        waitFor(() -> change.getString(R.string.password_dosent_match).equals(snackbar(change)));
    }

    @Test
    public void aChangedPasswordIsTheOneThatLogsIn() {
        ChangePasswordActivity change = verifiedReset();
        type(change, R.id.edit_ChangePasswordActivity_newPassword, "Newpass#1");
        type(change, R.id.edit_ChangePasswordActivity_ConfirmPasswordPassword, "Newpass#1");
        click(change, R.id.rel_ChangePasswordActivity_relDONE);
        // The screen finishes only after the server accepts the new password.
        waitFor(change::isFinishing);
        SuccessActivity success = nextOfType(change, SuccessActivity.class);
        click(success, R.id.rel_SuccessActivity_relLogin);
        Intent toLogin = shadowOf(success).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), toLogin.getComponent().getClassName());
        // Login is opened in a new task, as the flag check confirms.
        assertTrue((toLogin.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);

        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, toLogin).setup().get();
        type(login, R.id.edit_LoginActivity_editEmailAddress, ASHA);
        type(login, R.id.edit_LoginActivity_editPassword, ASHA_PASSWORD);
        click(login, R.id.rel_LoginActivity_signIN);
        waitFor(() -> snackbar(login) != null);
        // The old password is now refused, and the login screen stays open.
        assertEquals("Invalid email or password", snackbar(login));
        assertFalse(login.isFinishing());

        type(login, R.id.edit_LoginActivity_editPassword, "Newpass#1");
        click(login, R.id.rel_LoginActivity_signIN);
        waitFor(login::isFinishing);
        assertEquals(DashActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
    }
}
