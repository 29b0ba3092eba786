/*
 * Draws a fixed-height contract credit card on a rounded, shadowed surface, choosing what fills it
 * from the financial-info call status: real content on success, a shimmer placeholder while
 * nothing or loading, and a progress bar with a refresh callback otherwise. The content is drawn
 * by WidgetContent. It keeps remembered state for a shrinking background scale and for three
 * visibility flags. LaunchedEffects flip these flags from false to true, so the title, the amount
 * and the no-remaining notice fade in after first composition. The amount picks one of two centre
 * sections, and a non-empty description adds a warning strip at the bottom.
 */
package com.evridor.wepod.ui.screens.contracts.statuses.widgets

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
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
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.evridor.wepod.DrawableRes
import com.evridor.wepod.StringRes
import com.evridor.wepod.ui.components.image.ImageLoader
import com.evridor.wepod.ui.components.progressbar.CircularProgressBar
import com.evridor.wepod.ui.components.progressbar.shimmerBrush
import com.evridor.wepod.ui.screens.contracts.components.ContractDetailsButton
import com.evridor.wepod.ui.screens.contracts.components.ContractNoRemainingAmount
import com.evridor.wepod.ui.theme.WepodTheme
import com.evridor.wepod.ui.theme.secondaryTextColor
import com.evridor.wepod.ui.theme.shimmerColor
import com.evridor.wepod.ui.theme.spacing
import com.evridor.wepod.ui.theme.titleTextColor
import com.evridor.wepod.ui.theme.warningBoxColor
import com.evridor.wepod.ui.theme.widgetBackgroundColor
import com.evridor.wepod.ui.util.CallStatus
import com.evridor.wepod.ui.util.formatParts
import kotlinx.coroutines.delay

/**
 * Public entry point; the card is always 200dp tall whatever the status, so switching between
 * shimmer, progress bar and content does not change its height.
 */
@Composable
fun ContractCreditCardExpiredWidget(
    modifier: Modifier = Modifier,
    visible: Boolean = false,
    label: String?,
    amount: Long?,
    title: String?,
    description: String?,
    iconUrl: String?,
    financialInfoStatus: CallStatus,
    onRefreshFinancialInfo: () -> Unit,
    onClick: () -> Unit,
) {
    // Shared by shadow and clip so the elevation outline matches the clipped corners.
    val widgetShape = RoundedCornerShape(MaterialTheme.spacing.medium)
    // Order matters here: the shadow is drawn before clipping so it can fall outside the rounded
    // shape, while the later clip cuts the background and every child to it.
    Box(
        modifier = modifier
            .height(200.dp)
            .shadow(elevation = 1.dp, shape = widgetShape)
            .clip(widgetShape)
            .background(color = MaterialTheme.colors.widgetBackgroundColor)
            .animateContentSize(),
        contentAlignment = Alignment.TopStart
    ) {
        // Each status shows exactly one of the three branches, and only SUCCESS passes the data
        // parameters on.
        when (financialInfoStatus) {
            CallStatus.SUCCESS -> {
                WidgetContent(
                    modifier = Modifier.fillMaxSize(),
                    visible = visible,
                    amount = amount, label = label,
                    title = title,
                    iconUrl = iconUrl,
                    description = description,
                    onClick = onClick
                )
            }

            // NOTHING is treated like LOADING, so a call that has not started yet still shows the
            // placeholder layout rather than an empty card.
            CallStatus.NOTHING, CallStatus.LOADING -> {
                WidgetContentShimmer(modifier = Modifier.fillMaxSize())
            }

            else -> {
                // Any other status is handed to the progress bar with the refresh callback, so
                // retrying is left to that component.
                CircularProgressBar(
                    modifier = Modifier.align(Alignment.Center),
                    status = financialInfoStatus,
                    onRefresh = onRefreshFinancialInfo
                )
            }
        }
    }
}

/**
 * The parameter visible only seeds the remembered flags below, and later changes to it are ignored
 * because remember keeps the first value.
 */
@Composable
private fun WidgetContent(
    modifier: Modifier = Modifier,
    visible: Boolean = false,
    label: String?,
    amount: Long?,
    title: String?,
    description: String?,
    iconUrl: String?,
    onClick: () -> Unit,
) {
    // Formatted once per composition from the nullable amount and used only when amount is above
    // zero, where AmountSection shows its first part large and its second part smaller.
    val withComma = formatParts(number = amount)

    // Starts at 2f and is lowered by the effect below, which zooms the background image out on
    // first display.
    var scale by remember {
        mutableFloatStateOf(2f)
    }
    // Shadows the parameter with remembered state, so every later reference to visible in this
    // function, including the two initial values below, reads this state.
    var visible by remember {
        mutableStateOf(visible)
    }

    // This flag and the next one are separate, so the positive-amount section and the zero-amount
    // notice each animate in on their own.
    var amountVisible: Boolean by remember {
        mutableStateOf(visible)
    }
    var noRemainingVisible: Boolean by remember {
        mutableStateOf(visible)
    }
    // Keyed on scale, so each decrement relaunches the effect: it waits 8 ms, subtracts 0.1f, and
    // repeats from 2f until scale is no longer above 1.4f, then stops.
    LaunchedEffect(key1 = scale) {
        if (scale > 1.4f) {
            delay(8)
            scale -= 0.1f
        }
    }

    // visibility of title section of the widget
    LaunchedEffect(key1 = title) {
        // The effect also runs when it first enters composition, so a title section that starts
        // hidden fades in right after the first frame even if title never changes.
        if (!visible)
            visible = true
    }

    // Flags only ever go from false to true, so once shown neither section hides again when amount
    // changes, and a null or negative amount sets neither flag.
    LaunchedEffect(key1 = amount) {
        if (amount != null) {
            if (!amountVisible && amount > 0) {
                // showing amount when expired amount is not zero
                amountVisible = true
            } else if (!noRemainingVisible && amount == 0L) {
                // showing no remaining credit when expired amount is zero
                delay(100)
                // Reached only for exactly 0L after a 100 ms wait; for example, an amount of 0
                // shows ContractNoRemainingAmount fading in a tenth of a second after the card
                // appears.
                noRemainingVisible = true
            }
        }
    }

    // Layers the scaled background image under the content column, both filling the card.
    Box(modifier = modifier, contentAlignment = Alignment.TopStart) {
        //background image of widget
        Image(
            modifier = Modifier
                .fillMaxSize()
                .blur(
                    radius = 0.dp,
                )
                .graphicsLayer {
                    // Height is stretched 0.2f more than width, so at the start the image is drawn
                    // at 2x wide and 2.2x tall, easing to about 1.4x and 1.6x.
                    scaleX = scale
                    scaleY = scale + 0.2f
                },
            painter = painterResource(id = DrawableRes.vector_contract_financial_widget_background),
            contentDescription = null,
            contentScale = ContentScale.Inside
        )

        // main section of the widget
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // contract (plan) title section
            ContractTitleSection(
                modifier = Modifier
                    .padding(horizontal = 16.dp)
                    .padding(top = 16.dp),
                visible = visible,
                title = title,
                iconUrl = iconUrl,
                onClick = onClick
            )

            // contract (plan) amount section
            Box(
                modifier = Modifier
                    .weight(1f),
                contentAlignment = Alignment.Center
            ) {
                // The weighted box takes the space left between the title and the warning strip. A
                // null amount leaves it empty, and zero or any negative value falls to the
                // no-remaining branch.
                if (amount != null) {
                    if (amount > 0) {
                        AmountSection(
                            visible = amountVisible,
                            label = label,
                            amount = withComma
                        )
                    } else {
                        // For a negative amount the effect never sets noRemainingVisible, so this
                        // stays hidden unless the widget was created with visible true.
                        ContractNoRemainingAmount(visible = noRemainingVisible)
                    }
                }
            }

            // contract (plan) expiration warning
            if (description != null && description.isNotEmpty()) {
                // The 3dp padding comes before the background, so the warning colour is inset from
                // the card edge. Its rounded bottom corners follow the bottom of the card, and the
                // inner horizontal padding keeps the text off the coloured edge.
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(66.dp)
                        .padding(3.dp)
                        .background(
                            color = MaterialTheme.colors.warningBoxColor,
                            shape = RoundedCornerShape(
                                topStart = 0.dp,
                                topEnd = 0.dp,
                                bottomEnd = 8.dp,
                                bottomStart = 8.dp
                            )
                        )
                        .padding(horizontal = 16.dp),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // Receives a description already checked to be non-null and non-empty by the
                    // condition above.
                    DescriptionSection(
                        modifier = Modifier.fillMaxWidth(),
                        description = description
                    )
                }
            }
        }
    }
}

/**
 * Mirrors the real layout with plain coloured blocks: a title row, a centred amount and label, and
 * a 66dp warning strip, all over the shimmer brush.
 */
@Composable
private fun WidgetContentShimmer(modifier: Modifier = Modifier) {
    Column(
        modifier = modifier.background(brush = shimmerBrush()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        //title section
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 16.dp)
                .padding(horizontal = 16.dp),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {

            //contract (plan) details button
            Spacer(
                modifier = Modifier
                    .height(24.dp)
                    .width(60.dp)
                    .clip(RoundedCornerShape(MaterialTheme.spacing.medium))
                    .background(color = MaterialTheme.colors.shimmerColor)
            )

            // The weighted spacer pushes the title and icon blocks to the end of the row, matching
            // ContractTitleSection.
            Spacer(modifier = Modifier.weight(1f))

            //contract (plan) title
            Spacer(
                modifier = Modifier
                    .height(16.dp)
                    .padding(end = MaterialTheme.spacing.medium)
                    .width(100.dp)
                    .clip(RoundedCornerShape(MaterialTheme.spacing.medium))
                    .background(color = MaterialTheme.colors.shimmerColor)
            )

            //contract (plan) icon
            Spacer(
                modifier = Modifier
                    .size(24.dp)
                    .clip(RoundedCornerShape(MaterialTheme.spacing.medium))
                    .background(color = MaterialTheme.colors.shimmerColor)
            )
        }


        // The weight gives the amount placeholders the middle space, just as the weighted amount
        // box does in the real content.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            //amount section
            Spacer(
                modifier = Modifier
                    .height(32.dp)
                    .width(140.dp)
                    .clip(RoundedCornerShape(MaterialTheme.spacing.medium))
                    .background(color = MaterialTheme.colors.shimmerColor)
            )

            //label section
            Spacer(
                modifier = Modifier
                    .padding(top = MaterialTheme.spacing.medium)
                    .width(100.dp)
                    .clip(RoundedCornerShape(MaterialTheme.spacing.medium))
                    .height(18.dp)
                    .background(color = MaterialTheme.colors.shimmerColor)
            )

        }

        //warning section
        Spacer(
            modifier = Modifier
                .height(66.dp)
                .fillMaxWidth()
                .alpha(0.3f)
                .padding(2.dp)
                .clip(
                    RoundedCornerShape(
                        topStart = 0.dp,
                        topEnd = 0.dp,
                        bottomEnd = 8.dp,
                        bottomStart = 8.dp
                    )
                )
                .background(color = MaterialTheme.colors.shimmerColor)
        )
    }
}

/**
 * Fades a centred column in and out with visible, showing the formatted amount over the label.
 */
@Composable
private fun AmountSection(
    modifier: Modifier = Modifier,
    visible: Boolean,
    label: String?,
    amount: Pair<String, String>
) {
    AnimatedVisibility(
        visible = visible,
        modifier = modifier,
        enter = fadeIn(),
        exit = fadeOut()
    ) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            //amount of contract (plan)
            val amountValue = buildAnnotatedString {
                // The two parts are joined with a space, and only the second part gets the smaller
                // body2 size at normal weight; pop ends that style.
                append(amount.first)
                append(" ")
                pushStyle(
                    style = SpanStyle(
                        fontSize = MaterialTheme.typography.body2.fontSize,
                        fontWeight = FontWeight.Normal,
                    )
                )
                append(amount.second)
                pop()
            }
            // The first amount part uses h1 styling with its size fixed at 28sp.
            val styleType = MaterialTheme.typography.h1.copy(fontSize = 28.sp)
            Text(
                text = amountValue,
                color = MaterialTheme.colors.titleTextColor,
                style = styleType
            )

            //label of contract (plan)
            Text(
                text = label ?: "",
                color = MaterialTheme.colors.secondaryTextColor,
                style = MaterialTheme.typography.subtitle1
            )
        }
    }
}

/**
 * Fades the whole header row in and out as one unit: details button at the start, then title text
 * and a 24dp icon at the end.
 */
@Composable
private fun ContractTitleSection(
    modifier: Modifier = Modifier,
    visible: Boolean,
    title: String?,
    iconUrl: String?,
    onClick: () -> Unit
) {
    // Driven by the remembered flag in WidgetContent, which starts false unless visible was passed
    // as true.
    AnimatedVisibility(
        visible = visible,
        modifier = modifier,
        enter = fadeIn(),
        exit = fadeOut()
    ) {
        Row(
            modifier = Modifier,
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            //contract (plan) details button
            ContractDetailsButton(enabled = true, onClick = { onClick() })
            // The weight spacer takes the free width so the title and icon sit against the end of
            // the row; a null title shows as an empty string.
            Spacer(modifier = Modifier.weight(1f))

            //contract (plan) title
            Text(
                modifier = Modifier.padding(
                    end = MaterialTheme.spacing.medium
                ),
                text = title ?: "",
                color = MaterialTheme.colors.titleTextColor,
                style = MaterialTheme.typography.subtitle1
            )
            //contract (plan) icon
            ImageLoader(
                modifier = Modifier.size(24.dp),
                url = iconUrl,
                contentDescription = title
            )
        }
    }
}

/**
 * A null description shows as an empty string, and long text is cut to two lines with an ellipsis.
 */
@Composable
private fun DescriptionSection(
    modifier: Modifier = Modifier,
    description: String?
) {
    Text(
        modifier = modifier,
        text = description ?: "",
        color = MaterialTheme.colors.secondaryTextColor,
        overflow = TextOverflow.Ellipsis,
        maxLines = 2,
        style = MaterialTheme.typography.subtitle2
    )
}

/**
 * Renders a successful state with sample data in the light theme.
 */
@Composable
@Preview
private fun Preview() {
    // Passed as visible, so in inspection mode the flags start true and the title and amount are
    // drawn without waiting for the effects.
    val inspectionMode = LocalInspectionMode.current
    WepodTheme(darkTheme = false) {
        Box(
            modifier = Modifier
                .fillMaxSize()
                .padding(16.dp),
            contentAlignment = Alignment.TopStart
        ) {
            // The amount is above zero, so this preview takes the AmountSection branch rather than
            // the no-remaining notice.
            ContractCreditCardExpiredWidget(
                modifier = Modifier
                    .fillMaxWidth()
                    .align(Alignment.TopCenter),
                visible = inspectionMode,
                label = stringResource(id = StringRes.digital_expense_remaining_credit),
                amount = 50000000L,
                title = "طرح کاوه",
                iconUrl = "aaaa",
                description = "با پرداخت اقساط، میزان اعتبار شما افزایش پیدا میکند. با پرداخت اقساط، میزان اعتبار شما افزایش پیدا میکند",
                financialInfoStatus = CallStatus.SUCCESS,
                onRefreshFinancialInfo = { },
                onClick = { }
            )
        }
    }
}
