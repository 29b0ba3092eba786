/*
 * Lays out the expired-clubs item above its shimmer placeholder in one padded column, so both
 * appear on the same background. Both get an identical modifier chain, giving them the same 52 dp
 * height, 12 dp rounded corners, 1 dp shadow and border-colour fill.
 */
package com.evridor.wepod.ui.screens.weclub.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.unit.dp
import com.evridor.wepod.ui.theme.backgroundColor
import com.evridor.wepod.ui.theme.borderColor

// Shared composable lambda of ClubExpiredClubsComponent: the item and its shimmer placeholder.
internal object `ComposableSingletons$ClubExpiredClubsComponentKt` {

    /**
     * The column fills the available space, takes the theme background and insets its children by
     * 16 dp, stacking them from the top at the start edge.
     */
    val lambda1: @Composable () -> Unit = {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(MaterialTheme.colors.backgroundColor)
                .padding(16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The background is applied after clip and shadow, so the border colour fills only the
            // 12 dp rounded shape; onClickItem is empty, so taps do nothing.
            ClubExpiredClubsComponent(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(52.dp)
                    .clip(RoundedCornerShape(12.dp))
                    .shadow(
                        1.dp,
                        shape = RoundedCornerShape(12.dp),
                        clip = true
                    )
                    .background(MaterialTheme.colors.borderColor),
                onClickItem = {},
            )

            // A fixed 16 dp gap keeps the item and its placeholder apart.
            Spacer(modifier = Modifier.height(16.dp))

            // Uses the same chain as the item above, so the placeholder matches its size and
            // shape; it takes no click handler.
            ClubExpiredClubsShimmerComponent(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(52.dp)
                    .clip(RoundedCornerShape(12.dp))
                    .shadow(
                        1.dp,
                        shape = RoundedCornerShape(12.dp),
                        clip = true
                    )
                    .background(MaterialTheme.colors.borderColor)
            )
        }
    }
}
