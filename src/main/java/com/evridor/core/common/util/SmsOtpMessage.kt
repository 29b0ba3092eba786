package com.evridor.core.common.util

/**
 * The one-time code in an SMS, found by the caller's pattern (the form the OTP sheets call; stood
 * in no file). As SmsOtpExtractUtilKt's form does with its own pattern: no message or no match
 * calls nothing; a match whose characters, blanks left out, are not [otpLength] long gives null.
 */
fun getOtpFromMessage(message: String?, regex: String, otpLength: Int, callback: (String?) -> Unit) {
    if (message == null) return
    val match = try {
        Regex(regex).find(message)?.value
    } catch (e: Exception) {
        callback(null)
        return
    } ?: return
    callback(match.filterNot { it.isWhitespace() }.takeIf { it.length == otpLength })
}
