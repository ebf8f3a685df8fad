package com.brarivex.utils;

import com.brarivex.js_uttils.JsSystemHelper;

public class DateUtils {

    /**
     * Same job as JsSystemHelper.changeDateFormate, with the formats first and the date last.
     */
    public static String changeDateFormat(String fromFormat, String toFormat, String date) {
        return JsSystemHelper.changeDateFormate(date, fromFormat, toFormat);
    }
}
