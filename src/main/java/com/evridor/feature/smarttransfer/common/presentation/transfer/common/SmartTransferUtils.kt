package com.evridor.feature.smarttransfer.common.presentation.transfer.common

import java.util.concurrent.TimeUnit

/**
 * The transfer and voice helpers (in no file; written with the one member the built callers use, the voice players'
 * and recorders' time label).
 */
object SmartTransferUtils {

    /**
     * Takes whole seconds: 75 gives "01:15", 605 gives "10:05", 0 gives "00:00", as core's voice recorder writes it.
     */
    fun convertRemainingDurationToString(seconds: Number): String {
        val millis = seconds.toLong() * 1000L
        val minutes = TimeUnit.MILLISECONDS.toMinutes(millis)
        val rest = TimeUnit.MILLISECONDS.toSeconds(millis) % 60
        return "${if (minutes > 0) minutes.toString().padStart(2, '0') else "00"}:${if (rest > 0) rest.toString().padStart(2, '0') else "00"}"
    }
}
