/*
 * Draws a wide rounded account card that shows a wallet balance which the user can reveal or mask
 * with a toggle. CreditComponent folds the optional loading, error and success flags into one
 * status, keeps the reveal state and picks the balance area for it: masked text, the formatted
 * amount, a shimmer placeholder or a retry-capable progress view. Revealing calls onCall, so the
 * caller fetches the balance and feeds the result back through the status parameters. The private
 * helpers draw the header row, the balance text, the shimmer and its animated gradient brush.
 */
package com.evridor.wepod.presentation.screens.home.components

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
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
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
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
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import com.evridor.wepod.R
import com.evridor.wepod.presentation.components.progressbar.ProgressBarComponent
import com.evridor.wepod.presentation.components.util.ComponentUtils
import com.evridor.wepod.presentation.screens.home.utils.AccountType
import com.evridor.wepod.presentation.util.AmountFormatter
import com.evridor.wepod.presentation.util.CallStatus
import kotlinx.coroutines.delay
import com.evridor.wepod.presentation.theme.AppShapes as CornerShapes
import com.evridor.wepod.ui.theme.AppColors

@Composable
fun CreditComponent(
    modifier: Modifier = Modifier,
    height: Float = 2.5f,
    balance: Long,
    title: String = stringResource(id = R.string.digitalAccountTitle),
    accountType: AccountType = AccountType.DIGITAL_ACCOUNT,
    isVisible: Boolean = false,
    userPsid: Any? = null,
    status: CallStatus? = null,
    isLoading: Boolean? = null,
    isError: Boolean? = null,
    isSuccess: Boolean? = null,
    onCall: () -> Unit,
    onClick: () -> Unit,
) {
    // Keyed on userPsid, so the reveal state resets to isVisible whenever a different value is
    // passed in; otherwise it survives recomposition.
    var isExpanded by remember(userPsid) { mutableStateOf(isVisible) }

    // Keyed on isExpanded, so each change of isExpanded recreates this state with the new value.
    // The effect below then drives it back to true.
    var areButtonsVisible by remember(isExpanded) { mutableStateOf(isExpanded) }

    // The explicit flags take priority over status in a fixed order: loading, then error, then
    // success. For example, isLoading = false, isError = true and status = LOADING give FAILURE.
    // With no flag set and status null, the result is SUCCESS.
    val currentStatus =
        if (isLoading == true) {
            CallStatus.LOADING
        } else if (isError == true) {
            CallStatus.FAILURE
        } else if (isSuccess == true) {
            CallStatus.SUCCESS
        } else if (status == null) {
            CallStatus.SUCCESS
        } else {
            status
        }

    // The very low damping ratio makes the pattern overshoot and wobble around 1.2 before it
    // settles.
    val cardScale =
        animateFloatAsState(
            targetValue = if (areButtonsVisible) 1.2f else 1.0f,
            animationSpec = spring(dampingRatio = 0.2f, stiffness = 200f),
            label = "",
        )

    // Enlarges the background pattern shortly after the visibility state is (re)created.
    LaunchedEffect(areButtonsVisible) {
        // Restarts whenever areButtonsVisible changes. After a collapse, the target drops to 1.0
        // and returns to 1.2 after 150 ms, so the pattern bounces.
        delay(150)
        areButtonsVisible = true
    }

    // aspectRatio takes width divided by height, so the default 2.5 on a 350 dp wide card gives a
    // height of 140 dp. Clipping comes before the background and the click, so both the fill and
    // the ripple keep the rounded corners.
    Box(
        modifier =
            modifier
                .aspectRatio(height)
                .clip(CornerShapes.rounded(10.dp))
                .background(
                    if (accountType ==
                        AccountType.CURRENT_ACCOUNT
                    ) {
                        AppColors.currentAccountCard()
                    } else {
                        AppColors.digitalAccountCard()
                    },
                ).clickable { onClick() },
        contentAlignment = Alignment.TopStart,
    ) {
        // The light pattern goes on current-account cards and the dark pattern on every other
        // account type.
        val painter =
            if (accountType == AccountType.CURRENT_ACCOUNT) {
                painterResource(id = R.drawable.ic_card_logo_pattern_light)
            } else {
                painterResource(id = R.drawable.ic_card_logo_pattern_dark)
            }

        Image(
            painter = painter,
            contentDescription = null,
            modifier =
                Modifier
                    .fillMaxHeight()
                    .graphicsLayer {
                        // Scaling inside graphicsLayer changes only drawing, not layout, so the
                        // animated pattern never moves the other children.
                        scaleY = cardScale.value
                        // The offset lambda takes an IntOffset in pixels, not dp, so the pattern's
                        // shift to the left depends on screen density.
                        scaleX = cardScale.value
                    }.offset { IntOffset(x = -60, y = 0) },
            contentScale = ContentScale.FillHeight,
        )

        // The header is aligned to the top and the balance column to the bottom, so the two never
        // overlap on the card.
        TopSection(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .padding(top = 12.dp)
                    .align(Alignment.TopCenter),
            title = title,
            accountType = accountType,
        )

        Column(modifier = Modifier.align(Alignment.BottomStart)) {
            Text(
                stringResource(id = R.string.wallet_balance),
                modifier =
                    Modifier
                        .padding(start = 16.dp)
                        .alpha(0.85f),
                style = MaterialTheme.typography.bodyLarge,
                color = AppColors.onCard(),
            )

            // Every branch gives the balance area a 48 dp height, so switching states does not
            // resize the card. The status is only consulted while revealed; when masked, it is
            // ignored.
            if (isExpanded) {
                when (currentStatus) {
                    // NOTHING is treated like SUCCESS and shows the amount.
                    CallStatus.SUCCESS,
                    CallStatus.NOTHING,
                    ->
                        CreditSection(
                            modifier =
                                Modifier
                                    .height(48.dp)
                                    .padding(start = 16.dp, bottom = 12.dp),
                            isExpanded = isExpanded,
                            balance = balance,
                        )

                    // The loading placeholder has extra top and bottom padding, so its bar is
                    // shorter than the text it stands in for.
                    CallStatus.LOADING -> {
                        CreditShimmerSection(
                            modifier =
                                Modifier
                                    .height(48.dp)
                                    .padding(start = 16.dp, top = 8.dp, bottom = 16.dp),
                        )
                    }

                    // The failure view gets onCall, so the progress component can trigger the same
                    // fetch again.
                    CallStatus.FAILURE -> {
                        Box(
                            modifier =
                                Modifier
                                    .height(48.dp)
                                    .padding(start = 16.dp),
                            contentAlignment = Alignment.TopStart,
                        ) {
                            ProgressBarComponent(
                                modifier = Modifier.padding(top = 8.dp),
                                callStatus = currentStatus,
                                color = AppColors.onCard(),
                                onCall = onCall,
                            )
                        }
                    }
                }
            } else {
                // The masked state uses the same section with isExpanded false, so it shows the
                // placeholder text.
                CreditSection(
                    modifier = Modifier.height(48.dp).padding(start = 16.dp, bottom = 12.dp),
                    isExpanded = isExpanded,
                    balance = balance,
                )
            }
        }

        // Changes are ignored while a load is in progress. Only revealing calls onCall, so each
        // reveal triggers a fresh fetch and hiding does not.
        ComponentUtils.VisibilityToggle(
            modifier =
                Modifier
                    .padding(horizontal = 16.dp)
                    .padding(bottom = 12.dp)
                    .align(Alignment.BottomEnd),
            isExpanded = isExpanded,
            onCheckedChange = { value ->
                if (currentStatus != CallStatus.LOADING) {
                    isExpanded = value
                    if (value) {
                        onCall()
                    }
                }
            },
        )
    }
}

@Composable
private fun CreditSection(
    modifier: Modifier = Modifier,
    isExpanded: Boolean,
    balance: Long,
) {
    // formatAmount returns a pair. Its second part is drawn small before its first part, which is
    // the large text. remember keyed on balance formats again only when the balance changes.
    val formattedBalance =
        remember(balance) {
            AmountFormatter.formatAmount(balance)
        }

    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.Center,
    ) {
        // Cross-fades between the masked and revealed content whenever isExpanded flips.
        AnimatedContent(
            modifier = Modifier.fillMaxHeight(),
            targetState = isExpanded,
            transitionSpec = {
                fadeIn() togetherWith fadeOut()
            },
            label = "",
        ) { isExpanded ->
            when (isExpanded) {
                // The lambda's own isExpanded is the state being drawn. During a cross-fade, both
                // the old and the new value are composed at once.
                true ->
                    Row(
                        modifier = Modifier.fillMaxHeight(),
                        horizontalArrangement = Arrangement.Center,
                        verticalAlignment = Alignment.Bottom,
                    ) {
                        // Bottom alignment together with this 4 dp bottom padding lines up the
                        // smaller second text with the base of the larger amount.
                        Text(
                            text = formattedBalance.second,
                            modifier =
                                Modifier.padding(
                                    end = 6.dp,
                                    bottom = 4.dp,
                                ),
                            style =
                                MaterialTheme.typography.titleMedium,
                            color = AppColors.onCard(),
                        )

                        Text(
                            text = formattedBalance.first,
                            style =
                                MaterialTheme.typography.headlineLarge,
                            color = AppColors.onCard(),
                        )
                    }

                // A fixed mask, so the length of the real balance is not revealed.
                false ->
                    Text(
                        text = "********",
                        modifier =
                            Modifier
                                .fillMaxHeight()
                                .padding(top = 12.dp),
                        style =
                            MaterialTheme.typography.headlineLarge,
                        color = AppColors.onCard(),
                    )
            }
        }
    }
}

/**
 * A 70 dp wide bar that fills the height given by the caller and is painted with the moving
 * shimmer brush.
 */
@Composable
private fun CreditShimmerSection(modifier: Modifier = Modifier) {
    // The order matters: clipping happens before the background, so the brush is painted inside
    // the rounded shape.
    Spacer(
        modifier =
            modifier
                .alpha(0.8f)
                .width(70.dp)
                .fillMaxHeight()
                .clip(CornerShapes.rounded(8.dp))
                .background(brush = shimmerBrush()),
    )
}

/**
 * Header row with a back-arrow icon at the start, the title at the end and, for digital accounts
 * only, a logo badge at the far end.
 */
@Composable
private fun TopSection(
    modifier: Modifier = Modifier,
    title: String,
    accountType: AccountType,
) {
    Box(modifier = modifier) {
        // Size comes first, then the background, then the inner padding. The tinted 24 dp square
        // therefore keeps a 12 dp icon (24 − 2 × 6) centred in it.
        Image(
            painter = painterResource(id = R.drawable.ic_arrow_back_general),
            contentDescription = null,
            modifier =
                Modifier
                    .align(alignment = Alignment.TopStart)
                    .padding(start = 10.dp, top = 2.dp)
                    .size(24.dp)
                    .background(
                        color = AppColors.cardIconBackground(),
                        shape = CornerShapes.rounded(10.dp),
                    ).padding(6.dp),
            colorFilter = ColorFilter.tint(AppColors.onCard()),
        )

        // For digital accounts, the 72 dp end padding clears the 44 dp logo plus its 16 dp padding
        // (60 dp) and leaves a 12 dp gap. Other account types have no logo and use 16 dp.
        Text(
            text = title,
            modifier =
                Modifier
                    .padding(
                        end =
                            if (accountType ==
                                AccountType.DIGITAL_ACCOUNT
                            ) {
                                72.dp
                            } else {
                                16.dp
                            },
                    ).align(Alignment.CenterEnd),
            color = AppColors.onCard(),
            style = MaterialTheme.typography.titleLarge,
        )

        if (accountType ==
            AccountType.DIGITAL_ACCOUNT
        ) {
            // The shadow and the background use the same 6 dp rounded shape, so the shadow follows
            // the badge outline. The 7 dp vertical padding leaves 16 dp of the 30 dp height for
            // the FillHeight image.
            Image(
                modifier =
                    Modifier
                        .padding(end = 16.dp)
                        .width(44.dp)
                        .height(30.dp)
                        .align(alignment = Alignment.CenterEnd)
                        .shadow(
                            elevation = 2.dp,
                            shape = CornerShapes.rounded(6.dp),
                        ).background(
                            shape = CornerShapes.rounded(6.dp),
                            brush =
                                Brush.verticalGradient(
                                    colors =
                                        listOf(
                                            AppColors.logoGradientTop(),
                                            AppColors.logoGradientBottom(),
                                        ),
                                ),
                        ).padding(vertical = 7.dp),
                painter = painterResource(id = R.drawable.ic_pasargad),
                contentDescription = null,
                contentScale = ContentScale.FillHeight,
            )
        }
    }
}

@Composable
private fun shimmerBrush(): Brush {
    // The edge colours are brighter (alpha 0.5) and the middle is dimmer (alpha 0.3), giving a
    // darker band that sweeps across the bar.
    val colors =
        listOf(
            AppColors.shimmer().copy(alpha = 0.5f),
            AppColors.shimmer().copy(alpha = 0.3f),
            AppColors.shimmer().copy(alpha = 0.5f),
        )

    // Must be called from composition, because the transition is remembered per call site. A new
    // brush is returned on each frame as the value changes.
    val transition = rememberInfiniteTransition(label = "")
    // Runs linearly from 0 to 1000 every second and then jumps back to 0. After 500 ms, for
    // example, the value is 500.
    val translateAnim by transition.animateFloat(
        initialValue = 0f,
        targetValue = 1000f,
        animationSpec = infiniteRepeatable(
            animation = tween(
                durationMillis = 1000,
                easing = LinearEasing,
            ),
        ),
        label = "",
    )
    // The start stays at (200, 200) while the end slides along the diagonal. At 500 ms, the end is
    // (500, 500), so the gradient runs down and to the right, and the band's position shifts as
    // the end moves.
    return Brush.linearGradient(
        colors = colors,
        start = Offset(x = 200f, y = 200f),
        end = Offset(x = translateAnim, y = translateAnim),
    )
}
