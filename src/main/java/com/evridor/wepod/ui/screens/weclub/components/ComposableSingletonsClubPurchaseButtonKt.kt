/*
 * Holds one composable lambda that shows ClubPurchaseButton centred in a full-width box, padded
 * 16dp on every side and filled with the theme's container background.
 */
package com.evridor.wepod.ui.screens.weclub.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.evridor.wepod.ui.theme.containerBackground

internal object ComposableSingletonsClubPurchaseButtonKt {
    val `lambda-1`: @Composable () -> Unit = {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp)
                .background(MaterialTheme.colors.containerBackground()),
            contentAlignment = Alignment.Center
        ) {
            // Padding comes before background in the modifier chain, so the 16dp margin stays
            // outside the coloured area.
            ClubPurchaseButton(text = "\u062e\u0631\u06cc\u062f\u200c\u0647\u0627\u06cc \u0645\u0646")
        }
    }
}
