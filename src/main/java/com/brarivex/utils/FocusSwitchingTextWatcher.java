/*
 * Drives a row of one-character code boxes: each box gets its own watcher that knows the boxes
 * before and after it. Typing a character fills the box and moves focus forward, and clearing it
 * restores the outline and moves focus back.
 */
package com.brarivex.utils;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import com.brarivex.R;

/**
 * Meant to be attached to currentEditText, since the styling and focus changes are applied to that
 * field.
 */
public class FocusSwitchingTextWatcher implements TextWatcher {
    private EditText currentEditText;
    private final EditText nextViewToFocus;
    private final EditText previousViewToFocus;


    public FocusSwitchingTextWatcher(EditText editText, EditText nextViewToFocus, EditText previousViewToFocus) {
        this.currentEditText = editText;
        this.nextViewToFocus = nextViewToFocus;
        this.previousViewToFocus = previousViewToFocus;
    }

    @Override
    public void afterTextChanged(Editable editable) {
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        // charSequence is the whole field text, so typing a digit into an empty box gives length 1
        // and advances. Deleting it gives length 0 and steps back, and any other length, such as 2
        // from a paste, also steps back.
        if (charSequence.length() == 1) {
            currentEditText.setBackgroundResource(R.drawable.otp_round_fill);
            if (nextViewToFocus != null) {
                nextViewToFocus.requestFocus();
            }
        } else {
            currentEditText.setBackgroundResource(R.drawable.otp_round);
            if (nextViewToFocus != null) {
                nextViewToFocus.clearFocus();
            }
            if (previousViewToFocus != null) {
                previousViewToFocus.requestFocus();
            }
        }
    }
}
