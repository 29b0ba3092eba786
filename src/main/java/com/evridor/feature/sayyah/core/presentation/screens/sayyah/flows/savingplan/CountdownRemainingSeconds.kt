package com.evridor.feature.sayyah.core.presentation.screens.sayyah.flows.savingplan

import kotlinx.coroutines.delay
import androidx.compose.runtime.MutableIntState

// Counts the remaining seconds down from 120, one step per second.
internal suspend fun countdownRemainingSeconds(remainingSeconds: MutableIntState) {
    // Resets to 120 on every call; a full run lasts about 120 seconds.
    setRemainingSeconds(remainingSeconds, 120)

    while (getRemainingSeconds(remainingSeconds) > 0) {
        delay(1000)
        setRemainingSeconds(remainingSeconds, getRemainingSeconds(remainingSeconds) - 1)
    }
}
