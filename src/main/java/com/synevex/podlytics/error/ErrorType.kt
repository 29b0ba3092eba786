package com.synevex.podlytics.error

import kotlinx.serialization.Serializable

/**
 * What kind of failure a crash report stands for.
 */
@Serializable
enum class ErrorType {
    UNCAUGHT_EXCEPTION
}
