/*
 * Renders one row of a digital-transactions contact list: a name with a 46dp circular avatar at
 * the row's end, and an optional 1dp divider below. DigitalTransactionContactItem replaces the
 * avatar with an outlined user icon while isSelected is true and sends taps to onClick.
 * DigitalTransactionContactItemShimmer is a loading placeholder with the same padding, avatar size
 * and divider, so a list can swap shimmer rows for real rows at the same row height. The preview
 * shows a light-theme item with default arguments.
 */
package com.evridor.wepod.presentation.screens.transactionsreport.digital.components

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.evridor.wepod.R
import com.evridor.wepod.common.util.PodSpaceUtil
import com.evridor.wepod.presentation.components.image.ImageLoader
import com.evridor.wepod.presentation.components.image.ImageShape
import com.evridor.wepod.presentation.components.progressbar.ShimmerBrush
import com.evridor.wepod.presentation.theme.WepodTheme
import com.evridor.wepod.presentation.theme.bodyTextColor
import com.evridor.wepod.presentation.theme.borderColor
import com.evridor.wepod.presentation.theme.dividerColor
import com.evridor.wepod.presentation.theme.iconTint
import com.evridor.wepod.presentation.theme.shimmerContainerColor
import com.evridor.wepod.presentation.theme.shimmerPlaceholderColor

/**
 * Contact list item for digital transactions.
 * Shows avatar, name, and optional divider.
 */
@Composable
internal fun DigitalTransactionContactItem(
    isDark: Boolean,
    modifier: Modifier,
    title: String,
    imageUrl: String? = null,
    isSelected: Boolean = false,
    showDivider: Boolean = true,
    onClick: () -> Unit,
) {
    // The scheme is read once so the custom extension colours (bodyTextColor, borderColor,
    // iconTint, dividerColor) all come from the current theme.
    val colorScheme = MaterialTheme.colorScheme

    // The clickable sits on the whole column, so a tap on the padding or the divider also triggers
    // onClick.
    Column(
        modifier = modifier.clickable { onClick() },
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp, vertical = 8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // weight(1f) gives the title all width the avatar leaves free, so a long name wraps or
            // shrinks instead of pushing the 46dp avatar out of the row; the end padding keeps an
            // 8dp gap.
            Text(
                text = title,
                modifier = Modifier
                    .padding(end = 8.dp)
                    .weight(1f),
                style = MaterialTheme.typography.bodyLarge,
                color = colorScheme.bodyTextColor,
            )

            // When selected, imageUrl is ignored and a bordered user icon is shown instead of the
            // photo.
            if (isSelected) {
                // The same 46dp size as the ImageLoader branch keeps the row height unchanged when
                // isSelected toggles. The box has its own clickable that also calls onClick, so a
                // tap on the icon still reaches the caller.
                Box(
                    modifier = Modifier
                        .size(46.dp)
                        .clip(CircleShape)
                        .border(
                            width = 2.dp,
                            color = colorScheme.borderColor,
                            shape = CircleShape,
                        )
                        .clickable { onClick() },
                    contentAlignment = Alignment.Center,
                ) {
                    Icon(
                        painter = painterResource(R.drawable.ic_user_stroke),
                        contentDescription = null,
                        modifier = Modifier.fillMaxSize(),
                        tint = colorScheme.iconTint,
                    )
                }
            } else {
                // Whichever placeholder matches isDark is passed in, so the default contact
                // drawable follows the theme; with imageUrl null, as in the preview, this branch
                // is what gets drawn.
                ImageLoader(
                    modifier = Modifier.size(46.dp),
                    link = imageUrl,
                    placeholder = painterResource(
                        if (isDark) R.drawable.default_contact_dark
                        else R.drawable.default_contact,
                    ),
                    podSpaceImageSize = PodSpaceUtil.PodSpaceImageSize.SMALL.get(),
                    shape = ImageShape.CIRCLE,
                    contentScale = ContentScale.FillBounds,
                    contentDescription = null,
                )
            }
        }

        // The divider is a 1dp full-width Spacer tinted with dividerColor. Callers usually pass
        // false for the last item of a list.
        if (showDivider) {
            Spacer(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(1.dp)
                    .background(colorScheme.dividerColor),
            )
        }
    }
}

/**
 * Mirrors DigitalTransactionContactItem's layout with a fixed 80x15dp bar for the name and a
 * bordered 46dp circle for the avatar, so the shimmer row has the same height as a real one.
 */
@Composable
internal fun DigitalTransactionContactItemShimmer(
    modifier: Modifier,
    showDivider: Boolean,
) {
    val colorScheme = MaterialTheme.colorScheme
    Column(
        modifier = modifier
            .background(colorScheme.shimmerContainerColor),
    ) {
        // The shimmer brush is applied before padding, so it fills the full row including the 16dp
        // and 8dp insets.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .background(
                    brush = ShimmerBrush(),
                )
                .padding(horizontal = 16.dp, vertical = 8.dp),
            horizontalArrangement = Arrangement.End,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Box(
                modifier = Modifier
                    .padding(end = 8.dp)
                    .size(width = 80.dp, height = 15.dp)
                    .background(colorScheme.shimmerPlaceholderColor),
            )
            Box(
                modifier = Modifier
                    .size(46.dp)
                    .clip(CircleShape)
                    .border(
                        width = 2.dp,
                        color = colorScheme.borderColor,
                        shape = CircleShape,
                    )
                    .background(colorScheme.shimmerPlaceholderColor),
            )
        }
        // The divider matches the real item so the list's spacing does not jump when loading
        // finishes.
        if (showDivider) {
            Spacer(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(1.dp)
                    .background(colorScheme.dividerColor),
            )
        }
    }
}

@Preview
@Composable
private fun Preview() {
    // The preview passes only the required arguments, so it renders the unselected, divider-shown
    // state with the light placeholder.
    WepodTheme(isDark = false) {
        DigitalTransactionContactItem(
            isDark = false,
            modifier = Modifier,
            title = "نام مخاطب",
            onClick = {},
        )
    }
}
