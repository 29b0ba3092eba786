package com.evridor.core.common.util

/**
 * Card number display: panSplitter groups a card number (PAN) by four digits with the given
 * separator, e.g. "6037991234567890" with " " gives "6037 9912 3456 7890". Null gives "".
 */
object CardUtil {
    @JvmStatic
    fun panSplitter(pan: String?, separator: String): String = pan.orEmpty().chunked(4).joinToString(separator)
}
