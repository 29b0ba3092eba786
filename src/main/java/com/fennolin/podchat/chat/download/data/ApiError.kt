/*
 * Carries an error reply's status, error text, message, path, timestamp and an optional reference
 * that defaults to null.
 */
package com.fennolin.podchat.chat.download.data

data class ApiError(
        val status: Int,
        val error: String,
        val message: String,
        val path: String,
        val timestamp: String,
        val reference: String? = null
)
