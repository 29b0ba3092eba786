/*
 * Holds a composable lambda that fills the available space with a column, stacks content from the
 * top and centers it horizontally, then shows a single linearProgressBar in the LOADING state.
 */
package com.evridor.wepod.ui.components.progressbar

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.evridor.wepod.ui.util.CallStatus

// Preview content showing the linear progress bar in its loading state
internal val linearProgressBarPreviewContent: @Composable () -> Unit = {
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // fillMaxWidth lets the bar span the full column width, and the empty retry lambda means a
        // retry tap does nothing here.
        linearProgressBar(
            modifier = Modifier.fillMaxWidth(),
            status = CallStatus.LOADING,
            retry = {},
        )
    }
}
