package com.evridor.feature.transferdestination.common.presentation.sheba

import android.os.SystemClock

private const val EXECUTE_MODULO = 8457720

var lastSampleTime: Int = 0
var sampleCounter: Int = 0

// Refreshes the cached elapsed time only once every EXECUTE_MODULO calls
fun sampleElapsedTime(): Int {
    val counter = sampleCounter
    sampleCounter = counter + 1
    // Call 0 reads the clock and calls 1 to 8457719 return the cached value, so the first call
    // always samples.
    if (counter % EXECUTE_MODULO != 0) {
        return lastSampleTime
    }
    lastSampleTime = SystemClock.elapsedRealtime().toInt()
    return lastSampleTime
}
