/*
 * Draws the home-screen wallet card, which has a scaled background pattern, a header row, a
 * balance label, a balance slot and an eye toggle. CreditComponent keeps its own visible flag,
 * seeded from priceVisible, and EyeComponent's callback flips it. Turning it on also calls onCall,
 * and the caller answers through callStatus, which picks what fills the balance slot: the
 * formatted amount, a shimmer placeholder or a progress bar. A separate flag drives a single
 * spring pop of the background pattern on first composition.
 */
package com.evridor.wepod.ui.screens.home.components

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import com.evridor.wepod.DrawableRes
import com.evridor.wepod.StringRes
import com.evridor.wepod.ui.components.progressbar.CircularProgressBar
import com.evridor.wepod.ui.components.util.EyeComponent
import com.evridor.wepod.ui.theme.AppColors
import com.evridor.wepod.ui.theme.WepodTheme
import com.evridor.wepod.ui.util.AmountFormatter
import com.evridor.wepod.ui.util.CallStatus
import kotlinx.coroutines.delay

@Composable
internal fun CreditComponent(
    modifier: Modifier = Modifier,
    aspectRatio: Float = 2.5f,
    amount: Long,
    priceVisible: Boolean = false,
    callStatus: CallStatus,
    onCall: () -> Unit,
    onClick: () -> Unit
) {
    // The remember is keyed on priceVisible, so the local flag resets to the caller's value
    // whenever a different priceVisible arrives. Between such changes it keeps whatever the user
    // last toggled, across recompositions.
    var priceVisibleState by remember(priceVisible) {
        mutableStateOf(priceVisible)
    }

    // This remember has no key, so only the priceVisible seen on first composition matters. Later
    // changes to priceVisible do not restart the pop animation.
    var creditStartedState by remember {
        mutableStateOf(priceVisible)
    }

    // The low damping ratio of 0.2 makes the scale overshoot past 1.2 and wobble before it
    // settles. The spring only runs when the flag actually changes from false to true.
    val scale by animateFloatAsState(
        targetValue = if (creditStartedState) 1.2f else 1.0f,
        animationSpec = spring(dampingRatio = 0.2f, stiffness = 200f),
        label = ""
    )

    // Keyed on the flag. If the flag starts false, the effect waits 150 ms and flips it to true,
    // which relaunches the effect once more. That second run writes the same true, so nothing
    // further happens. If the flag starts true, the scale is 1.2 from the first frame and nothing
    // animates.
    LaunchedEffect(creditStartedState) {
        delay(150L)
        creditStartedState = true
    }

    Box(
        modifier = modifier
            .aspectRatio(aspectRatio)
            .clip(RoundedCornerShape(12.dp))
            .background(AppColors.cardBackground)
            .clickable(onClick = onClick),
        contentAlignment = Alignment.TopStart
    ) {

        Image(
            modifier = Modifier
                .fillMaxWidth()
                .graphicsLayer {
                    scaleY = scale
                    scaleX = scale
                }
                .offset {
                    // IntOffset is in pixels, not dp, so the pattern always shifts left by 60 px
                    // whatever the screen density.
                    IntOffset(x = -60, y = 0)
                },
            painter = painterResource(DrawableRes.ic_card_logo_pattern),
            contentDescription = null,
            contentScale = ContentScale.FillHeight
        )


        // fillMaxHeight lets TopSection's CenterEnd children line up against the card's full
        // height rather than a wrapped row.
        TopSection(
            modifier = Modifier
                .fillMaxHeight()
                .padding(top = 12.dp)
                .align(Alignment.TopCenter)
        )


        Column(
            modifier = Modifier.align(Alignment.BottomStart),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                modifier = Modifier
                    .padding(start = 16.dp)
                    .alpha(.85f),
                text = stringResource(StringRes.wallet_balance),
                color = AppColors.textPrimary,
                style = MaterialTheme.typography.body1
            )

            // While hidden, the slot always shows the masked CreditSection, whatever callStatus
            // says. Only a visible card lets the call state choose the content.
            if (priceVisibleState) {

                when (callStatus) {
                    // NOTHING is treated like SUCCESS, so the amount passed in is drawn even when
                    // no call has been made yet.
                    CallStatus.SUCCESS, CallStatus.NOTHING -> CreditSection(
                        modifier = Modifier
                            .height(48.dp)
                            .padding(start = 16.dp, bottom = 12.dp),
                        isVisible = priceVisibleState,
                        amount = amount
                    )

                    // The shimmer's top 8 dp and bottom 16 dp padding are taken out of the fixed
                    // 48 dp, which leaves a 24 dp tall bar.
                    CallStatus.LOADING -> CreditShimmerSection(
                        modifier = Modifier
                            .height(48.dp)
                            .padding(start = 16.dp, top = 8.dp, bottom = 16.dp)
                    )

                    // On failure, the status and onCall are handed to CircularProgressBar inside
                    // the same 48 dp slot, so the card height stays stable.
                    CallStatus.FAILURE -> Box(
                        modifier = Modifier
                            .height(48.dp)
                            .padding(start = 16.dp),
                        contentAlignment = Alignment.TopStart
                    ) {
                        CircularProgressBar(
                            modifier = Modifier.padding(top = 8.dp),
                            callStatus = callStatus,
                            color = AppColors.textPrimary,
                            onCall = onCall
                        )
                    }

                    else -> {}
                }
            } else {
                CreditSection(
                    modifier = Modifier
                        .height(48.dp)
                        .padding(start = 16.dp, bottom = 12.dp),
                    isVisible = priceVisibleState,
                    amount = amount
                )
            }
        }

        // Eye Icon
        EyeComponent(
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .padding(bottom = 12.dp)
                .align(Alignment.BottomEnd),
            showIcon = priceVisibleState
        ) { state ->
            if (callStatus != CallStatus.LOADING) {
                // Toggles are ignored while callStatus is LOADING, so the flag cannot change
                // mid-call. Every reveal calls onCall again, while hiding only masks the figure
                // and triggers no call.
                priceVisibleState = state
                if (state) onCall.invoke()
            }
        }
    }
}

/**
 * Draws the card header, a tinted back-arrow icon at the top start plus a title and a gradient
 * logo badge, both centred vertically at the end. The title's 72 dp end padding clears the badge's
 * 16 dp padding plus its 44 dp width, leaving a 12 dp gap between them.
 */
@Composable
private fun TopSection(
    modifier: Modifier = Modifier
) {
    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart
    ) {
        // The modifier order matters here. The outer padding places the 24 dp box, the background
        // is painted over that box, and the inner 6 dp padding shrinks the drawn arrow to 12 dp
        // inside it.
        Image(
            modifier = Modifier
                .align(Alignment.TopStart)
                .padding(start = 10.dp, top = 2.dp)
                .size(24.dp)
                .background(
                    color = AppColors.iconBackground,
                    shape = RoundedCornerShape(10.dp)
                )
                .padding(6.dp),
            painter = painterResource(DrawableRes.ic_arrow_back_general),
            contentDescription = null,
            colorFilter = ColorFilter.tint(AppColors.textPrimary)
        )

        Text(
            modifier = Modifier
                .padding(end = 72.dp)
                .align(Alignment.CenterEnd),
            style = MaterialTheme.typography.h4,
            text = stringResource(StringRes.digitalAccountTitle),
            color = AppColors.textPrimary
        )

        // The shadow and background use the same 6 dp shape so the gradient fills exactly the
        // shadowed outline. The vertical 7 dp padding then leaves the logo 16 dp tall inside the
        // 30 dp badge.
        Image(
            modifier = Modifier
                .padding(end = 16.dp)
                .width(44.dp)
                .height(30.dp)
                .align(Alignment.CenterEnd)
                .shadow(
                    elevation = 2.dp,
                    shape = RoundedCornerShape(6.dp)
                )
                .background(
                    brush = Brush.verticalGradient(
                        colors = listOf(
                            AppColors.gradientStart,
                            AppColors.gradientEnd
                        )
                    ),
                    shape = RoundedCornerShape(6.dp)
                )
                .padding(vertical = 7.dp),
            contentScale = ContentScale.FillHeight,
            painter = painterResource(DrawableRes.ic_pasargad),
            contentDescription = null
        )
    }
}

/**
 * Shows the balance as two texts, or a row of asterisks when hidden, cross-fading between the two
 * on each change of isVisible. AmountFormatter.format returns a pair: the first part is drawn
 * small (h5) and the second large (h1), aligned on their bottoms. The format result is remembered
 * per amount, so it only reruns when the amount changes.
 */
@Composable
private fun CreditSection(
    modifier: Modifier = Modifier,
    isVisible: Boolean,
    amount: Long
) {
    val paired = remember(amount) {
        AmountFormatter.format(amount)
    }
    val aBit = paired.first
    val aLot = paired.second
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.Start
    ) {
        // The lambda's isVisible shadows the parameter on purpose. During a fade both the old and
        // new states are composed, each with its own value.
        AnimatedContent(
            modifier = Modifier.fillMaxWidth(),
            targetState = isVisible,
            transitionSpec = { fadeIn() togetherWith fadeOut() },
            label = ""
        ) { isVisible ->
            if (isVisible) {
                // The 4 dp bottom padding on the small text lifts it slightly above the large
                // text's bottom edge in this bottom-aligned row.
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.Bottom
                ) {
                    Text(
                        modifier = Modifier.padding(end = 6.dp, bottom = 4.dp),
                        text = aBit,
                        color = AppColors.textPrimary,
                        style = MaterialTheme.typography.h5
                    )
                    Text(
                        text = aLot,
                        color = AppColors.textPrimary,
                        style = MaterialTheme.typography.h1
                    )
                }
            } else {
                // The mask does not depend on the amount, so a hidden card gives no hint of the
                // figure's length.
                Text(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 12.dp),
                    text = "********",
                    color = AppColors.textPrimary,
                    style = MaterialTheme.typography.h1
                )
            }
        }
    }
}

/**
 * The fixed width(70.dp) comes first, so the later fillMaxWidth can only fill those 70 dp. The
 * placeholder is therefore 70 dp wide, with its height set by the caller.
 */
@Composable
private fun CreditShimmerSection(modifier: Modifier = Modifier) {
    Spacer(
        modifier = modifier
            .alpha(0.8f)
            .width(70.dp)
            .fillMaxWidth()
            .clip(RoundedCornerShape(8.dp))
            .background(shimmerBrush())
    )
}

/**
 * Uses LOADING with priceVisible true, so the preview shows the shimmer bar and the card pops in
 * from the 1.2 scale.
 */
@Composable
@Preview(showBackground = true)
private fun Preview() {
    WepodTheme {
        CreditComponent(
            amount = 123456L,
            priceVisible = true,
            callStatus = CallStatus.LOADING,
            onCall = {},
            onClick = {}
        )
    }
}

// Gradient whose end point moves endlessly, used for the loading placeholder
@Composable
private fun shimmerBrush(): Brush {
    // The lighter middle stop, with alpha 0.3 between two stops of 0.5, forms the band that
    // appears to travel across the placeholder.
    val shimmerColors = listOf(
        AppColors.shimmerBase.copy(alpha = 0.5f),
        AppColors.shimmerBase.copy(alpha = 0.3f),
        AppColors.shimmerBase.copy(alpha = 0.5f)
    )

    val transition = rememberInfiniteTransition(label = "")
    // Runs linearly from 0 to 1000 every 1000 ms, then jumps back to 0 and repeats without
    // reversing.
    val translateAnimation by transition.animateFloat(
        initialValue = 0f,
        targetValue = 1000f,
        animationSpec = infiniteRepeatable(
            animation = tween(durationMillis = 1000, easing = LinearEasing)
        ),
        label = ""
    )

    // The start stays fixed at (200, 200) while the end slides diagonally, so the gradient axis
    // keeps changing length and direction. For example, at 500 ms the end is at (500, 500) and the
    // three colours spread over that diagonal span.
    return Brush.linearGradient(
        colors = shimmerColors,
        start = Offset(200f, 200f),
        end = Offset(x = translateAnimation, y = translateAnimation)
    )
}
