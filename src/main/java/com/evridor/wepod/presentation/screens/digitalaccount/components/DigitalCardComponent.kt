/*
 * Draws a bank card in Jetpack Compose from a UserViewModel.CardState. The card's status decides
 * whether the card is drawn at all and whether its number, CVV2 and expiry are masked.
 * DigitalCardComponent turns the status into a masked flag for CardComponent. CardComponent
 * derives the blocked and deactivated flags, and it owns the flipped state that reveals the CVV2,
 * passing both the value and a setter down to DigitalCardInfoComponent. That component uses the
 * call status to pick one of three bodies: real text rows, shimmer placeholders that share one
 * animated brush, or a progress bar whose onCall acts as a retry.
 */
package com.evridor.wepod.presentation.screens.digitalaccount.components

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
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

import com.evridor.wepod.R
import com.evridor.wepod.common.util.AssetReader
import com.evridor.wepod.data.model.DigitalCardModel
import com.evridor.wepod.presentation.components.progressbar.CircularProgressBar
import com.evridor.wepod.presentation.components.util.EyeComponent
import com.evridor.wepod.presentation.screens.digitalaccount.enums.DigitalCardStatus
import com.evridor.wepod.presentation.screens.digitalaccount.viewmodel.UserViewModel
import com.evridor.wepod.presentation.theme.ThemeColors
import com.evridor.wepod.presentation.theme.WepodTheme
import com.evridor.wepod.presentation.util.CallStatus
import com.google.gson.Gson

/**
 * Blocked, deactivated and accepted cards are drawn masked, activated cards are drawn unmasked,
 * and rejected cards draw nothing. Any other status, including a missing model, is drawn masked
 * only while callStatus is not SUCCESS, so once a call succeeds with an unlisted status, nothing
 * is composed. The when compares each get() value by equality in order, and the first match wins.
 */
@Composable
fun DigitalCardComponent(
    modifier: Modifier = Modifier,
    cardState: UserViewModel.CardState,
    initialFlipped: Boolean = false,
    onCall: () -> Unit,
) {

    // A null model gives a null status here, and a null status always falls to the else branch.
    val status = cardState.digitalCardModel?.digitalCardStatus

    when (status) {
        // Blocked and deactivated share one branch here; CardComponent and TopSection tell them
        // apart later.
        DigitalCardStatus.BLOCKED.get(), DigitalCardStatus.DEACTIVATED.get() -> CardComponent(
            modifier,
            cardState,
            initialFlipped,
            true,
            onCall
        )

        DigitalCardStatus.ACCEPTED.get() -> CardComponent(
            modifier,
            cardState,
            initialFlipped,
            true,
            onCall
        )

        // Nothing is emitted, so the card takes no space in the caller's layout.
        DigitalCardStatus.REJECTED.get() -> {
            // Do nothing
        }

        // This is the only branch that passes masked = false, so only an activated card shows the
        // full number, the real expiry and the eye toggle.
        DigitalCardStatus.ACTIVATED.get() -> CardComponent(
            modifier,
            cardState,
            initialFlipped,
            false,
            onCall
        )

        else -> {
            // While loading or failed, the masked frame still appears, with shimmer or the retry
            // bar inside it.
            if (cardState.callStatus != CallStatus.SUCCESS) {
                CardComponent(
                    modifier,
                    cardState,
                    initialFlipped,
                    true,
                    onCall
                )
            }
        }
    }
}

/**
 * Builds the card frame and holds the CVV2 flip state. Three children are layered in one Box: the
 * top row, the centred info block and a decorative strip at the bottom.
 */
@Composable
private fun CardComponent(
    modifier: Modifier,
    cardState: UserViewModel.CardState,
    initialFlipped: Boolean,
    masked: Boolean,
    onCall: () -> Unit
) {
    val digitalCardModel = cardState.digitalCardModel
    // A missing model yields 0. 0 is compared below against the enum values, so both flags depend
    // on whether any get() returns 0.
    val digitalCardStatus = digitalCardModel?.digitalCardStatus ?: 0
    // With an empty number, splitCardNumberIntoList returns an empty list, so no digit groups are
    // drawn.
    val cardNumber = digitalCardModel?.cardNumber ?: ""
    // CVV2 is read from the state itself, not from the model.
    val cvv2 = cardState.cvv2
    val expireDate = digitalCardModel?.shamsiExpireDate ?: ""
    // remember has no key, so initialFlipped is read only on the first composition. After that,
    // only onFlipChange changes the value, and the value survives recomposition.
    var isFlipped by remember { mutableStateOf(initialFlipped) }
    val status = cardState.callStatus
    // isBlocked is also true for deactivated cards, so deactivated cards get the highlight text
    // colour too. Only TopSection uses isDeactivated to draw them differently.
    val isBlocked = digitalCardStatus == DigitalCardStatus.BLOCKED.get() ||
            digitalCardStatus == DigitalCardStatus.DEACTIVATED.get()
    val isDeactivated = digitalCardStatus == DigitalCardStatus.DEACTIVATED.get()

    // Height is width divided by 1.95. For example, a 390dp wide card is 200dp tall.
    Box(
        modifier = modifier
            .aspectRatio(1.95f)
            .clip(RoundedCornerShape(12.dp))
            .background(
                brush = Brush.verticalGradient(
                    listOf(
                        ThemeColors.cardGradientStart(),
                        ThemeColors.cardGradientEnd()
                    )
                )
            )
    ) {
        // The top row is pinned to the top, with 16dp insets on the top and both sides.
        TopSection(
            modifier = Modifier
                .align(Alignment.TopCenter)
                .fillMaxWidth()
                .padding(
                    start = 16.dp,
                    top = 16.dp,
                    end = 16.dp
                ),
            isBlocked = isBlocked,
            isDeactivated = isDeactivated
        )
        // onFlipChange writes back into isFlipped, so the eye toggle deep in the tree updates this
        // card's own state.
        DigitalCardInfoComponent(
            modifier = Modifier
                .padding(
                    top = 16.dp
                )
                .align(Alignment.Center),
            isBlocked = isBlocked,
            isMasked = masked,
            status = status,
            onCall = onCall,
            cardNumber = cardNumber,
            isFlipped = isFlipped,
            onFlipChange = { isFlipped = it },
            cvv2 = cvv2,
            expireDate = expireDate
        )
        // A decorative strip at 60% opacity sits 12dp above the bottom edge. Its empty
        // contentDescription gives it no spoken label.
        Image(
            painter = painterResource(R.drawable.ic_card_flower),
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

/**
 * Picks the centre content from the call status. SUCCESS shows the number and the expiry/CVV2
 * rows, LOADING and NOTHING show shimmer bars, and any other status shows the progress bar.
 */
@Composable
private fun DigitalCardInfoComponent(
    modifier: Modifier = Modifier,
    isBlocked: Boolean,
    isMasked: Boolean,
    status: CallStatus,
    onCall: () -> Unit,
    cardNumber: String,
    isFlipped: Boolean,
    onFlipChange: (Boolean) -> Unit,
    cvv2: String,
    expireDate: String
) {
    // The font family is remembered, so it is built once per composition instance rather than on
    // every recomposition.
    val sfProBoldFont = remember {
        FontFamily(
            listOf(
                Font(
                    R.font.sf_pro_bold,
                    FontWeight.Bold
                )
            )
        )
    }
    // Keyed on cardNumber, so the split only runs again when the number changes. For example,
    // "1234567890123456" becomes ["1234", "5678", "9012", "3456"].
    val cardNumberList = remember(cardNumber) {
        splitCardNumberIntoList(cardNumber)
    }

    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Center
    ) {
        // For any status not listed below, CircularProgressBar is always given FAILURE, whatever
        // the actual status, and onCall lets the user retry.
        when (status) {
            CallStatus.SUCCESS -> {
                CardNumberComponent(
                    isMasked = isMasked,
                    isBlocked = isBlocked,
                    cardNumber = cardNumber,
                    cardNumberList = cardNumberList,
                    status = status,
                    fontFamily = sfProBoldFont,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(start = 43.dp, end = 43.dp)
                )
                // Called only from this SUCCESS branch, so the status it receives is always
                // SUCCESS.
                ExpireDateAndCvv2Component(
                    isMasked = isMasked,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 6.dp)
                        .padding(horizontal = 43.dp),
                    fontFamily = sfProBoldFont,
                    isBlocked = isBlocked,
                    isFlipped = isFlipped,
                    onFlipChange = onFlipChange,
                    cvv2 = cvv2,
                    expireDate = expireDate,
                    status = status
                )
            }

            // One brush is created here and passed to both shimmer rows, so they animate in step
            // from a single infinite transition.
            CallStatus.LOADING ,
            CallStatus.NOTHING -> {
                val shimmerBrush = shimmerBrush()

                CardNumberShimmerComponent(
                    shimmerBrush = shimmerBrush,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 43.dp)
                )
                ExpireDateAndCvv2ShimmerComponent(
                    shimmerBrush = shimmerBrush,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 6.dp)
                        .padding(horizontal = 43.dp)
                )
            }

            else -> CircularProgressBar(
                callStatus = CallStatus.FAILURE,
                color = ThemeColors.progressBarColor(),
                onCall = onCall
            )
        }
    }
}

/**
 * Lays the digit groups across the row with SpaceBetween, so four groups spread evenly between the
 * 43dp insets. The colour switches to the highlight for blocked and deactivated cards.
 */
@Composable
private fun CardNumberComponent(
    modifier: Modifier = Modifier,
    isBlocked: Boolean,
    isMasked: Boolean,
    cardNumber: String,
    cardNumberList: List<String>,
    status: CallStatus,
    fontFamily: FontFamily
) {
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.SpaceBetween
    ) {

        // Masking depends only on position. For example, ["1234", "5678", "9012", "3456"] is shown
        // as "1234", "**56", "****", "3456". A list with fewer groups has only the positions it
        // reaches masked.
        cardNumberList.forEachIndexed { index, part ->
            val displayedText = when {
                // substring(0, 2) is safe here because every group produced by the regex is
                // exactly four characters long.
                isMasked && index == 1 -> "**${part.substring(0, 2)}"
                isMasked && index == 2 -> "****"
                else -> part
            }
            Text(
                text = displayedText,
                color = if (isBlocked)
                    ThemeColors.cardTextHighlight()
                else ThemeColors.cardTextDefault(),
                style = MaterialTheme.typography.headlineMedium
            )
        }
    }
}

/**
 * Four 44x20dp rounded bars at 40% opacity stand in for the four digit groups while data loads.
 */
@Composable
private fun CardNumberShimmerComponent(
    modifier: Modifier = Modifier,
    shimmerBrush: Brush
) {
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.SpaceBetween
    ) {
        repeat(4) {
            Spacer(
                modifier = Modifier
                    .alpha(0.4f)
                    .width(44.dp)
                    .height(20.dp)
                    .clip(shape = RoundedCornerShape(6.dp))
                    .background(
                        shimmerBrush
                    )
            )
        }
    }
}

/**
 * Row order is: CVV2 label, animated CVV2 value, optional eye toggle, a flexible gap, the expiry
 * value and the expiry label. The gap pushes the expiry pair to the far end.
 */
@Composable
private fun ExpireDateAndCvv2Component(
    modifier: Modifier = Modifier,
    isMasked: Boolean,
    isBlocked: Boolean,
    fontFamily: FontFamily,
    isFlipped: Boolean,
    onFlipChange: (Boolean) -> Unit,
    cvv2: String,
    expireDate: String,
    status: CallStatus
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The label forces left-to-right text direction, so the colon stays after the text.
        Text(
            text = stringResource(R.string.cvv2_capital) + ": ",
            color = if (isBlocked)
                ThemeColors.cardTextHighlight()
            else ThemeColors.cardTextDefault(),
            style = MaterialTheme.typography.titleLarge.copy(
                textDirection = TextDirection.Ltr
            ),
            fontFamily = fontFamily,
            textAlign = TextAlign.End
        )
        // When isFlipped changes, the content animates between the real CVV2 and "***". The fixed
        // 20dp height keeps the row from jumping between the two text styles.
        AnimatedContent(
            targetState = isFlipped,
            modifier = Modifier
                .height(20.dp),
            label = ""
        ) { showCvv2 ->
            when (showCvv2) {
                true -> Text(
                    text = cvv2,
                    modifier = Modifier
                        .padding(top = 2.dp)
                        .weight(1f),
                    color = if (isBlocked)
                        ThemeColors.cardTextHighlight()
                    else ThemeColors.cardTextDefault(),
                    textAlign = TextAlign.End,
                    style = MaterialTheme.typography.titleLarge
                )

                false -> Text(
                    text = "***",
                    modifier = Modifier
                        .weight(1f)
                        .padding(top = 3.dp),
                    color = if (isBlocked)
                        ThemeColors.cardTextHighlight()
                    else ThemeColors.cardTextDefault(),
                    textAlign = TextAlign.End,
                    style = MaterialTheme.typography.headlineSmall
                )
            }
        }
        // Masked cards get no eye toggle, so their isFlipped keeps the value from initialFlipped.
        if (!isMasked) {
            EyeComponent(
                modifier = Modifier
                    .padding(start = 4.dp)
                    .scale(scale = 0.7f),
                showPassword = isFlipped,
                onCall =
                    { flip ->
                        if (status == CallStatus.SUCCESS && cvv2.isNotEmpty()) {
                            // A tap only changes state when the call succeeded and a CVV2 exists.
                            // With an empty cvv2 the tap is ignored, and because showPassword is
                            // bound to isFlipped, the eye stays as it was.
                            onFlipChange(flip)
                        }
                    }
            )
        }
        // The weighted spacer takes all leftover width, separating the CVV2 group from the expiry
        // group.
        Spacer(modifier = Modifier.weight(weight = 1f))
        // Masked cards always show the fixed "** / **" pattern, whatever expireDate holds.
        Text(
            text = if (isMasked) "** / **" else expireDate,
            color = if (isBlocked)
                ThemeColors.cardTextHighlight()
            else ThemeColors.cardTextDefault(),
            style = MaterialTheme.typography.titleLarge
        )
        Text(
            text = stringResource(R.string.expire_date) + ": ",
            modifier = Modifier.padding(top = 2.dp),
            color = if (isBlocked)
                ThemeColors.cardTextHighlight()
            else ThemeColors.cardTextDefault(),
            style = MaterialTheme.typography.bodySmall
        )
    }
}

/**
 * A placeholder for the expiry/CVV2 row: two 90x12dp bars at 30% opacity at opposite ends. If no
 * brush is passed, the default argument starts its own animation, which is not synced with the
 * number row.
 */
@Composable
private fun ExpireDateAndCvv2ShimmerComponent(
    modifier: Modifier = Modifier,
    shimmerBrush: Brush = shimmerBrush()
) {
    val shape = RoundedCornerShape(4.dp)
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Spacer(
            modifier = Modifier
                .alpha(0.3f)
                .width(90.dp)
                .height(12.dp)
                .clip(shape = shape)
                .background(shimmerBrush)
        )
        Spacer(modifier = Modifier.weight(weight = 1f))
        Spacer(
            modifier = Modifier
                .padding(top = 6.dp)
                .alpha(0.3f)
                .width(90.dp)
                .height(12.dp)
                .clip(shape = shape)
                .background(shimmerBrush)
        )
    }
}

/**
 * An infinite transition moves a float from 0 to 1000 over 1000ms with linear easing, then
 * restarts. The gradient starts at a fixed (200, 200) and ends at (value, value), so the band
 * slides along the diagonal. For example, at 500ms the end is (500, 500). Reading value during
 * composition makes each caller recompose on every frame.
 */
@Composable
private fun shimmerBrush(): Brush {
    // The alpha stops of 0.1, 0.6 and 0.1 put the brightest band in the middle of the gradient.
    val shimmerColors = listOf(
        ThemeColors.shimmerColor().copy(alpha = 0.1f),
        ThemeColors.shimmerColor().copy(alpha = 0.6f),
        ThemeColors.shimmerColor().copy(alpha = 0.1f)
    )

    val transition = rememberInfiniteTransition("")
    val translateAnim = transition.animateFloat(
        initialValue = 0f,
        targetValue = 1000f,
        animationSpec = infiniteRepeatable(
            animation = tween(1000, easing = LinearEasing),
        ), ""
    )

    return Brush.linearGradient(
        colors = shimmerColors,
        start = Offset(200f, 200f),
        end = Offset(translateAnim.value, translateAnim.value)
    )
}

/**
 * Collects non-overlapping runs of exactly four digits. For example, "1234 5678" gives ["1234",
 * "5678"], "12345" gives ["1234"] with the trailing digit dropped, and "" gives an empty list.
 */
private fun splitCardNumberIntoList(cardNumber: String): List<String> =
    Regex("\\d{4}").findAll(cardNumber).map { it.value }.toList()

/**
 * Draws the card's top row: a status marker at the start, a bank title image in the centre and a
 * logo at the top end. It then adds a 12dp spacer after the Box.
 */
@Composable
private fun TopSection(
    modifier: Modifier = Modifier,
    isBlocked: Boolean,
    isDeactivated: Boolean
) {
    Box(
        modifier = modifier
    ) {
        // A blocked, not deactivated card shows the block icon in place of the chip.
        if (isBlocked && !isDeactivated) {
            Image(
                painter = painterResource(R.drawable.ic_block_physical_card),
                contentDescription = null,
                modifier = Modifier
                    .width(24.dp)
                    .align(Alignment.CenterStart)
            )
        } else if (!isDeactivated) {
            // Only a card that is neither blocked nor deactivated reaches this branch and shows
            // the chip.
            Image(
                painter = painterResource(R.drawable.ic_chip),
                contentDescription = null,
                modifier = Modifier
                    .width(36.dp)
                    .align(Alignment.CenterStart),
                contentScale = ContentScale.FillWidth
            )
        }
        // A deactivated card shows a text label in the chip's place, and no icon is drawn at the
        // start.
        if (isDeactivated) {
            Text(
                text = stringResource(R.string.deactive),
                modifier = Modifier
                    .align(Alignment.CenterStart),
                color = ThemeColors.cardTextHighlight(),
                style = MaterialTheme.typography.titleLarge
            )
        }
        // The title and the logo below are drawn for every status.
        Column(
            modifier = Modifier
                .align(Alignment.Center),
            verticalArrangement = Arrangement.spacedBy(space = 6.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Image(
                painter = painterResource(R.drawable.ic_card_pasargard_bank_title),
                contentDescription = null,
                modifier = Modifier
                    .width(110.dp),
                contentScale = ContentScale.FillWidth
            )
        }
        Image(
            painter = painterResource(R.drawable.ic_pasargad_card),
            contentDescription = null,
            modifier = Modifier
                .align(Alignment.TopEnd)
                .width(32.dp),
            contentScale = ContentScale.FillWidth
        )
    }
    Spacer(modifier = Modifier.height(height = 12.dp))
}

/**
 * Loads a mock model from assets with Gson. Each card below copies it with fixed number, CVV2 and
 * expiry values, varying only the status and the call status. The !! fails the preview if fromJson
 * yields null.
 */
@Preview(showBackground = true)
@Composable
private fun Preview() {
    val context = LocalContext.current
    val digitalCard =
        Gson().fromJson(
            context.assets?.let { AssetReader.readAsset(it, "mock/digital_card_model_mock.json") },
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
            // With SUCCESS, a status that reaches the else branch draws nothing, so this slot may
            // stay empty.
            DigitalCardComponent(
                cardState = UserViewModel.CardState(
                    digitalCard!!.copy(
                        cardNumber = "1234567890123456",
                        cvv2 = "887",
                        shamsiExpireDate = "1407/09",
                        digitalCardStatus = DigitalCardStatus.NONE.get()
                    ),
                    callStatus = CallStatus.SUCCESS,
                    cvv2 = "887"
                ),
                onCall = {}
            )
            Spacer(modifier = Modifier.height(16.dp))
            // Accepted with SUCCESS draws a masked card.
            DigitalCardComponent(
                cardState = UserViewModel.CardState(
                    digitalCard.copy(
                        cardNumber = "1234567890123456",
                        cvv2 = "887",
                        shamsiExpireDate = "1407/09",
                        digitalCardStatus = DigitalCardStatus.ACCEPTED.get()
                    ),
                    callStatus = CallStatus.SUCCESS,
                    cvv2 = "887"
                ),
                onCall = {}
            )
            Spacer(modifier = Modifier.height(16.dp))
            // Activated is the only status drawn unmasked with an eye toggle.
            DigitalCardComponent(
                cardState = UserViewModel.CardState(
                    digitalCard.copy(
                        cardNumber = "1234567890123456",
                        cvv2 = "887",
                        shamsiExpireDate = "1407/09",
                        digitalCardStatus = DigitalCardStatus.ACTIVATED.get()
                    ),
                    callStatus = CallStatus.SUCCESS,
                    cvv2 = "887"
                ),
                onCall = {}
            )
            Spacer(modifier = Modifier.height(16.dp))
            // Blocked shows the block icon and highlighted text.
            DigitalCardComponent(
                cardState = UserViewModel.CardState(
                    digitalCard.copy(
                        cardNumber = "1234567890123456",
                        cvv2 = "887",
                        shamsiExpireDate = "1407/09",
                        digitalCardStatus = DigitalCardStatus.BLOCKED.get()
                    ),
                    callStatus = CallStatus.SUCCESS,
                    cvv2 = "887"
                ),
                onCall = {}
            )
            Spacer(modifier = Modifier.height(16.dp))
            // Rejected composes nothing, leaving only the spacers.
            DigitalCardComponent(
                cardState = UserViewModel.CardState(
                    digitalCard.copy(
                        cardNumber = "1234567890123456",
                        cvv2 = "887",
                        shamsiExpireDate = "1407/09",
                        digitalCardStatus = DigitalCardStatus.REJECTED.get()
                    ),
                    callStatus = CallStatus.SUCCESS,
                    cvv2 = "887"
                ),
                onCall = {}
            )
            Spacer(modifier = Modifier.height(16.dp))
            // Deactivated shows the text label in place of any icon.
            DigitalCardComponent(
                cardState = UserViewModel.CardState(
                    digitalCard.copy(
                        cardNumber = "1234567890123456",
                        cvv2 = "887",
                        shamsiExpireDate = "1407/09",
                        digitalCardStatus = DigitalCardStatus.DEACTIVATED.get()
                    ),
                    callStatus = CallStatus.SUCCESS,
                    cvv2 = "887"
                ),
                onCall = {}
            )
            Spacer(modifier = Modifier.height(16.dp))
            // LOADING shows shimmer. initialFlipped has no visible effect until a SUCCESS state
            // draws the CVV2 row.
            DigitalCardComponent(
                cardState = UserViewModel.CardState(
                    digitalCard.copy(
                        cardNumber = "1234567890123456",
                        cvv2 = "887",
                        shamsiExpireDate = "1407/09",
                        digitalCardStatus = DigitalCardStatus.NONE.get()
                    ),
                    callStatus = CallStatus.LOADING,
                    cvv2 = "887"
                ),
                initialFlipped = true,
                onCall = {}
            )
            Spacer(modifier = Modifier.height(16.dp))
            // FAILURE falls to the else branch of the info block and shows the retry progress bar.
            DigitalCardComponent(
                cardState = UserViewModel.CardState(
                    digitalCard.copy(
                        cardNumber = "1234567890123456",
                        cvv2 = "887",
                        shamsiExpireDate = "1407/09",
                        digitalCardStatus = DigitalCardStatus.NONE.get()
                    ),
                    callStatus = CallStatus.FAILURE,
                    cvv2 = "887"
                ),
                onCall = {}
            )
        }
    }
}
