package com.evridor.core.presentation.components.receipt.components

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

// Switches the background on once, if it is not shown yet.
internal suspend fun CoroutineScope.showBackgroundEffect(showBackground: MutableState<Boolean>) {
    // Only ever writes true; if reset to false, the next run switches it back on.
    if (!receiptStatusSectionLambda4(showBackground)) {
        receiptStatusSectionLambda5(showBackground, true)
    }
}
