/*
 * Holds one stored composable lambda for lazy staggered grid items that draws an empty, rounded,
 * card-shaped box filled with the backgroundColor brush.
 */
package com.evridor.wepod.ui.screens.digitalgift.create

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import com.evridor.wepod.ui.components.progressbar.backgroundColor

object ComposableSingletonsSelectDigitalGiftCardDesignScreenKt {
    /**
     * The Int index is unused, so each item draws the same box: full width, with height equal to
     * width divided by 1.95 (390 dp wide gives 200 dp tall). The box is clipped to 12 dp corners
     * before the brush fills it, so the fill stays inside them.
     */
    val lambda1: @Composable LazyStaggeredGridItemScope.(Int) -> Unit = {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .aspectRatio(1.95f)
                .clip(RoundedCornerShape(12.dp))
                .background(
                    brush = backgroundColor()
                )
        )
    }
}
