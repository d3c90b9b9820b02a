/*
 * Checks StringUtils helpers only through their outputs: durations given in milliseconds and in
 * seconds, null-tolerant text rules, joining, text width, server times read at UTC+8, and
 * file-size labels.
 */
package com.lorvetix.cqycrm.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Robolectric supplies the Android framework classes on the plain JVM, so these helpers run
 * without a device.
 */
@RunWith(RobolectricTestRunner.class)
public class StringUtilsTest {

    @Test
    public void durationsShowHoursOnlyWhenThereAreSome() {
        // 3725000 ms is 3725 s, or 1 h 2 min 5 s, so three fields appear; 65000 ms is 1 min 5 s,
        // so the hours field is left out.
        assertEquals("01:02:05", StringUtils.generateTime(3725000));
        assertEquals("01:05", StringUtils.generateTime(65000));
        assertEquals("01", StringUtils.generateTime1(3725000));
        assertEquals("02", StringUtils.generateTime1(125000));
        // gennerTime takes seconds, not milliseconds; leading zero units are dropped, but 3605 s
        // keeps a zero minute because hours are shown.
        assertEquals("5秒", StringUtils.gennerTime(5));
        assertEquals("2分5秒", StringUtils.gennerTime(125));
        assertEquals("1时2分5秒", StringUtils.gennerTime(3725));
        assertEquals("1时0分5秒", StringUtils.gennerTime(3605));
    }

    @Test
    public void textRulesTreatNullTextAsEmptyAndJoinWithOneCharSeparator() {
        assertTrue(StringUtils.isEmpty(null));
        // The literal text NULL counts as empty, while a lone space does not.
        assertTrue(StringUtils.isEmpty("NULL"));
        assertFalse(StringUtils.isEmpty(" "));
        assertEquals("", StringUtils.trim(null));
        assertEquals("a,b", StringUtils.join(new ArrayList<>(Arrays.asList("a", "b")), ","));
        assertEquals("", StringUtils.join(new ArrayList<String>(), ","));
        assertEquals("a,b", StringUtils.join(Arrays.asList("a", "b").iterator(), ","));
        assertEquals(0f, StringUtils.GetTextWidth("null", 36f), 0f);
        assertTrue(StringUtils.GetTextWidth("abc", 36f) > 3f);
    }

    @Test
    public void serverTimesAreReadAsChinaTime() {
        Date date = StringUtils.parseServerTime("2024-03-15 08:00", null);
        // 1710460800000 is a whole number of days since the epoch, so 08:00 read at UTC+8 lands on
        // midnight UTC.
        assertEquals(1710460800000L, date.getTime());
        assertNull(StringUtils.parseServerTime("not a date", "yyyy-MM-dd"));
        assertEquals("1023B", StringUtils.generateFileSize(1023));
    }
}
