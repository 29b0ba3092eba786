package com.evridor.core.common.util

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class CalendarDateUtilTest {

    /** SeasonText shows one season for a range only when both months fall in the same quarter (1-3, 4-6, 7-9, 10-12). */
    @Test
    fun monthsShareASeasonOnlyWithinTheirQuarter() {
        assertTrue(areMonthsInSameSeason(1, 3))
        assertTrue(areMonthsInSameSeason(10, 12))
        assertFalse(areMonthsInSameSeason(3, 4))
        assertFalse(areMonthsInSameSeason(0, 1))
        assertFalse(areMonthsInSameSeason(null, 2))
    }

    /** The PFM chart counts days per Jalali month: 31 in the first half, 30 after, Esfand 29 or 30 in a leap year. */
    @Test
    fun jalaliMonthLengthFollowsTheHalfYearAndLeapEsfand() {
        assertEquals(31, getJalaliMonthLength(1402, 6))
        assertEquals(30, getJalaliMonthLength(1402, 7))
        assertEquals(29, getJalaliMonthLength(1402, 12))
        assertEquals(30, getJalaliMonthLength(1403, 12))
    }
}
