/*
 * Renders a contract's installment list and, for credit-card contracts, a collapsible total-debt
 * header above it. ContractInstallmentsListScreen reads three view models and starts the first
 * installment load once. It hands their state objects to ContentSection, which decides whether the
 * header is shown and passes the installments on to ListSection. ListSection draws one
 * InstallmentItem card per installment, with a loading or retry indicator either below the list or
 * centred when the list is empty. Pay actions leave the screen through navigateToInstallmentList,
 * which opens the installment-list destination with a payment type and, for a single installment,
 * its id and amount.
 */
package com.evridor.wepod.ui.screens.contracts.flows.installments

import android.content.Context
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.evridor.wepod.StringRes
import com.evridor.wepod.DrawableRes
import com.evridor.wepod.IdRes
import com.evridor.wepod.model.LoanInstallmentModel
import com.evridor.wepod.ui.components.button.ButtonOutline
import com.evridor.wepod.ui.components.button.ButtonSimple
import com.evridor.wepod.ui.components.progressbar.CircularProgressBar
import com.evridor.wepod.ui.screens.contracts.enums.ContractType
import com.evridor.wepod.ui.screens.contracts.enums.InstallmentStatus
import com.evridor.wepod.ui.screens.contracts.flows.payment.ContractPaymentType
import com.evridor.wepod.ui.screens.contracts.viewmodel.ContractInfoViewModel
import com.evridor.wepod.ui.screens.contracts.viewmodel.FinancialInfoViewModel
import com.evridor.wepod.ui.screens.contracts.viewmodel.InstallmentsDetailsViewModel
import com.evridor.wepod.ui.theme.SuccessGreen
import com.evridor.wepod.ui.theme.WarningOrange
import com.evridor.wepod.ui.theme.WepodTheme
import com.evridor.wepod.ui.theme.backgroundColor
import com.evridor.wepod.ui.theme.cardColor
import com.evridor.wepod.ui.theme.cardDividerColor
import com.evridor.wepod.ui.theme.dividerColor
import com.evridor.wepod.ui.theme.errorColor
import com.evridor.wepod.ui.theme.spacing
import com.evridor.wepod.ui.theme.successBackground
import com.evridor.wepod.ui.theme.textPrimary
import com.evridor.wepod.ui.theme.textSecondary
import com.evridor.wepod.ui.theme.warningBackground
import com.evridor.wepod.ui.util.CallStatus
import com.evridor.wepod.ui.util.NavigationHelper
import com.evridor.wepod.ui.util.formatCurrencyWithRial
import com.evridor.wepod.ui.util.getDateLocalizedByDefault
import com.evridor.wepod.view.fragments.contracts.general.flows.installments.InstallmentListFragmentArgs

/**
 * Renders the screen in a non-dark WepodTheme using each default argument, including view models
 * obtained through viewModel().
 */
@Composable
private fun Preview() {
    WepodTheme(false) {
        ContractInstallmentsListScreen()
    }
}

/**
 * Entry composable that wires the view model states into ContentSection and turns later reloads
 * into plain load() calls. Because onCreate is held in rememberSaveable, the flag's false value
 * survives recomposition and saved-state restore. The first load with true and the contract number
 * therefore runs once, not on every recomposition or configuration change. The contract number
 * comes through a safe call, so it is null when contractModel is null. The lambda passed as
 * listState calls load() with no arguments and is the retry action the list's progress indicators
 * invoke.
 */
@Composable
fun ContractInstallmentsListScreen(
    isLoading: Boolean = isSystemInDarkTheme(),
    contractInfoViewModel: ContractInfoViewModel = viewModel(),
    financialInfoViewModel: FinancialInfoViewModel = viewModel(),
    installmentsDetailsViewModel: InstallmentsDetailsViewModel = viewModel()
) {
    var onCreate by rememberSaveable {
        mutableStateOf(true)
    }
    LaunchedEffect(onCreate) {
        if (onCreate) {
            installmentsDetailsViewModel.load(
                true,
                contractInfoViewModel.contractInfoState.contractModel?.contractNo
            )
            onCreate = false
        }
    }

    ContentSection(
        initialShowAmountSection = false,
        isLoading = isLoading,
        contractInfo = contractInfoViewModel.contractInfoState,
        financialInfo = financialInfoViewModel.financialInfoState,
        installmentsDetails = installmentsDetailsViewModel.installmentsDetailsState,
        listState = {
            installmentsDetailsViewModel.load()
        }
    )
}

/**
 * Lays out the optional amount header and the installment list in a Scaffold whose top bar is
 * empty. showAmountSection starts from initialShowAmountSection and is saveable. The
 * LaunchedEffect is keyed on the financialInfo state object, so it reruns whenever a different
 * state instance arrives. It only ever sets the flag to true, once status is SUCCESS, and nothing
 * sets it back to false, so the header stays expanded after the first successful financial load.
 * The header and its divider exist only when the contract type equals
 * ContractType.CREDIT_CARD.type(); other contract types get the list alone.
 */
@Composable
private fun ContentSection(
    initialShowAmountSection: Boolean,
    isLoading: Boolean = isSystemInDarkTheme(),
    contractInfo: ContractInfoViewModel.ContractInfoState,
    financialInfo: FinancialInfoViewModel.FinancialInfoState,
    installmentsDetails: InstallmentsDetailsViewModel.InstallmentsDetailsState,
    listState: () -> Unit
) {
    var showAmountSection by rememberSaveable {
        mutableStateOf(initialShowAmountSection)
    }
    LaunchedEffect(financialInfo) {
        if (financialInfo.status == CallStatus.SUCCESS && !showAmountSection) {
            showAmountSection = true
        }
    }
    Scaffold(
        topBar = {

        },
        content = {
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .background(color = MaterialTheme.colors.backgroundColor()),
                horizontalAlignment = Alignment.CenterHorizontally,
                verticalArrangement = Arrangement.Top
            ) {
                if (contractInfo.type == ContractType.CREDIT_CARD.type()) {
                    AmountSection(
                        modifier = Modifier.fillMaxWidth(),
                        amount = financialInfo.model?.totalPreSettlementAmount,
                        visible = showAmountSection
                    )
                    Divider(color = MaterialTheme.colors.dividerColor())
                }
                ListSection(
                    modifier = Modifier.fillMaxSize(),
                    visible = isLoading,
                    type = contractInfo.type,
                    state = installmentsDetails,
                    onRetry = listState
                )
            }
        }
    )

}

/**
 * Shows the credit-card total (totalPreSettlementAmount) with an expand or shrink animation driven
 * by visible. The repay-all button appears only when amount is non-null and strictly positive, so
 * null, 0 or negative totals show the title and amount without the button. The button navigates
 * with the CREDIT_CARD_FULL payment type and no id or amount, which navigateToInstallmentList
 * turns into 0L for both. The Context is captured from LocalContext during composition because the
 * click lambda runs outside composition and cannot read it there.
 */
@Composable
private fun AmountSection(
    modifier: Modifier = Modifier,
    amount: Long?,
    visible: Boolean
) {
    val context = LocalContext.current
    AnimatedVisibility(
        visible = visible,
        enter = expandVertically(),
        exit = shrinkVertically()
    ) {
        Row(
            modifier = modifier
                .background(
                    color = MaterialTheme.colors.cardColor()
                )
                .padding(16.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            amount?.let {
                if (it > 0) {
                    ButtonOutline(
                        modifier = Modifier.height(50.dp),
                        text = stringResource(id = StringRes.repayment_all),
                        onClick = {
                            context.navigateToInstallmentList(
                                type = ContractPaymentType.CREDIT_CARD_FULL.type()
                            )
                        }
                    )
                }
            }
            TitleAmountItem(
                modifier = Modifier.fillMaxWidth(1f),
                title = stringResource(id = StringRes.total_debit_ed),
                amount = amount,
                topPadding = 4.dp
            )
        }
    }
}

/**
 * Draws the installments in a LazyColumn inside a Box so that status indicators can overlay the
 * list. With items present, a CircularProgressBar is appended as the last lazy item, so paging or
 * retry feedback appears after the final card. With no items, the bar is centred in the Box
 * instead. When the status is SUCCESS and the list is empty, the "no item" text is drawn centred
 * as well. The visible parameter is forwarded unchanged as each card's isSelected.
 */
@Composable
private fun ListSection(
    modifier: Modifier = Modifier,
    visible: Boolean = isSystemInDarkTheme(),
    type: Int,
    state: InstallmentsDetailsViewModel.InstallmentsDetailsState,
    onRetry: () -> Unit
) {
    Box(
        contentAlignment = Alignment.TopStart
    ) {
        LazyColumn(
            modifier = modifier
                .background(color = MaterialTheme.colors.backgroundColor())
        ) {
            // The index is ignored; each installment is drawn with the same contract type, so type
            // decides for every card which amount field is shown and whether paying navigates.
            itemsIndexed(
                items = state.items
            ) { _, item ->
                InstallmentItem(
                    modifier = Modifier.fillMaxWidth(),
                    type = type,
                    isSelected = visible,
                    installment = item
                )
            }
            if (state.items.isNotEmpty())
                item {
                    CircularProgressBar(
                        modifier = Modifier.fillMaxWidth(),
                        status = state.status,
                        onRetry = onRetry
                    )
                }
        }
        if (state.items.isEmpty()) {
            CircularProgressBar(
                modifier = Modifier.align(Alignment.Center),
                status = state.status,
                onRetry = { onRetry() }
            )
        }
        if (state.status == CallStatus.SUCCESS && state.items.isEmpty()) {
            Text(
                text = stringResource(id = StringRes.no_item_exist),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = MaterialTheme.spacing.large)
                    .align(Alignment.Center),
                color = MaterialTheme.colors.textSecondary(),
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.body2
            )
        }
    }
}

/**
 * Builds one installment card with three parts: a header holding the localized due date and a
 * calendar icon, a body row split into two equal halves by weight(1f), and an optional penalty
 * row. A null dueDate is localized from an empty string instead. isSelected affects only the
 * calendar icon tint: SuccessGreen when true, otherwise textPrimary. The date text always uses
 * textPrimary.
 */
@Composable
private fun InstallmentItem(
    modifier: Modifier,
    type: Int,
    isSelected: Boolean = isSystemInDarkTheme(),
    installment: LoanInstallmentModel
) {
    val context = LocalContext.current
    val date = (installment.dueDate ?: "").getDateLocalizedByDefault()
    val color = if (isSelected) SuccessGreen else MaterialTheme.colors.textPrimary()
    // Shadow and clip use the same rounded shape so the card background and its shadow share
    // corners; the bottom padding leaves space under the last row.
    Column(
        modifier = modifier
            .shadow(1.dp, RoundedCornerShape(MaterialTheme.spacing.small), clip = true)
            .clip(RoundedCornerShape(MaterialTheme.spacing.small))
            .background(color = MaterialTheme.colors.cardColor())
            .padding(bottom = 16.dp)
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = 10.dp, horizontal = 16.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = date,
                modifier = Modifier
                    .weight(1f),
                color = MaterialTheme.colors.textPrimary(),
                textAlign = TextAlign.Start,
                style = MaterialTheme.typography.subtitle2
            )
            Icon(
                painter = painterResource(DrawableRes.ic_calendar),
                contentDescription = stringResource(id = StringRes.due_date),
                modifier = Modifier
                    .padding(start = 8.dp)
                    .size(12.dp),
                tint = color
            )
        }

        Divider(color = MaterialTheme.colors.cardDividerColor())
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 16.dp),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {

            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The left half depends on the status code. CREATED, DEFERRED and
                // INCOMPLETE_PAYMENT show a pay button, DONE shows a paid badge, and
                // PROCESSING_PAYMENT shows a processing badge. Any other status leaves the
                // weighted Row empty, so it still takes half the width and the amount stays in the
                // right half.
                when (installment.installmentStatus) {
                    InstallmentStatus.CREATED.get(),
                    InstallmentStatus.DEFERRED.get(),
                    InstallmentStatus.INCOMPLETE_PAYMENT.get() -> {
                        ButtonSimple(
                            modifier = Modifier
                                .height(50.dp)
                                .fillMaxWidth()
                                .padding(horizontal = 16.dp),
                            text = stringResource(id = StringRes.installment_payment_btn),
                            onClick = {
                                if (type == ContractType.CREDIT_CARD.type()) {
                                    context.navigateToInstallmentList(
                                        type = ContractPaymentType.CREDIT_CARD_INSTALLMENT.type(),
                                        id = installment.id,
                                        amount = installment.creditCardInstallmentAmount
                                    )
                                }
                            }
                        )
                    }
                    InstallmentStatus.DONE.get() -> {
                        // The first horizontal padding sets the badge in from the card edges
                        // before clip and background are applied. The second pads the text inside
                        // the coloured area, so the order of these modifiers decides where the
                        // green fill starts.
                        Row(
                            modifier = Modifier
                                .height(50.dp)
                                .fillMaxWidth()
                                .padding(horizontal = 16.dp)
                                .clip(shape = RoundedCornerShape(MaterialTheme.spacing.small))
                                .background(
                                    color = MaterialTheme.colors.successBackground()
                                )
                                .padding(horizontal = 16.dp),
                            horizontalArrangement = Arrangement.Center,
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            Text(
                                text = stringResource(id = StringRes.hasPayed),
                                color = SuccessGreen,
                                style = MaterialTheme.typography.button
                            )
                            Image(
                                painter = painterResource(id = DrawableRes.tick_double),
                                contentDescription = "",
                                modifier = Modifier
                                    .padding(start = 8.dp)
                                    .size(18.dp)
                            )
                        }
                    }
                    InstallmentStatus.PROCESSING_PAYMENT.get() -> {
                        // Uses the same layout as the paid badge, but with the warning background,
                        // orange text and no icon.
                        Row(
                            modifier = Modifier
                                .height(50.dp)
                                .fillMaxWidth()
                                .padding(horizontal = 16.dp)
                                .clip(shape = RoundedCornerShape(MaterialTheme.spacing.small))
                                .background(
                                    color = MaterialTheme.colors.warningBackground()
                                )
                                .padding(horizontal = 16.dp),
                            horizontalArrangement = Arrangement.Center,
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            Text(
                                text = stringResource(id = StringRes.processing),
                                color = WarningOrange,
                                style = MaterialTheme.typography.button
                            )
                        }
                    }
                }
            }
            // The title joins the localized amount label and the installment title with a space.
            // The amount is creditCardInstallmentAmount for credit-card contracts and remainAmount
            // for all others, so switching the contract type changes which model field the user
            // sees.
            TitleAmountItem(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f)
                    .padding(horizontal = 16.dp),
                title = "${stringResource(id = StringRes.amount)} ${installment.title}",
                amount = if (type == ContractType.CREDIT_CARD.type()) installment.creditCardInstallmentAmount else installment.remainAmount,
                topPadding = 8.dp
            )
        }

        // A null penaltyRemainAmount makes the let return null, and null == true is false, so the
        // penalty row appears only for a non-null amount above zero; 0 or a negative penalty also
        // hides it.
        if (
            installment.penaltyRemainAmount?.let {
                it > 0
            } == true
        ) {
            AmountRow(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 8.dp)
                    .padding(horizontal = 16.dp),
                title = stringResource(id = StringRes.contract_installment_penalty_amount),
                color = MaterialTheme.colors.errorColor(),
                amount = installment.penaltyRemainAmount,
                titleStyle = MaterialTheme.typography.h5,
                amountStyle = MaterialTheme.typography.h6,
            )
        }
    }
}

/**
 * Stacks a secondary-coloured title above the formatted amount. formatCurrencyWithRial returns a
 * pair whose first part is drawn in the h3 style. The second part follows after a space in a
 * smaller span sized to subtitle2, and both parts of the amount share the textPrimary colour. It
 * is used both for the credit-card total and for each installment's amount.
 */
@Composable
fun TitleAmountItem(
    modifier: Modifier = Modifier,
    title: String,
    amount: Long?,
    topPadding: Dp
) {
    val formatedAmount = amount.formatCurrencyWithRial()

    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Center
    ) {
        Text(
            text = title,
            modifier = Modifier
                .fillMaxWidth(),
            color = MaterialTheme.colors.textSecondary(),
            style = MaterialTheme.typography.body2
        )

        Text(
            text = buildAnnotatedString {
                append(formatedAmount.first)
                withStyle(
                    style = SpanStyle(
                        fontSize = MaterialTheme.typography.subtitle2.fontSize
                    )
                ) {
                    append(" ${formatedAmount.second}")
                }
            },
            modifier = Modifier
                .padding(top = topPadding)
                .fillMaxWidth(),
            color = MaterialTheme.colors.textPrimary(),
            style = MaterialTheme.typography.h3
        )
    }
}

/**
 * Places the formatted amount and the title at opposite ends of one row, both in the given colour
 * and in titleStyle. The first part of the formatted pair uses titleStyle's size, while the span
 * after the space takes amountStyle's font size. Only the font size of amountStyle is read, not
 * its other attributes. The amount Text is emitted before the title Text, so their sides depend on
 * the layout direction.
 */
@Composable
fun AmountRow(
    modifier: Modifier = Modifier,
    title: String,
    color: Color,
    amount: Long?,
    titleStyle: TextStyle,
    amountStyle: TextStyle
) {
    val formatedAmount = amount.formatCurrencyWithRial()
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = buildAnnotatedString {
                append(formatedAmount.first)
                withStyle(
                    style = SpanStyle(
                        fontSize = amountStyle.fontSize
                    )
                ) {
                    append(" ${formatedAmount.second}")
                }
            },
            color = color,
            style = titleStyle
        )
        Text(
            text = title,
            color = color,
            style = titleStyle
        )
    }
}

/**
 * Opens contractInstallmentListFragment through NavigationHelper with arguments built by
 * InstallmentListFragmentArgs.create. Null id or amount is replaced with 0L, so a full credit-card
 * repayment always sends 0 for both and the destination must rely on type alone. Example: a
 * CREATED credit-card installment with id 42 and a null creditCardInstallmentAmount navigates with
 * the CREDIT_CARD_INSTALLMENT type, id 42 and amount 0.
 */
private fun Context.navigateToInstallmentList(
    type: Int,
    id: Long? = null,
    amount: Long? = null
) {
    NavigationHelper.navigate(
        this,
        IdRes.contractInstallmentListFragment,
        InstallmentListFragmentArgs.create(
            type = type,
            id = id ?: 0L,
            amount = amount ?: 0L
        )
    )
}
