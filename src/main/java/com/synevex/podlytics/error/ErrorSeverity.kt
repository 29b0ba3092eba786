package com.synevex.podlytics.error

import kotlinx.serialization.Serializable

/**
 * How bad a reported error is, lowest first; [isFatal] marks the level whose reports are sent at
 * once.
 */
@Serializable
enum class ErrorSeverity(val displayName: String, val isFatal: Boolean) {
    WARNING("Warning", false),
    FATAL("Fatal", true);

    fun isHigherThan(other: ErrorSeverity): Boolean = ordinal > other.ordinal
}
