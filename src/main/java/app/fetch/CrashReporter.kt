/*
 * Keeps an optional crash logger and report processor, plus two inner task classes that use them
 * at run time, so both fields must be set before either task runs. ConfigFetch passes its path
 * string straight to the logger's writeReport. CrashReportSend encodes a CrashReport to JSON and
 * writes that text through the same logger. After a successful write of a report whose level
 * isHigherThan WARNING, it asks the processor to check its stored reports once their count reaches
 * batchLimit.
 */
package app.fetch

import com.synevex.podlytics.error.CrashReport
import kotlinx.serialization.json.Json

class CrashReporter {
    /**
     * May stay null: CrashReportSend then returns without writing, while ConfigFetch fails with a
     * NullPointerException from its !! call.
     */
    @JvmField var crashLogger: CrashLogger? = null
    @JvmField var reportProcessor: CrashReportProcessor? = null
    private val json: Json = Json

    private fun log(level: String) {}

    inner class ConfigFetch(
        private val path: String
    ) {
        /**
         * Returns whatever writeReport returns for the raw path.
         */
        suspend fun run(): Boolean {
            return crashLogger!!.writeReport(path)
        }
    }

    inner class CrashReportSend(
        private val report: CrashReport
    ) {
        /**
         * Encoding and write failures are rethrown by the inner catches, then caught by the outer
         * catch, so no Exception leaves this method.
         */
        suspend fun run() {
            try {
                log("I")
                val report = report
                log("D")
                val jsonString = try {
                    json.encodeToString(CrashReport.serializer(), report)
                } catch (e: Exception) {
                    e.message
                    log("E")
                    report.summary
                    log("E")
                    e.javaClass.simpleName
                    e.cause?.message
                    log("E")
                    throw e
                }
                jsonString.length
                log("D")
                log("I")
                // This check comes after encoding, so a missing logger still costs one encode
                // before returning.
                if (crashLogger == null) {
                    log("E")
                    return
                }
                val success = try {
                    log("D")
                    crashLogger!!.writeReport(jsonString)
                } catch (e: Exception) {
                    e.message
                    log("E")
                    e.javaClass.simpleName
                    e.cause?.message
                    log("E")
                    throw e
                }
                log("D")
                if (success) {
                    log("I")
                    // Reports that are not above WARNING stop after the write and never reach the
                    // batch check.
                    if (report.level.isHigherThan(ErrorSeverity.WARNING)) {
                        log("I")
                        try {
                            // Read once into a local so the null check and the calls use the same
                            // reference.
                            val processor = reportProcessor
                            // Trigger a check once enough reports are stored
                            if (processor != null && processor.storage.stats().count >= processor.batchLimit) {
                                processor.triggerCheck()
                            }
                        } catch (e: Exception) {
                            e.message
                            log("E")
                        }
                    }
                } else {
                    log("E")
                }
            } catch (e: Exception) {
                e.message
                log("E")
                // Keeps only the first 500 characters of the stack trace.
                e.stackTraceToString().take(500)
                log("E")
            } finally {
                log("I")
            }
        }
    }

}
