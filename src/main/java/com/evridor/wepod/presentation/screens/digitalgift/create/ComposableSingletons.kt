/*
 * Keeps composable lambdas as singleton values grouped by screen, so the same lambda instance is
 * reused on each access. Each one draws fixed UI: a titled toolbar, amount content with constant
 * arguments, or a shimmer placeholder for a grid cell.
 */
package com.evridor.wepod.presentation.screens.digitalgift.create

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.evridor.wepod.R.string as StringRes
import com.evridor.wepod.presentation.components.progressbar.ShimmerBrush
import com.evridor.wepod.presentation.components.util.Toolbar
import com.evridor.wepod.presentation.theme.AppShapes

object ComposableSingletons {

    object CreateDigitalGiftPreviewScreenKt {
        /**
         * Only the toolbar is drawn, with its title read from string resources.
         */
        val previewContent: @Composable () -> Unit = {
            Toolbar(
                title = stringResource(StringRes.digital_gift_preview)
            )
        }
    }

    object SelectDigitalGiftAmountScreenKt {
        // Preview with fixed amounts and no-op callbacks.
        val amountContent: @Composable () -> Unit = {
            SelectDigitalGiftAmountContent(
                1000000L,
                1000000L,
                5000000L,
                {},
                {}
            )
        }
    }

    object SelectDigitalGiftCardDesignScreenKt {
        /**
         * The Int item index is ignored, so every cell draws the same placeholder. A 1.95 ratio on
         * a 390dp-wide cell gives a height of 200dp. Clip comes before background so the shimmer
         * is confined to the rounded corners.
         */
        val cardDesignContent: @Composable LazyStaggeredGridItemScope.(Int) -> Unit = {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .aspectRatio(1.95f)
                    .clip(AppShapes.rounded(12.dp))
                    .background(ShimmerBrush.brush())
            )
        }
    }
}
