/*
 * Covers the profile screen opened from the dashboard avatar: reading and saving the doctor's
 * details, a refused save, and replacing the picture from the gallery or the camera. update taps
 * the save control and waits until the screen either closes after a save or shows a snackbar with
 * the refusal. The picture tests grant the storage and camera permissions before tapping, so the
 * media picker sheet opens. They then feed the picker's result back through the Robolectric shadow
 * and compare the bytes now served at the profile's dp URL. A last test refuses the permissions
 * through the Dexter prompt and expects no sheet.
 */
package com.brarivex.profile;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.MediaStore;

import com.brarivex.AppTestBase;
import com.brarivex.R;
import com.brarivex.dash.DashActivity;
import com.brarivex.js_uttils.JsMediaPickerBottomSheetDialog;
import com.karumi.dexter.DexterActivity;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

public class ProfileTest extends AppTestBase {
    /**
     * Lists the storage and camera permissions that pictureSheet grants before tapping the
     * picture.
     */
    private static final String[] PERMISSIONS = {Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA};

    private ProfileActivity openProfile() {
        DashActivity dash = startSignedIn();
        click(dash, R.id.img_DashActivity_imgUserProfilePic);
        ProfileActivity profile = nextOfType(dash, ProfileActivity.class);
        // The email is filled only after the details load, so openProfile uses it as the sign that
        // the screen is ready.
        waitFor(() -> !text(profile, R.id.txt_ProfileActivity_txtEmail).isEmpty());
        return profile;
    }

    private static void update(ProfileActivity profile) {
        click(profile, R.id.rel_ProfileActivity_relUpdateProfile);
        // Finishing marks a successful save and a snackbar marks a refused one; whichever comes
        // first ends the wait.
        waitFor(() -> profile.isFinishing() || snackbar(profile) != null);
    }

    @Test
    public void theProfileShowsAndSavesTheDoctorsDetails() {
        ProfileActivity profile = openProfile();
        assertEquals("My Profile", text(profile, R.id.txt_ToolbarTitle_txtTitle));
        assertEquals("Asha", text(profile, R.id.edit_ProfileActivity_editFirstName));
        assertEquals("Verma", text(profile, R.id.edit_ProfileActivity_editLastName));
        assertEquals("asha.verma@clinic.example", text(profile, R.id.txt_ProfileActivity_txtEmail));
        assertEquals("MBBS, MD (Medicine)", text(profile, R.id.txt_ProfileActivity_txtDigree));
        assertEquals("9876543210", text(profile, R.id.edit_ProfileActivity_editContactNumber));
        assertEquals("Verma Family Clinic", text(profile, R.id.edit_ProfileActivity_editClinicName));
        assertEquals("Pune", text(profile, R.id.edit_ProfileActivity_editCity));

        type(profile, R.id.edit_ProfileActivity_editFirstName, "Asha R.");
        type(profile, R.id.edit_ProfileActivity_editLastName, "Verma-Iyer");
        type(profile, R.id.edit_ProfileActivity_editContactNumber, "9123456780");
        type(profile, R.id.edit_ProfileActivity_editClinicName, "Iyer Health Centre");
        type(profile, R.id.edit_ProfileActivity_editCity, "Mumbai");
        type(profile, R.id.edit_ProfileActivity_editBio, "Physician and diabetologist.");
        update(profile);
        assertTrue(profile.isFinishing());

        // A fresh screen loads the details again, so every edited field, the bio included, shows
        // that it was stored.
        ProfileActivity reopened = openProfile();
        assertEquals("Asha R.", text(reopened, R.id.edit_ProfileActivity_editFirstName));
        assertEquals("Verma-Iyer", text(reopened, R.id.edit_ProfileActivity_editLastName));
        assertEquals("9123456780", text(reopened, R.id.edit_ProfileActivity_editContactNumber));
        assertEquals("Iyer Health Centre", text(reopened, R.id.edit_ProfileActivity_editClinicName));
        assertEquals("Mumbai", text(reopened, R.id.edit_ProfileActivity_editCity));
        assertEquals("Physician and diabetologist.", text(reopened, R.id.edit_ProfileActivity_editBio));
    }

    @Test
    public void aRefusedUpdateShowsTheMessageAndKeepsTheEdits() {
        ProfileActivity profile = openProfile();
        // "98-76" is rejected as a phone number, so the save stops with a message.
        type(profile, R.id.edit_ProfileActivity_editContactNumber, "98-76");
        type(profile, R.id.edit_ProfileActivity_editCity, "Mumbai");
        update(profile);
        assertEquals("Please enter a valid phone number", snackbar(profile));
        assertFalse(profile.isFinishing());
        // The screen stays open with the unsaved edits still in place.
        assertEquals("Mumbai", text(profile, R.id.edit_ProfileActivity_editCity));
        // A freshly opened profile still shows the old number, so nothing from the refused save
        // was stored.
        assertEquals("9876543210", text(openProfile(), R.id.edit_ProfileActivity_editContactNumber));
    }

    /** Taps the picture with the three permissions granted and returns the sheet that opens. */
    private static JsMediaPickerBottomSheetDialog pictureSheet(ProfileActivity profile) {
        // Granting first lets the tap go straight to the sheet instead of through a permission
        // prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PERMISSIONS);
        click(profile, R.id.img_ProfileActivity_imgUserImage);
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof JsMediaPickerBottomSheetDialog);
        return (JsMediaPickerBottomSheetDialog) ShadowDialog.getLatestDialog();
    }

    /** Uploads the picture the profile holds; returns the bytes the stand-in then serves at the dp URL. */
    private byte[] uploadAndFetchDp(ProfileActivity profile) throws Exception {
        // The save must succeed and close the screen before the new picture is read back.
        update(profile);
        assertTrue(profile.isFinishing());
        // currentDp is read after the save, so these are the bytes now served at the updated URL.
        try (InputStream in = new URL(currentDp()).openStream()) {
            return in.readAllBytes();
        }
    }

    private String currentDp() throws Exception {
        // Reads userdetails for user_id 1 directly from the HTTP service at standIn.baseUrl(),
        // bypassing the app.
        URL userdetails = new URL(standIn.baseUrl() + "/ws/v1/api_associate_doctor/userdetails?user_id=1");
        try (InputStream in = userdetails.openStream()) {
            String json = new String(in.readAllBytes(), "UTF-8");
            // The picture URL sits at response[0].userdetails.dp in the reply.
            return new org.json.JSONObject(json).getJSONArray("response").getJSONObject(0).getJSONObject("userdetails").getString("dp");
        }
    }

    @Test
    public void aPickedGalleryImageBecomesTheNewPicture() throws Exception {
        ProfileActivity profile = openProfile();
        // The old URL is kept to show that the upload changes it.
        String oldDp = currentDp();
        pictureSheet(profile).findViewById(R.id.txt_MediaPicker_txtGallery).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(profile).getNextStartedActivityForResult();
        // The gallery choice starts ACTION_PICK for a result with request code 1002, which the
        // shadow records but does not run.
        assertEquals(1002, pick.requestCode);
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());

        File picked = File.createTempFile("picked", ".png");
        // These exact bytes are expected back unchanged from the new dp URL.
        byte[] image = {(byte) 0x89, 'P', 'N', 'G', 13, 10, 26, 10, 1, 2, 3, 4, 5};
        Files.write(picked.toPath(), image);
        // The temporary file is returned as the result's data Uri.
        shadowOf(profile).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        byte[] served = uploadAndFetchDp(profile);
        // Both a new URL and identical bytes must hold, so serving the old picture again would
        // fail.
        assertNotEquals(oldDp, currentDp());
        assertArrayEquals(image, served);
    }

    @Test
    public void aCameraPhotoBecomesTheNewPicture() throws Exception {
        ProfileActivity profile = openProfile();
        pictureSheet(profile).findViewById(R.id.txt_MediaPicker_txtCamera).performClick();
        ShadowActivity.IntentForResult capture = shadowOf(profile).getNextStartedActivityForResult();
        // Camera capture uses request code 1 and passes the camera a content Uri to write into.
        assertEquals(1, capture.requestCode);
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.intent.getAction());
        assertEquals("content", ((Uri) capture.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT)).getScheme());
        // The sheet keeps the path of the file it created in a static field, and the test writes
        // the photo bytes into that file itself.
        File photo = new File(JsMediaPickerBottomSheetDialog.mCurrentPhotoPath);
        assertTrue(photo.exists());
        assertTrue(photo.getName().endsWith(".jpg"));

        byte[] image = {(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, 0x10, 0x20, 0x30, (byte) 0xFF, (byte) 0xD9};
        Files.write(photo.toPath(), image);
        // The result carries no data, so the uploaded bytes can only come from the file at
        // mCurrentPhotoPath.
        shadowOf(profile).receiveResult(capture.intent, Activity.RESULT_OK, null);
        assertArrayEquals(image, uploadAndFetchDp(profile));
    }

    @Test
    public void deniedPermissionsOpenNoSheet() {
        ProfileActivity profile = openProfile();
        // No permissions are granted here, so the tap starts Dexter's permission activity instead
        // of the sheet.
        click(profile, R.id.img_ProfileActivity_imgUserImage);
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent prompt = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // The prompt is built from the recorded intent so that its permission request can be
        // answered.
        DexterActivity dexter = Robolectric.buildActivity(DexterActivity.class, prompt).setup().get();
        ShadowActivity.PermissionsRequest request = shadowOf(dexter).getLastRequestedPermission();
        int[] denied = new int[request.requestedPermissions.length];
        // Every requested permission is denied, whatever the request's length.
        java.util.Arrays.fill(denied, PackageManager.PERMISSION_DENIED);
        dexter.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, denied);
        // Idling the main looper lets the callbacks triggered by the denial run before the check.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertFalse(ShadowDialog.getLatestDialog() instanceof JsMediaPickerBottomSheetDialog);
    }
}
