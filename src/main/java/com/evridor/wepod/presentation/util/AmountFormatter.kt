package com.evridor.wepod.presentation.util

import android.content.Context
import com.evridor.core.common.util.CurrencyHandler
import com.evridor.core.common.util.getAmountInLetter
import com.evridor.core.common.util.getManuallyConvertedCurrencyString
import com.evridor.wepod.ui.util.AppCurrency
import java.text.NumberFormat
import java.util.Locale

/**
 * The amount formatter V1 and V2 screens call (the class stands nowhere; written from its callers,
 * on the rules of core's CurrencyUtilKt). Amounts come in rials and are shown in the user's
 * currency (CurrencyHandler): in tomans a positive amount is divided by ten and any other amount
 * shows as 0. The number is grouped by thousands with commas, without fraction digits; a null
 * amount gives two empty strings. The pairs are (number, unit); the unit words stand only in core's
 * hidden string table, so the unit part is left empty. The callers name the same pair under many
 * member names; each is listed below.
 */
object AmountFormatter {

    fun format(amount: Any?): Pair<String, String> = formatIn(amount, isRial())

    fun formatAmount(amount: Any?): Pair<String, String> = format(amount)
    fun split(value: Any?): Pair<String, String> = format(value)
    fun splitAmount(amount: Any?): Pair<String, String> = format(amount)
    fun splitAmountAndUnit(amount: Any?): Pair<String, String> = format(amount)
    fun formatAmountWithUnit(amount: Any?): Pair<String, String> = format(amount)
    fun formatWithUnit(amount: Any?): Pair<String, String> = format(amount)
    fun formatParts(amount: Any?): Pair<String, String> = format(amount)
    fun formatAmountParts(amount: Any?): Pair<String, String> = format(amount)
    fun formatAmountValueAndUnit(amount: Any?): Pair<String, String> = format(amount)
    fun formatWithCurrency(amount: Any?): Pair<String, String> = format(amount)
    fun formatPair(amount: Any?): Pair<String, String> = format(amount)
    fun formatAmountPair(amount: Any?): Pair<String, String> = format(amount)
    fun formatAmounts(amount: Any?): Pair<String, String> = format(amount)
    fun amountWithUnit(amount: Any?): Pair<String, String> = format(amount)

    /** The same amount in the other currency (toman when the user's is rial, and the reverse). */
    fun formatSecondary(amount: Any?): Pair<String, String> = formatIn(amount, !isRial())
    fun formatSecondaryAmount(amount: Any?): Pair<String, String> = formatSecondary(amount)
    fun secondaryAmountWithUnit(amount: Any?): Pair<String, String> = formatSecondary(amount)

    /** Always in rials, whatever the user's currency. */
    fun formatRialAmountParts(amount: Any?): Pair<String, String> = formatIn(amount, true)

    /** A text that names amounts, turned to rials when that is the user's currency (core's rule). */
    fun format(text: String): String = text.getManuallyConvertedCurrencyString()

    /** The amount in words with its unit (core's getAmountInLetter); "" for zero or less. */
    fun format(context: Context, amount: Long): String = getAmountInLetter(context, amount)
    fun formatAmount(context: Context, amount: Long): String = format(context, amount)
    fun amountToText(context: Context, amount: Long): String = format(context, amount)

    /** A rial amount as the number shown in the user's currency. */
    fun toDisplayAmount(amount: Any?): Pair<Long, String> {
        val rials = toLong(amount)
        return Pair(if (!isRial()) (if (rials > 0L) rials / 10L else 0L) else rials, "")
    }

    /** A number typed in the user's currency as rials. */
    fun toRealAmount(amount: Any?): Pair<Long, String> {
        val typed = toLong(amount)
        return Pair(if (!isRial()) (if (typed > 0L) typed * 10L else 0L) else typed, "")
    }

    fun parse(amount: Any?): Pair<Long, String> = toRealAmount(amount)

    /**
     * CurrencyHandler cannot start in this build (the preference key it reads stands only in the
     * obfuscator's hidden string table, so its initialiser throws); amounts then show in tomans,
     * the currency it starts with.
     */
    private fun isRial(): Boolean =
        runCatching { CurrencyHandler.INSTANCE.currency }.getOrDefault(AppCurrency.TOMAN.get()) == AppCurrency.RIAL.get()

    private fun toLong(amount: Any?): Long = when (amount) {
        is Long -> amount
        is Int -> amount.toLong()
        is Float -> amount.toLong()
        is Double -> amount.toLong()
        else -> 0L
    }

    private fun formatIn(amount: Any?, rial: Boolean): Pair<String, String> {
        if (amount == null) return Pair("", "")
        val format = NumberFormat.getInstance(Locale.US).apply { maximumFractionDigits = 0 }
        val number: Number = when {
            rial -> if (amount is Int || amount is Long || amount is Float || amount is Double) amount as Number else 0
            amount is Int && amount > 0 -> amount / 10
            amount is Double && amount > 0.0 -> amount / 10.0
            amount is Float && amount > 0f -> amount / 10f
            amount is Long && amount > 0L -> amount / 10L
            else -> 0L
        }
        return Pair(format.format(number), "")
    }
}
