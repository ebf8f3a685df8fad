/*
 * Static helpers for an Android app: dp-to-pixel conversion, random and palette colors, toasts
 * through the app's shared toast view, reading and checking EditText input, date and number
 * formatting, soft keyboard control, and intents for navigation, camera and gallery. Two static
 * fields, rndForRandomColor and listColors, are created lazily on first use and can be released
 * again through setObjectNullFromSystemHelper with the ObjectsNeedsToBeNull constants.
 * sendIntentToCamera also writes shared state: it stores the new image file and its URI in static
 * fields of JsSdcardUtils before starting the capture with request code 1001. The other methods
 * keep no state and can be called in any order.
 */
package com.brarivex.js_uttils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.text.Html;
import android.util.Base64;
import android.util.Log;
import android.util.Patterns;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.core.content.FileProvider;

import com.brarivex.AppClass;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.Random;

import org.apache.commons.lang3.StringUtils;

@SuppressWarnings("ALL")
public class JsSystemHelper {

    /**
     * Created on first use by getRandomColor and set back to null by
     * setObjectNullFromSystemHelper(RANDOM).
     */
    private static Random rndForRandomColor;
    /**
     * Palette read by getNonRepetitiveColorFromYourColorList, which fills it with eight entries
     * when it is null; it is public so callers can replace it, and LISTCOLORS clears it.
     */
    public static ArrayList<Integer> listColors;

    // Static objects of this helper that can be cleared from memory via setObjectNullFromSystemHelper.
    public enum ObjectsNeedsToBeNull {
        LISTCOLORS, RANDOM
    }


    /**
     * Scales dp by the screen's horizontal dots per inch over the 160 baseline and rounds to the
     * nearest int, e.g. xdpi 320 and 10 dp give 20 px.
     */
    public static int dpToPx(Context context, int dp) {
        return Math.round(dp * (context.getResources().getDisplayMetrics().xdpi / 160.0F));
    }

    /**
     * Each channel is drawn uniformly from 0 to 255 and alpha is fixed at 255, so the color is
     * always opaque.
     */
    public static int getRandomColor() {
        if (rndForRandomColor == null) {
            rndForRandomColor = new Random();
        }
        rndForRandomColor = new Random();
        int red = rndForRandomColor.nextInt(256),
                green = rndForRandomColor.nextInt(256),
                blue = rndForRandomColor.nextInt(256);
        return Color.argb(255, red, green, blue);
    }

    /**
     * The list must be non-empty, because nextInt(0) throws IllegalArgumentException; a null list
     * throws NullPointerException.
     */
    public static <T> T getRandomValueFromList(ArrayList<T> list) {
        int random = new Random().nextInt(list.size());
        return list.get(random);
    }

    /**
     * Maps a position to a palette entry and wraps positions past the end, so the result is
     * listColors[position mod size] for non-negative positions.
     */
    public static int getNonRepetitiveColorFromYourColorList(int Current_Position) {
        if (listColors == null) {
            listColors = new ArrayList<>();
            listColors.add(Color.BLACK);
            listColors.add(Color.BLACK);
            listColors.add(Color.BLACK);
            listColors.add(Color.BLACK);
            listColors.add(Color.BLACK);
            listColors.add(Color.BLACK);
            listColors.add(Color.BLACK);
            listColors.add(Color.BLACK);
        }
        int SizeOfList = listColors.size();
        int colorCode = 0;
        for (int i = 0; i < SizeOfList; i++) {
            int p = Current_Position;
            // Positions past the end of the list wrap around by repeatedly subtracting its size
            for (int j = 0; j <= Current_Position; j++) {
                // A position inside the list matches index i directly; the inner loop is only left
                // early by break.
                if (Current_Position < SizeOfList) {
                    if (Current_Position == i) {
                        colorCode = listColors.get(i);
                        break;
                    }
                } else if (p >= 0) {
                    p = p - SizeOfList;
                    if (p == i) {
                        colorCode = listColors.get(i);
                        break;
                    }
                }
            }
        }
        // A negative position or an empty list finds no match and returns 0, which as an ARGB int
        // is fully transparent.
        return colorCode;
    }


    /**
     * Resolves the string resource id to text and shows it through the String overload.
     */
    public static void showToast(Context context, int message) {
        showToast(context.getString(message));
    }

    public static void showToast(String message) {
        // AppClass.toastView is dereferenced directly, so it must already be set when this runs.
        AppClass.toastView.showMessage(message);
    }

    public static boolean isNotEmptyEdittext(EditText Value) {
        // Whitespace-only text counts as non-empty here, and a null EditText throws.
        return StringUtils.isNotEmpty(Value.getText().toString());
    }

    public static String getStringFromView(EditText View) {
        // A null view gives "", so callers can compare the result without a null check.
        return View == null
                ? ""
                : View.getText().toString();
    }

    public static boolean checkPasswordMatch(EditText First_Editext, EditText Second_Editext) {
        // The comparison is exact and case-sensitive, and two null fields compare equal because
        // both give "".
        return getStringFromView(First_Editext).equals(getStringFromView(Second_Editext));
    }

    /**
     * Logs a Base64 SHA digest of each signing certificate of a fixed package. A missing package
     * logs a short debug line and returns, and an unavailable digest algorithm leaves the loop
     * with nothing logged.
     */
    public static void generateHashKey(Context context) {
        try {
            PackageInfo info = context.getPackageManager()
                    .getPackageInfo(
                            "com.datpharmacy",
                            PackageManager.GET_SIGNATURES);
            for (Signature signature : info.signatures) {
                // A new digest is made for each signature, so each hash covers only that
                // certificate's bytes.
                MessageDigest md = MessageDigest.getInstance("SHA");
                md.update(signature.toByteArray());
                // Base64.DEFAULT adds line breaks, including one at the end of the logged value.
                Log.e("MY KEY HASH:",
                        Base64.encodeToString(md.digest(), Base64.DEFAULT));
            }
        } catch (PackageManager.NameNotFoundException e) {
            Log.d("nope", "nope");
        } catch (NoSuchAlgorithmException e) {
        }

    }

    public static boolean isEmailValid(EditText EditText_Inwhich_We_want_to_Track) {
        return Patterns.EMAIL_ADDRESS.matcher(EditText_Inwhich_We_want_to_Track.getText().toString().trim()).matches();
    }

    /**
     * Parses Which_Date with From_Format and writes it again with To_Format, both in the English
     * locale so month names do not follow the device language. Only the parse and format are
     * inside the try: unparseable or null text prints a stack trace and returns "", while an
     * invalid pattern throws from the constructors.
     */
    public static String getDateInRequiredFormateForAll(String To_Format,
                                                        String From_Format,
                                                        String Which_Date) {
        SimpleDateFormat pickedDateFormat = new SimpleDateFormat(From_Format, Locale.ENGLISH);
        SimpleDateFormat requiredDateFormat = new SimpleDateFormat(To_Format, Locale.ENGLISH);
        String DateInRequiredFormat = "";
        try {
            DateInRequiredFormat = requiredDateFormat.format(pickedDateFormat.parse(Which_Date));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return DateInRequiredFormat;
    }


    public static String getFormattedDate(Date date) {
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        int dayOfMonth = cal.get(Calendar.DAY_OF_MONTH);
        // Days 11 to 18 take "th" before the last-digit rule, so 11, 12 and 13 do not become "st",
        // "nd" or "rd"; 21 has last digit 1 and gives "21st".
        if (dayOfMonth > 10 && dayOfMonth < 19)
            return new SimpleDateFormat("d'th' MMMM yyyy", Locale.ENGLISH).format(date);
        switch (dayOfMonth % 10) {
            case 1:
                return new SimpleDateFormat("d'st' MMMM yyyy", Locale.ENGLISH).format(date);
            case 2:
                return new SimpleDateFormat("d'nd' MMMM yyyy", Locale.ENGLISH).format(date);
            case 3:
                return new SimpleDateFormat("d'rd' MMMM yyyy", Locale.ENGLISH).format(date);
            default:
                return new SimpleDateFormat("d'th' MMMM yyyy", Locale.ENGLISH).format(date);
        }
    }

    public static void showKeyBoard(Context context) {
        InputMethodManager inputMethodManager = (InputMethodManager) context
                .getSystemService(Activity.INPUT_METHOD_SERVICE);
        // toggleSoftInput flips the current state instead of only showing, so calling this while
        // the keyboard is up can hide it.
        inputMethodManager.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
    }


    public static void hideSoftKeyBoard(Context Activity_Context, View View_Of_View) {
        // Any failure, such as a null view, is printed and not thrown to the caller.
        try {
            InputMethodManager imm = (InputMethodManager) Activity_Context
                    .getSystemService(Activity.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(View_Of_View.getWindowToken(), 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void setErrorToVew(EditText View, String message) {
        View.setError(message);
    }

    public static boolean isNotEmpty(CharSequence value) {
        // Treats null, zero length and the literals "null", " ", "none" and "(null)" as empty;
        // because equals is called on the CharSequence itself, only String inputs match those
        // literals.
        return (value != null && value.length() != 0 && !value.equals("null") && !value.equals(" ") && !value.equals("none") && !value.equals("") && !value.equals("(null)"));
    }

    public static Intent getIntentWithClearTop(Activity CurrentActivity, Class Next_Class) {
        Intent intent = new Intent(CurrentActivity, Next_Class);
        // These flags clear the existing task, so the new activity is the only one in it and Back
        // does not return to CurrentActivity.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
                | Intent.FLAG_ACTIVITY_NEW_TASK
                | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        return intent;
    }

    public static void sendIntentToCamera(Activity Activity_Context) {
        // A fresh file is created for every call and replaces any earlier MEDIA_FILE_ORIGINAL.
        JsSdcardUtils.MEDIA_FILE_ORIGINAL = JsSdcardUtils.returnImageFileName();

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            JsSdcardUtils.CAMERA_IMAGE_URI = FileProvider.getUriForFile(Activity_Context, Activity_Context.getPackageName() + ".provider", JsSdcardUtils.MEDIA_FILE_ORIGINAL);
        } else {
            JsSdcardUtils.CAMERA_IMAGE_URI = Uri.fromFile(JsSdcardUtils.MEDIA_FILE_ORIGINAL);
        }

        Intent camIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        camIntent.putExtra(MediaStore.EXTRA_OUTPUT, JsSdcardUtils.CAMERA_IMAGE_URI);
        // EXTRA_OUTPUT asks the camera app to write the full-size photo into that file, and the
        // result returns with request code 1001.
        Activity_Context.startActivityForResult(camIntent, 1001);
    }

    public static void sendIntentToGallery(Activity Activity_Context) {
        // Opens a picker over external image media; the result returns with request code 1002.
        Activity_Context.startActivityForResult(new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), 1002);
    }

    public static Bitmap scalingBitmapWithoutStreching(Bitmap MyScaledBitmap) {
        final int MAX_SIZE_DIMENSION = 1000;
        Bitmap Local_Scalinged_Bitmap;
        // The image is scaled only when both sides exceed 1000 px. The longer side becomes 1000
        // and the other keeps the ratio by integer division, e.g. 3000x2000 becomes 1000x666,
        // while 1500x800 is returned unchanged.
        if (MyScaledBitmap.getWidth() > MAX_SIZE_DIMENSION && MyScaledBitmap.getHeight() > MAX_SIZE_DIMENSION) {
            if (MyScaledBitmap.getWidth() > MyScaledBitmap.getHeight()) {
                Local_Scalinged_Bitmap = JsScalingUtilities.createScaledBitmap(MyScaledBitmap, MAX_SIZE_DIMENSION, MAX_SIZE_DIMENSION * MyScaledBitmap.getHeight() / MyScaledBitmap.getWidth(), JsScalingUtilities.ScalingLogic.FIT);
                // The input bitmap is recycled once scaled, so callers must use only the returned
                // bitmap afterwards.
                MyScaledBitmap.recycle();
            } else {
                Local_Scalinged_Bitmap = JsScalingUtilities.createScaledBitmap(MyScaledBitmap, MAX_SIZE_DIMENSION * MyScaledBitmap.getWidth() / MyScaledBitmap.getHeight(), MAX_SIZE_DIMENSION, JsScalingUtilities.ScalingLogic.FIT);
                MyScaledBitmap.recycle();
            }
            return Local_Scalinged_Bitmap;
        }

        return MyScaledBitmap;
    }

    // In this method, you should write the object which you are created.... and want to clear.
    public static void setObjectNullFromSystemHelper(ObjectsNeedsToBeNull wichObject) {
        // A null argument throws NullPointerException at the switch; a cleared object is rebuilt
        // by the next getRandomColor or palette call.
        switch (wichObject) {
            case RANDOM:
                rndForRandomColor = null;
                break;
            case LISTCOLORS:
                listColors = null;
                break;
            default:
                break;
        }
    }

    public static String getDecimalFormatedNumber(double number) {
        // Shows at most two decimals with no trailing zeros, e.g. 3.14159 gives "3.14" and 2.0
        // gives "2"; the separator follows the default locale.
        DecimalFormat df = new DecimalFormat("#.##");
        return df.format(number);
    }

    public static void setIntentWithTransAnimation(Activity currentActivity, Class nextActivity) {
        // Starts nextActivity with a plain intent and the default transition.
        currentActivity.startActivity(new Intent(currentActivity, nextActivity));
    }

    public static String html2text(String html) {
        // Strips tags and decodes entities, e.g. "<b>a&amp;b</b>" becomes "a&b".
        return Html.fromHtml(html).toString();
    }

    /**
     * Works like getDateInRequiredFormateForAll, but returns null when parsing fails and lets any
     * other exception propagate.
     */
    public static String changeDateFormate(String Date, String SourceFormat, String DestinationFormate) {
        SimpleDateFormat originalDateFormat = new SimpleDateFormat(SourceFormat, Locale.ENGLISH);
        SimpleDateFormat newDateFormat = new SimpleDateFormat(DestinationFormate, Locale.ENGLISH);
        String Date_changed = null;
        try {
            Date_changed = newDateFormat.format(originalDateFormat.parse(Date));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return Date_changed;
    }

    public static String getFormatedNumber(String stringWhichNeedToBeFormated) {
        // DecimalFormat applies only the last grouping size, which is 3, so 1234567 gives
        // "1,234,567"; text that is not an int throws NumberFormatException.
        DecimalFormat formatter = new DecimalFormat("#,##,###");
        return formatter.format(Integer.parseInt(stringWhichNeedToBeFormated));
    }

    /**
     * Reuses the current intent so its extras carry over, and suppresses transitions on both
     * finish and start so the restart looks instant.
     */
    public static void restartActivity(Activity currentActivity) {
        Intent intent = currentActivity.getIntent();
        currentActivity.overridePendingTransition(0, 0);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        currentActivity.finish();
        currentActivity.overridePendingTransition(0, 0);
        currentActivity.startActivity(intent);
    }
}
