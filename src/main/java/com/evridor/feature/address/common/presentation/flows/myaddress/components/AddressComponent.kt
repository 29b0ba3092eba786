/*
 * Renders an address card (street line, postal code, city and state) with an edit icon, a
 * delayed-click press highlight, an optional patterned background and an optional loading overlay.
 * It also renders shimmer placeholder cards or a retry button for when address data is not ready.
 * AddressComponent keeps a local isPressed flag that drives both the border color and whether the
 * card accepts taps. A tap sets the flag, waits animationDuration in a composition-scoped
 * coroutine, clears it, then calls onClick. AddressComponentShimmer chooses between three
 * ComponentShimmer placeholders and a centered RetryButton; ComponentShimmer copies the card's
 * paddings with shimmer bars where text would be.
 */
package com.evridor.feature.address.common.presentation.flows.myaddress.components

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
import com.evridor.core.data.model.Address
import com.evridor.core.presentation.components.progressbar.CircularProgressBar
import com.evridor.core.presentation.components.progressbar.RetryButton
import com.evridor.core.presentation.components.progressbar.shimmerEffectBrush
import com.evridor.core.presentation.components.util.contentDesc
import com.evridor.core.presentation.theme.getBackgroundLight
import com.evridor.core.presentation.theme.getDivider1
import com.evridor.core.presentation.theme.getPrimaryText
import com.evridor.core.presentation.theme.getProgressBar
import com.evridor.core.presentation.theme.getSecondaryText
import com.evridor.core.presentation.theme.getVideoControllerBackground
import com.evridor.core.presentation.theme.green000
import app.fetch.AddressResources
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * A null address still draws the full card with empty text. The content description uses the
 * title, then the id, and a Kotlin string template turns a null into the text "null" when both are
 * missing. The caller's modifier is applied to the card column and again to the loading overlay,
 * not to the outer Box.
 */
@Composable
@Suppress("LongMethod")
fun AddressComponent(
    modifier: Modifier = Modifier,
    address: Address?,
    isEditEnabled: Boolean,
    showLoading: Boolean = false,
    onClick: () -> Unit,
    onEditClick: () -> Unit,
    animationDuration: Long = 300,
    showPattern: Boolean = false,
    clickEnabled: Boolean = false,
) {
    // The same shape is shared by shadow, clip and border so that all three follow identical 12dp
    // corners.
    val shape = RoundedCornerShape(12.dp)
    // Green at 8% alpha serves both as the gradient's end color and as the color filter for the
    // pattern drawable.
    val tint = green000.copy(alpha = 0.08f)
    // Remembered across recompositions. It switches the border to green and disables the card's
    // clickable until the delayed click completes.
    var isPressed by remember { mutableStateOf(false) }
    val scope = rememberCoroutineScope()
    val borderColor: Color = if (isPressed) green000 else getBackgroundLight(MaterialTheme.colorScheme)
    val backgroundColor = getBackgroundLight(MaterialTheme.colorScheme)
    // With showPattern, draws a left-to-right gradient from transparent to tint, then the pattern
    // at the top-start. ContentScale.Inside only shrinks the pattern, never enlarges it, and
    // sizeToIntrinsics = false keeps the drawable from influencing the card's measured size.
    val bgColor = if (showPattern) {
        Modifier
            .background(Brush.horizontalGradient(listOf(Color.Transparent, tint)))
            .paint(
                painter = painterResource(AddressResources.DrawableIds.receipt_logo_pattern),
                sizeToIntrinsics = false,
                contentScale = ContentScale.Inside,
                alignment = Alignment.TopStart,
                colorFilter = ColorFilter.tint(tint),
            )
    } else {
        // An empty Modifier makes the later .then(bgColor) a no-op when no pattern is wanted.
        Modifier
    }
    // Order matters here: shadow precedes clip so the shadow is not clipped away. Background and
    // pattern are painted inside the clip. Padding comes last, so the whole card, padding
    // included, remains the tap target. There is no start padding because the edit icon supplies
    // its own 8dp.
    val decoratedModifier = modifier
        .height(IntrinsicSize.Min)
        .shadow(elevation = 1.dp, shape = shape)
        .clip(shape)
        .border(1.dp, borderColor, shape)
        .background(backgroundColor)
        .then(bgColor)
        .contentDesc("address_item_${address?.title ?: address?.id}", true)
        .clickable(
            enabled = clickEnabled && !isPressed,
            onClick = {
                isPressed = true
                // Keep the highlighted border visible for a moment before handling the click
                scope.launch {
                    // The coroutine runs in this composition's scope, so if the component leaves
                    // composition before animationDuration elapses, onClick is never called. Taps
                    // while a call is pending are ignored, as the card is disabled while pressed.
                    delay(animationDuration)
                    // The highlight is cleared and the card re-enabled before the callback runs,
                    // so the card is tappable again once onClick returns.
                    isPressed = false
                    onClick()
                }
            },
        )
        .padding(end = 16.dp, top = 16.dp, bottom = 16.dp)

    // IntrinsicSize.Min height sizes this Box to the card's content, so the overlay's fillMaxSize
    // matches the card instead of the whole available height.
    Box(
        modifier = Modifier.height(IntrinsicSize.Min),
        contentAlignment = Alignment.TopStart,
    ) {
        Column(
            modifier = decoratedModifier,
            horizontalAlignment = Alignment.Start,
        ) {
            Row(
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Edit menu icon with its own clickable gated only by isEditEnabled, independent
                // of clickEnabled. CircleShape clipping bounds it to a circle, and the padding
                // after clickable shrinks the drawn glyph by 5dp top and bottom inside the 24dp
                // tap area.
                Icon(
                    painter = painterResource(AddressResources.DrawableIds.ic_threedotmenu),
                    contentDescription = null,
                    modifier = Modifier
                        .padding(start = 8.dp)
                        .size(24.dp)
                        .clip(CircleShape)
                        .contentDesc("address_edit_address_menu", true)
                        .clickable(
                            enabled = isEditEnabled,
                            onClick = {
                                onEditClick.invoke()
                            },
                        )
                        .padding(top = 5.dp, bottom = 5.dp),
                    tint = getPrimaryText(MaterialTheme.colorScheme),
                )
                // weight(1f) gives the address text all the width left between the two icons,
                // wrapping to more lines if needed.
                Text(
                    modifier = Modifier
                        .weight(1f)
                        .padding(end = 8.dp),
                    text = address?.address.orEmpty(),
                    color = getPrimaryText(MaterialTheme.colorScheme),
                    style = MaterialTheme.typography.bodyMedium,
                )
                Icon(
                    painter = painterResource(AddressResources.DrawableIds.ic_location_green),
                    contentDescription = null,
                    modifier = Modifier.size(20.dp),
                    tint = Color.Unspecified,
                )
            }
            HorizontalDivider(
                modifier = Modifier.padding(top = 12.dp, bottom = 12.dp, end = 28.dp),
                color = getDivider1(MaterialTheme.colorScheme),
            )
            // The postal code line appears only when postalcode is non-null. An empty string still
            // renders the formatted label.
            address?.postalcode?.let { code ->
                Text(
                    modifier = Modifier
                        .align(Alignment.End)
                        .padding(end = 28.dp),
                    text = stringResource(AddressResources.StringIds.auto_postal_code, code),
                    color = getSecondaryText(MaterialTheme.colorScheme),
                    style = MaterialTheme.typography.labelMedium,
                )
            }
            // Right-aligned city and state pair. IntrinsicSize.Min height limits the
            // VerticalDivider to the text's height. The 28dp end padding matches the
            // HorizontalDivider's end inset so their right edges line up.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(end = 28.dp, top = 6.dp)
                    .height(IntrinsicSize.Min),
                horizontalArrangement = Arrangement.End,
                verticalAlignment = Alignment.Top,
            ) {
                // A missing city or state renders as empty text, but the divider between them is
                // still shown.
                Text(
                    text = address?.city ?: "",
                    color = getSecondaryText(MaterialTheme.colorScheme),
                    style = MaterialTheme.typography.labelMedium,
                )
                VerticalDivider(
                    modifier = Modifier.padding(horizontal = 8.dp),
                    color = getDivider1(MaterialTheme.colorScheme),
                )
                Text(
                    text = address?.state ?: "",
                    color = getSecondaryText(MaterialTheme.colorScheme),
                    style = MaterialTheme.typography.labelMedium,
                )
            }
        }
        // Declared after the Column, so it draws on top of the card, dimming it with a rounded
        // background and a spinner.
        if (showLoading) {
            // fillMaxSize is bounded by the parent Box's intrinsic height, so the overlay covers
            // exactly the card area.
            Box(
                modifier = modifier
                    .fillMaxSize()
                    .clip(RoundedCornerShape(12.dp))
                    .background(getVideoControllerBackground(MaterialTheme.colorScheme)),
                contentAlignment = Alignment.TopStart,
            ) {
                // isLoading is fixed to true, so this overlay only ever shows the spinner and
                // never its retry state.
                CircularProgressBar(
                    modifier = Modifier.align(Alignment.Center),
                    isLoading = true,
                    contentDescription = "address_loading",
                    retryLabel = "address_retry",
                )
            }
        }
    }
}

/**
 * showItems is checked first, so when both flags are true the placeholders win over the retry
 * button. With both flags false, nothing is emitted.
 */
@Composable
fun AddressComponentShimmer(
    modifier: Modifier = Modifier,
    showItems: Boolean = false,
    showRetry: Boolean = false,
    progressColor: Color = getProgressBar(MaterialTheme.colorScheme),
    onRetry: () -> Unit,
) {
    when {
        showItems -> {
            Column(
                modifier = modifier,
                horizontalAlignment = Alignment.Start,
            ) {
                // Exactly three placeholder cards, each followed by a 20dp gap.
                ComponentShimmer(modifier = Modifier.padding(bottom = 20.dp))
                ComponentShimmer(modifier = Modifier.padding(bottom = 20.dp))
                ComponentShimmer(modifier = Modifier.padding(bottom = 20.dp))
            }
        }
        showRetry -> {
            // The caller's modifier plus fillMaxSize centers a 22dp retry button in all the
            // available space. It uses progressColor as its tint and forwards taps to onRetry.
            Box(modifier.fillMaxSize(), Alignment.Center) {
                RetryButton(
                    modifier = Modifier.size(22.dp),
                    tint = progressColor,
                    onClick = onRetry,
                )
            }
        }
    }
}

/**
 * Repeats the card's structure and spacing (16dp outer padding, 12dp divider gaps, 28dp end
 * insets) with no border, shadow or click handling, so placeholders keep the real card's
 * proportions.
 */
@Composable
private fun ComponentShimmer(modifier: Modifier = Modifier) {
    Box(
        modifier = Modifier.height(IntrinsicSize.Min),
        contentAlignment = Alignment.TopStart,
    ) {
        Column(
            modifier = modifier
                .height(IntrinsicSize.Min)
                .clip(RoundedCornerShape(12.dp))
                .background(getBackgroundLight(MaterialTheme.colorScheme))
                .padding(end = 16.dp, top = 16.dp, bottom = 16.dp),
            horizontalAlignment = Alignment.Start,
        ) {
            Row(
                modifier = Modifier.padding(start = 8.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Weighted shimmer bar occupying the space where the address text sits in the real
                // card.
                Spacer(
                    modifier = Modifier
                        .padding(horizontal = 8.dp)
                        .weight(1f)
                        .height(12.dp)
                        .background(shimmerEffectBrush()),
                )

                // Location icon tinted gray instead of using its own colors, marking the card as
                // not yet loaded.
                Icon(
                    painter = painterResource(AddressResources.DrawableIds.ic_location_green),
                    contentDescription = null,
                    modifier = Modifier.size(20.dp),
                    tint = Color.Gray,
                )
            }
            HorizontalDivider(
                modifier = Modifier.padding(top = 12.dp, bottom = 12.dp, end = 28.dp),
                color = getDivider1(MaterialTheme.colorScheme),
            )
            // Fixed 100dp bar aligned to the end where the postal code line goes. Horizontal
            // padding adds 28dp on both sides.
            Spacer(
                modifier = Modifier
                    .padding(horizontal = 28.dp)
                    .align(Alignment.End)
                    .size(width = 100.dp, height = 12.dp)
                    .background(shimmerEffectBrush()),
            )
            // Mirrors the city and state row: two 100dp bars split by a divider that
            // IntrinsicSize.Min keeps at bar height.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(end = 28.dp, top = 6.dp)
                    .height(IntrinsicSize.Min),
                horizontalArrangement = Arrangement.End,
                verticalAlignment = Alignment.Top,
            ) {
                Spacer(
                    modifier = Modifier
                        .size(width = 100.dp, height = 12.dp)
                        .background(shimmerEffectBrush()),
                )
                VerticalDivider(
                    modifier = Modifier.padding(horizontal = 8.dp),
                    color = getDivider1(MaterialTheme.colorScheme),
                )
                Spacer(
                    modifier = Modifier
                        .size(width = 100.dp, height = 12.dp)
                        .background(shimmerEffectBrush()),
                )
            }
        }
    }
}
