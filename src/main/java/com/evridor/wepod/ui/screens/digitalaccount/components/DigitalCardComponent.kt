/*
 * Draws a bank card face whose content depends on the card's status value and on the state of the
 * call that loads it. DigitalCardComponent uses the model's status to decide whether the card is
 * drawn at all and whether its number and expiry are masked. It then hands off to CardComponent,
 * which stacks a top row of images, a centred info block and a bottom decorative strip over a
 * gradient. The info block switches on CallStatus between real digits, animated shimmer
 * placeholders and a retry control. The only local state is the CVV2 visibility flag, held in
 * CardComponent and changed through the eye toggle.
 */
package com.evridor.wepod.ui.screens.digitalaccount.components

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.Spacer
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.scale
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDirection
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.evridor.wepod.StringRes
import com.evridor.wepod.DrawableRes
import com.evridor.wepod.FontResources
import com.evridor.wepod.model.DigitalCardModel
import com.evridor.wepod.system.util.AssetReader
import com.evridor.wepod.ui.components.progressbar.CircularProgressBar
import com.evridor.wepod.ui.components.util.EyeComponent
import com.evridor.wepod.ui.screens.digitalaccount.enums.DigitalCardStatus
import com.evridor.wepod.ui.screens.digitalaccount.viewmodel.DigitalCardViewModel
import com.evridor.wepod.ui.theme.AppColors
import com.evridor.wepod.ui.theme.WepodTheme
import com.evridor.wepod.ui.util.CallStatus
import com.google.gson.Gson

/**
 * Maps the model's status to one of three outcomes: draw nothing, draw masked, or draw unmasked.
 * Only ACTIVATED shows full digits and the eye toggle. ACCEPTED, DEACTIVATED and BLOCKED mask the
 * number and expiry, and REJECTED draws nothing.
 */
@Composable
fun DigitalCardComponent(
    modifier: Modifier = Modifier,
    cardState: DigitalCardViewModel.CardState,
    initiallyVisible: Boolean = false,
    onCall: () -> Unit
) {

    // A null model gives a null subject, which matches none of the listed status values, so the
    // else branch decides.
    when (cardState.model?.digitalCardStatus) {

        DigitalCardStatus.ACCEPTED.get() ->
            CardComponent(
                modifier = modifier,
                cardState = cardState,
                initiallyVisible = initiallyVisible,
                hideDigits = true,
                onCall = onCall
            )

        // No UI is emitted here, so the modifier is never applied and the card takes up no space.
        DigitalCardStatus.REJECTED.get() -> Unit

        DigitalCardStatus.ACTIVATED.get() ->
            CardComponent(
                modifier = modifier,
                cardState = cardState,
                initiallyVisible = initiallyVisible,
                hideDigits = false ,
                onCall = onCall
            )

        // These two statuses are also the ones CardComponent treats as inactive, which swaps the
        // chip image for the block icon and changes the text colour.
        DigitalCardStatus.DEACTIVATED.get(),
        DigitalCardStatus.BLOCKED.get() ->
            CardComponent(
                modifier = modifier,
                cardState = cardState,
                initiallyVisible = initiallyVisible,
                hideDigits = true ,
                onCall = onCall
            )

        // Any other status shows the card only while the call has not succeeded
        else ->
            if (cardState.status != CallStatus.SUCCESS) {
                // This call only runs when the status is not SUCCESS, so the info block can show
                // only the shimmer or the retry control, never digits.
                CardComponent(
                    modifier = modifier,
                    cardState = cardState,
                    initiallyVisible = initiallyVisible,
                    hideDigits = true ,
                    onCall = onCall
                )
            }
    }
}

/* ----------------------------- Core ----------------------------- */

@Composable
private fun CardComponent(
    modifier: Modifier,
    cardState: DigitalCardViewModel.CardState,
    initiallyVisible: Boolean,
    hideDigits: Boolean,
    onCall: () -> Unit
) {
    // remember has no key, so initiallyVisible only seeds the flag on first composition. Later
    // changes to the parameter are ignored while this composable stays in the composition.
    var userWantsToSeeCvv2 by remember { mutableStateOf(initiallyVisible) }
    val effectiveVisible = userWantsToSeeCvv2

    // Missing model fields become empty strings, so the layout still draws. An empty number yields
    // no digit groups, and an empty expiry shows as blank text.
    val shamsiExpireDate = cardState.model?.shamsiExpireDate.orEmpty()
    val status = cardState.status
    val cardNumber = cardState.model?.cardNumber.orEmpty()
    // With no model the status defaults to 0, and the card counts as inactive only if 0 equals the
    // BLOCKED or DEACTIVATED value.
    val digitalCardStatus = cardState.model?.digitalCardStatus ?: 0
    val isInactive = digitalCardStatus == DigitalCardStatus.BLOCKED.get() ||
            digitalCardStatus == DigitalCardStatus.DEACTIVATED.get()
    // The CVV2 is taken from the state, not from the model's own cvv2 field, and an empty value
    // keeps the eye toggle from changing visibility.
    val cvv2 = cardState.cvv2

    // Width over height is 1.95, so a card 390 dp wide is 200 dp tall. The clip comes before the
    // background so the gradient is cut to the rounded corners. The children overlap, and each is
    // placed by its own align.
    Box(
        modifier = modifier
            .aspectRatio(1.95f)
            .clip(RoundedCornerShape(12.dp))
            .background(
                brush = Brush.verticalGradient(
                    colors = listOf(
                        AppColors.cardGradientStart,
                        AppColors.cardGradientEnd
                    )
                )
            ),
        contentAlignment = Alignment.TopStart,
    ) {

        // Pinned to the top with 16 dp insets, this row holds the chip or block icon at the start,
        // the title image in the middle and the logo at the end.
        TopSection(
            modifier = Modifier
                .align(Alignment.TopCenter)
                .fillMaxWidth()
                .padding(start = 16.dp, top = 16.dp, end = 16.dp),
            isInactive = isInactive
        )

        // The extra 16 dp top padding pushes the centred block down, clear of the top row.
        DigitalCardInfoComponent(
            modifier = Modifier
                .padding(top = 16.dp)
                .align(Alignment.Center),
            isInactive = isInactive,
            hideDigits = hideDigits,
            status = status,
            onCall = onCall,
            cardNumber = cardNumber,
            visible = effectiveVisible,
            onVisibilityChange = { userWantsToSeeCvv2 = it },
            cvv2 = cvv2,
            expireDate = shamsiExpireDate
        )

        // Decorative strip along the bottom edge, 20 dp tall at 60% opacity and scaled to the
        // card's width. The empty description keeps it out of accessibility announcements.
        Image(
            painter = painterResource(DrawableRes.ic_card_flower),
            contentDescription = "",
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp)
                .padding(bottom = 12.dp)
                .height(20.dp)
                .align(Alignment.BottomCenter)
                .alpha(0.6f)
                .fillMaxHeight()
                .padding(start = 0.dp, end = 0.dp),
            contentScale = ContentScale.FillWidth
        )
    }
}

/* ----------------------- Info (switch by status) ----------------------- */

@Composable
private fun DigitalCardInfoComponent(
    modifier: Modifier = Modifier,
    isInactive: Boolean,
    hideDigits: Boolean,
    status: CallStatus,
    onCall: () -> Unit,
    cardNumber: String,
    visible: Boolean,
    onVisibilityChange: (Boolean) -> Unit,
    cvv2: String,
    expireDate: String
) {
    // Built once and kept across recompositions. Of the two children that receive it, only the
    // CVV2 label actually sets it as its font.
    val sfProBold = remember {
        FontFamily(listOf(Font(resId = FontResources.sf_pro_bold, weight = FontWeight.Bold)))
    }
    // Re-split only when the card number changes, not on every recomposition.
    val digits = remember(cardNumber) { splitCardNumberIntoList(cardNumber) }

    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Center,
    ) {
        // Only SUCCESS shows real data. NOTHING and LOADING both show placeholders, and every
        // other status shows the retry control.
        when (status) {
            CallStatus.SUCCESS -> {

                CardNumberComponent(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(start = 43.dp, end = 43.dp),
                    isInactive = isInactive,
                    hideDigits = hideDigits,
                    cardNumber = cardNumber,
                    digits = digits,
                    callStatus = status,
                    family = sfProBold
                )

                ExpireDateAndCvv2Component(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 6.dp)
                        .padding(horizontal = 43.dp),
                    hideDigits = hideDigits,
                    isInactive = isInactive,
                    family = sfProBold,
                    visible = visible,
                    onVisibilityChange = onVisibilityChange,
                    cvv2 = cvv2,
                    expireDate = expireDate,
                    status = status
                )
            }

            // A single brush is passed to both placeholder rows so they run off one animation and
            // shimmer in step. A brush per row would start two separate transitions.
            CallStatus.LOADING, CallStatus.NOTHING -> {
                val brush = shimmerBrush()
                CardNumberShimmerComponent(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 43.dp),
                    brush = brush
                )
                ExpireDateAndCvv2ShimmerComponent(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 6.dp)
                        .padding(horizontal = 43.dp),
                    brush = brush
                )
            }

            else -> {
                // Whatever the actual status, the bar is drawn in its FAILURE form, and tapping it
                // runs onCall, the same callback the card receives from its caller.
                CircularProgressBar(
                    status = CallStatus.FAILURE,
                    circularColor = AppColors.progressColor,
                    onClick = onCall
                )
            }
        }
    }
}

/**
 * Finds non-overlapping runs of four digits from left to right. For example, "1234567890123456"
 * gives ["1234", "5678", "9012", "3456"], and "1234-5678" gives ["1234", "5678"]. A trailing run
 * shorter than four digits is dropped, so 18 digits still give four groups. An empty string gives
 * an empty list.
 */
private fun splitCardNumberIntoList(cardNumber: String): List<String> =
    Regex("\\d{4}")
        .findAll(cardNumber)
        .map { it.value }
        .toList()

/* ----------------------------- Shimmer ----------------------------- */

@Composable
private fun CardNumberShimmerComponent(
    modifier: Modifier = Modifier,
    brush: Brush
) {
    // Always draws four 44 by 20 dp bars spread across the width, whatever the length of the real
    // number.
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.SpaceBetween
    ) {
        repeat(4) {
            Spacer(
                modifier = Modifier
                    .alpha(0.40f)
                    .width(44.dp)
                    .height(20.dp)
                    .clip(RoundedCornerShape(6.dp))
                    .background(brush)
            )
        }
    }
}

/**
 * When no brush is passed, the default calls shimmerBrush, which starts an animation of its own
 * for this row.
 */
@Composable
private fun ExpireDateAndCvv2ShimmerComponent(
    modifier: Modifier = Modifier,
    brush: Brush = shimmerBrush()
) {
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.SpaceBetween
    ) {
        // The weight spacer between the two bars pushes them to opposite edges. The second bar's 6
        // dp top padding sets it slightly lower than the first.
        Spacer(
            modifier = Modifier
                .alpha(0.30f)
                .width(90.dp)
                .height(12.dp)
                .clip(RoundedCornerShape(4.dp))
                .background(brush)
        )
        Spacer(modifier = Modifier.weight(1f))
        Spacer(
            modifier = Modifier
                .padding(top = 6.dp)
                .alpha(0.30f)
                .width(90.dp)
                .height(12.dp)
                .clip(RoundedCornerShape(4.dp))
                .background(brush)
        )
    }
}

@Composable
private fun shimmerBrush(): Brush {
    // The opaque middle stop makes a bright band between two faint ends, and this band is what
    // appears to move.
    val shimmerColors = listOf(
        AppColors.shimmerBase.copy(alpha = 0.1f),
        AppColors.shimmerBase.copy(alpha = 0.6f),
        AppColors.shimmerBase.copy(alpha = 0.1f)
    )
    // Each call to shimmerBrush creates its own transition, which is why callers share one brush.
    val t = rememberInfiniteTransition(
        label = ""
    )
    // Runs linearly from 0 to 1000 in one second, then jumps back to 0 and repeats.
    val translate by t.animateFloat(
        initialValue = 0f,
        targetValue = 1000f,
        animationSpec = infiniteRepeatable(
            animation = tween(durationMillis = 1000, easing = LinearEasing)
        ),
        label = ""
    )
    // The start stays at (200, 200) while the end moves along the diagonal to (translate,
    // translate). At 0 the gradient points back toward the origin, at 200 the two points meet, and
    // at 1000 it spans out to (1000, 1000), so the band sweeps across the placeholders once per
    // second.
    return Brush.linearGradient(
        colors = shimmerColors,
        start = Offset(200f, 200f),
        end = Offset(translate, translate)
    )
}

/* ----------------------------- Actual number ----------------------------- */

@Composable
private fun CardNumberComponent(
    modifier: Modifier = Modifier,
    isInactive: Boolean,
    hideDigits: Boolean,
    cardNumber: String,
    digits: List<String>,
    callStatus: CallStatus,
    family: FontFamily
) {
    // The number and callStatus parameters are not read here. Only the pre-split digits decide
    // what is drawn.
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.SpaceBetween,
    ) {
        digits.forEachIndexed { i, group ->
            // When hidden, only the first six and the last four digits are shown
            val shown = when {
                // Every group from the splitter has four digits, so substring(0, 2) cannot go out
                // of range. For example, with hidden digits, "1234567890123456" shows as "1234",
                // "**56", "****", "3456". Groups after the fourth, if any, are shown in full.
                hideDigits && i == 1 -> "**" + group.substring(0, 2)
                hideDigits && i == 2 -> "****"
                else -> group
            }

            // Inactive cards use textPrimary and active ones use textSecondary, the same choice
            // made for the expiry row.
            Text(
                text = shown,
                color = if (isInactive) AppColors.textPrimary else AppColors.textSecondary,
                style = MaterialTheme.typography.h2
            )
        }
    }
}

/* ----------------------------- Expire + CVV2 ----------------------------- */

@Composable
private fun ExpireDateAndCvv2Component(
    modifier: Modifier = Modifier,
    hideDigits: Boolean,
    isInactive: Boolean,
    family: FontFamily,
    visible: Boolean,
    onVisibilityChange: (Boolean) -> Unit,
    cvv2: String,
    expireDate: String,
    status: CallStatus
) {

    // Left to right, the row holds the CVV2 label, the value or "***", the optional eye, a
    // flexible gap, the expiry value and the expiry label. The weight spacer absorbs the leftover
    // width so the two halves sit at opposite ends.
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.SpaceBetween
    ) {
        val cardTextColor =
            if (isInactive) AppColors.textPrimary else AppColors.textSecondary

        // Forced left-to-right so the label and its colon keep their order under a right-to-left
        // layout.
        Text(
            stringResource(StringRes.cvv2_capital) + ": ",
            color = cardTextColor,
            fontFamily = family,
            textAlign = TextAlign.End,
            style = MaterialTheme.typography.h4.copy(
                textDirection = TextDirection.Ltr
            ),
        )

        // Cross-fades between the value and the mask whenever visible flips. The fixed 20 dp
        // height keeps the row from jumping while the two texts swap.
        AnimatedContent(
            targetState = visible,
            modifier = Modifier.Companion.height(20.dp),
            label = ""
        ) { targetVisible ->
            if (targetVisible) {
                // The CVV2 shows whenever visible is true, whatever hideDigits is. hideDigits only
                // removes the eye below, so an initially visible flag still reveals the value.
                Text(
                    text = cvv2,
                    modifier = Modifier.Companion
                        .padding(top = 2.dp)
                        .weight(1f),
                    color = cardTextColor,
                    textAlign = TextAlign.End,
                    style = MaterialTheme.typography.h4
                )
            } else {
                Text(
                    text = "***",
                    modifier = Modifier.Companion
                        .weight(1f)
                        .padding(top = 3.dp),
                    color = cardTextColor,
                    textAlign = TextAlign.End,
                    style = MaterialTheme.typography.h3
                )
            }
        }

        // The eye appears only on unmasked cards, so masked cards have no way to change
        // visibility.
        if (!hideDigits) {
            EyeComponent(
                Modifier.Companion
                    .padding(start = 4.dp)
                    .scale(.7f),
                visible,
                onVisibilityChange = {
                    if (status == CallStatus.SUCCESS && cvv2.isNotEmpty()) {
                        onVisibilityChange(it)
                    }
                }
            )
        }

        Spacer(modifier = Modifier.Companion.weight(1f))

        // Masked cards show a fixed placeholder; otherwise the expiry string is drawn exactly as
        // given.
        Text(
            text = if (hideDigits) "** / **" else expireDate,
            color = cardTextColor,
            style = MaterialTheme.typography.h4
        )
        Text(
            stringResource(StringRes.expire_date) + ": ",
            modifier = Modifier.Companion
                .padding(top = 2.dp),
            color = cardTextColor,
            style = MaterialTheme.typography.body2
        )
    }
}

/* ----------------------------- Bank logo ----------------------------- */

@Composable
private fun TopSection(
    modifier: Modifier = Modifier,
    isInactive: Boolean
) {
    // The two images share the start slot, so exactly one of the block icon and the chip is drawn,
    // chosen by the inactive flag.
    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart
    ) {
        if (isInactive) {
            Image(
                painter = painterResource(DrawableRes.ic_block_physical_card),
                contentDescription = null,
                modifier = Modifier
                    .width(24.dp)
                    .align(Alignment.CenterStart)
            )
        } else {
            Image(
                painter = painterResource(DrawableRes.ic_chip),
                contentScale = ContentScale.FillWidth,
                contentDescription = null,
                modifier = Modifier
                    .width(36.dp)
                    .align(Alignment.CenterStart)
            )
        }

        // The title image is centred in the row at a fixed 110 dp width, with its height following
        // from FillWidth.
        Column(
            modifier = Modifier.align(Alignment.Center),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.spacedBy(6.dp)
        ) {
            Image(
                painter = painterResource(DrawableRes.ic_card_pasargard_bank_title),
                contentScale = ContentScale.FillWidth,
                contentDescription = null,
                modifier = Modifier.Companion.width(110.dp)
            )

        }

        // Aligned to the top end, so it stays in the corner regardless of the title's size.
        Image(
            painter = painterResource(DrawableRes.ic_pasargad_card),
            contentScale = ContentScale.FillWidth,
            contentDescription = null,
            modifier = Modifier
                .align(Alignment.Companion.TopEnd)
                .width(32.dp)
        )
    }
    Spacer(
        Modifier.height(12.dp),
    )
}

/* ----------------------------- Preview ----------------------------- */

@Composable
@Preview(showBackground = true)
private fun Preview() {
    // The mock model is read from a JSON asset and parsed with Gson. Each card below copies it and
    // overrides the number, CVV2, expiry and status.
    val ctx = LocalContext.current
    val mock = Gson().fromJson(
        ctx.assets?.let { AssetReader.read(it, "mock/digital_card_model_mock.json") },
        DigitalCardModel::class.java
    )

    WepodTheme(false) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(top = 16.dp)
                .padding(horizontal = 16.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Top
        ) {

            // If NONE matches none of the listed statuses, this card reaches the else branch and,
            // since its call succeeded, draws nothing.
            DigitalCardComponent(
                cardState = DigitalCardViewModel.CardState(
                    model = mock.copy(
                        cardNumber = "5022291500545619",
                        cvv2 = "887",
                        shamsiExpireDate = "1407/09",
                        digitalCardStatus = DigitalCardStatus.NONE.get()
                    ),
                    status = CallStatus.SUCCESS,
                    cvv2 = "887"
                ),
                initiallyVisible = false,
                onCall = {}
            )

            Spacer(modifier = Modifier.height(16.dp))

            DigitalCardComponent(
                cardState = DigitalCardViewModel.CardState(
                    model = mock.copy(
                        cardNumber = "5022291500545619",
                        cvv2 = "887",
                        shamsiExpireDate = "1407/09",
                        digitalCardStatus = DigitalCardStatus.ACCEPTED.get()
                    ),
                    status = CallStatus.SUCCESS,
                    cvv2 = "887"
                ),
                initiallyVisible = false,
                onCall = {}
            )

            Spacer(modifier = Modifier.height(16.dp))

            DigitalCardComponent(
                cardState = DigitalCardViewModel.CardState(
                    model = mock.copy(
                        cardNumber = "5022291500545619",
                        cvv2 = "887",
                        shamsiExpireDate = "1407/09",
                        digitalCardStatus = DigitalCardStatus.ACTIVATED.get()
                    ),
                    status = CallStatus.SUCCESS,
                    cvv2 = "887"
                ),
                initiallyVisible = false,
                onCall = {}
            )

            Spacer(modifier = Modifier.height(16.dp))

            DigitalCardComponent(
                cardState = DigitalCardViewModel.CardState(
                    model = mock.copy(
                        cardNumber = "5022291500545619",
                        cvv2 = "887",
                        shamsiExpireDate = "1407/09",
                        digitalCardStatus = DigitalCardStatus.BLOCKED.get()
                    ),
                    status = CallStatus.SUCCESS,
                    cvv2 = "887"
                ),
                initiallyVisible = false,
                onCall = {}
            )

            Spacer(modifier = Modifier.height(16.dp))

            DigitalCardComponent(
                cardState = DigitalCardViewModel.CardState(
                    model = mock.copy(
                        cardNumber = "5022291500545619",
                        cvv2 = "887",
                        shamsiExpireDate = "1407/09",
                        digitalCardStatus = DigitalCardStatus.REJECTED.get()
                    ),
                    status = CallStatus.SUCCESS,
                    cvv2 = "887"
                ),
                initiallyVisible = false,
                onCall = {}
            )

            Spacer(modifier = Modifier.height(16.dp))

            // Shows the shimmer. initiallyVisible only seeds the CVV2 flag, and the digits and
            // CVV2 are not drawn while loading.
            DigitalCardComponent(
                cardState = DigitalCardViewModel.CardState(
                    model = mock.copy(
                        cardNumber = "5022291500545619",
                        cvv2 = "887",
                        shamsiExpireDate = "1407/09",
                        digitalCardStatus = DigitalCardStatus.NONE.get()
                    ),
                    status = CallStatus.LOADING,
                    cvv2 = "887"
                ),
                initiallyVisible = true,
                onCall = {}
            )

            Spacer(modifier = Modifier.height(16.dp))

            // FAILURE with an unmatched status shows the retry control inside the card frame.
            DigitalCardComponent(
                cardState = DigitalCardViewModel.CardState(
                    model = mock.copy(
                        cardNumber = "5022291500545619",
                        cvv2 = "887",
                        shamsiExpireDate = "1407/09",
                        digitalCardStatus = DigitalCardStatus.NONE.get()
                    ),
                    status = CallStatus.FAILURE,
                    cvv2 = "887"
                ),
                initiallyVisible = false,
                onCall = {}
            )
        }
    }
}
