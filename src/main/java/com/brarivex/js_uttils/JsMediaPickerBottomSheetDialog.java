/*
 * Presents three choices in a bottom sheet: Camera creates a new image file, records its path in
 * the static mCurrentPhotoPath and starts a camera app writing into it; Gallery hands off to
 * JsSystemHelper; Cancel only closes. Each choice dismisses the sheet after acting. Results reach
 * the activity passed in, not the dialog, so that activity must handle request code 1 and read
 * mCurrentPhotoPath to find the photo.
 */
package com.brarivex.js_uttils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;

import androidx.core.content.FileProvider;

import com.brarivex.R;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.io.File;

/**
 * Bottom sheet offering Camera, Gallery and Cancel. The camera result comes back to the activity
 * with request code 1 and the photo at mCurrentPhotoPath; the gallery pick with 1002.
 */
public class JsMediaPickerBottomSheetDialog extends BottomSheetDialog {
    /**
     * Static so the path outlives the dialog, which is dismissed before the camera returns; each
     * camera launch overwrites it.
     */
    public static String mCurrentPhotoPath;
    private final Activity activity;

    public JsMediaPickerBottomSheetDialog(Context context, Activity activity) {
        super(context);
        this.activity = activity;
        setContentView(R.layout.bottom_sheet_media_picker);
        findViewById(R.id.txt_MediaPicker_txtCamera).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openCamera();
                dismiss();
            }
        });
        findViewById(R.id.txt_MediaPicker_txtGallery).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                JsSystemHelper.sendIntentToGallery(JsMediaPickerBottomSheetDialog.this.activity);
                dismiss();
            }
        });
        findViewById(R.id.txt_MediaPicker_txtCancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
    }

    private void openCamera() {
        File photoFile = JsSdcardUtils.returnImageFileName();
        mCurrentPhotoPath = photoFile.getAbsolutePath();
        // The camera app gets a content URI from the app's FileProvider under the authority
        // package name plus ".provider"; getUriForFile throws if no provider with that authority
        // covers the pictures folder.
        Uri photoUri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".provider", photoFile);
        Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);
        // Lets the receiving camera app write to that URI for this request only.
        cameraIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        // The host activity must match request code 1 in onActivityResult to know the file at
        // mCurrentPhotoPath is ready.
        activity.startActivityForResult(cameraIntent, 1);
    }
}
