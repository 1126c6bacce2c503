/*
 * Tests the two input filters by calling InputFilter.filter directly. type appends text at the end
 * of an existing field value. By the InputFilter contract, null accepts the input as typed, ""
 * rejects it and any other result replaces it.
 */
package com.galvanex.cz.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.text.SpannableStringBuilder;
import android.text.SpannedString;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class InputFiltersTest {

    private static CharSequence type(android.text.InputFilter filter, String typed, String before) {
        // dstart and dend both equal before.length(), so the text is inserted at the end and
        // nothing is replaced.
        return filter.filter(typed, 0, typed.length(), new SpannedString(before), before.length(), before.length());
    }

    @Test
    public void decimalFilterKeepsAmountsToTwoPlacesAndElevenDigits() {
        DecimalInputFilter filter = new DecimalInputFilter();
        // A lone "." in an empty field becomes "0.". A digit after a single "0" is refused, but
        // "." after "0" is accepted.
        assertEquals("0.", type(filter, ".", ""));
        assertEquals("", type(filter, "5", "0"));
        assertNull(type(filter, ".", "0"));
        assertEquals("", type(filter, ".", "1.5"));
        assertNull(type(filter, "5", "1.5"));
        assertEquals("", type(filter, "5", "1.25"));
        // "12345678901" already has eleven digits, so a twelfth is refused; at ten digits the
        // eleventh is still accepted.
        assertEquals("", type(filter, "1", "12345678901"));
        assertNull(type(filter, "1", "1234567890"));
    }

    @Test
    public void lengthFilterRefusesLeadingZeroAndNinthDigit() {
        LengthInputFilter filter = new LengthInputFilter();
        assertEquals("", type(filter, "0", ""));
        assertNull(type(filter, "0", "1"));
        // Seven digits plus one makes eight, which is allowed; with eight already there, the ninth
        // is refused.
        assertNull(type(filter, "9", "1234567"));
        assertEquals("", type(filter, "9", "12345678"));
    }

    @Test
    public void keyboardTextAndPastesAreCheckedLikeTypedDigits() {
        LengthInputFilter length = new LengthInputFilter();
        // Multi-character input such as a paste is checked as a whole: nine digits at once is
        // refused and eight is accepted, and an oversized decimal paste is refused the same way.
        assertEquals("", length.filter(new SpannableStringBuilder("0"), 0, 1, new SpannedString(""), 0, 0));
        assertEquals("", type(length, "123456789", ""));
        assertNull(type(length, "12345678", ""));
        DecimalInputFilter decimal = new DecimalInputFilter();
        assertEquals("0.", decimal.filter(new SpannableStringBuilder("."), 0, 1, new SpannedString(""), 0, 0));
        assertEquals("", type(decimal, "123456789012", ""));
    }
}
