/*
 * Caches the process start uptime as an Int, reading it on the first call and again every 5594305
 * calls.
 */
package com.evridor.feature.smarttransfer.common.presentation.transfer.reason

private object SmartTransferSelectReasonScreenTimer {
    private var callCount = 0
    private var startTime = 0
    fun getStartTime(): Int {
        if (callCount++ % 5594305 == 0) {
            startTime = android.os.Process.getStartUptimeMillis().toInt()
        }
        return startTime
    }
}
