/*
 * Draws a fixed-height rounded card that shows a contract's remaining credit, title, expiry date
 * and description. The public widget picks one of three bodies from the financial-info call
 * status: the full content, a placeholder skeleton, or a progress bar that can trigger a refresh.
 * The full content holds its own remembered flags that coroutine effects switch from hidden to
 * shown. A shrinking scale value also drives a zoom-out of the background image when the content
 * first appears. Smaller private composables draw the title row, amount block, date row and
 * description.
 */
package com.evridor.wepod.ui.screens.contracts.statuses.widgets

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.Image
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
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.blur
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.evridor.wepod.DrawableRes
import com.evridor.wepod.StringRes
import com.evridor.wepod.ui.components.image.ImageLoader
import com.evridor.wepod.ui.components.progressbar.CircularProgressBar
import com.evridor.wepod.ui.components.progressbar.ProgressBarColors
import com.evridor.wepod.ui.screens.contracts.components.ContractDetailsButton
import com.evridor.wepod.ui.screens.contracts.components.ContractNoRemainingAmount
import com.evridor.wepod.ui.theme.WepodTheme
import com.evridor.wepod.ui.theme.spacing
import com.evridor.wepod.ui.theme.primaryTextColor
import com.evridor.wepod.ui.theme.secondaryTextColor
import com.evridor.wepod.ui.theme.cardBackgroundColor
import com.evridor.wepod.ui.theme.widgetBackgroundColor
import com.evridor.wepod.ui.theme.shimmerColor
import com.evridor.wepod.ui.util.AmountFormatter
import com.evridor.wepod.ui.util.CallStatus
import com.evridor.wepod.ui.util.DateFormatter
import kotlinx.coroutines.delay

/**
 * The caller owns the data and the refresh action. This widget only maps financialInfoStatus to a
 * body and passes visible, the texts and onClick down to the content.
 */
@Composable
fun ContractCreditCardActivatedWidget(
    modifier: Modifier = Modifier,
    visible: Boolean = false,
    subtitle: String?,
    remainingAmount: Long?,
    title: String?,
    description: String?,
    imageUrl: String?,
    finalDate: String?,
    financialInfoStatus: CallStatus,
    onRefreshFinancialInfo: () -> Unit,
    onClick: () -> Unit
) {

    // The height is fixed at 224dp, so the content, skeleton and progress bodies all share one
    // footprint. Clipping to the same rounded shape used by the shadow keeps children and the
    // background inside the card's corners.
    Box(
        modifier = modifier
            .height(224.dp)
            .shadow(
                1.dp,
                shape = RoundedCornerShape(MaterialTheme.spacing.medium)
            )
            .clip(RoundedCornerShape(MaterialTheme.spacing.medium))
            .background(MaterialTheme.colors.cardBackgroundColor)
            .animateContentSize(),
        contentAlignment = Alignment.TopStart,
    ) {

        // Only SUCCESS shows real data. Any status other than SUCCESS, LOADING and NOTHING is
        // passed as-is to CircularProgressBar, which receives onRefreshFinancialInfo as its retry
        // action.
        when (financialInfoStatus) {

            CallStatus.SUCCESS -> {
                WidgetContent(
                    modifier = Modifier.fillMaxSize(),
                    visible = visible,
                    subtitle = subtitle,
                    remainingAmount = remainingAmount,
                    title = title,
                    description = description,
                    imageUrl = imageUrl,
                    finalDate = finalDate,
                    onClick = onClick
                )
            }

            // NOTHING is grouped with LOADING, so a call that has not started yet also shows the
            // skeleton rather than the progress bar.
            CallStatus.LOADING, CallStatus.NOTHING -> {
                WidgetContentShimmer(
                    Modifier.fillMaxSize()
                )
            }

            else -> {
                // Modifier.align is available here because this runs inside the card Box's scope,
                // which centres the bar in the 224dp area.
                CircularProgressBar(
                    Modifier.align(Alignment.Center),
                    financialInfoStatus,
                    onRefresh = onRefreshFinancialInfo
                )
            }
        }
    }
}

/**
 * Lays out three bands from top to bottom: the title row, a weighted middle area for the amount,
 * and an 80dp footer. A background image sits behind all of them. The visible parameter only seeds
 * the remembered flags; later changes to it are ignored because each flag is remembered once.
 */
@Composable
private fun WidgetContent(
    modifier: Modifier = Modifier,
    visible: Boolean = false,
    subtitle: String?,
    remainingAmount: Long?,
    title: String?,
    description: String?,
    imageUrl: String?,
    finalDate: String?,
    onClick: () -> Unit
) {

    // The result is a Pair of strings that AmountSection renders as a large first part and a
    // smaller second part.
    val scaledAmount = AmountFormatter.splitAmount(remainingAmount)

    // Starts the background at twice its size so it can animate down through the effect below.
    var scale by remember { mutableFloatStateOf(2f) }

    // Initialised from visible. When visible is true, AnimatedVisibility starts already shown and
    // does not fade in.
    var contentVisible by remember {
        mutableStateOf(visible)
    }

    // Keyed on scale, so each decrement restarts this effect and it loops one frame-ish step at a
    // time. Starting at 2.0, it waits at least 8ms per step and subtracts 0.1 until scale is no
    // longer above 1.4, which takes about six steps. The image ends at roughly 1.4x horizontally
    // and 1.6x vertically.
    LaunchedEffect(scale) {
        if (scale > 1.4f) {
            delay(8)
            scale -= 0.1f
        }
    }

    // Controls the fade of the positive-amount block. Like the other flags, this composable only
    // ever sets it to true, never back to false.
    var amountSectionVisible by remember {
        mutableStateOf(visible)
    }

    // Despite its name, this flag gates ContractNoRemainingAmount, the zero-balance view, not the
    // title row.
    var titleSectionVisible by remember {
        mutableStateOf(visible)
    }

    // A LaunchedEffect runs on first composition for any key, including a null title. So the title
    // row is switched on right after the first frame and fades in, unless visible was already
    // true.
    LaunchedEffect(title) {
        if (!contentVisible) contentVisible = true
    }

    // A null amount sets nothing, and the middle area stays empty. For example, 5000 sets
    // amountSectionVisible at once. 0 waits 100ms and then sets titleSectionVisible. A negative
    // amount matches neither branch, so its zero-balance view keeps whatever visible gave it.
    LaunchedEffect(remainingAmount) {
        if (remainingAmount != null && !amountSectionVisible && remainingAmount > 0) {
            amountSectionVisible = true
        } else if (remainingAmount != null && !amountSectionVisible) {
            // The 100ms delay staggers the zero-balance view behind the title row's fade-in.
            if (remainingAmount == 0L) {
                delay(100)
                titleSectionVisible = true
            }
        }
    }

    Box(
        modifier = modifier, contentAlignment = Alignment.TopStart
    ) {

        // The graphicsLayer block reads scale during drawing, so the animation only redraws the
        // layer rather than recomposing the image.
        Image(
            painter = painterResource(DrawableRes.vector_contract_financial_widget_background),
            contentDescription = null,
            modifier = Modifier
                .fillMaxSize()
                .blur(0.dp)
                .graphicsLayer {
                    // scaleY is kept 0.2 above scaleX, so the image always stretches a little more
                    // vertically than horizontally.
                    scaleX = scale
                    scaleY = scale + 0.2f
                },
            contentScale = ContentScale.Inside,
        )

        // Stacked above the background image inside the Box. Its children fill the card top to
        // bottom.
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {


            // Contract
            ContractTitleSection(
                modifier = Modifier
                    .padding(horizontal = 16.dp)
                    .padding(top = 16.dp),
                visible = contentVisible,
                title = title,
                imageUrl = imageUrl,
                onClick = onClick
            )

            // weight(1f) gives this box all height left after the title row and the 80dp footer,
            // so the amount sits vertically centred between them.
            Box(
                modifier = Modifier
                    .weight(1f),
                contentAlignment = Alignment.Center
            ) {
                // The same null, positive and non-positive split as the effect above. Negative
                // amounts fall through to the zero-balance view.
                if (remainingAmount != null) {
                    if (remainingAmount > 0) {
                        AmountSection(
                            visible = amountSectionVisible,
                            subtitle = subtitle,
                            amount = scaledAmount
                        )
                    } else {
                        ContractNoRemainingAmount(
                            visible = titleSectionVisible
                        )
                    }
                }
            }

            // Padding of 3dp before the background insets the footer fill from the card edges. The
            // rounded shape rounds only the bottom two corners by 8dp, to follow the card's lower
            // corners.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(80.dp)
                    .padding(3.dp)
                    .background(
                        MaterialTheme.colors.widgetBackgroundColor,
                        RoundedCornerShape(0.dp, 0.dp, 8.dp, 8.dp)
                    )
                    .padding(horizontal = 16.dp),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {

                // Empty and null dates are both skipped, so FinalDateSection never receives an
                // empty string from here.
                if (!finalDate.isNullOrEmpty()) {
                    FinalDateSection(finalDate = finalDate)
                }

                // The description is skipped under the same empty-or-null rule, so a footer with
                // neither field stays as a blank tinted band.
                if (!description.isNullOrEmpty()) {
                    DescriptionSection(
                        modifier = Modifier.fillMaxWidth(), description = description
                    )
                }
            }
        }
    }
}

/**
 * Shimmer for financial information while it is loading.
 */
@Composable
private fun WidgetContentShimmer(modifier: Modifier = Modifier) {
    // Mirrors WidgetContent's three bands with grey blocks, so the card keeps its layout when
    // switching to real content.
    Column(
        modifier = modifier
            .background(ProgressBarColors.backgroundColor()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        // Stands in for the title row: a button-sized block on the left and, after a weighted gap,
        // a title-sized bar and a 24dp image square on the right.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 16.dp)
                .padding(horizontal = 16.dp),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // end padding is applied before width, so the gap sits outside the 60dp block. Clip
            // and background then fill only the 60dp area.
            Spacer(
                modifier = Modifier
                    .height(24.dp)
                    .padding(end = MaterialTheme.spacing.medium)
                    .width(60.dp)
                    .clip(RoundedCornerShape(MaterialTheme.spacing.medium))
                    .background(MaterialTheme.colors.shimmerColor)
            )
            // Takes all free width in the Row and pushes the following two placeholders to the
            // right edge.
            Spacer(modifier = Modifier.weight(1f))
            // Stands in for the title text. Its end padding leaves a gap before the image
            // placeholder, matching the title's padding in ContractTitleSection.
            Spacer(
                modifier = Modifier
                    .height(16.dp)
                    .padding(end = MaterialTheme.spacing.medium)
                    .width(100.dp)
                    .clip(RoundedCornerShape(MaterialTheme.spacing.medium))
                    .background(MaterialTheme.colors.shimmerColor)
            )
            // Stands in for the 24dp contract image.
            Spacer(
                modifier = Modifier
                    .size(24.dp)
                    .clip(RoundedCornerShape(MaterialTheme.spacing.medium))
                    .background(MaterialTheme.colors.shimmerColor)
            )
        }
        // Weighted like the real middle box, so the amount placeholders stay centred between the
        // top row and the footer.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Sized to suggest the large amount line.
            Spacer(
                modifier = Modifier
                    .height(32.dp)
                    .width(140.dp)
                    .clip(RoundedCornerShape(MaterialTheme.spacing.medium))
                    .background(MaterialTheme.colors.shimmerColor)
            )
            // Top padding comes before the clip and background, so it leaves a transparent gap
            // above the subtitle bar instead of enlarging it.
            Spacer(
                modifier = Modifier
                    .padding(top = MaterialTheme.spacing.medium)
                    .width(100.dp)
                    .clip(RoundedCornerShape(MaterialTheme.spacing.medium))
                    .height(18.dp)
                    .background(MaterialTheme.colors.shimmerColor)
            )
        }
        Spacer(
            modifier = Modifier
                .height(80.dp)
                .fillMaxWidth()
                .alpha(.3f)
                .padding(2.dp)
                .clip(RoundedCornerShape(0.dp, 0.dp, 8.dp, 8.dp))
                .background(MaterialTheme.colors.shimmerColor)
        )

    }
}

/**
 * The row fades in and out as a whole. The button sits at the start, and the title and image are
 * pushed to the end by a weighted spacer.
 */
@Composable
private fun ContractTitleSection(
    modifier: Modifier = Modifier,
    visible: Boolean,
    title: String?,
    imageUrl: String?,
    onClick: () -> Unit
) {
    // Here a fully transparent start and end make fade-in and fade-out run between 0 and full
    // opacity.
    AnimatedVisibility(
        visible = visible,
        modifier = modifier,
        enter = fadeIn(initialAlpha = 0f),
        exit = fadeOut(targetAlpha = 0f),
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Center,
        ) {

            // The button is always enabled. Its click forwards to the card's onClick.
            ContractDetailsButton(
                enabled = true,
                onClick = { onClick() }
            )

            // Absorbs the free width so the title and image line up at the row's end whatever the
            // title length.
            Spacer(modifier = Modifier
                .weight(1f))

            // A null title shows as empty text, which keeps the row layout stable.
            Text(
                text = title ?: "",
                modifier = Modifier.padding(end = MaterialTheme.spacing.medium),
                color = MaterialTheme.colors.primaryTextColor,
                style = MaterialTheme.typography.subtitle1
            )

            // The title doubles as the image's accessibility description, so a null title leaves
            // the image undescribed.
            ImageLoader(
                modifier = Modifier
                    .size(24.dp),
                data = imageUrl,
                contentDescription = title
            )
        }
    }
}

/**
 * Shows the split amount and the subtitle centred. The parent keeps it out of the layout for null
 * or non-positive amounts.
 */
@Composable
private fun AmountSection(
    modifier: Modifier = Modifier,
    visible: Boolean,
    subtitle: String?,
    amount: Pair<String, String>
) {

    // Driven by amountSectionVisible, so the block fades in once the parent's effect sees a
    // positive amount.
    AnimatedVisibility(
        visible = visible,
        modifier = modifier,
        enter = fadeIn(initialAlpha = 0f),
        exit = fadeOut(targetAlpha = 0f),
    ) {

        // fillMaxWidth lets the horizontal centring span the whole card.
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {

            // Amount
            val annotatedString = buildAnnotatedString {
                // The first part inherits the Text's style below, which is h1 at 28sp.
                append(amount.first)
                // A plain space keeps the two parts apart, since they are in one string.
                append(" ")
                // Only the span is restyled. The second part drops to body2's font size at normal
                // weight, while colour comes from the Text.
                withStyle(
                    style = SpanStyle(
                        fontSize = MaterialTheme.typography.body2.fontSize,
                        fontWeight = FontWeight.Normal
                    )
                ) {
                    // The second part of the pair is drawn smaller, right after the space.
                    append(amount.second)
                }
            }

            // The base style of the whole string is h1 resized to 28sp. The span above overrides
            // it only for the second part.
            Text(
                text = annotatedString,
                color = MaterialTheme.colors.primaryTextColor,
                style = MaterialTheme.typography.h1.copy(fontSize = 28.sp),
            )
            // A null subtitle renders as empty text, so the amount line keeps a line below it.
            Text(
                text = subtitle ?: "",
                color = MaterialTheme.colors.secondaryTextColor,
                style = MaterialTheme.typography.subtitle1
            )

        }
    }
}

/**
 * Puts the formatted date at the start and a fixed expiry label at the end, with a weighted spacer
 * between them.
 */
@Composable
private fun FinalDateSection(modifier: Modifier = Modifier, finalDate: String?) {

    // The parent Column centres children horizontally, but this Row is given no width and fills
    // only its content.
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {

        // A null date is formatted as an empty string. Callers here pass only non-empty dates.
        Text(
            text = DateFormatter.format(finalDate ?: ""),
            color = MaterialTheme.colors.primaryTextColor,
            style = MaterialTheme.typography.h5,
            overflow = TextOverflow.Ellipsis,
            textAlign = TextAlign.Center,
            maxLines = 2,
        )

        // Pushes the expiry label to the row's end. fillMaxWidth is bounded by the weight, so it
        // takes only the free space.
        Spacer(modifier = Modifier
            .fillMaxWidth()
            .weight(1f))

        // Both texts allow two lines with an ellipsis, so long localised labels wrap before they
        // are cut.
        Text(
            text = stringResource(id = StringRes.credit_expiration_time),
            modifier = Modifier
                .padding(start = 4.dp)
                .padding(vertical = 4.dp),
            color = MaterialTheme.colors.secondaryTextColor,
            style = MaterialTheme.typography.body2,
            overflow = TextOverflow.Ellipsis,
            textAlign = TextAlign.Center,
            maxLines = 2,

            )

    }


}

/**
 * A thin wrapper that caps the description at two lines with an ellipsis. A null description shows
 * as empty text.
 */
@Composable
private fun DescriptionSection(modifier: Modifier = Modifier, description: String?) {
    // The caller's modifier gives the text full width, so the two-line limit applies across the
    // whole footer.
    Text(
        text = description ?: "",
        modifier = modifier,
        color = MaterialTheme.colors.secondaryTextColor,
        style = MaterialTheme.typography.subtitle2,
        overflow = TextOverflow.Ellipsis,
        maxLines = 2,
    )
}

// Preview

@Preview
@Composable
private fun Preview() {
    // LocalInspectionMode is true in the preview tool. Passing it as visible makes the sections
    // start shown, since a static preview does not run the effects that would reveal them.
    val contentVisible = LocalInspectionMode.current

    // The preview forces the light theme, so it does not follow the system setting.
    WepodTheme(darkTheme = false) {
        // The padded, full-size Box gives the card room, and it is aligned to the top centre.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .padding(16.dp),
        ) {

            // SUCCESS is passed so the preview draws the full content path with a positive amount
            // and non-empty date and description.
            ContractCreditCardActivatedWidget(
                modifier = Modifier
                    .fillMaxWidth()
                    .align(Alignment.TopCenter),
                visible = contentVisible,
                subtitle = stringResource(id = StringRes.digital_expense_remaining_credit),
                remainingAmount = 50000000L,
                title = "طرح کاوه",
                description = "با پرداخت اقساط، میزان اعتبار شما افزایش پیدا میکند. " +
                        "با پرداخت اقساط، میزان اعتبار شما افزایش پیدا میکند",
                imageUrl = "aaaa",
                finalDate = "2024-10-23T09:02:41.273Z",
                financialInfoStatus = CallStatus.SUCCESS,
                onRefreshFinancialInfo = {},
                onClick = {}
            )
        }
    }
}
