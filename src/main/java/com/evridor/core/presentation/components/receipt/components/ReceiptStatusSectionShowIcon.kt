package com.evridor.core.presentation.components.receipt.components

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

// Switches the icon on once, if it is not shown yet.
internal suspend fun CoroutineScope.showIconEffect(showIcon: MutableState<Boolean>) {
    // Only a false reading triggers the write, so repeated runs change nothing.
    if (!receiptStatusSectionLambda1(showIcon)) {
        receiptStatusSectionLambda2(showIcon, true)
    }
}
