/*
 * Pairs an error message with a uniqueId string.
 */
package com.fennolin.podchat.helper.chat.events

data class PhoneNotRegisterError(
    val message: String, val uniqueId: String
)
