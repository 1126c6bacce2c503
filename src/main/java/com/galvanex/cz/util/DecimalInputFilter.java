/*
 * Keeps an EditText to a decimal with at most two fraction digits and 11 characters: a dot typed
 * into an empty field becomes "0.", a field holding just 0 accepts only a dot, and a second dot is
 * refused. Returning "" rejects the edit and null keeps it.
 */
package com.galvanex.cz.util;

import android.text.InputFilter;
import android.text.Spanned;

public class DecimalInputFilter implements InputFilter {

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        if (".".equals(source.toString()) && dest.toString().length() == 0) {
            return "0.";
        }
        if (dest.toString().equals("0") && !".".equals(source.toString())) {
            return "";
        }
        if (dest.toString().contains(".") && ".".equals(source.toString())) {
            return "";
        }

        if (dest.toString().contains(".")) {
            int index = dest.toString().indexOf(".");
            String str = dest.toString().substring(index);
            // The substring runs from the dot, so ".25" has length 3 and a third fraction digit is
            // refused.
            if (str.length() == 3) {
                return "";
            }
        }
        if (dest.toString().length() - (dend - dstart) + (end - start) > 11) {
            return "";
        }
        return null;
    }
}
