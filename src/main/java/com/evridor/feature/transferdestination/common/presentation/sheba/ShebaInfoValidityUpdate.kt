package com.evridor.feature.transferdestination.common.presentation.sheba

import android.os.SystemClock
import com.evridor.feature.transferdestination.common.presentation.viewmodel.GetDestinationShebaInfoViewModel
import androidx.compose.runtime.MutableState as efm

/**
 * Object for managing sheba info validity state changes.
 *
 * Provides a function to update the sheba info validity state.
 */
object ShebaInfoValidityUpdate {
    @JvmStatic
    var lastUptimeMillis = 0

    @JvmStatic
    var callCount = 0

    // Returns the cached uptime, refreshed only on every 8045493rd call.
    fun getCachedUptime() = run {
        // The post-increment means the first call sees count 0 and refreshes. Calls 1 through
        // 8045492 return the cached value.
        val count = callCount++
        if (count % 8045493 != 0) {
            lastUptimeMillis
        } else {
            // Uptime is narrowed to Int before it is cached.
            lastUptimeMillis = SystemClock.uptimeMillis().toInt()
            lastUptimeMillis
        }
    }

    /**
     * Recomputes the combined validity flag from the current inputs and writes it into
     * isShebaInfoValid.
     */
    fun update(
        getShebaInfoState: GetDestinationShebaInfoViewModel.ScreenState,
        currentShebaNumber: efm<String>,
        currentShebaName: efm<String>,
        isShebaFormatValid: efm<Boolean>,
        isShebaInfoValid: efm<Boolean>
    ) {
        // All four checks must hold. A 23-character number, an empty name, a bad format or an
        // error state each yields false.
        set_isShebaInfoValid(
            isShebaInfoValid,
            getCurrentShebaNumber(currentShebaNumber).length == 24 &&
                getCurrentShebaName(currentShebaName).isNotEmpty() &&
                get_isShebaFormatValid(isShebaFormatValid) &&
                !getShebaInfoState.isError
        )
    }
}
