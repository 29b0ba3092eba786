/*
 * Draws a customer deposit report screen: a title, then either caller-supplied empty-state content
 * or a section with account-type buttons, read-only filter rows and one row per report item. The
 * screen reads state from two view models, and either state flow emitting causes a recomposition.
 * Choosing an account type is the only input sent back, and it goes to the filter view model.
 * Filter rows show labels taken from the filter selectors, and the date range label uses Persian
 * or English digits depending on layout direction.
 */
package com.evridor.feature.customerdeposit.report.core.presentation.screens

import androidx.activity.compose.BackHandler
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDirection
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import com.evridor.core.data.model.CustomerDepositTransactionResponse
import com.evridor.feature.customerdeposit.report.core.presentation.screens.viewmodel.CustomerDepositReportListViewModel
import com.evridor.feature.customerdeposit.report.core.presentation.screens.viewmodel.CustomerDepositsReportFilterViewModel
import com.google.gson.reflect.TypeToken

/**
 * Top-level screen that joins the filter and list view models and routes system back presses to
 * onBack for as long as it stays composed.
 */
@Composable
fun CustomerDepositReportListScreen(
    filterViewModel: CustomerDepositsReportFilterViewModel,
    listViewModel: CustomerDepositReportListViewModel,
    title: String,
    onBack: () -> Unit,
    emptyStateContent: @Composable () -> Unit = {},
) {
    val filterState by filterViewModel.state.collectAsState()
    val screenState by listViewModel.state.collectAsState()
    // Right-to-left is read from the composition locals rather than a locale setting, so it
    // follows whatever layout direction is in effect here.
    val isRtl = LocalLayoutDirection.current == LayoutDirection.Rtl

    BackHandler(onBack = onBack)

    Column(modifier = Modifier.fillMaxSize()) {
        StyledText(
            text = title,
            fontSize = 16,
            fontWeight = FontWeight.Medium,
        )

        // An Empty state replaces the whole content section, so the account-type buttons and
        // filters are hidden too, not just the item list.
        if (screenState is CustomerDepositReportListViewModel.ScreenState.Empty) {
            emptyStateContent()
        } else {
            ContentSection(
                screenState = screenState,
                filterState = filterState,
                isEnterprise = filterState.isEnterprise,
                isRtl = isRtl,
                onAccountTypeChange = filterViewModel::onAccountTypeChange,
            )
        }
    }
}

/**
 * Items are drawn only for the Content state. Any other non-Empty state still shows the header and
 * filters but no items.
 */
@Composable
fun ContentSection(
    screenState: CustomerDepositReportListViewModel.ScreenState,
    filterState: CustomerDepositsReportFilterViewModel.FilterState,
    isEnterprise: Boolean,
    isRtl: Boolean,
    onAccountTypeChange: (AccountType) -> Unit = {},
) {
    Column(modifier = Modifier.fillMaxSize()) {
        ContentSectionHeader(
            filterState = filterState,
            onAccountTypeChange = onAccountTypeChange,
        )

        FilterSection(filterState = filterState)

        if (screenState is CustomerDepositReportListViewModel.ScreenState.Content) {
            // Items are composed eagerly in a plain Column with forEach, so every item is built at
            // once rather than lazily.
            screenState.items.forEach { item ->
                ReportItem(
                    enterprise = isEnterprise,
                    data = item,
                )
            }
        }
    }
}

@Composable
private fun ContentSectionHeader(
    filterState: CustomerDepositsReportFilterViewModel.FilterState,
    onAccountTypeChange: (AccountType) -> Unit,
) {
    // Tokens are built again on each composition and supply the accent colours, while the
    // unselected colours come from the theme.
    val t = CustomerDepositFilterTokens()

    StyledText(
        text = stringResource(Res.string.selectDepositType),
        fontSize = 16,
        fontWeight = FontWeight.Medium,
        color = t.textPrimary,
    )
    Gap(12.dp)

    val buttonShape = RoundedCornerShape(12.dp)
    val selectedBg = t.accountTypeSelType
    val unselectedBg = RadSolTheme.colors.extendedColors.backgroundCard
    val selectedText = t.textAccountTypeSelTxt
    val unselectedText = RadSolTheme.colors.textColors.textPrimary

    // One button is drawn per option allowed for the enterprise flag. A button counts as selected
    // when it equals filterState.accountType, which only changes once the view model updates state
    // after onAccountTypeChange.
    AccountType.options(isEnterprise = filterState.isEnterprise).forEachIndexed { index, type ->
        val selected = filterState.accountType == type
        Button(
            modifier = Modifier
                .fillMaxWidth()
                .height(52.dp),
            colors = ButtonColors.copy(
                containerColor = if (selected) selectedBg else unselectedBg,
                contentColor = if (selected) selectedText else unselectedText,
            ),
            shape = buttonShape,
            size = ButtonSize.Lg,
            buttonType = if (selected) {
                ButtonType.Filled
            } else {
                ButtonType.Outline
            },
            onClick = { onAccountTypeChange(type) },
        ) {
            // Any type other than Deposit is labelled with the profit string.
            StyledText(
                text = stringResource(if (type == AccountType.Deposit) Res.string.deposit else Res.string.profit),
                fontWeight = when {
                    selected -> FontWeight.Medium
                    else -> FontWeight.Normal
                },
                color = when {
                    selected -> selectedText
                    else -> unselectedText
                },
            )
        }
        // Only the first button is followed by a gap. With two options this puts 12dp between
        // them, and any third option would sit flush against the second.
        if (index == 0) Gap(12.dp)
    }
}

@Composable
private fun FilterSection(
    filterState: CustomerDepositsReportFilterViewModel.FilterState,
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        CustomerDepositFiltersList(state = filterState)
    }
}

@Composable
fun CustomerDepositFiltersList(
    state: CustomerDepositsReportFilterViewModel.FilterState,
) {
    // isFarsi is derived purely from layout direction, so any right-to-left layout gets Persian
    // digits in the date label.
    val direction = if (LocalLayoutDirection.current == LayoutDirection.Rtl) TextDirection.Rtl else TextDirection.Ltr
    val isFarsi = direction != TextDirection.Ltr
    val scrollState = rememberScrollState()

    // Keyed on Unit, this effect runs once when the list first enters composition and is not
    // restarted by later state changes.
    LaunchedEffect(Unit) {
        scrollState.animateScrollTo(
            value = scrollState.value,
            animationSpec = tween(
                durationMillis = 500,
                easing = FastOutSlowInEasing,
            ),
        )
    }

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .verticalScroll(scrollState),
    ) {
        FilterRow(
            title = stringResource(Res.string.deposit_filter_deposit_number),
            value = state.selectors.depositNumberLabel,
            direction = direction,
            selected = state.selectors.hasDepositNumber,
        )
        Gap(12.dp)
        FilterRow(
            title = stringResource(Res.string.deposit_filter_account),
            value = state.selectors.accountLabel,
            direction = direction,
            selected = state.selectors.hasAccount,
        )
        Gap(12.dp)

        // The from and to words are resolved here because rangeLabel only falls back to them when
        // just one end of the range is set.
        val filterFromLabel = stringResource(Res.string.deposit_filter_from)
        val filterToLabel = stringResource(Res.string.deposit_filter_to)
        FilterRow(
            title = stringResource(Res.string.deposit_filter_date_range),
            value = state.selectors.rangeLabel(isFarsi, filterFromLabel, filterToLabel),
            direction = direction,
            selected = state.selectors.hasRange,
        )
    }
}

/**
 * The order of the branches matters: isNowSelected wins over any dates. Both dates give "from -
 * to", only a from date gives the from label followed by that date, and only a to date gives the
 * to label followed by that date. With neither set, it shows the same date-range title as the row
 * heading.
 */
@Composable
private fun CustomerDepositsReportFilterViewModel.FilteringSelectors.rangeLabel(
    isFarsi: Boolean,
    fromLabel: String,
    toLabel: String,
): String {
    val from = fromDate
    val to = toDate

    return when {
        isNowSelected -> stringResource(Res.string.deposit_filter_future)
        // Each filled case has an English-digit branch and a Persian-digit branch, picked by
        // isFarsi, so digit style never mixes within one label.
        from != null && to != null && !isFarsi -> "${from.toEnglishDigits()} - ${to.toEnglishDigits()}"
        from != null && to != null && isFarsi -> "${from.toPersianDigits()} - ${to.toPersianDigits()}"
        from != null && !isFarsi -> "$fromLabel ${from.toEnglishDigits()}"
        from != null && isFarsi -> "$fromLabel ${from.toPersianDigits()}"
        to != null && !isFarsi -> "$toLabel ${to.toEnglishDigits()}"
        to != null && isFarsi -> "$toLabel ${to.toPersianDigits()}"
        else -> stringResource(Res.string.deposit_filter_date_range)
    }
}

/**
 * A single filter field shows a title above a panel. The panel is disabled with an empty click
 * handler, so the row only displays the value.
 */
@Composable
fun FilterRow(
    title: String,
    value: String,
    direction: TextDirection,
    selected: Boolean = false,
) {
    val t = CustomerDepositFilterTokens()

    Column(
        modifier = Modifier.fillMaxWidth(),
        horizontalAlignment = direction.alignedEnd(),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        StyledText(
            text = title,
            color = t.textPrimary,
            fontWeight = FontWeight.Medium,
            fontSize = 16,
        )

        FilterPanel(
            value = value,
            onClick = { },
            iconPainter = painterResource(CustomerDepositFilterIcons.KeyboardArrowDownIc),
            iconTint = when {
                !selected -> t.textSecondary
                direction == TextDirection.Rtl -> t.executeIcon
                else -> t.checkmarkIcon
            },
            contentColor = if (selected) t.textPrimary else t.textSecondary,
            containerColor = t.inputBg,
            enabled = false,
            style = FilterStyle.Standard,
            layoutDirection = direction.asLayoutDirection(),
        )
    }
}

@Preview
@Composable
private fun Preview() {
    val typeToken = object : TypeToken<CustomerDepositTransactionResponse>() {}
}
