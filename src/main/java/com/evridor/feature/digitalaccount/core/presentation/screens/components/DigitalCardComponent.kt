/*
 * Draws a bank-card-style panel from UserViewModel.ScreenState. DigitalCardComponent uses the card
 * status code to decide whether to draw the card and whether it is dark. CardComponent then
 * derives the card number, CVV2, expiry and the blocked or deactivated flags, and layers a top
 * row, a centre info block and a bottom ornament inside a rounded box with a 1.95:1 aspect ratio.
 * The centre block shows real data, an error indicator or an animated shimmer placeholder,
 * depending on the success, loading and error flags. Whether the CVV2 is revealed is local UI
 * state held in CardComponent and changed through a callback from the eye toggle.
 */
package com.evridor.feature.digitalaccount.core.presentation.screens.components

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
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
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDirection
import androidx.compose.ui.unit.dp
import com.evridor.core.presentation.components.progressbar.CircularProgressBar
import com.evridor.core.presentation.components.util.EyeComponent
import com.evridor.core.presentation.theme.black003
import com.evridor.core.presentation.theme.gray017
import com.evridor.core.presentation.theme.gray031
import com.evridor.core.presentation.theme.red000
import com.evridor.core.presentation.theme.white001
import com.evridor.core.presentation.theme.yellow000
import com.evridor.feature.digitalaccount.common.presentation.flows.myaddress.viewmodel.UserViewModel
import app.fetch.CardStatus
import com.evridor.wepod.R as FontIds
import com.evridor.wepod.R

@Composable
fun DigitalCardComponent(
    modifier: Modifier = Modifier,
    state: UserViewModel.ScreenState,
    revealed: Boolean = false,
    onClick: () -> Unit
) {

    // A null digitalCardResult makes the status null, so no CardStatus branch matches and control
    // falls to the else branch.
    when (state.digitalCardResult?.digitalCardStatus) {

        // An accepted card is drawn dark, so CVV2 reveal is disabled and the expiry is masked.
        CardStatus.ACCEPTED.get() -> {
            CardComponent(
                modifier = modifier,
                state = state,
                revealed = revealed,
                darkCard = true,
                onClick = onClick
            )
        }

        CardStatus.REJECTED.get() -> {
            // nothing is shown for a rejected card
        }

        // ACTIVATED is the only status drawn with darkCard false, so it is the only case where the
        // eye toggle appears and the real expiry date is shown.
        CardStatus.ACTIVATED.get() -> {
            CardComponent(
                modifier = modifier,
                state = state,
                revealed = revealed,
                darkCard = false,
                onClick = onClick
            )
        }

        // Blocked and deactivated cards share this dark rendering; CardComponent tells them apart
        // through unavailableCard and deactivatedStatus.
        CardStatus.DEACTIVATED.get(),
        CardStatus.BLOCKED.get() -> {
            CardComponent(
                modifier = modifier,
                state = state,
                revealed = revealed,
                darkCard = true,
                onClick = onClick
            )
        }

        else -> {
            /* Show the card placeholder until the card has been loaded */
            if (!state.isDigitalCardSuccess) {
                // With no recognised status, the dark card acts as a placeholder only while the
                // load has not succeeded. Once isDigitalCardSuccess is true and the status still
                // matches nothing, nothing is drawn.
                CardComponent(
                    modifier = modifier,
                    state = state,
                    revealed = revealed,
                    darkCard = true,
                    onClick = onClick
                )
            }
        }
    }
}

@Composable
private fun CardComponent(
    modifier: Modifier,
    state: UserViewModel.ScreenState,
    revealed: Boolean,
    darkCard: Boolean,
    onClick: () -> Unit
) {

    // remember has no key, so revealed only seeds the first value. Later changes to revealed are
    // ignored while this composable stays in composition.
    var eyeState by remember { mutableStateOf(revealed) }

    // A missing status falls back to 0, so the comparisons below never compare against null.
    val cardStatus = state.digitalCardResult?.digitalCardStatus ?: 0

    val cardNumber = state.digitalCardResult?.cardNumber ?: ""

    val cvv2 = state.cvv2

    val expireDate = state.digitalCardResult?.shamsiExpireDate ?: ""

    // True for blocked or deactivated cards; it switches all card text from yellow000 to red000.
    val unavailableCard =
        cardStatus == CardStatus.BLOCKED.get() || cardStatus == CardStatus.DEACTIVATED.get()

    val deactivatedStatus = cardStatus == CardStatus.DEACTIVATED.get()

    // The aspect ratio fixes the height from the width; for example, a 390dp-wide card is 200dp
    // tall.
    Box(
        modifier = modifier
            .aspectRatio(1.95f)
            .clip(RoundedCornerShape(12.dp))
            .background(
                Brush.verticalGradient(
                    listOf(
                        gray031,
                        black003
                    )
                )
            ),
        contentAlignment = Alignment.TopStart
    ) {

        TopSection(
            modifier = Modifier
                .align(Alignment.TopCenter)
                .fillMaxWidth()
                .padding(start = 16.dp, top = 16.dp, end = 16.dp),
            unavailableCard = unavailableCard,
            deactivatedStatus = deactivatedStatus
        )

        // The top padding of 16dp pushes the centred info block down so it clears the top row;
        // eyeState is hoisted here so the eye toggle updates it through onEyeClicked.
        DigitalCardInfoComponent(
            modifier = Modifier
                .padding(top = 16.dp)
                .align(Alignment.Center),
            unavailableCard = unavailableCard,
            darkCard = darkCard,
            isLoading = state.isDigitalCardLoading,
            isSuccess = state.isDigitalCardSuccess,
            isError = state.isDigitalCardError,
            onClick = onClick,
            cardNumber = cardNumber,
            eyeState = eyeState,
            onEyeClicked = { eyeState = it },
            cvv2 = cvv2,
            expireDate = expireDate
        )

        // A decorative strip 20dp high is pinned to the bottom edge at 60% opacity and stretched
        // across the padded width.
        Image(
            painterResource(id = R.drawable.ic_card_flower),
            contentDescription = "",
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp)
                .padding(bottom = 12.dp)
                .height(20.dp)
                .align(Alignment.BottomCenter)
                .alpha(0.6f)
                .fillMaxSize()
                .padding(start = 0.dp, end = 0.dp),
            contentScale = ContentScale.FillWidth
        )

    }

}

@Composable
private fun DigitalCardInfoComponent(
    modifier: Modifier = Modifier,
    unavailableCard: Boolean,
    darkCard: Boolean,
    isLoading: Boolean,
    isSuccess: Boolean,
    isError: Boolean,
    onClick: () -> Unit,
    cardNumber: String,
    eyeState: Boolean,
    onEyeClicked: (Boolean) -> Unit,
    cvv2: String,
    expireDate: String
) {

    // Remembered so the FontFamily is built once, not on every recomposition.
    val sfProFont = remember { FontFamily(listOf(Font(FontIds.font.sf_pro_bold, FontWeight.Bold))) }

    // Keyed on cardNumber, so the split runs again only when the number changes.
    val cardNumberList = remember(cardNumber) { cardNumber.splitCardNumberIntoList() }

    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {

        when {
            // Success is checked first, so card data is shown even if the loading or error flags
            // are also set.
            isSuccess -> {

                // The number's colour follows unavailableCard, and its masking follows darkCard. A
                // dark card therefore shows only the first two digits of the second group.
                CardNumberComponent(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(start = 43.dp, end = 43.dp),
                    darkCard = unavailableCard,
                    eyeState = darkCard,
                    cardNumber = cardNumber,
                    cardNumberList = cardNumberList,
                    sfProFont = sfProFont
                )

                // In this branch deactiveStatus receives true, so the eye toggle is gated only by
                // cvv2 being non-empty.
                ExpireDateAndCvv2Component(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 6.dp)
                        .padding(horizontal = 43.dp),
                    darkCard = darkCard,
                    unavailableCard = unavailableCard,
                    sfProFont = sfProFont,
                    eyeState = eyeState,
                    onEyeClicked = onEyeClicked,
                    cvv2 = cvv2,
                    expireDate = expireDate,
                    deactiveStatus = isSuccess
                )

            }

            (!isLoading && isError) -> {

                // The error indicator appears only when loading has stopped; a retry that sets
                // isLoading again brings back the shimmer.
                CircularProgressBar(
                    isEnabled = false,
                    contrast = true,
                    contrastColor = white001,
                    onClick = onClick
                )

            }

            else -> {

                // One brush instance is shared by both shimmer rows, so they sweep in step.
                val shimmerCardNumberBrush = shimmerBrush()

                CardNumberShimmerComponent(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 43.dp),
                    brush = shimmerCardNumberBrush
                )

                ExpireDateAndCvv2ShimmerComponent(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 6.dp)
                        .padding(horizontal = 43.dp),
                    brush = shimmerCardNumberBrush
                )

            }
        }

    }

}

@Composable
private fun ExpireDateAndCvv2Component(
    modifier: Modifier = Modifier,
    darkCard: Boolean,
    unavailableCard: Boolean,
    sfProFont: FontFamily,
    eyeState: Boolean,
    onEyeClicked: (Boolean) -> Unit,
    cvv2: String,
    expireDate: String,
    deactiveStatus: Boolean
) {

    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically
    ) {

        val cvv2Label = stringResource(id = R.string.cvv2_capital)
        // Forcing LTR direction keeps the colon after the label when the surrounding layout is
        // right-to-left.
        Text(
            text = "$cvv2Label: ",
            color = if (unavailableCard) red000 else yellow000,
            fontFamily = sfProFont,
            textAlign = TextAlign.End,
            style = MaterialTheme.typography.titleLarge.copy(textDirection = TextDirection.Ltr)
        )

        // Cross-fades between the masked and revealed CVV2 when eyeState flips; the fixed 20dp
        // height keeps the row from jumping between the two text styles.
        AnimatedContent(
            targetState = eyeState,
            modifier = Modifier.height(20.dp),
            label = ""
        ) { isVisible ->
            when (isVisible) {
                // Revealed: shows cvv2 as given. If it is still empty, this text is blank.
                true -> {
                    Text(
                        text = cvv2,
                        modifier = Modifier
                            .padding(top = 2.dp)
                            .weight(1f),
                        color = if (unavailableCard) red000 else yellow000,
                        textAlign = TextAlign.End,
                        style = MaterialTheme.typography.titleLarge
                    )
                }

                // Hidden: a fixed three-asterisk mask is shown, whatever the real CVV2 length.
                false -> {
                    Text(
                        text = "***",
                        modifier = Modifier
                            .weight(1f)
                            .padding(top = 3.dp),
                        color = if (unavailableCard) red000 else yellow000,
                        textAlign = TextAlign.End,
                        style = MaterialTheme.typography.headlineSmall
                    )
                }
            }
        }

        // The toggle is drawn only for a light (ACTIVATED) card, so dark cards can never reveal
        // the CVV2 from here.
        if (!darkCard) {

            EyeComponent(
                modifier = Modifier
                    .padding(start = 4.dp)
                    .scale(0.7f),
                checked = eyeState,
                onCheckedChange = { isClicked ->
                    // the CVV2 can only be revealed once it is available
                    if (deactiveStatus && cvv2.isNotEmpty()) {
                        // When the guard fails the click is dropped, eyeState stays unchanged, and
                        // EyeComponent keeps its previous checked value.
                        onEyeClicked(isClicked)
                    }
                }
            )

        }

        // The weighted spacer takes all free width, pushing the expiry value and its label to the
        // far end of the row.
        Spacer(modifier = Modifier.weight(1f))

        // Dark cards mask the expiry as "** / **"; light cards show expireDate, which may be empty
        // when the result lacks it.
        Text(
            text = if (darkCard) "** / **" else expireDate,
            color = if (unavailableCard) red000 else yellow000,
            style = MaterialTheme.typography.titleLarge
        )

        val expireDateLabel = stringResource(id = R.string.expire_date)
        // The expiry label is emitted after its value, so it sits at the row's far end in the
        // current layout direction.
        Text(
            text = "$expireDateLabel: ",
            modifier = Modifier.padding(top = 2.dp),
            color = if (unavailableCard) red000 else yellow000,
            style = MaterialTheme.typography.bodySmall
        )

    }

}

@Composable
private fun TopSection(
    modifier: Modifier = Modifier,
    unavailableCard: Boolean,
    deactivatedStatus: Boolean
) {

    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart
    ) {

        // The start slot shows one of three things: a block icon for a blocked card, a chip for an
        // available card, or, for a deactivated card, the red text below.
        if (unavailableCard && !deactivatedStatus) {

            Image(
                painter = painterResource(id = R.drawable.ic_block_physical_card),
                contentDescription = null,
                modifier = Modifier
                    .width(24.dp)
                    .align(Alignment.CenterStart)
            )

        } else if (!deactivatedStatus) {

            Image(
                painter = painterResource(id = R.drawable.ic_chip),
                contentDescription = null,
                modifier = Modifier
                    .width(36.dp)
                    .align(Alignment.CenterStart),
                contentScale = ContentScale.FillWidth
            )

        }

        // Deactivated cards get a red text badge in place of the chip icon.
        if (deactivatedStatus) {

            val deactiveStatus = stringResource(id = R.string.deactive)

            Text(
                text = deactiveStatus,
                modifier = Modifier.align(Alignment.CenterStart),
                color = red000,
                style = MaterialTheme.typography.titleLarge
            )

        }

        // The bank title image is centred independently of the start and end icons, so their
        // widths do not shift it.
        Column(
            modifier = Modifier.align(Alignment.Center),
            verticalArrangement = Arrangement.spacedBy(6.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Image(
                painter = painterResource(id = R.drawable.ic_card_pasargard_bank_title),
                contentDescription = null,
                modifier = Modifier.width(110.dp),
                contentScale = ContentScale.FillWidth
            )

        }

        // A small logo is pinned to the top-end corner.
        Image(
            painter = painterResource(id = R.drawable.ic_pasargad_card),
            contentDescription = null,
            modifier = Modifier
                .align(Alignment.TopEnd)
                .width(32.dp),
            contentScale = ContentScale.FillWidth
        )

    }

    // This spacer is emitted after the Box, into whatever layout calls TopSection, not inside the
    // Box.
    Spacer(modifier = Modifier.height(12.dp))

}

@Composable
private fun CardNumberComponent(
    modifier: Modifier = Modifier,
    darkCard: Boolean,
    eyeState: Boolean,
    cardNumber: String,
    cardNumberList: List<String>,
    sfProFont: FontFamily
) {

    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // With eyeState true, the second group keeps only its first two digits and the third is
        // fully masked. For example, ["6037","9912","3456","7890"] renders as 6037 **99 **** 7890.
        // substring(0, 2) cannot fail because every group has exactly four digits.
        cardNumberList.forEachIndexed { index, item ->

            Text(
                text = if (eyeState && index == 1) {
                    "**${item.substring(0, 2)}"
                } else if (eyeState && index == 2) "****" else item,
                color = if (darkCard) red000 else yellow000,
                style = MaterialTheme.typography.headlineMedium
            )

        }
    }

}

@Composable
private fun CardNumberShimmerComponent(
    modifier: Modifier = Modifier,
    brush: Brush
) {

    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically
    ) {

        // Four blocks match the four groups a 16-digit number splits into.
        repeat(4) {

            // alpha comes before clip and background, so the whole rounded block, gradient
            // included, is drawn at 40% opacity.
            Spacer(
                Modifier
                    .alpha(0.4f)
                    .width(44.dp)
                    .height(20.dp)
                    .clip(RoundedCornerShape(6.dp))
                    .background(brush)
            )

        }

    }

}

@Composable
private fun ExpireDateAndCvv2ShimmerComponent(
    modifier: Modifier = Modifier,
    brush: Brush = shimmerBrush()
) {

    // One shape is shared by both placeholder bars so their corners match.
    val shape = RoundedCornerShape(4.dp)

    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically
    ) {

        // This bar stands in for the CVV2 label and value.
        Spacer(
            Modifier
                .alpha(0.3f)
                .width(90.dp)
                .height(12.dp)
                .clip(shape)
                .background(brush)
        )

        // Pushes the second bar to the far end, mirroring the spacer in
        // ExpireDateAndCvv2Component.
        Spacer(modifier = Modifier.weight(1f))

        // This bar stands in for the expiry value and label; its top padding mirrors the offset of
        // the real label text.
        Spacer(
            Modifier
                .padding(top = 6.dp)
                .alpha(0.3f)
                .width(90.dp)
                .height(12.dp)
                .clip(shape)
                .background(brush)
        )

    }

}

@Composable
private fun shimmerBrush(): Brush {

    // Faint edges and a brighter middle make the highlight band.
    val shimmerColors = listOf(
        gray017.copy(alpha = 0.1f),
        gray017.copy(alpha = 0.6f),
        gray017.copy(alpha = 0.1f),
    )

    // Each call creates its own infinite transition, so separate calls animate independently; this
    // is why the caller passes one brush to both rows.
    val transition = rememberInfiniteTransition(label = "")
    // Runs linearly from 0 to 1000 every second and jumps back to 0. Reading .value below makes
    // the caller recompose on every frame.
    val translateAnim = transition.animateFloat(
        initialValue = 0f,
        targetValue = 1000f,
        animationSpec = infiniteRepeatable(
            tween(durationMillis = 1000, easing = LinearEasing),
            repeatMode = RepeatMode.Restart
        ), label = ""
    )

    // The gradient starts at a fixed point and ends at the animated point. For example, at 500ms
    // the end is (500, 500), so the band spans the diagonal from (200, 200) to (500, 500) in
    // pixels.
    return Brush.linearGradient(
        colors = shimmerColors,
        start = Offset(200f, 200f),
        end = Offset(translateAnim.value, translateAnim.value)
    )

}

private fun String.splitCardNumberIntoList(): List<String> {

    // Collects non-overlapping runs of four digits and skips anything else. For example, "6037
    // 9912-3456" gives ["6037","9912","3456"], "123456" gives ["1234"] because the last two digits
    // are dropped, and an empty string gives an empty list, so no number groups are drawn.
    return "\\d{4}".toRegex().findAll(this)
        .map {
            it.value
        }
        .toList()

}
