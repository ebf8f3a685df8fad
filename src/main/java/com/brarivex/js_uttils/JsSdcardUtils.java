package com.brarivex.js_uttils;

import android.net.Uri;
import android.os.Environment;

import com.brarivex.AppClass;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Shared state of the picture being taken or picked, and the files that hold new pictures.
 */
public class JsSdcardUtils {
    public static File MEDIA_FILE_ORIGINAL;
    public static Uri CAMERA_IMAGE_URI;
    public static String ORIGINAL_IMAGE_PATH;

    /**
     * Creates a new, empty, time-stamped .jpg in the app's pictures folder and returns it.
     */
    public static File returnImageFileName() {
        File folder = AppClass.getInstance().getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        folder.mkdirs();
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss_SSS", Locale.ENGLISH).format(new Date());
        File imageFile = new File(folder, "IMG_" + timeStamp + ".jpg");
        try {
            imageFile.createNewFile();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return imageFile;
    }
}
