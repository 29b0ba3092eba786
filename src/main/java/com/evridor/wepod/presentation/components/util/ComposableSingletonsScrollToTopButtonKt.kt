/*
 * Stacks four ScrollToTopButton samples in a column on the theme's primaryColor. Each is visible,
 * uses the ic_next drawable and has a click handler that does nothing, so only the styling
 * differs.
 */
package com.evridor.wepod.presentation.components.util

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import com.evridor.wepod.R
import com.evridor.wepod.presentation.theme.primaryColor
import com.evridor.wepod.presentation.theme.thumbColor
import com.evridor.wepod.presentation.theme.trackColor

internal object ComposableSingletonsScrollToTopButtonKt {
    @Suppress("ktlint:standard:backing-property-naming")
    @JvmField
    val `lambda-1`: @Composable () -> Unit = {
        Column(
            modifier = Modifier.background(MaterialTheme.colorScheme.primaryColor),
        ) {
            // Baseline sample: unrotated, with compact and both colours left at their defaults.
            ScrollToTopButton(
                visible = true,
                icon = painterResource(R.drawable.ic_next),
                rotated = false,
                onClick = { },
            )
            // Matches the first button except that rotated = true.
            ScrollToTopButton(
                visible = true,
                icon = painterResource(R.drawable.ic_next),
                rotated = true,
                onClick = { },
            )
            // Overrides the default colours with trackColor for the background and thumbColor for
            // the icon.
            ScrollToTopButton(
                visible = true,
                icon = painterResource(R.drawable.ic_next),
                rotated = false,
                backgroundColor = trackColor,
                iconColor = thumbColor,
                onClick = { },
            )
            // Only this sample sets compact = true and leaves the other arguments as in the first.
            ScrollToTopButton(
                visible = true,
                compact = true,
                icon = painterResource(R.drawable.ic_next),
                rotated = false,
                onClick = { },
            )
        }
    }
}
