/*
 * Refuses a 0 typed into an empty field and any edit that would make the text longer than 8
 * characters, using current length minus the replaced span plus the inserted text.
 */
package com.galvanex.cz.util;

import android.text.InputFilter;
import android.text.Spanned;

public class LengthInputFilter implements InputFilter {

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        if ("0".equals(source.toString()) && dest.toString().length() == 0) {
            return "";
        }
        if (dest.toString().length() - (dend - dstart) + (end - start) > 8) {
            return "";
        }
        return null;
    }
}
