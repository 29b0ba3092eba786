package com.evridor.wepod.common.util

import com.evridor.core.common.util.PersianUtil

/**
 * Digit conversion as its callers name it; the conversion is core's PersianUtil (its digit tables are
 * the obfuscator's hidden strings, so it works only where they are present).
 */
object DigitUtils {
    fun convertToEnglishNumber(text: String?) = PersianUtil.convertToEnglishNumber(text)
}

/** The same conversion under the name UpdateProfileUseCase calls it by (a null stays null). */
fun String?.normalizeDigits(): String? = DigitUtils.convertToEnglishNumber(this)
