/*
 * Chooses what a lazy list item shows for the reasons request status. LOADING draws a shimmer
 * placeholder, and FAILURE draws a centred progress bar that forwards retries to onRetry. Any
 * other status draws nothing, which leaves room for the real reason rows to take over.
 */
package com.evridor.wepod.ui.screens.digitalaccount.flows.reprint

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.evridor.wepod.ui.components.progressbar.CircularProgressBar
import com.evridor.wepod.ui.util.CallStatus

/**
 * Renders one-of-many status slots: loading placeholder or centered retry [CircularProgressBar].
 */
internal class SelectReasonStatusContent(
    private val status: CallStatus,
    private val onRetry: () -> Unit,
) {

    @Composable
    fun LazyItemScope.renderStatusContent() {
        // The else branch covers SUCCESS and every other status, and it draws nothing.
        when (status) {
            CallStatus.LOADING ->
                showLoadingReasonsWithShimmer(Modifier.fillMaxWidth())

            // The minimum height of 100dp gives the centred retry control a fixed area even when
            // the list has no other content.
            CallStatus.FAILURE ->
                Box(
                    Modifier
                        .fillMaxWidth()
                        .heightIn(min = 100.dp),
                    Alignment.Center
                ) {
                    // The status passed here is always FAILURE, because this branch is only
                    // reached for that value.
                    CircularProgressBar(
                        state = status,
                        onRetry = onRetry
                    )
                }

            else -> Unit
        }
    }
}
