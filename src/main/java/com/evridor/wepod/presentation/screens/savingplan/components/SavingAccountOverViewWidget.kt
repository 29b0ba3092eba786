/*
 * Renders a saving-account summary row: a legend column with two labelled amounts beside a ring
 * chart that splits the wallet credit against the blocked total. SavingAccountOverViewWidget reads
 * the call status from MyPlansViewModel.State and picks one of two pairs: ChartHelpSection with
 * ChartSection on success, or their shimmer counterparts for every other status. Only the shimmer
 * chart receives onRetry. Each legend row pairs a title and a formatted amount with a small
 * gradient dot built from the same theme colors as the matching chart segment, so wallet and
 * blocked entries keep matching colors on both sides.
 */
package com.evridor.wepod.presentation.screens.savingplan.components

import android.content.res.Configuration
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.isSystemInDarkTheme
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
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.evridor.wepod.R.drawable as DrawableRes
import com.evridor.wepod.R.string as StringRes
import com.evridor.wepod.common.resource.ResourceCategories
import com.evridor.wepod.common.resource.ResourceUrls
import com.evridor.wepod.common.resource.categories.SavingPlanResource
import com.evridor.wepod.data.model.SavingPlanAccountModel
import com.evridor.wepod.presentation.components.animation.ThreeDotsLoading
import com.evridor.wepod.presentation.components.chart.AnimatedCircularChart
import com.evridor.feature.validation.core.presentation.screens.components.ChartSegment
import com.evridor.wepod.presentation.components.progressbar.CircularProgressBar
import com.evridor.wepod.presentation.components.progressbar.ShimmerBrush
import com.evridor.wepod.presentation.components.util.gradientBackground
import com.evridor.wepod.presentation.screens.savingplan.viewmodel.MyPlansViewModel
import com.evridor.wepod.presentation.theme.ThemeColors2
import com.evridor.wepod.presentation.theme.WepodTheme
import com.evridor.wepod.presentation.util.AmountFormatter
import com.evridor.wepod.presentation.util.CallStatus

/**
 * Entry point of the widget. The titles and the ring thickness are worked out once and handed to
 * whichever branch is shown, so the legend titles stay visible while data is loading or has
 * failed.
 */
@Composable
fun SavingAccountOverViewWidget(
    modifier: Modifier = Modifier,
    isDarkTheme: Boolean = isSystemInDarkTheme(),
    state: MyPlansViewModel.State,
    onRetry: () -> Unit,
) {
    // Each title is looked up in remote content by category and key. When the lookup returns null,
    // a local string resource is used instead.
    val walletBalanceText = ResourceUrls.getCommContentTextFromCategory(
        ResourceCategories.SAVING_PLAN.get(),
        SavingPlanResource.LIST_WALLET_AMOUNT.get(),
    ) ?: stringResource(StringRes.total_credit_amount)
    val blockedAmountText = ResourceUrls.getCommContentTextFromCategory(
        ResourceCategories.SAVING_PLAN.get(),
        SavingPlanResource.LIST_SUSPENDED_AMOUNT.get(),
    ) ?: stringResource(StringRes.my_saving_plans)
    // One thickness serves three purposes: the chart stroke, the backing ring border and the
    // shimmer ring inset. This keeps the placeholder ring the same width as the real one.
    val spaceSize = 28.dp
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Only SUCCESS shows real amounts. Any other status, failed or still pending, falls to the
        // shimmer branch.
        if (state.callStatus == CallStatus.SUCCESS) {
            // Both halves take weight 1f, so after the fixed 16dp spacer the row's remaining width
            // is split equally between legend and chart.
            ChartHelpSection(
                modifier = Modifier.weight(1f),
                state.accountModel,
                walletBalanceText,
                blockedAmountText,
            )

            Spacer(
                modifier = Modifier.width(16.dp),
            )

            ChartSection(
                modifier = Modifier
                    .weight(1f)
                    .padding(end = 16.dp),
                isDarkTheme,
                state,
                spaceSize,
            )
        } else {
            // The failure flag is passed positionally into the parameter named isDarkTheme.
            // ChartHelpSectionShimmer forwards it as each row's isLoading, so a failed call shows
            // dashes and a pending call shows animated dots.
            ChartHelpSectionShimmer(
                modifier = Modifier.weight(1f),
                state.callStatus == CallStatus.FAILURE,
                walletBalanceText,
                blockedAmountText,
            )

            Spacer(
                modifier = Modifier.width(16.dp),
            )

            // Here the failure flag fills isLoading. True swaps the centre icon for the retry
            // control wired to onRetry.
            ChartSectionShimmer(
                modifier = Modifier
                    .weight(1f)
                    .padding(end = 16.dp),
                isDarkTheme,
                spaceSize,
                (state.callStatus == CallStatus.FAILURE),
                onRetry,
            )
        }
    }
}

/**
 * Draws the real ring. Two segments give the blocked and wallet shares of their sum, and a static
 * full ring sits underneath in the wallet end color.
 */
@Composable
private fun ChartSection(
    modifier: Modifier = Modifier,
    isDarkTheme: Boolean,
    state: MyPlansViewModel.State,
    spaceSize: Dp,
) {
    // A null account model counts as zero for both amounts. That leads into the zero-total case
    // below.
    val walletAmount = state.accountModel?.walletCreditAmount ?: 0.0
    val blockedAmount = state.accountModel?.totalBlockedAmount ?: 0.0
    val total = walletAmount + blockedAmount

    // Blocked comes first, then wallet. For example, wallet 300.0 and blocked 100.0 give a total
    // of 400.0, so blocked is 25f and wallet is 75f. When the total is zero, both become 0f, which
    // avoids dividing by zero.
    val chartData = listOf(
        ChartSegment(
            percentage = if (total > 0.0) ((blockedAmount / total) * 100).toFloat() else 0f,
            colors = listOf(
                ThemeColors2.blockedGradientStart(MaterialTheme.colorScheme),
                ThemeColors2.blockedGradientEnd(MaterialTheme.colorScheme),
            ),
            true,
        ),
        ChartSegment(
            percentage = if (total > 0.0) ((walletAmount / total) * 100).toFloat() else 0f,
            colors = listOf(
                ThemeColors2.walletGradientStart(MaterialTheme.colorScheme),
                ThemeColors2.walletGradientEnd(MaterialTheme.colorScheme),
            ),
            false,
        ),
    )

    Box(modifier = modifier, contentAlignment = Alignment.Center) {
        // A square, full-width circle border drawn at the same width passed to the chart as
        // strokeWidth. It supplies the ring's base color wherever the animated segments have not
        // drawn.
        Spacer(
            modifier = Modifier
                .fillMaxWidth()
                .aspectRatio(1f)
                .border(
                    spaceSize,
                    color = ThemeColors2.walletGradientEnd(
                        MaterialTheme.colorScheme,
                    ),
                    shape = CircleShape,
                ),
        )
        AnimatedCircularChart(
            modifier = Modifier,
            chartData = chartData,
            strokeWidth = spaceSize,
            fontSize = 13.sp,
        )
        // The decorative icon is centred in the ring. It is fainter in light theme (0.3) than in
        // dark theme (0.7).
        Image(
            modifier = Modifier
                .size(50.dp)
                .alpha(if (isDarkTheme) 0.7f else 0.3f),
            painter = painterResource(id = DrawableRes.ic_saving_plan_chart),
            contentDescription = null,
        )
    }
}

/**
 * Placeholder ring with the same footprint as ChartSection. A shimmering disc is covered by a
 * smaller center-colored disc, leaving a shimmer band spaceSize wide.
 */
@Composable
private fun ChartSectionShimmer(
    modifier: Modifier = Modifier,
    isDarkTheme: Boolean,
    spaceSize: Dp,
    isLoading: Boolean,
    onRetry: () -> Unit,
) {
    Box(modifier = modifier, contentAlignment = Alignment.Center) {
        Spacer(
            modifier = Modifier
                .fillMaxWidth()
                .aspectRatio(1f)
                .clip(
                    CircleShape,
                )
                .background(
                    ShimmerBrush.shimmerLoadingAnimation(),
                ),
        )
        // Padding is applied before clip and background, so the inner disc is inset by spaceSize
        // on every side. aspectRatio comes last and keeps it circular.
        Spacer(
            modifier = Modifier
                .fillMaxWidth()
                .padding(spaceSize)
                .clip(
                    CircleShape,
                )
                .background(
                    ThemeColors2.chartCenterColor(MaterialTheme.colorScheme),
                )
                .aspectRatio(1f),
        )
        // When the call has failed, a retry indicator replaces the chart icon
        if (!isLoading) {
            Image(
                modifier = Modifier
                    .size(50.dp)
                    .alpha(if (isDarkTheme) 0.7f else 0.3f),
                painter = painterResource(id = DrawableRes.ic_saving_plan_chart),
                contentDescription = null,
            )
        } else {
            CircularProgressBar(
                callStatus = CallStatus.FAILURE,
                onRetry = onRetry,
            )
        }
    }
}

/**
 * One legend row: the title above the formatted amount, right-aligned in a weighted column, then a
 * 16dp gradient dot at the row's end.
 */
@Composable
private fun HelpItem(
    modifier: Modifier = Modifier,
    title: String?,
    amount: Long?,
    colors: List<Color>,
) {
    // The formatter splits the amount into a number part and a unit part, which are joined with a
    // space in the amount text below.
    val (number, unit) = AmountFormatter.setAmountFormatRial(amount)
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.End,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Column(
            modifier = Modifier
                .weight(1f),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.End,
        ) {
            Text(
                text = title.orEmpty(),
                color = ThemeColors2.titleTextColor(MaterialTheme.colorScheme),
                style = MaterialTheme.typography.titleSmall,
            )
            // The fixed 18dp height matches the placeholder line in HelpItemShimmer, so swapping
            // between loaded and loading rows does not shift the layout.
            Text(
                modifier = Modifier
                    .padding(top = 4.dp)
                    .height(18.dp),
                text = "$number $unit",
                style = MaterialTheme.typography.titleSmall,
                color = ThemeColors2.amountTextColor(MaterialTheme.colorScheme),
            )
        }
        // The dot's gradient runs at 75 degrees across the two colors given, which are the same
        // pair used for the matching chart segment.
        Spacer(
            modifier = Modifier
                .padding(start = 8.dp)
                .size(16.dp)
                .clip(CircleShape)
                .gradientBackground(
                    colors = colors,
                    angle = 75f,
                ),
        )
    }
}

/**
 * Loading version of HelpItem. It keeps the title and dot and replaces only the amount line, with
 * the same top padding and height.
 */
@Composable
private fun HelpItemShimmer(
    modifier: Modifier = Modifier,
    title: String?,
    colors: List<Color>,
    isLoading: Boolean,
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.End,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Column(
            modifier = Modifier
                .weight(1f),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.End,
        ) {
            Text(
                text = title.orEmpty(),
                style = MaterialTheme.typography.titleSmall,
                color = ThemeColors2.titleTextColor(MaterialTheme.colorScheme),
            )
            // True shows static dashes in the title color. False shows the animated dots, nudged
            // 6dp horizontally.
            if (isLoading) {
                Text(
                    modifier = Modifier
                        .padding(top = 4.dp)
                        .height(18.dp),
                    text = "- - - ",
                    color = ThemeColors2.titleTextColor(MaterialTheme.colorScheme),
                )
            } else {
                ThreeDotsLoading(
                    modifier = Modifier
                        .offset(6.dp)
                        .padding(top = 4.dp)
                        .height(18.dp),
                )
            }
        }
        Spacer(
            modifier = Modifier
                .padding(start = 8.dp)
                .size(16.dp)
                .clip(CircleShape)
                .gradientBackground(
                    colors = colors,
                    angle = 75f,
                ),
        )
    }
}

/**
 * Legend for the loaded state: the wallet row, a divider, then the blocked row. Each row's colors
 * mirror its chart segment.
 */
@Composable
private fun ChartHelpSection(
    modifier: Modifier = Modifier,
    model: SavingPlanAccountModel?,
    walletBalanceText: String?,
    blockedAmountText: String?,
) {
    Column(
        modifier = modifier,
    ) {
        // The Double amounts are converted with toLong, which truncates toward zero, so 1234.9
        // shows as 1234. A null model passes a null amount through to the formatter.
        HelpItem(
            modifier = Modifier.fillMaxWidth(),
            title = walletBalanceText,
            amount = model?.walletCreditAmount?.toLong(),
            colors = listOf(
                ThemeColors2.walletGradientStart(MaterialTheme.colorScheme),
                ThemeColors2.walletGradientEnd(MaterialTheme.colorScheme),
            ),
        )
        // Vertical padding is applied before height, so the divider is a 1dp line with 16dp of
        // space above and below it.
        Spacer(
            modifier = Modifier
                .padding(vertical = 16.dp)
                .fillMaxWidth()
                .height(1.dp)
                .background(ThemeColors2.dividerColor(MaterialTheme.colorScheme)),
        )
        HelpItem(
            modifier = Modifier.fillMaxWidth(),
            title = blockedAmountText,
            amount = model?.totalBlockedAmount?.toLong(),
            colors = listOf(
                ThemeColors2.blockedGradientStart(MaterialTheme.colorScheme),
                ThemeColors2.blockedGradientEnd(MaterialTheme.colorScheme),
            ),
        )
    }
}

/**
 * Legend for the non-success state. It mirrors ChartHelpSection's layout and colors, so swapping
 * between the two keeps positions stable.
 */
@Composable
private fun ChartHelpSectionShimmer(
    modifier: Modifier = Modifier,
    isDarkTheme: Boolean,
    walletBalanceText: String,
    blockedAmountText: String,
) {
    Column(
        modifier = modifier,
    ) {
        HelpItemShimmer(
            modifier = Modifier.fillMaxWidth(),
            title = walletBalanceText,
            colors = listOf(
                ThemeColors2.walletGradientStart(MaterialTheme.colorScheme),
                ThemeColors2.walletGradientEnd(MaterialTheme.colorScheme),
            ),
            isLoading = isDarkTheme,
        )
        Spacer(
            modifier = Modifier
                .padding(vertical = 16.dp)
                .fillMaxWidth()
                .height(1.dp)
                .background(ThemeColors2.dividerColor(MaterialTheme.colorScheme)),
        )
        HelpItemShimmer(
            modifier = Modifier.fillMaxWidth(),
            title = blockedAmountText,
            colors = listOf(
                ThemeColors2.blockedGradientStart(MaterialTheme.colorScheme),
                ThemeColors2.blockedGradientEnd(MaterialTheme.colorScheme),
            ),
            isLoading = isDarkTheme,
        )
    }
}

/**
 * Light-theme preview that stacks a loaded row above a shimmer row. The shimmer row has isLoading
 * false, so it shows the animated dots.
 */
@Preview(showBackground = true, uiMode = Configuration.UI_MODE_NIGHT_NO)
@Composable
private fun Preview() {
    WepodTheme(false) {
        Column(
            verticalArrangement = Arrangement.SpaceBetween,
        ) {
            HelpItem(
                modifier = Modifier.fillMaxHeight(),
                title = "تست",
                amount = 45,
                colors = listOf(
                    ThemeColors2.walletGradientStart(MaterialTheme.colorScheme),
                    ThemeColors2.walletGradientEnd(MaterialTheme.colorScheme),
                ),
            )
            HelpItemShimmer(
                modifier = Modifier.fillMaxHeight(),
                title = "تسکت",
                colors = listOf(
                    ThemeColors2.walletGradientStart(MaterialTheme.colorScheme),
                    ThemeColors2.walletGradientEnd(MaterialTheme.colorScheme),
                ),
                isLoading = false,
            )
        }
    }
}
