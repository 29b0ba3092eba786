/*
 * Provides a fixed composable lambda that shows a single discount-codes item inside a padded,
 * card-coloured column.
 */
package com.evridor.wepod.ui.screens.weclub.components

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
import androidx.compose.ui.unit.dp
import com.evridor.wepod.ui.theme.cardColor

// Shared composable lambda of ClubMyDiscountCodesComponent.
internal object `ComposableSingletons$ClubMyDiscountCodesComponentKt` {

    /**
     * The column fills the space, paints the theme card colour and insets its child by 16 dp,
     * placing it at the top start.
     */
    val lambda1: @Composable () -> Unit = {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(MaterialTheme.colors.cardColor)
                .padding(16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Passes isLast = true with an empty click callback, so taps do nothing; the item
            // spans the full width inside the padding.
            ClubMyDiscountCodesComponent(
                modifier = Modifier.fillMaxWidth(),
                isLast = true,
                onClickItem = {}
            )
        }
    }
}
