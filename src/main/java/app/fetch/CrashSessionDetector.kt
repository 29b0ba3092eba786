package app.fetch

import android.content.Context
import com.synevex.podlytics.error.CrashReport
import com.synevex.podlytics.error.ErrorType
import com.synevex.podlytics.error.MemoryMetadata
import com.synevex.podlytics.error.SessionInfo
import com.synevex.podlytics.storage.SessionMarkerData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.serialization.json.Json
import java.io.File
import java.io.FileFilter
import java.util.Locale

/**
 * Detects sessions that ended without removing their marker file and reports them as crashes.
 *
 * 1. Scan the marker directory for session marker files left behind by earlier sessions.
 * 2. A remaining marker file means that session did NOT end cleanly.
 * 3. Build a "SessionCrash" report from the marker and hand it to the [CrashLogger].
 */
class CrashSessionDetector(
    private val context: Context,
    private val reporter: CrashLogger,
) {
    private val json = Json { ignoreUnknownKeys = true }
    private val deviceInfoProvider = DeviceInfoCollector(context)

    private val markerPrefix = "session_marker_" // File prefix for markers
    private val markerSuffix = ".marker" // File suffix for marker files
    private val markerMaxAgeMs = 24 * 60 * 60 * 1000L // 24 hours - stale markers are older than this

    var errorHandler: CrashReporter? = null

    /**
     * The main entry point for crash session detection.
     * @return `true` if marker files from earlier sessions were found, `false` otherwise.
     */
    fun processSessionMarkers(): Boolean {
        val markerDir: File
        val processed = try {
            markerDir = File(context.filesDir, "podlytics_markers")
            val markerFiles = findMarkerFiles(markerDir)
            if (markerFiles.isEmpty()) {
                false
            } else {
                markerFiles.forEach { markerFile ->
                    try {
                        val markerJson = markerFile.readText()
                        val markerData = json.decodeFromString(SessionMarkerData.serializer(), markerJson)

                        // Create a report for the crash we just found
                        val crashReport = buildCrashReport(markerData)
                        if (crashReport != null) {
                            // Serialize the report and hand it to the reporter.
                            val crashJson = json.encodeToString(CrashReport.serializer(), crashReport)

                            // This runs in a fire-and-forget coroutine.
                            CoroutineScope(Dispatchers.IO).launch {
                                reporter.writeReport(crashJson)
                            }
                        }
                        // Delete the marker file once it has been processed
                        markerFile.delete()
                    } catch (_: Exception) {
                        markerFile.delete() // Clean up corrupt marker files
                    }
                }
                true
            }
        } catch (_: Exception) {
            return false
        }

        // Remove stale markers and markers that can no longer be parsed.
        try {
            val currentTime = System.currentTimeMillis()
            markerDir.listFiles()?.forEach { file ->
                try {
                    if (currentTime - file.lastModified() > markerMaxAgeMs) {
                        file.delete()
                    } else if (file.name.endsWith(markerSuffix)) {
                        json.decodeFromString(SessionMarkerData.serializer(), file.readText())
                    }
                } catch (_: Exception) {
                    file.delete()
                }
            }
        } catch (_: Exception) {
            /* Best effort cleanup */
        }
        return processed
    }

    /**
     * Creates a [CrashReport] from a [SessionMarkerData] object.
     */
    private fun buildCrashReport(markerData: SessionMarkerData): CrashReport? {
        return try {
            val sessionDuration = System.currentTimeMillis() - markerData.timestamp
            val device = deviceInfoProvider.collectDeviceInfo()
            val sessionInfo = buildSessionInfo()

            CrashReport.create(
                deviceId = DeviceIdStore.getDeviceId() ?: "unknown-device",
                sessionId = markerData.sessionId ?: "unknown-session",
                errorName = "SessionCrash",
                errorMessage = "Application session terminated unexpectedly",
                stackTrace =
                    """
                    Session crash detected after ${sessionDuration}ms
                    Session started at: ${markerData.timestamp}
                    Process ID: ${markerData.processId}
                    App Version: ${markerData.appVersion}
                    Session ID: ${markerData.sessionId}
                    """.trimIndent(),
                threadName = "main",
                severity = ErrorSeverity.FATAL,
                errorType = ErrorType.UNCAUGHT_EXCEPTION,
                memoryMetadata = MemoryMetadata.from(device.memoryInfo),
                sessionInfo = sessionInfo,
                metadata =
                    mapOf(
                        "crash_type" to "session_crash",
                        "session_duration_ms" to sessionDuration.toString(),
                        "previous_process_id" to markerData.processId.toString(),
                        "marker_timestamp" to markerData.timestamp.toString(),
                    ),
            )
        } catch (_: Exception) {
            null
        }
    }

    /**
     * Collects the current app and device details; falls back to placeholder values on failure.
     */
    private fun buildSessionInfo(): SessionInfo {
        return try {
            val appInfo = deviceInfoProvider.collectAppInfo()
            val systemInfo = DeviceInfoCollector.collectSystemInfo()
            SessionInfo(
                DeviceInfoCollector.getDeviceModel(),
                DeviceInfoCollector.getManufacturer(),
                DeviceInfoCollector.getOsVersion(),
                DeviceInfoCollector.getBrand(),
                "0.0.2",
                appInfo.versionName,
                DeviceInfoCollector.getIpAddress(),
                Locale.getDefault().toString(),
                deviceInfoProvider.collectDeviceInfo().apiLevel,
                context.packageName,
                systemInfo.isEmulator,
                null,
                null,
                appInfo.versionName,
                appInfo.versionCode.toString(),
            )
        } catch (_: Exception) {
            SessionInfo(
                "unknown",
                "unknown",
                "unknown",
                "unknown",
                "0.0.2",
                "unknown",
                "0.0.0.0",
                Locale.getDefault().toString(),
                1,
                "unknown",
                false,
                null,
                null,
                "unknown",
                null,
            )
        }
    }

    /**
     * Lists the marker files in [dir] left behind by earlier sessions.
     */
    private fun findMarkerFiles(dir: File): List<File> {
        return try {
            val currentTime = System.currentTimeMillis()
            dir.listFiles(
                FileFilter { file ->
                    file.name.startsWith(markerPrefix) &&
                        file.name.endsWith(markerSuffix) &&
                        currentTime - file.lastModified() <= markerMaxAgeMs
                },
            )?.toList() ?: emptyList()
        } catch (_: Exception) {
            emptyList()
        }
    }
}
