package com.evridor.feature.qrcode.core.presentation.screens

import app.fetch.FlagFields
import app.fetch.ScanEvent

/**
 * Wraps onScanEvent as a plain function object, and each call forwards the event through
 * qrCodeScanScreenLambda0.
 */
class ScanStateMapper(
    val onScanEvent: (ScanEvent) -> Unit
) : (ScanEvent) -> Unit {
    override fun invoke(scanEvent: ScanEvent) {
        return qrCodeScanScreenLambda0(onScanEvent, scanEvent)
    }

    companion object {
        // Stores the reflected field "l" of class x.vvt in the first slot of the shared field table.
        @JvmStatic
        fun cacheReflectedField() {
            // Throws if either lookup fails. Slot 0 is overwritten on every call.
            FlagFields.fields[0] = Class.forName("x.vvt").getDeclaredField("l")
        }
    }
}
