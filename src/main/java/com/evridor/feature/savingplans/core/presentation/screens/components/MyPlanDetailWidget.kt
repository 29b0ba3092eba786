/*
 * Draws a saving-plan card that shows the plan details, a shimmer placeholder or a centered
 * progress indicator, chosen by showContent first and then showShimmer. MyPlanDetailWidget wraps
 * the chosen branch in one shadowed, rounded, clipped container. WidgetContent stacks InfoSection
 * above UsageTimeSection, and InfoSection places AmountSection at its bottom. Whether status
 * equals the ACTIVE value decides the panel tint and whether a status tag is drawn. The plan
 * image's transparency lives in remembered state that the image loader's callback lowers once the
 * image loads.
 */
package com.evridor.feature.savingplans.core.presentation.screens.components

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.evridor.core.common.util.formatCurrency
import com.evridor.core.common.util.getPersianDate
import com.evridor.core.common.util.isAppDarkTheme
import com.evridor.wepod.presentation.screens.contracts.components.ContractStatusWidgetShimmerComponent
import com.evridor.core.presentation.components.image.ImageLoader
import com.evridor.core.presentation.components.progressbar.CircularProgressBar
import com.evridor.core.presentation.components.text.TitleAndValueDashedLine
import com.evridor.core.presentation.components.util.gradientBackground
import com.evridor.core.presentation.theme.GreenTransparent004
import com.evridor.core.presentation.theme.GreenTransparent005
import com.evridor.core.presentation.theme.backgroundLight
import com.evridor.core.presentation.theme.divider1
import com.evridor.core.presentation.theme.primaryText
import com.evridor.core.presentation.theme.secondaryText
import com.evridor.wepod.presentation.screens.savingplan.SavingPlanStatusTag
import com.evridor.wepod.presentation.screens.savingplan.enums.SavingPlanStatus
import coil.compose.AsyncImagePainter
import com.evridor.wepod.R

/**
 * Card entry point; the nullable plan fields pass through untouched to the sections, which decide
 * how a missing value is shown, while onRetry reaches only the progress indicator branch.
 */
@Composable
fun MyPlanDetailWidget(
    modifier: Modifier = Modifier,
    isDarkTheme: Boolean = isAppDarkTheme(),
    showShimmer: Boolean,
    showContent: Boolean,
    title: String?,
    amount: Long?,
    expireDate: String?,
    benefit: String?,
    imageUrl: String?,
    onRetry: () -> Unit,
    status: Int?,
) {
    // One height is shared by the shimmer, the loader and the info panel, but the content branch
    // adds UsageTimeSection below it, so that branch is taller than the other two.
    val cardWidgetHeight = 154.dp
    val cardWidgetShape = RoundedCornerShape(12.dp)

    // The shadow is applied before clip so it stays outside the clipped shape, and
    // animateContentSize smooths the height change when the card switches between branches.
    Box(
        modifier = modifier
            .shadow(
                elevation = 1.dp,
                shape = cardWidgetShape,
            )
            .clip(cardWidgetShape)
            .background(MaterialTheme.colorScheme.backgroundLight)
            .animateContentSize(),
        contentAlignment = Alignment.TopStart
    ) {
        // showContent wins even when showShimmer is also true; only when both are false is the
        // progress indicator shown.
        if (showContent)
            WidgetContent(
                modifier = Modifier.fillMaxWidth(),
                isDarkTheme = isDarkTheme,
                height = cardWidgetHeight,
                status = status,
                title = title,
                amount = amount,
                expireDate = expireDate,
                benefit = benefit,
                imageUrl = imageUrl
            )
        else if (showShimmer)
            ContractStatusWidgetShimmerComponent(
                modifier = Modifier
                    .testTag("widget_content_shimmer_loading")
                    .padding(2.dp)
                    .fillMaxWidth()
                    .height(cardWidgetHeight)
            )
        else
            Box(
                modifier = Modifier
                    .height(cardWidgetHeight)
                    .fillMaxWidth(),
                contentAlignment = Alignment.TopStart
            ) {
                // Drawn in its loading state, centered in a box of the same card height so the
                // card keeps its size while waiting.
                CircularProgressBar(
                    modifier = Modifier.align(Alignment.Center),
                    isLoading = true,
                    isFailed = false,
                    onRetry = onRetry
                )
            }

    }
}

/**
 * Lays out the fixed-height info panel and the date and benefit rows in a column, passing each
 * field to the section that uses it.
 */
@Composable
private fun WidgetContent(
    modifier: Modifier = Modifier,
    isDarkTheme: Boolean,
    height: Dp,
    status: Int?,
    title: String?,
    amount: Long?,
    expireDate: String?,
    benefit: String?,
    imageUrl: String?
) {
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.Start
    ) {
        // The panel gets the card height plus 2dp padding, matching the shimmer's padding so the
        // panel lines up with the placeholder it replaces.
        InfoSection(
            modifier = Modifier
                .height(height)
                .padding(2.dp)
                .fillMaxWidth(),
            isDarkTheme = isDarkTheme,
            title = title,
            imageUrl = imageUrl,
            amount = amount,
            status = status
        )

        UsageTimeSection(
            modifier = Modifier.padding(horizontal = 16.dp),
            expireDate = expireDate,
            benefit = benefit
        )
    }
}

/**
 * Builds the tinted top panel: a large circle holding the plan image behind the title row and the
 * saved amount, all inside one box with 16dp padding.
 */
@Composable
private fun InfoSection(
    modifier: Modifier = Modifier,
    isDarkTheme: Boolean,
    title: String?,
    imageUrl: String?,
    amount: Long?,
    status: Int?
) {
    // Starts fully opaque and is lowered only on a successful load; during loading, or if loading
    // fails, the value stays at 1f.
    val alpha = remember { mutableFloatStateOf(1f) }
    // A null or any non-active status gives false, so such plans get the grey tint and show the
    // status tag.
    val isStatus = status == SavingPlanStatus.ACTIVE.get()
    // The gradient fades from transparent to a green tint for active plans or a half-alpha divider
    // color otherwise; the green border is drawn whatever the status.
    Box(
        modifier = modifier
            .clip(RoundedCornerShape(12.dp))
            .gradientBackground(
                listOf(
                    Color.Transparent,
                    if (isStatus) GreenTransparent004
                    else MaterialTheme.colorScheme.divider1.copy(alpha = 0.5f)
                ),
                75f
            )
            .border(1.dp, GreenTransparent005, RoundedCornerShape(12.dp))
            .padding(16.dp),
        contentAlignment = Alignment.TopStart
    ) {
        // image
        Box(
            modifier = Modifier
                .offset(44.dp, 44.dp)
                .clip(RoundedCornerShape(100.dp))
                .background(
                    if (isStatus) GreenTransparent004.copy(alpha = 0.06f)
                    else MaterialTheme.colorScheme.divider1.copy(alpha = 0.4f)
                )
                .size(130.dp)
                .align(Alignment.BottomEnd),
            contentAlignment = Alignment.TopStart
        ) {
            // The 130dp circle is offset 44dp right and down from the bottom-end corner, so the
            // panel's clip cuts part of it off; the 14dp end and bottom padding pulls the 56dp
            // image back toward the visible part.
            ImageLoader(
                modifier = Modifier
                    .padding(end = 14.dp, bottom = 14.dp)
                    .align(Alignment.Center)
                    .alpha(alpha.value)
                    .size(56.dp),
                identifier = imageUrl,
                isLinkFormat = true,
                contentDescription = null,
                contentScale = ContentScale.Fit,
                imageHandler = { state ->
                    if (state is AsyncImagePainter.State.Success) {
                        // Writing state here recomposes the image with the new alpha: 0.2 in dark
                        // theme, 0.5 in light, so the image sits faintly behind the text.
                        alpha.value = if (isDarkTheme) 0.2f else 0.5f
                    }
                }
            )
        }

        // status and title
        Row(
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Active plans show only the title; any other status, including null, draws
            // SavingPlanStatusTag before it.
            if (isStatus) {
                // widget in status active will not show status tag
            } else
                SavingPlanStatusTag(modifier = Modifier, status = status)

            // A null title becomes empty text, and weight(1f) gives the title whatever row width
            // the tag leaves.
            Text(
                text = title ?: "",
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f),
                style = MaterialTheme.typography.labelSmall,
                color = MaterialTheme.colorScheme.primaryText
            )
        }

        // Aligned to the panel's bottom-start while the title row sits at the top-start of the
        // same box, so the two overlap only if the text is tall enough.
        AmountSection(
            modifier = Modifier.align(Alignment.BottomStart),
            amount = amount
        )
    }
}

/**
 * Shows the expiry date and the benefit as title and value rows separated by a 1dp divider; the
 * divider's padding comes before its height, so it gets 16dp of space above and below.
 */
@Composable
private fun UsageTimeSection(modifier: Modifier = Modifier, expireDate: String?, benefit: String?) {
    Column(
        modifier = modifier.padding(vertical = 16.dp),
        horizontalAlignment = Alignment.Start
    ) {

        val expire = stringResource(R.string.plan_expire_date)
        // The raw expiry string is converted by getPersianDate before display; the nullable value
        // is passed straight to that extension.
        val newExpireDate = expireDate.getPersianDate()

        TitleAndValueDashedLine(
            title = expire,
            value = newExpireDate,
            titleStyle = MaterialTheme.typography.bodySmall,
            valueStyle = MaterialTheme.typography.bodySmall,
            titleColor = MaterialTheme.colorScheme.secondaryText,
            valueColor = MaterialTheme.colorScheme.primaryText,
        )

        // space
        Spacer(
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = 16.dp)
                .height(1.dp)
                .background(MaterialTheme.colorScheme.divider1)
        )

        val cooperation = stringResource(R.string.cooperation_benefit)

        // Unlike the date, the benefit text is shown exactly as received, including when it is
        // null.
        TitleAndValueDashedLine(
            title = cooperation,
            value = benefit,
            titleStyle = MaterialTheme.typography.bodySmall,
            valueStyle = MaterialTheme.typography.bodySmall,
            titleColor = MaterialTheme.colorScheme.secondaryText,
            valueColor = MaterialTheme.colorScheme.primaryText,
        )
    }
}


/**
 * Shows a small label above the saved amount, with the formatted value split into a large part and
 * a smaller bold part.
 */
@Composable
private fun AmountSection(modifier: Modifier = Modifier, amount: Long?) {
    // save amount
    val formattedAmount = amount.formatCurrency()

    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.Start
    ) {
        val save = stringResource(R.string.saved_amount)
        Text(
            text = save, style = MaterialTheme.typography.bodySmall,
            color = MaterialTheme.colorScheme.secondaryText
        )

        // This local amount shadows the Long parameter: the pair's first part takes the 28sp
        // headline style, then a space, then the second part.
        val amount = buildAnnotatedString {
            append(formattedAmount.first)
            append(" ")

            // The pushed style shrinks the second part to bodySmall size and makes it bold while
            // keeping the headline color.
            pushStyle(
                SpanStyle(
                    fontSize = MaterialTheme.typography.bodySmall.fontSize,
                    fontWeight = FontWeight.Bold,
                )
            )
            append(formattedAmount.second)
            // Popping closes the span so the bold, smaller style covers only the second part of
            // the pair.
            pop()
        }

        Text(
            text = amount,
            color = MaterialTheme.colorScheme.primaryText,
            style = MaterialTheme.typography.headlineLarge.copy(fontSize = 28.sp)
        )
    }
}
