package com.evridor.wepod.system.util

import java.text.NumberFormat
import java.util.Locale

/**
 * The amount members V1's models and V2's fragments call under this name (the class stands
 * nowhere; written from its callers). The callers convert rials to tomans themselves before
 * formatting, so formatting only groups the number by thousands. Their second argument asks for
 * the currency word after the number; that word stands only in core's hidden string table
 * (MoneyUtil), so it is left out.
 */
object AmountFormatter {

    /** A stored (rial) amount as the toman amount the models hand out. */
    @JvmStatic
    fun toDisplayAmount(amount: Long): Long = CurrencyConverter.rialToToman(amount)

    /** A toman amount as the rial amount the models store. */
    @JvmStatic
    fun toStoredAmount(amount: Long): Long = CurrencyConverter.tomanToRial(amount)

    @JvmStatic
    fun format(value: Number, withUnit: Boolean): String =
        NumberFormat.getInstance(Locale.US).apply { maximumFractionDigits = 0 }.format(value)

    @JvmStatic
    fun formatAmount(value: Number, withUnit: Boolean): String = format(value, withUnit)

    @JvmStatic
    fun getSepratedValue(value: Number, withUnit: Boolean): String = format(value, withUnit)

    /** Typed text without its grouping commas. */
    @JvmStatic
    fun getAmountWithoutComma(text: String): String = text.replace(",", "")
}
