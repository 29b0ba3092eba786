/*
 * Sends crash reports to a server over HTTP on the IO dispatcher. sendReport checks connectivity
 * and logs diagnostics. It then serializes the report, falling back to a trimmed copy and then a
 * minimal report, logs a redacted preview, and hands the payload to postRequest, mapping the
 * Result it gets back. The private postReportJob builds an OkHttp POST from a path, a body, a
 * content type and headers, and runs it synchronously. In both methods, exceptions come back to
 * the caller as Result.Failure instead of being thrown.
 */
package app.fetch

import com.synevex.podlytics.error.CrashReport
import com.synevex.podlytics.error.Metadata
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

class ApiClient {

    /**
     * Runs on Dispatchers.IO because execute() blocks the calling thread until the response
     * arrives. Any exception, from URL building to the call itself, is caught and returned as
     * Result.Failure with its message, or with a fixed text when the message is null.
     */
    private suspend fun postReportJob(
        path: String,
        jsonPayload: String,
        contentType: String,
        headers: Map<String, String>
    ): Result<Unit> = withContext(Dispatchers.IO) {
        try {
            // The path is joined to the base URL by plain string concatenation, so exactly one of
            // the two must supply the slash between them.
            val fullUrl = getConfig().getApiBaseUrl() + path
            
            val requestBody = jsonPayload.toRequestBody(contentType.toMediaType())
            
            val requestBuilder = Request.Builder()
                .url(fullUrl)
                .post(requestBody)
            // addHeader appends rather than replaces, so every map entry is added as its own
            // header line.
            for ((name, value) in headers) {
                requestBuilder.addHeader(name, value)
            }
            val request = requestBuilder.build()
            
            val response = getClient().newCall(request).execute()
            
            // Whatever handleResponse returns for this response becomes the result of the method.
            handleResponse(response)
        } catch (e: Exception) {
            Result.Failure(e.message ?: "Unknown error occurred")
        }
    }
    
    /**
     * Sends crash report to the platform server
     * 
     * Falls back to a sanitized report, then to a minimal report, when serialization fails
     * 
     * @param report CrashReport object to send
     * @return Result<Unit> indicating success or failure
     */
    suspend fun sendReport(report: CrashReport): Result<Unit> = withContext(Dispatchers.IO) {
        log("Sending crash report to: /api/android/crash", LogLevel.INFO)

        log(
            "Crash report: ${report.exceptionName} | Level: ${report.level.displayName} | Fatal: ${report.isFatal}",
            LogLevel.DEBUG
        )

        // Phase 1: Pre-flight Diagnostics
        if (!isOnline()) {
            val msg = "No network connectivity available"
            log(msg, LogLevel.ERROR)
            // Returns before any serialization work, so nothing is built or sent while offline.
            return@withContext Result.Failure(msg)
        }

        try {
            log("Running pre-flight diagnostics", LogLevel.DEBUG)
            // Only lengths and counts are logged, not field values; the ?. calls print null when a
            // field is absent.
            log(
                "Report details: exception=${report.exceptionName}, message_len=${report.exceptionMessage?.length}",
                LogLevel.DEBUG
            )
            log(
                "Report size: stack_len=${report.metadata.stackTrace.length}, attrs=${report.customAttributes.size}",
                LogLevel.DEBUG
            )
            log(
                "Identifiers: session_id=${report.sessionId?.length} chars, device_id=${report.deviceId?.length} chars",
                LogLevel.DEBUG
            )

            // Pre-flight validation and encoding checks
            if (!report.validate()) {
                // A failed validate() only logs a warning; the report is still serialized and
                // sent.
                log("Report validation failed - report integrity compromised", LogLevel.WARN)
            } else {
                log("Report validation passed", LogLevel.DEBUG)
            }
            // listOfNotNull drops absent fields before the NUL scan. The result only drives a
            // warning and leaves the report unchanged, since NUL characters are stripped only in
            // the sanitized retry below.
            listOfNotNull(
                report.exceptionName,
                report.exceptionMessage,
                report.sessionId,
                report.deviceId,
                report.metadata.stackTrace,
                report.metadata.thread
            ).any { it.indexOf('\u0000') >= 0 }.also { hasInvalidChar ->
                if (hasInvalidChar) log(
                    "Invalid UTF-8 sequences detected in report fields",
                    LogLevel.WARN
                )
            }
            
            // Serialize crash report (Phase: Serialization & Payload Validation)
            val serializationStarted = System.currentTimeMillis()
            val jsonPayload = try {
                // Serialization gets a 10-second limit; any exception here, including the timeout,
                // moves on to the sanitized retry.
                val serialized = withTimeout(10_000L) {
                    json.encodeToString(CrashReport.serializer(), report)
                }
                val serializationElapsed = System.currentTimeMillis() - serializationStarted
                log(
                    "Payload size: ${serialized.length} bytes (serialization_ms=$serializationElapsed)",
                    LogLevel.DEBUG
                )
                serialized
            } catch (e: Exception) {
                log("Failed to serialize crash report: ${e.message}", LogLevel.ERROR)
                log("Serialization exception type: ${e.javaClass.simpleName}", LogLevel.DEBUG)
                log("Serialization stack trace: ${e.stackTraceToString().take(500)}", LogLevel.DEBUG)
                val runtime = Runtime.getRuntime()
                // Dividing by 1048576 (1024 × 1024) turns bytes into whole megabytes, truncating,
                // so 157286400 used bytes log as 150MB.
                val usedMemoryMb = (runtime.totalMemory() - runtime.freeMemory()) / 1048576L
                val freeMemoryMb = runtime.freeMemory() / 1048576L
                log("Memory: used=${usedMemoryMb}MB, free=${freeMemoryMb}MB", LogLevel.DEBUG)

                // Truncate fields and strip NUL characters before retrying
                val sanitizedReport = CrashReport(
                    deviceId = report.deviceId.take(100),
                    sessionId = report.sessionId.take(100),
                    timestamp = report.timestamp,
                    exceptionName = report.exceptionName.take(200).replace('\u0000', ' '),
                    exceptionMessage = report.exceptionMessage?.take(500)?.replace('\u0000', ' '),
                    level = report.level,
                    isFatal = report.isFatal,
                    errorType = report.errorType,
                    metadata = report.metadata.copy(
                        stackTrace = report.metadata.stackTrace.take(2000).replace('\u0000', ' '),
                        thread = report.metadata.thread.take(100).replace('\u0000', ' ')
                    ),
                    sessionInfo = report.sessionInfo,
                    user = report.user,
                    customAttributes = report.customAttributes.entries.take(5).associate { (key, value) ->
                        key.take(50).replace('\u0000', ' ') to value.take(200).replace('\u0000', ' ')
                    }
                )
                log("Retrying serialization with sanitized report", LogLevel.DEBUG)
                try {
                    // The retry gets a shorter 5-second limit, and its string becomes jsonPayload
                    // directly.
                    withTimeout(5_000L) {
                        json.encodeToString(CrashReport.serializer(), sanitizedReport)
                    }
                } catch (retryError: Exception) {
                    log("Sanitized report serialization failed: ${retryError.message}", LogLevel.ERROR)
                    // The last resort carries fixed texts, the current time instead of the
                    // original timestamp, and no attributes. It keeps level, fatality, error type,
                    // session info and user, with the ids cut to 50 characters.
                    val fallback = CrashReport(
                        deviceId = report.deviceId.take(50),
                        sessionId = report.sessionId.take(50),
                        timestamp = System.currentTimeMillis(),
                        exceptionName = "SerializationError",
                        exceptionMessage = "Original report failed to serialize",
                        level = report.level,
                        isFatal = report.isFatal,
                        errorType = report.errorType,
                        metadata = Metadata("Serialization failed for original crash", "unknown", 0, 0, 0),
                        sessionInfo = report.sessionInfo,
                        user = report.user,
                        customAttributes = emptyMap()
                    )
                    log("Serializing minimal fallback crash report", LogLevel.DEBUG)
                    // This encode has no catch of its own; if it throws, the outer catch turns the
                    // exception into a Failure.
                    json.encodeToString(CrashReport.serializer(), fallback)
                }
            }

            // Additional request diagnostics
            val redactedReport = report.copy(metadata = report.metadata.copy(stackTrace = "[REDACTED]"))
            val rawRequestPreview = try {
                json.encodeToString(CrashReport.serializer(), redactedReport)
            } catch (e: Exception) {
                // On failure a fixed JSON string stands in for the preview, and sending still goes
                // ahead.
                log("Failed to serialize request preview: ${e.message}", LogLevel.WARN)
                "{\"error\":\"serialization_failed\"}"
            }
            // Only the first 200 characters of the preview reach the log.
            log("Prepared request preview (truncated)=${rawRequestPreview.take(200)}", LogLevel.DEBUG)
            
            // Send HTTP POST request
            log("Sending crash report...", LogLevel.INFO)
            
            // The body sent is whichever of the original, sanitized or minimal serializations
            // succeeded first.
            val result = postRequest(
                path = "/api/android/crash",
                jsonPayload = jsonPayload
            )
            
            when (result) {
                is Result.Success -> {
                    log("Crash report sent successfully (statusCode=${result.statusCode})", LogLevel.INFO)
                    // Re-wrapped so the caller sees Unit data while the server's status code is
                    // kept.
                    Result.Success(data = Unit, statusCode = result.statusCode)
                }
                is Result.Failure -> {
                    log("Failed to send crash report: ${result.message} (statusCode=${result.statusCode})", LogLevel.ERROR)
                    // A failure from postRequest is returned unchanged, message and status code
                    // included.
                    result
                }
                is Result.Loading -> {
                    log("Unexpected loading state", LogLevel.WARN)
                    // Loading is not a final outcome, so it is turned into a Failure.
                    Result.Failure("Unexpected loading state")
                }
            }
        } catch (e: Exception) {
            // Catches exceptions from the diagnostics, the fallback encode and postRequest alike,
            // and prefixes the message so the caller can tell this path apart.
            log("Exception during crash report sending: ${e.message}", LogLevel.ERROR)
            Result.Failure("Exception during crash report sending: ${e.message}")
        }
    }
}
