/*
 * Tests the shared helpers for preferences, time formatting, money formatting and number parsing.
 * The first test writes and reads values of each type through SPUtils and SPOUtils, then clears
 * only SPOUtils to show that SPUtils values survive it. The second test pins the default time zone
 * to UTC for the date checks and restores it afterwards. It then checks money output to two
 * decimals and that input that fails to parse becomes zero.
 */
package com.jaydenxiao.common.commonutils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.TimeZone;

@RunWith(RobolectricTestRunner.class)
public class PrefsAndFormatsTest {

    @Test
    public void preferencesRoundTripAndClearingServerDataKeepsTheAppConfig() {
        // On a fresh store a missing string reads as "", unless a default is passed.
        assertEquals("", SPUtils.getSharedStringData("city_name"));
        assertEquals("1", SPUtils.getSharedStringData("point_recharge_ratio", "1"));
        assertTrue(SPUtils.getSharedBooleanDataByDefault("first_run", true));
        SPUtils.setSharedStringData("city_name", "杭州");
        SPUtils.setSharedIntData("uid", 12);
        SPUtils.setSharedlongData("version_update_time", 1500000000000L);
        SPUtils.setSharedBooleanData("first_run", false);
        assertEquals("杭州", SPUtils.getSharedStringData("city_name"));
        assertEquals(12, SPUtils.getSharedIntData("uid"));
        assertEquals(1500000000000L, SPUtils.getSharedlongData("version_update_time"));
        assertFalse(SPUtils.getSharedBooleanDataByDefault("first_run", true));

        // Before anything is stored, the passed default 1 comes back. After clear, the getters
        // without a default give 0 and "".
        assertEquals(1, SPOUtils.getSharedIntData("house_server", 1));
        SPOUtils.setSharedIntData("house_server", 5);
        SPOUtils.setSharedStringData("house_total_count", "42");
        assertEquals(5, SPOUtils.getSharedIntData("house_server"));
        assertEquals("42", SPOUtils.getSharedStringData("house_total_count"));
        SPOUtils.clear();
        assertEquals(0, SPOUtils.getSharedIntData("house_server"));
        assertEquals("", SPOUtils.getSharedStringData("house_total_count"));
        // city_name was stored through SPUtils, and it survives SPOUtils.clear.
        assertEquals("杭州", SPUtils.getSharedStringData("city_name"));
    }

    @Test
    public void timesAreServerSecondsAndMoneyHasTwoDecimalsAndBadNumbersAreZero() {
        TimeZone zone = TimeZone.getDefault();
        // Pinning UTC makes the expected strings independent of the machine's zone; the finally
        // block restores the old zone even if an assertion fails.
        TimeZone.setDefault(TimeZone.getTimeZone("UTC"));
        try {
            // 86400 + 3600 + 60 + 1 = 90061 seconds, which is 1970-01-02 01:01:01 UTC. formatData
            // takes seconds and formatDataForJava takes milliseconds.
            long seconds = 86400 + 3600 + 60 + 1;
            assertEquals("1970-01-02", TimeUtil.formatData(TimeUtil.dateFormatYMD, seconds));
            assertEquals("1970-01-02 01:01:01", TimeUtil.formatData(TimeUtil.dateFormatYMDHMS, seconds));
            assertEquals("1970-01-02", TimeUtil.formatDataForJava(TimeUtil.dateFormatYMD, seconds * 1000));
        } finally {
            TimeZone.setDefault(zone);
        }

        assertEquals("50.00", MoneyUtil.MoneyFomatWithTwoPoint(50));
        // 0.125 is exactly representable yet gives "0.13", not the half-even "0.12". 1234567.1
        // shows that thousands are not grouped.
        assertEquals("0.13", MoneyUtil.MoneyFomatWithTwoPoint(0.125));
        assertEquals("1234567.10", MoneyUtil.MoneyFomatWithTwoPoint(1234567.1));

        assertEquals(2.5, NumberConvertUtils.String2Double("2.5"), 0);
        assertEquals(0, NumberConvertUtils.String2Double(null), 0);
        assertEquals(0, NumberConvertUtils.String2Double(""), 0);
        // Surrounding spaces are trimmed before parsing, but a trailing letter makes the result 0,
        // as do null and "".
        assertEquals(12, NumberConvertUtils.String2Int(" 12 "));
        assertEquals(0, NumberConvertUtils.String2Int("12a"));
        assertEquals(0, NumberConvertUtils.String2Int(null));
        assertEquals(3000L, NumberConvertUtils.String2Long("3000"));
        assertEquals(0L, NumberConvertUtils.String2Long(""));
    }
}
