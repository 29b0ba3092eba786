/*
 * Draws a rounded address card for an Address and, separately, skeleton or retry placeholders.
 * AddressComponent builds one decorated modifier (shadow, clip, border, background, optional
 * pattern and a delayed click handler) and puts it on the inner Column, not the outer Box. The
 * menu icon reports edits at once, while a card tap first turns the border to the accent color and
 * only reports after disableDuration. An optional overlay with a loading indicator is stacked
 * above the card in the same Box. AddressComponentShimmer picks skeleton cards, a retry indicator
 * or nothing from its two flags, and the private ComponentShimmer follows the card's layout with
 * shimmer bars.
 */
package com.evridor.wepod.presentation.screens.digitalaccount.flows.addresses.components

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.VerticalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.paint
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.evridor.wepod.R
import com.evridor.core.data.model.Address
import com.evridor.wepod.presentation.components.progressbar.LoadingIndicator
import com.evridor.wepod.presentation.components.progressbar.RetryIndicator
import com.evridor.wepod.presentation.components.progressbar.ShimmerBrush
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import com.evridor.wepod.presentation.theme.accentColor
import com.evridor.wepod.presentation.theme.cardColor
import com.evridor.wepod.presentation.theme.dividerColor
import com.evridor.wepod.presentation.theme.overlayColor
import com.evridor.wepod.presentation.theme.primaryTextColor
import com.evridor.wepod.presentation.theme.retryIconColor
import com.evridor.wepod.presentation.theme.secondaryTextColor

/**
 * A null address shows empty text for the address, city and state and drops the postal-code line.
 * isClick controls the card tap and isMenuEnabled controls the menu icon, and each works without
 * the other.
 */
@Composable
fun AddressComponent(
    modifier: Modifier = Modifier,
    address: Address?,
    isMenuEnabled: Boolean,
    enableOverlay: Boolean = false,
    onItemClicked: () -> Unit,
    onEditItemClicked: () -> Unit,
    disableDuration: Long = 300,
    pattern: Boolean = false,
    isClick : Boolean = false,
) {
    // The gradient runs from transparent on the left to the accent color at 8% alpha on the right.
    // It is used only when pattern is true, under the tinted logo pattern.
    val brush =
        Brush.horizontalGradient(listOf(Color.Transparent, accentColor.copy(alpha = 0.08f)))


    // Sets the border color: the card color until a tap is accepted, then the accent color.
    // Nothing in this function sets it back to false.
    var enableLoading by remember { mutableStateOf(false) }
    // True while a delayed click is pending, so further taps are ignored until it is reported.
    var clickPending by remember { mutableStateOf(false) }
    // This scope is tied to the composition. If the card leaves the screen during the delay, the
    // coroutine is cancelled and onItemClicked is never called.
    val scope = rememberCoroutineScope()
    // The caller's modifier comes first, so its size and padding sit outside the shadow and
    // border. The shadow comes before the clip so it is drawn outside the rounded shape. The same
    // caller modifier is used again for the overlay below.
    val decoratedModifier = modifier
        .height(IntrinsicSize.Min)
        .shadow(elevation = 1.dp, shape = RoundedCornerShape(12.dp))
        .clip(RoundedCornerShape(12.dp))
        .border(
            width = 1.dp,
            color = if (enableLoading) accentColor else MaterialTheme.colorScheme.cardColor(),
            shape = RoundedCornerShape(12.dp)
        )
        .background(MaterialTheme.colorScheme.cardColor())
        .then(
            // this for catch background pattern
            if (pattern) Modifier.background(
                brush
            ).paint(
                painter = painterResource(id = R.drawable.receipt_logo_pattern),
                sizeToIntrinsics = false,
                contentScale = ContentScale.Inside,
                alignment = Alignment.TopStart,
                colorFilter = ColorFilter.tint(accentColor.copy(alpha = 0.08f))
            )
            else Modifier
        )
        .clickable(isClick && !clickPending) {
            // highlight the border, then report the click after the delay
            enableLoading = true
            // When the card recomposes, this flag turns clickable off, so the ripple and the
            // handler stop until the delay ends.
            clickPending = true
            // Taps within the delay are ignored, so only one click is reported per delay.
            scope.launch {
                // With the default 300, onItemClicked runs about 300 ms after the tap. A zero or
                // negative disableDuration returns at once.
                delay(disableDuration)
                // The flag is cleared before the callback, so the card takes taps again as soon as
                // the delay ends.
                clickPending = false
                onItemClicked.invoke()
            }
        }
    // The minimum intrinsic height keeps the Box as tall as the card. This lets the overlay's
    // fillMaxSize cover the card instead of all the space the parent offers.
    Box(
        modifier = Modifier
            .height(IntrinsicSize.Min)
    ) {
        // The padding comes after the decorated modifier, so it lies inside the border and
        // background. There is no start padding because the menu icon adds its own 8 dp.
        Column(
            modifier = decoratedModifier
                .padding(top = 16.dp, end = 16.dp, bottom = 16.dp),
        ) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                // The icon is clipped to a circle before clickable, so the touch ripple is round.
                // The 5 dp vertical padding after the 24 dp size leaves a 24 by 14 dp drawing
                // area.
                Icon(
                    painter = painterResource(id = R.drawable.ic_threedotmenu),
                    contentDescription = null,
                    modifier = Modifier
                        .padding(start = 8.dp)
                        .size(24.dp, 24.dp)
                        .clip(CircleShape)
                        .clickable(isMenuEnabled) {
                            onEditItemClicked.invoke()
                        }
                        .padding(vertical = 5.dp),
                    tint = MaterialTheme.colorScheme.primaryTextColor()
                )

                // The weight gives the address all the width left after the two icons, so long
                // addresses wrap here.
                Text(
                    text = address?.address ?: "",
                    modifier = Modifier
                        .weight(1f)
                        .padding(end = 8.dp),
                    color = MaterialTheme.colorScheme.primaryTextColor(),
                    style = MaterialTheme.typography.bodyMedium
                )
                // An unspecified tint keeps the drawable's own colors.
                Icon(
                    painter = painterResource(id = R.drawable.ic_location_green),
                    contentDescription = null,
                    modifier = Modifier.size(20.dp),
                    tint = Color.Unspecified
                )
            }

            // The 28 dp end inset matches the postal-code label and the city/state row, so their
            // right edges line up.
            HorizontalDivider(
                modifier = Modifier
                    .padding(vertical = 12.dp)
                    .padding(end = 28.dp),
                color = MaterialTheme.colorScheme.dividerColor()
            )

            // The value is copied to a local so the null check can smart-cast it.
            val postalcode = address?.postalcode
            if (postalcode != null) {
                // The postal code is passed as the format argument of the string resource, and the
                // label is aligned to the end of the column.
                Text(
                    text = stringResource(
                        R.string.auto_postal_code,
                        postalcode
                    ),
                    color = MaterialTheme.colorScheme.secondaryTextColor(),
                    modifier = Modifier
                        .align(Alignment.End)
                        .padding(end = 28.dp),
                    style = MaterialTheme.typography.labelMedium
                )
            }

            // The minimum intrinsic height makes the VerticalDivider as tall as the taller text,
            // not as tall as all the space available.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 6.dp, end = 28.dp)
                    .height(IntrinsicSize.Min),
                verticalAlignment = Alignment.Top,
                horizontalArrangement = Arrangement.Center
            ) {
                // When the address is null this text is empty, but the divider and its 8 dp
                // padding still show.
                Text(
                    text = address?.city ?: "",
                    style = MaterialTheme.typography.labelMedium,
                    color = MaterialTheme.colorScheme.secondaryTextColor()
                )
                VerticalDivider(
                    modifier = Modifier.padding(horizontal = 8.dp),
                    color = MaterialTheme.colorScheme.dividerColor()
                )
                Text(
                    text = address?.state ?: "",
                    style = MaterialTheme.typography.labelMedium,
                    color = MaterialTheme.colorScheme.secondaryTextColor()
                )
            }
        }

        // Drawn after the Column in the same Box, so it sits on top. It uses the 12 dp corners so
        // the overlay matches the card's shape.
        if (enableOverlay) {
            Box(
                modifier = modifier
                    .fillMaxSize()
                    .clip(RoundedCornerShape(12.dp))
                    .background(MaterialTheme.colorScheme.overlayColor())
            ) {
                LoadingIndicator(Modifier.align(Alignment.Center), true)
            }
        }
    }
}

/**
 * With isMenuEnabled true it shows three skeleton cards and ignores isClickable. Otherwise it
 * shows a retry indicator only when isClickable is true, and with both false it shows nothing.
 */
@Composable
fun AddressComponentShimmer(
    modifier: Modifier = Modifier,
    isMenuEnabled: Boolean = false,
    isClickable : Boolean = false,
    color: Color = MaterialTheme.colorScheme.retryIconColor(),
    onRetry: () -> Unit,
) {
    // The three skeletons are stacked, each with 20 dp below it.
    if (isMenuEnabled) {
        Column(
            modifier = modifier
        ) {
            ComponentShimmer(
                modifier = Modifier.padding(bottom = 20.dp),
            )
            ComponentShimmer(
                modifier = Modifier.padding(bottom = 20.dp),
            )
            ComponentShimmer(
                modifier = Modifier.padding(bottom = 20.dp),
            )
        }
    } else {
            // The retry indicator is 22 dp, centered in a box that fills the given space, and
            // calls onRetry with the given color.
            if (isClickable)
            {
                Box(
                    modifier = modifier.fillMaxSize(),
                    contentAlignment = Alignment.Center
                ) {
                    RetryIndicator(
                        Modifier.size(22.dp),
                        color,
                        onRetry
                    )
                }
            }
    }
}


/**
 * Follows the AddressComponent spacing (12 dp corners, 16 dp paddings, 28 dp end insets, same
 * divider positions) so that swapping it for a real card keeps the layout. It has no shadow or
 * border.
 */
@Composable
private fun ComponentShimmer(
    modifier: Modifier = Modifier,
) {
    Box(
        modifier = Modifier
            .height(IntrinsicSize.Min)
    ) {
        Column(
            modifier = modifier
                .height(IntrinsicSize.Min)
                .clip(RoundedCornerShape(12.dp))
                .background(MaterialTheme.colorScheme.cardColor())
                .padding(top = 16.dp, end = 16.dp, bottom = 16.dp),
        ) {
            Row(
                modifier = Modifier.padding(start = 8.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The weight lets this bar take the width of the address line. Each bar creates
                // its own ShimmerBrush.
                Spacer(
                    modifier = Modifier
                        .padding(horizontal = 8.dp)
                        .weight(1f)
                        .height(12.dp)
                        .background(brush = ShimmerBrush()),
                )
                // Tinted gray rather than keeping the drawable's own colors.
                Icon(
                    painter = painterResource(id = R.drawable.ic_location_green),
                    contentDescription = null,
                    modifier = Modifier.size(20.dp),
                    tint = Color.Gray
                )
            }

            HorizontalDivider(
                modifier = Modifier
                    .padding(vertical = 12.dp)
                    .padding(end = 28.dp),
                color = MaterialTheme.colorScheme.dividerColor()
            )
            // A 100 by 12 dp bar at the end of the column, where the postal code would be.
            Spacer(
                modifier = Modifier
                    .padding(horizontal = 28.dp)
                    .align(Alignment.End)
                    .size(100.dp, 12.dp)
                    .background(brush = ShimmerBrush()),
            )
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 6.dp, end = 28.dp)
                    .height(IntrinsicSize.Min),
                verticalAlignment = Alignment.Top,
                horizontalArrangement = Arrangement.Center
            ) {
                // Two fixed 100 dp bars take the place of the city and the state, with the divider
                // between them.
                Spacer(
                    modifier = Modifier
                        .size(100.dp, 12.dp)
                        .background(brush = ShimmerBrush()),
                )
                VerticalDivider(
                    modifier = Modifier.padding(horizontal = 8.dp),
                    color = MaterialTheme.colorScheme.dividerColor()
                )
                Spacer(
                    modifier = Modifier
                        .size(100.dp, 12.dp)
                        .background(brush = ShimmerBrush()),
                )
            }
        }
    }
}
