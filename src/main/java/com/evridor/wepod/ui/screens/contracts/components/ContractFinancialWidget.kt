/*
 * Renders a fixed-height contract card whose body depends on a request status: real content on
 * success, a shimmer placeholder while loading or idle, and a retry progress indicator otherwise.
 * The success content runs a short staged entrance. It shrinks a background image through repeated
 * self-triggering effects, then fades in the title, the amount or no-credit block, and the
 * description at different times. Each staged section reads its own remembered flag, and each flag
 * starts at the caller's `visible` value. When `visible` is true, every section is shown from the
 * first frame instead of waiting for its effect.
 */
package com.evridor.wepod.ui.screens.contracts.components

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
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
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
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
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.evridor.wepod.ui.components.image.ImageLoader
import com.evridor.wepod.ui.components.progressbar.CircularProgressBar
import com.evridor.wepod.ui.components.progressbar.shimmerBrush
import com.evridor.wepod.ui.components.util.ArrowLeft
import com.evridor.wepod.ui.theme.WepodTheme
import com.evridor.wepod.ui.theme.cardBackgroundColor
import com.evridor.wepod.ui.theme.dividerColor
import com.evridor.wepod.ui.theme.primaryTextColor
import com.evridor.wepod.ui.theme.secondaryTextColor
import com.evridor.wepod.ui.theme.shimmerColor
import com.evridor.wepod.ui.theme.spacing
import com.evridor.wepod.ui.util.CallStatus
import com.evridor.wepod.ui.util.formatAmount

import kotlinx.coroutines.delay

import res.R

@Composable
fun ContractFinancialWidget(
    modifier: Modifier = Modifier,
    visible: Boolean = false,
    label: String?,
    amount: Double?,
    title: String?,
    description: String?,
    imageUrl: String?,
    status: CallStatus,
    onRetry: () -> Unit,
    onClick: () -> Unit
) {
    val shape = RoundedCornerShape(MaterialTheme.spacing.small)
    // The card keeps a 195dp height in every status, so switching between shimmer, content and
    // error does not change its height. The click handler is enabled only for SUCCESS, so taps on
    // the shimmer or error states never reach `onClick`.
    Box(
        modifier = modifier
            .height(195.dp)
            .shadow(elevation = 1.dp, shape = shape)
            .clip(shape)
            .background(MaterialTheme.colors.cardBackgroundColor)
            .clickable(enabled = status == CallStatus.SUCCESS) { onClick() }
            .animateContentSize()
    ) {
        when (status) {
            CallStatus.SUCCESS -> {
                WidgetContent(
                    modifier = Modifier
                        .fillMaxSize(),
                    visible = visible,
                    label = label,
                    amount = amount,
                    title = title,
                    description = description,
                    imageUrl = imageUrl
                )
            }

            // LOADING and NOTHING share the shimmer. Any other status falls through to the
            // progress bar, which receives the status and a retry lambda that forwards to
            // `onRetry`.
            CallStatus.LOADING, CallStatus.NOTHING -> {
                WidgetContentShimmer(
                    modifier = Modifier
                        .fillMaxSize()
                )
            }

            else -> {
                CircularProgressBar(
                    Modifier.align(Alignment.Center),
                    status,
                    { onRetry() }
                )
            }
        }
    }
}

@Composable
private fun WidgetContent(
    modifier: Modifier = Modifier,
    visible: Boolean = false,
    label: String?,
    amount: Double?,
    title: String?,
    description: String?,
    imageUrl: String?
) {
    // `formatAmount` yields a pair of strings here, as `AmountSection` requires; `AmountSection`
    // styles the first and second halves differently.
    val formattedAmount = formatAmount(amount)

    // Each flag is remembered once, on first composition. A later change to the `visible` argument
    // does not reset them; only the effects below move them from false to true.
    val scale = remember { mutableStateOf(2f) }
    val visibleState = remember { mutableStateOf(visible) }
    val loaded = remember { mutableStateOf(visible) }
    val barFilled = remember { mutableStateOf(visible) }
    val noCreditShown = remember { mutableStateOf(visible) }

    // Shrinks the background step by step until it reaches its resting scale
    LaunchedEffect(scale.value) {
        // The effect is keyed on the scale value itself, so each decrement restarts it: 2.0 → 1.9
        // → … → about 1.3, which still exceeds 1.22 and drops to about 1.2, where the check fails
        // and the chain stops. That is eight steps of at least 8ms each.
        if (scale.value > 1.22f) {
            delay(8)
            scale.value -= 0.10f
        }
    }

    // This effect runs when the content first enters composition and again whenever `description`
    // changes. It only acts while the flag is still false, so the 300ms delay happens at most once
    // per remembered state.
    LaunchedEffect(description) {
        if (!visibleState.value) {
            delay(300)
            visibleState.value = true
        }
    }

    // The flag is set on the first run with no delay, so the title row starts fading in right away
    // while the description waits 300ms.
    LaunchedEffect(title) {
        if (!loaded.value) {
            loaded.value = true
        }
    }

    // A positive amount reveals the amount block immediately, and an amount of exactly zero
    // reveals the no-credit block after 100ms. A null or negative amount sets neither flag. Both
    // branches also require `barFilled` to be false, so once it is true a later zero amount does
    // not set `noCreditShown` here.
    LaunchedEffect(amount) {
        if (amount != null && !barFilled.value && amount > 0.0) {
            barFilled.value = true
        } else if (amount != null && !barFilled.value && amount == 0.0) {
            delay(100)
            noCreditShown.value = true
        }

    }
    Box(
        modifier = modifier
    ) {
        // `scaleY` is always 0.2 above `scaleX`, so the image stays vertically stretched. At the
        // resting value of about 1.2 it is scaled by about 1.2 horizontally and 1.4 vertically.
        Image(
            painter = painterResource(R.drawable.vector_contract_financial_widget_background),
            contentDescription = null,
            modifier = Modifier
                .fillMaxSize()
                .blur(0.dp)
                .graphicsLayer {
                    scaleX = scale.value
                    scaleY = scale.value + 0.2f
                },
            contentScale = ContentScale.Inside
        )
        ArrowLeft(
            modifier = Modifier
                .padding(
                    start = MaterialTheme.spacing.medium,
                    top = MaterialTheme.spacing.medium
                )
                .align(Alignment.TopStart),
            tint = MaterialTheme.colors.primaryTextColor
        )
        // A null amount shows neither block. A negative amount takes the else branch, and
        // `NoCreditSection` then stays hidden unless its flag began true, because the effect above
        // only sets that flag for zero.
        if (amount != null) {
            if (amount > 0) {
                AmountSection(
                    modifier = Modifier.align(Alignment.Center),
                    visible = barFilled.value,
                    title = label,
                    amount = formattedAmount
                )
            } else {
                NoCreditSection(
                    modifier = Modifier.align(Alignment.Center),
                    visible = noCreditShown.value
                )
            }
        }
        // Aligning to TopEnd before padding places the title row inside the padded top-right
        // corner, opposite the arrow at TopStart.
        ContractTitleSection(
            modifier = Modifier
                .align(Alignment.TopEnd)
                .padding(
                    top = MaterialTheme.spacing.medium,
                    end = MaterialTheme.spacing.medium
                ),
            visible = loaded.value,
            title = title,
            imageUrl = imageUrl
        )

        // A null or empty description composes no description section at all, including its
        // divider. The flag still flips after 300ms, but nothing reads it in that case.
        description?.takeIf { it.isNotEmpty() }?.let {
            DescriptionSection(
                modifier = Modifier
                    .fillMaxWidth()
                    .align(Alignment.BottomCenter),
                visible = visibleState.value,
                description = it
            )
        }
    }
}

@Composable
private fun WidgetContentShimmer(modifier: Modifier = Modifier) {
    // The placeholder mirrors the success layout: a dimmed arrow at top-start, two bars in the
    // center where the amount and label go, and a text bar plus a 24dp square at top-end where the
    // title and image go.
    Box(
        modifier = modifier
            .background(shimmerBrush())
    ) {
        ArrowLeft(
            modifier = Modifier
                .padding(
                    start = MaterialTheme.spacing.medium,
                    top = MaterialTheme.spacing.medium
                )
                .align(Alignment.TopStart)
                .alpha(0.3f),
            tint = MaterialTheme.colors.secondaryTextColor
        )

        Column(
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.Center),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Center
        ) {
            // The 32dp-by-140dp bar stands in for the large amount line, and the narrower 18dp bar
            // below it stands in for the label.
            Spacer(
                modifier = Modifier
                    .height(32.dp)
                    .width(140.dp)
                    .clip(RoundedCornerShape(MaterialTheme.spacing.small))
                    .background(MaterialTheme.colors.shimmerColor)
            )

            Spacer(
                modifier = Modifier
                    .padding(top = MaterialTheme.spacing.small)
                    .width(100.dp)
                    .clip(RoundedCornerShape(MaterialTheme.spacing.small))
                    .height(18.dp)
                    .background(MaterialTheme.colors.shimmerColor)
            )
        }

        Row(
            modifier = Modifier
                .align(Alignment.TopEnd)
                .padding(
                    top = MaterialTheme.spacing.medium,
                    end = MaterialTheme.spacing.medium
                ),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Center
        ) {
            // Padding is applied before width and clip, so the 8dp gap to the icon placeholder is
            // part of this bar's own space.
            Spacer(
                modifier = Modifier
                    .height(16.dp)
                    .padding(end = MaterialTheme.spacing.small)
                    .width(100.dp)
                    .clip(RoundedCornerShape(MaterialTheme.spacing.small))
                    .background(MaterialTheme.colors.shimmerColor)
            )
            Spacer(
                modifier = Modifier
                    .size(24.dp)
                    .clip(RoundedCornerShape(MaterialTheme.spacing.small))
                    .background(MaterialTheme.colors.shimmerColor)
            )
        }
    }
}

/**
 * The whole block fades in and out together with the `visible` flag, which is driven by
 * `barFilled` in `WidgetContent`.
 */
@Composable
private fun AmountSection(
    modifier: Modifier = Modifier,
    visible: Boolean,
    title: String?,
    amount: Pair<String, String>
) {
    AnimatedVisibility(
        visible = visible,
        modifier = modifier,
        enter = fadeIn(),
        exit = fadeOut()
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The first part of the pair uses the outer h1 style at 28sp. A space follows, then
            // the second part, which the pushed span reduces to body2 size at normal weight until
            // `pop` ends it.
            val format = buildAnnotatedString {
                append(amount.first)
                append(" ")
                pushStyle(
                    style = SpanStyle(
                        fontSize = MaterialTheme.typography.body2.fontSize,
                        fontWeight = FontWeight.Normal
                    )
                )
                append(amount.second)
                pop()
            }
            Text(
                text = format,
                color = MaterialTheme.colors.primaryTextColor,
                style = MaterialTheme.typography.h1.copy(
                    fontSize = 28.sp
                )
            )

            // A null label renders as empty text, so the column keeps the same structure either
            // way.
            Text(
                text = title.orEmpty(),
                color = MaterialTheme.colors.secondaryTextColor,
                style = MaterialTheme.typography.subtitle1
            )
        }
    }
}

/**
 * The row puts the title text before a 24dp image loaded from `imageUrl`, and the title doubles as
 * the image's content description.
 */
@Composable
private fun ContractTitleSection(
    modifier: Modifier = Modifier,
    visible: Boolean,
    title: String?,
    imageUrl: String?
) {
    AnimatedVisibility(
        visible = visible,
        modifier = modifier,
        enter = fadeIn(),
        exit = fadeOut()
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Center
        ) {
            Text(
                text = title.orEmpty(),
                color = MaterialTheme.colors.primaryTextColor,
                style = MaterialTheme.typography.subtitle1,
                modifier = Modifier.padding(end = MaterialTheme.spacing.small)
            )
            ImageLoader(
                modifier = Modifier.size(24.dp),
                url = imageUrl,
                contentDescription = title
            )
        }
    }
}

@Composable
private fun DescriptionSection(
    modifier: Modifier = Modifier,
    visible: Boolean,
    description: String?
) {
    // The divider and text fade in together, since both sit inside the same `AnimatedVisibility`.
    AnimatedVisibility(
        visible = visible,
        modifier = modifier,
        enter = fadeIn(),
        exit = fadeOut()
    ) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            horizontalAlignment = Alignment.Start,
            verticalArrangement = Arrangement.Top
        ) {
            Spacer(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(1.dp)
                    .background(color = MaterialTheme.colors.dividerColor)
            )

            // The text is centered and capped at two lines with an ellipsis, so long descriptions
            // do not grow the fixed-height card past its bottom area.
            Text(
                text = description.orEmpty(),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = 8.dp),
                color = MaterialTheme.colors.secondaryTextColor,
                style = MaterialTheme.typography.body2,
                textAlign = TextAlign.Center,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2
            )
        }
    }
}

@Composable
private fun NoCreditSection(
    modifier: Modifier = Modifier,
    visible: Boolean
) {
    // This wrapper only adds the fade behavior; what it shows comes entirely from
    // `NoCreditContent`.
    AnimatedVisibility(
        visible = visible,
        modifier = modifier,
        enter = fadeIn(),
        exit = fadeOut()
    ) {
        NoCreditContent()
    }
}

@Preview
@Composable
private fun Preview() {
    // `LocalInspectionMode` is true when the preview tooling renders this, so `visible` starts
    // every section's flag as true and all sections appear without waiting for the staged effects.
    val isPreview = LocalInspectionMode.current
    WepodTheme(darkTheme = false) {
        Box(
            modifier = Modifier
                .fillMaxSize()
                .padding(16.dp)
        ) {
            // The preview uses SUCCESS with a positive amount and a non-empty description, so it
            // exercises the amount block, the title row and the description section, but not the
            // shimmer, the error state or the no-credit block.
            ContractFinancialWidget(
                modifier = Modifier
                    .fillMaxWidth()
                    .align(Alignment.TopCenter),
                visible = isPreview,
                label = stringResource(R.string.digital_expense_remaining_credit),
                amount = 10000000.0,
                title = "طرح کاوه",
                description = "با پرداخت اقساط، میزان اعتبار شما افزایش پیدا میکند",
                imageUrl = "aaaa",
                status = CallStatus.SUCCESS,
                onRetry = {},
                onClick = {}
            )
        }
    }
}
