/*
 * Wraps one private SharedPreferences file for the app's user and session values, addressed
 * through the string key constants declared here. Single strings are written with
 * storeDataIntoPreFerance and read back with getValueFromPreferance. Lists are stored as one Gson
 * JSON string per key and rebuilt with getList, which needs the element class. clearPrefs wipes
 * the whole file.
 */
package com.brarivex.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.brarivex.AppClass;

import java.lang.reflect.Type;
import java.util.ArrayList;

public class Preferences {
    /**
     * Name of the single preference file that every key in this class is stored in.
     */
    public static final String PREF_NAME = "DatPharmacy";
    public static final String ANSWERS = "ANSWERS";
    public static final String BOI = "BOI";
    public static final String COUNTRY_CODE = "COUNTRY_CODE";
    public static final String DATE_OF_BIRTH = "DATE_OF_BIRTH";
    public static final String DOB = "DOB";
    public static final String EMAIL = "EMAIL";
    public static final String PHONE = "PHONE";
    public static final String USER_NAME = "USER_NAME";
    public static final String FIRST_NAME = "FIRST_NAME";
    public static final String GENDER = "GENDER";
    public static final String LAST_NAME = "LAST_NAME";
    public static final String THUMB = "THUMB";
    public static final String FCM_DEVICE_TOKEN = "FCM_DEVICE_TOKEN";
    public static final String FIRST_NAME_AR = "FIRST_NAME_AR";
    public static final String LAST_NAME_AR = "LAST_NAME_AR";
    public static final String EMAIL_AR = "EMAIL_AR";
    public static final String PRODUCT_LIST = "PRODUCT_LIST";
    public static final String PROFILE_PIC = "PROFILE_PIC";
    public static final String TOKEN = "TOKEN";
    public static final String FACEBOOK_ID = "FACEBOOK_ID";
    public static final String USERID = "USERID";
    public static final String ADDRESS = "ADDRESS";
    public static final String LATITUDE = "LATITUDE";
    public static final String LONGITUDE = "LONGITUDE";
    public static final String IS_PAASWORD = "IS_PAASWORD";
    public static final String FROM_PRESCRIPTION = "FROM_PRESCRIPTION";
    public static final String NOTIFICATION = "NOTIFICATION";
    public static final String IS_PPASWWORD_SET = "IS_PPASWWORD_SET";
    public static final String EXPERTISE = "EXPERTISE";
    public static final String FOLLOWERS = "FOLLOWERS";
    public static final String FOLLOWINGS = "FOLLOWINGS";
    public static final String PUSHNOTIFICATIONALLOWED = "PUSHNOTIFICATIONALLOWED";
    public static final String VERIFICATION_PANDING = "VERIFICATION_PANDING";
    public static final String AVAILBLE_DOCTOR_CONSULTATION = "AVAILBLE_DOCTOR_CONSULTATION";
    Context context;
    SharedPreferences prefs;
    /**
     * Shared by the write methods, but each one takes a fresh editor from prefs.edit() before
     * writing.
     */
    SharedPreferences.Editor editor;
    /**
     * MODE_PRIVATE keeps the file readable only by this app.
     */
    int PRIVATE_MODE = Context.MODE_PRIVATE;


    public Preferences(Context context) {
        this.context = context;
        prefs = this.context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
    }


    /**
     * Removes every key at once, which is what LogOutUtils relies on; apply() writes to disk in
     * the background.
     */
    public void clearPrefs() {
        editor = prefs.edit();
        editor.clear();
        editor.apply();
    }

    public void storeDataIntoPreFerance(String key, String value) {
        editor = prefs.edit();
        editor.putString(key, value);
        editor.apply();
    }

    public String getValueFromPreferance(String key) {
        // A missing user id reads as "0" so callers can compare it numerically, while every other
        // missing key reads as "".
        if (key.equals(Preferences.USERID)) {
            return prefs.getString(key, "0");
        }
        return prefs.getString(key, "");
    }

    /**
     * Turns the whole list into one JSON array string, for example ["a","b"], under the given key.
     * commit() writes synchronously, unlike the apply() calls in the other writers.
     */
    public <T> void setList(String key, ArrayList<T> list) {
        String json = new Gson().toJson(list);
        editor = prefs.edit();
        editor.putString(key, json);
        editor.commit();
    }

    /**
     * The element class is passed in, because T alone is erased and Gson would give back maps.
     */
    public <T> ArrayList<T> getList(String key, Class<T> elementClass) {
        // Builds the type ArrayList<elementClass>; for String.class this is ArrayList<String>.
        Type type = TypeToken.getParameterized(ArrayList.class, elementClass).getType();
        @SuppressWarnings("unchecked")
        ArrayList<T> list = (ArrayList<T>) AppClass.getGson().fromJson(prefs.getString(key, ""), type);
        // Callers always get a non-null list, empty when nothing was stored.
        if (list == null) {
            return new ArrayList<>();
        }
        return list;
    }
}
