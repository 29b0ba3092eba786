package com.evridor.core.common.util

import android.content.Context

/*
 * The Kotlin names of CurrencyUtilKt's functions. The file came as decompiled Java, where each
 * extension is a static method taking its receiver first; its Kotlin callers import them as
 * top-level functions of this package and call them both ways (formatCurrency(x) and
 * x.formatCurrency()). Each one passes straight to the Java form.
 */

fun formatCurrency(value: Any?): Pair<String, String> = CurrencyUtilKt.formatCurrency(value)

@JvmName("formatCurrencyOfReceiver")
fun Any?.formatCurrency(): Pair<String, String> = CurrencyUtilKt.formatCurrency(this)

fun formatInvertedCurrency(value: Any?): Pair<String, String> = CurrencyUtilKt.formatInvertedCurrency(value)

@JvmName("formatInvertedCurrencyOfReceiver")
fun Any?.formatInvertedCurrency(): Pair<String, String> = CurrencyUtilKt.formatInvertedCurrency(this)

fun getAmountInLetter(context: Context, amount: Long): String = CurrencyUtilKt.getAmountInLetter(context, amount)

fun String.getManuallyConvertedCurrencyString(): String = CurrencyUtilKt.getManuallyConvertedCurrencyString(this)
