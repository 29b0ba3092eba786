/*
 * Holds a single composable lambda, created once with the object, that draws a full-size column on
 * the theme's page background holding a TransferDestinationListCaptionWidget for frequent
 * transactions.
 */
package com.evridor.wepod.presentation.screens.transferdestination.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.evridor.wepod.R.drawable as DrawableRes
import com.evridor.wepod.R.string as StringRes
import com.evridor.wepod.presentation.theme.pageBackground

object `ComposableSingletons$TransferDestinationListCaptionWidgetKt` {

    /**
     * Every read returns this same lambda instance, since it is a val initialised once with the
     * object.
     */
    val `lambda-1`: @Composable () -> Unit = {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(MaterialTheme.colorScheme.pageBackground()),
        ) {
            // Padding is applied before fillMaxWidth, so the widget spans the width left inside a
            // 16 dp margin.
            TransferDestinationListCaptionWidget(
                Modifier
                    .padding(16.dp)
                    .fillMaxWidth(),
                stringResource(StringRes.frequent_transactions),
                painterResource(DrawableRes.ic_smart_transfer_frequent_transactions),
            )
        }
    }
}
