/*
 * Holds a composable lambda that shows TransferDestinationListCaptionWidget with the
 * frequent-transactions title and icon, laid out in a full-screen column on the page background
 * color.
 */
package com.evridor.wepod.ui.screens.transferdestination.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.evridor.wepod.R
import com.evridor.wepod.ui.theme.pageBackground

/**
 * Being internal, this object and its lambda can only be reached from within this module.
 */
internal object TransferDestinationListCaptionWidgetSingletons {

    /**
     * One lambda instance is created when the object is first used and is shared by every caller.
     * It must run inside composition, where the strings, drawables and theme colors are resolved.
     */
    val lambda: @Composable () -> Unit = {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(color = MaterialTheme.colors.pageBackground()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The caption gets 16dp padding on every side and full width, the same layout used in
            // the bank item preview.
            TransferDestinationListCaptionWidget(
                modifier = Modifier
                    .padding(16.dp)
                    .fillMaxWidth(),
                title = stringResource(R.string.frequent_transactions),
                icon = painterResource(R.drawable.ic_smart_transfer_frequent_transactions)
            )
        }
    }
}
