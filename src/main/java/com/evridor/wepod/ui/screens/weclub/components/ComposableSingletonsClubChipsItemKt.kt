/*
 * Draws one ClubChipsItem with fixed sample text, then a ClubChipsShimmerItem below it. Both are
 * stacked from the top-left in a column that fills its space, is painted with the theme's
 * background colour and is padded 16 dp on every side.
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
import com.evridor.wepod.ui.theme.backgroundColor

internal object ComposableSingletonsClubChipsItemKt {
    /**
     * The colour is read from MaterialTheme.colors at composition time, so it follows whichever
     * theme encloses this call.
     */
    val content: @Composable () -> Unit = {
        (
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .background(MaterialTheme.colors.backgroundColor())
                    .padding(16.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The last argument is positional after a named one, which Kotlin accepts only
                // when it still sits in its own parameter slot.
                ClubChipsItem(
                    modifier = Modifier.fillMaxWidth(),
                    linkText = "ABCDEF12345",
                    ""
                )
                // The extra 16 dp top padding is applied before fillMaxWidth and separates the
                // shimmer row from the chip item above it.
                ClubChipsShimmerItem(modifier = Modifier.padding(top = 16.dp).fillMaxWidth())
            }
            )
    }
}
