/*
 * Builds a serializable crash event from exception details, device and session IDs, and memory and
 * session context. The factory stamps the current time, marks the report fatal, wraps thread,
 * stack trace and memory data through Metadata.create, and leaves the user null. Callers can then
 * check the report with validate, which also relies on the nested metadata and session checks.
 * They can also produce a one-line summary and decide whether to send it at once.
 */
package com.synevex.podlytics.error

import com.synevex.podlytics.error.ErrorSeverity
import kotlinx.serialization.Serializable

/**
 * Serializable crash event.
 */
@Serializable
data class CrashReport(
    // Core Information
    val deviceId: String,
    val sessionId: String,
    val timestamp: Long,

    // Crash Details
    val exceptionName: String,
    val exceptionMessage: String?,
    val level: ErrorSeverity,
    val isFatal: Boolean,
    val errorType: ErrorType,

    // Context Metadata
    val metadata: Metadata,

    // Session Information
    val sessionInfo: SessionInfo,

    // User Context
    val user: @Serializable(with = UserSerializer::class) User?,

    // Custom Attributes
    val customAttributes: Map<String, String> = emptyMap()
) {
    companion object {
        fun create(
            deviceId: String,
            sessionId: String,
            exceptionName: String,
            exceptionMessage: String?,
            threadName: String,
            stackTrace: String,
            severity: ErrorSeverity,
            errorType: ErrorType,
            memoryMetadata: MemoryMetadata,
            sessionInfo: SessionInfo,
            customAttributes: Map<String, String>
        ): CrashReport {
            // The timestamp comes from the wall clock at build time, and isFatal is set to true
            // whatever the severity, so it can differ from level.isFatal.
            return CrashReport(
                deviceId = deviceId,
                sessionId = sessionId,
                timestamp = System.currentTimeMillis(),
                exceptionName = exceptionName,
                exceptionMessage = exceptionMessage,
                level = severity,
                isFatal = true, // Crashes are always fatal
                errorType = errorType,
                metadata = Metadata.create(threadName, stackTrace, memoryMetadata),
                sessionInfo = sessionInfo,
                user = null,
                customAttributes = customAttributes
            )
        }
    }

    /**
     * Validate crash data integrity
     */
    fun validate(): Boolean {
        // Checks short-circuit left to right; an empty customAttributes map passes, but one blank
        // key or value fails the whole report.
        return deviceId.isNotBlank() &&
                sessionId.isNotBlank() &&
                timestamp > 0 &&
                exceptionName.isNotBlank() &&
                metadata.validate() &&
                sessionInfo.validate() &&
                customAttributes.all { (key, value) -> key.isNotBlank() && value.isNotBlank() }
    }

    /**
     * Get a one-line crash summary
     */
    fun getSummary(): String {
        // This local hides the sessionInfo property inside this method.
        val sessionInfo = "Session: $sessionId"
        // An ID shorter than eight characters is kept whole but still gets the ellipsis, e.g.
        // "abc" gives "Device: abc...".
        val deviceInfo = "Device: ${deviceId.take(8)}..."

        return "Crash: ${level.displayName} ${exceptionName} in thread '${metadata.thread}' ($deviceInfo, $sessionInfo)"
    }

    /**
     * Check if crash requires immediate sending
     */
    fun requiresImmediateSending(): Boolean {
        // This uses the severity's isFatal flag, not the report's own isFatal field, so a
        // non-fatal severity is still sent at once for UNCAUGHT_EXCEPTION.
        return level.isFatal || errorType == ErrorType.UNCAUGHT_EXCEPTION
    }
}
