/*
 * Wraps the wave image widget in a full-width Box painted with the receipt background colour and
 * centres it, held as a single lambda property so the same instance is reused.
 */
package com.evridor.wepod.presentation.screens.transactionsreport.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.evridor.wepod.presentation.theme.receiptBackground

// Composable lambda shared by the transaction report wave image widget.
object ComposableSingletonsTransactionReportWaveImageWidgetKt {

    /**
     * Because the Box fills the width while its content is centred, any space beside a narrower
     * wave image still shows the receipt background colour.
     */
    val waveImageContent: @Composable () -> Unit = {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .background(MaterialTheme.colorScheme.receiptBackground()),
            contentAlignment = Alignment.Center,
            content = {
                TransactionReportWaveImageWidget()
            }
        )
    }
}
