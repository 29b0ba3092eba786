package com.evridor.wepod.presentation.util

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AmountFormatterTest {

    /** Rial amounts show grouped in tomans (the currency CurrencyHandler starts with); the other currency and typed tomans in rials. */
    @Test
    fun rialsShowInTheUsersCurrencyAndTypedTomansGoBackToRials() {
        assertEquals("12,345", AmountFormatter.format(123456L).first)
        assertEquals("0", AmountFormatter.format(-50L).first)
        assertEquals(Pair("", ""), AmountFormatter.format(null))
        assertEquals("123,456", AmountFormatter.formatSecondary(123456L).first)
        assertEquals(12340L, AmountFormatter.toRealAmount(1234L).first)
    }
}
