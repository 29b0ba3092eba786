/*
 * Turns an uncaught throwable into a crash report, then passes the crash on to a previously
 * installed handler. When a CrashReporter is supplied, that object does all the reporting.
 * Otherwise a CrashReport is built from device, session, user and key-value data, encoded to
 * pretty-printed JSON and written through the CrashLogger in a blocking call. Building, encoding
 * and writing are each wrapped so that a failure stops the later stages but still reaches the
 * finally block that calls originalHandler.
 */
package app.fetch

import com.synevex.podlytics.error.CrashReport
import com.synevex.podlytics.error.ErrorType
import com.synevex.podlytics.error.MemoryMetadata
import com.synevex.podlytics.error.Metadata
import com.synevex.podlytics.error.SessionInfo
import com.synevex.podlytics.error.User
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import java.util.Locale
import kotlin.coroutines.EmptyCoroutineContext

/**
 * A non-null reportManager takes over the whole reporting path, so reportSender and
 * deviceInfoProvider are used only when it is null.
 */
class CrashReporter2(
    private val reportSender: CrashLogger,
    private val deviceInfoProvider: DeviceInfoCollector,
    private val reportManager: CrashReporter?
) : Thread.UncaughtExceptionHandler {


    private  val logTag = "Podlytics-Logger"
    /**
     * Maps a one-letter level code to a marker; any other string, such as the "🔄" passed before
     * delegation, gets the default marker.
     */
    private fun logLevel(level: String) {
        val emoji = when(level) {
            "E" -> "❌"
            "W" -> "⚠️"
            "I" -> "ℹ️"
            "D" -> "🔍"
            else -> "📝"
        }


    }
    /**
     * Fallback session id, used when [session] provides none
     */
    var sessionId: String? = null
    /**
     * The current session; its session id takes precedence over [sessionId]
     */
    var session: SessionManager? = null

    /**
     * Receives every crash after the reporting attempt, whether that attempt succeeded or failed;
     * when null, no other handler is invoked.
     */
    var originalHandler: Thread.UncaughtExceptionHandler? = null

    /**
     * This class only encodes, so prettyPrint shapes the written text, while ignoreUnknownKeys
     * affects decoding only.
     */
    private val json = Json {
        prettyPrint = true
        ignoreUnknownKeys = true
    }

    /**
     * The catches cover Exception only, so an Error raised while reporting skips them; the finally
     * block still runs the delegation before the Error propagates.
     */
    override fun uncaughtException(thread: Thread, e: Throwable) {
        try {
            logLevel("E")
            try {
                logLevel("I")
                val instance = reportManager
                if (instance != null) {
                    logLevel("I")
                    // The configured reporter creates, serializes and stores the report itself
                    instance.handleException(e, thread)
                    logLevel("I")
                } else {
                    logLevel("W")
                    // Build a fallback error report
                    val report = buildReport(thread, e)

                    try {
                        logLevel("I")
                        // If full encoding throws, a trimmed copy is encoded instead: for example,
                        // a 5000-character stack trace keeps its first 1000 characters, the three
                        // numeric metadata fields become 0 and key-values are dropped.
                        val jsonString = try {
                            val jsonStartTime = System.currentTimeMillis()
                            val encoded = json.encodeToString(CrashReport.serializer(), report)
                            val jsonEndTime = System.currentTimeMillis()

                            logLevel("D")
                            encoded
                        } catch (jsonException: Exception) {
                            logLevel("E")
                            // Try to create a simpler version
                            val minimalReport = CrashReport(
                                deviceId = report.deviceId,
                                sessionId = report.sessionId,
                                timestamp = System.currentTimeMillis(),
                                exceptionName = report.exceptionName.take(100), // Shorten exception name
                                exceptionMessage = report.exceptionMessage?.take(200), // Shorten message
                                level = report.level,
                                isFatal = report.isFatal,
                                errorType = report.errorType,
                                metadata = Metadata(
                                    stackTrace = report.metadata.stackTrace.take(1000), // Shorten stack trace
                                    thread = report.metadata.thread.take(50), // Shorten thread name
                                    0L,
                                    0L,
                                    0L
                                ),
                                sessionInfo = report.sessionInfo,
                                user = report.user,
                                keyValues = emptyMap()
                            )

                            // A second encoding failure is not caught here. It reaches the
                            // reportException catch, which skips the write step.
                            json.encodeToString(CrashReport.serializer(), minimalReport)
                        }

                        try {
                            logLevel("I")
                            // runBlocking holds the crashing thread until writeReport returns, so
                            // the write finishes before the finally block hands the crash to
                            // originalHandler.
                            val writeSuccess = runBlocking(EmptyCoroutineContext) {
                                reportSender.writeReport(jsonString)
                            }

                            // A false result and a thrown exception are both only logged. The
                            // report is not retried.
                            if (writeSuccess) {
                                logLevel("I")
                            } else {
                                logLevel("E")
                            }

                        } catch (writeException: Exception) {
                            logLevel("E")
                        }

                    } catch (reportException: Exception) {
                        logLevel("E")
                    }
                }
            } catch (processingException: Exception) {
                logLevel("E")
            }
        } catch (fatalException: Exception) {
            logLevel("E")
        } finally {
            // Exceptions from the original handler are caught here so that they do not escape the
            // uncaught-exception callback.
            try {
                logLevel("🔄")
                originalHandler?.let { handler ->
                    handler.uncaughtException(thread, e)
                }
            } catch (handlerException: Exception) {
                val failure = "❌ ORIGINAL_HANDLER_FAILED - Original handler failed: ${handlerException.message}"
                logLevel("E")
            }
        }
    }

    /**
     * Any Exception while gathering data switches to buildFallbackReport. That method repeats most
     * of the same calls, so a failure that persists there propagates to the caller.
     */
    private fun buildReport(thread: Thread, exception: Throwable): CrashReport {
        try {
            logLevel("I")

            val deviceInfo = deviceInfoProvider.collectDeviceInfo()
            logLevel("D")

            // The session's id wins over the plain sessionId. When both are null, the report gets
            // "unknown-session".
            val finalSessionId = session?.sessionId ?: sessionId
            logLevel("D")

            val stackTrace = exception.stackTraceToString()
            logLevel("D")

            // A null device id is replaced with "unknown-device", so the report always carries a
            // non-null value.
            val deviceId = DeviceIdStore.getDeviceId() ?: "unknown-device"

            val sessionInfo = buildSessionInfo()
            val user = buildUser()

            val report = CrashReport(
                deviceId = deviceId,
                sessionId = finalSessionId ?: "unknown-session",
                timestamp = System.currentTimeMillis(),
                exceptionName = exception.javaClass.simpleName,
                exceptionMessage = exception.message,
                level = ErrorSeverity.FATAL,
                isFatal = true,
                errorType = ErrorType.UNCAUGHT_EXCEPTION,
                metadata = Metadata.create(
                    stackTrace = stackTrace,
                    threadName = thread.name,
                    memoryInfo = MemoryMetadata.from(deviceInfo.memoryInfo)
                ),
                sessionInfo = sessionInfo,
                user = user,
                keyValues =  KeyValueStore.getAll()
            )

            logLevel("I")
            return report
        } catch (buildException: Exception) {
            logLevel("E")
            return buildFallbackReport(thread, exception)
        }
    }

    /**
     * Differs from buildReport in three ways: a null message becomes "No message", stack-trace
     * rendering is guarded, and device collection is tried twice. Nothing else is guarded here.
     */
    private fun buildFallbackReport(thread: Thread, exception: Throwable): CrashReport {
        logLevel("W")

        // Minimal fallback report
        val deviceInfo = try {
            deviceInfoProvider.collectDeviceInfo()
        } catch (e: Exception) {
            logLevel("E")
            // Retry once; a second failure propagates to the caller
            deviceInfoProvider.collectDeviceInfo()
        }

        val finalSessionId = session?.sessionId ?: sessionId

        val deviceId = DeviceIdStore.getDeviceId() ?: "unknown-device"
        // These two helpers catch their own exceptions, so they cannot make the fallback fail.
        val sessionInfo = buildSessionInfo()
        val user = buildUser()

        val fallbackReport = CrashReport(
            deviceId = deviceId,
            sessionId = finalSessionId ?: "unknown-session",
            timestamp = System.currentTimeMillis(),
            exceptionName = exception.javaClass.simpleName,
            exceptionMessage = exception.message ?: "No message",
            level = ErrorSeverity.FATAL,
            isFatal = true,
            errorType = ErrorType.UNCAUGHT_EXCEPTION,
            metadata = Metadata.create(
                stackTrace = try { exception.stackTraceToString() } catch (e: Exception) { "Stack trace unavailable" },
                threadName = thread.name,
                memoryInfo = MemoryMetadata.from(deviceInfo.memoryInfo)
            ),
            sessionInfo = sessionInfo,
            user = user,
            keyValues = KeyValueStore.getAll()
        )

        return fallbackReport
    }

    /**
     * Any exception from app, system or device lookups yields a placeholder SessionInfo with
     * "unknown" fields. The locale is still read from the JVM default.
     */
    private fun buildSessionInfo(): SessionInfo {


        try {
            val appInfo = deviceInfoProvider.getAppInfo()
            val systemInfo = deviceInfoProvider.systemInfo

            return SessionInfo(
                manufacturer = DeviceInfoCollector.getManufacturer(),
                model = DeviceInfoCollector.getModel(),
                brand= DeviceInfoCollector.getBrand(),
                osVersion = DeviceInfoCollector.getOsVersion(),
                libVersion = "0.0.2",
                appVersion = appInfo.versionName,
                ipAddress =  deviceInfoProvider.getIpAddress(),
                deviceLocale = Locale.getDefault().toString(),
                apiLevel = deviceInfoProvider.collectDeviceInfo().apiLevel,
                packageName = deviceInfoProvider.collectDeviceInfo().packageName,
                isEmulator = systemInfo.isEmulator,
                customParams = null,
                buildType = null,
                appVersionName = appInfo.versionName,
                appVersionCode = appInfo.versionCode.toString()
            )
        } catch (e: Exception) {

            // Return minimal session info in case of error
          return  SessionInfo(
                manufacturer =  "unknown",
                model =  "unknown",
                brand =  "unknown",
                osVersion =  "unknown",
                libVersion =  "0.0.2",
                appVersion =  "unknown",
                ipAddress =  "0.0.0.0",
                deviceLocale =  Locale.getDefault().toString(),
                apiLevel =  1,
                packageName =  "unknown",
                isEmulator =  false,
                customParams = null,
                buildType = null,
                appVersionName =  "unknown",
                appVersionCode =  null
            )
        }

    }

    /**
     * Returns null both when no user id is stored and when any UserStore call throws. The report
     * then carries no user rather than partial user data.
     */
    private fun buildUser(): User? {
        return try {
            val id = UserStore.getUserId()
            if (id != null) {
               User(
                    id = id,
                    username =  UserStore.getUsername(),
                    avatar = UserStore.getAvatar(),
                    phoneNumber =  UserStore.getPhoneNumber()
                )
            } else {
                null
            }
        } catch (e: Exception) {
            null
        }
    }

}
