/*
 * Shows a credit-card offer inside a bottom sheet. The sheet has a label, a card-like box with the
 * requested amount and a faint logo watermark, the repayment detail list, and a credit-request
 * button. The public composable forwards everything to ContentSection, which builds the layout and
 * hands the detail list to CenterSection. Neither callback is ever invoked with a null contract id
 * or plan id: the button also needs a non-empty route, and a list row also needs the row's
 * usageCreditType. If those values are missing, the click does nothing.
 */
package com.evridor.wepod.presentation.screens.contracts.flows.singleoffer.creditcard

import android.util.Log
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.evridor.wepod.R.drawable as DrawableRes
import com.evridor.wepod.R.string as StringRes
import com.evridor.wepod.data.model.Installment
import com.evridor.wepod.data.model.Repayment
import com.evridor.wepod.presentation.components.bottomsheet.BottomSheetSimple
import com.evridor.wepod.presentation.components.button.ButtonSimple
import com.evridor.wepod.presentation.screens.contracts.flows.offers.components.ContractOfferDetailList
import com.evridor.wepod.presentation.theme.WepodTheme
import com.evridor.wepod.presentation.theme.amountTextColor
import com.evridor.wepod.presentation.theme.cardBackgroundColor
import com.evridor.wepod.presentation.theme.cardBorderColor
import com.evridor.wepod.presentation.theme.labelTextColor
import com.evridor.wepod.presentation.util.AmountFormatter

/**
 * Design-time preview only: it renders in the fa locale on a wide custom device spec, so string
 * resources resolve from that locale.
 */
@Preview(
    name = "Arabic font - Light Theme",
    locale = "fa",
    apiLevel = 33,
    device = "spec:width=4500px,height=2400px,dpi=480",
)
@Composable
private fun Preview() {
    // Passes false to WepodTheme, which matches the light-theme name given to the preview.
    WepodTheme(false) {
        // The sample callbacks only log their arguments, so clicks in an interactive preview do
        // not navigate anywhere.
        CreditCardSingleOfferContractDetailBottomSheet(
            amount = 2000000.0,
            repayment = Repayment(
                title = "مورد نیاز شما",
                contractId = 1,
                contractPlanId = 1,
                installment = Installment(
                    period = 9,
                    count = 7,
                    engTotal = 230000.0,
                    total = 210000.0,
                    occurrence = "HAR_SEH_MAH"
                ),
                firstPayment = 100000.0,
                engFirstPayment = 90000.0
            ),
            navigateToMoreDetails = { contractId, contractPlanId, usageCreditType, amount ->
                Log.d(
                    "CreditCardSingleOffer",
                    "contractId: $contractId, contractPlanId: $contractPlanId, usageCreditType: $usageCreditType, amount: $amount"
                )
            },
            navigateToContractApplyFlow = { contractId, planId, route ->
                Log.d("CreditCardSingleOffer", "contractId: $contractId, contractPlanId: $planId, route: $route")
            }
        )
    }
}


/**
 * The callbacks take nullable ids, but this file calls them only after null checks. Receivers can
 * rely on non-null contract and plan ids, and on a non-empty route for the apply flow.
 */
@Composable
fun CreditCardSingleOfferContractDetailBottomSheet(
    amount: Double,
    repayment: Repayment,
    navigateToMoreDetails: (contractId: Long?, contractPlanId: Long?, usageCreditType: String?, amount: Double) -> Unit,
    navigateToContractApplyFlow: (contractId: Long?, contractPlanId: Long?, routeName: String?) -> Unit,
) {
    // isDarkMode is not passed here, so it always takes its default from the system theme.
    ContentSection(
        amount = amount,
        repayment = repayment,
        navigateToMoreDetails = navigateToMoreDetails,
        navigateToContractApplyFlow = navigateToContractApplyFlow
    )
}

/**
 * isDarkMode defaults to isSystemInDarkTheme() and is read only to choose the watermark's alpha.
 */
@Composable
private fun ContentSection(
    isDarkMode: Boolean = isSystemInDarkTheme(),
    amount: Double,
    repayment: Repayment,
    navigateToMoreDetails: (contractId: Long?, contractPlanId: Long?, usageCreditType: String?, amount: Double) -> Unit,
    navigateToContractApplyFlow: (contractId: Long?, contractPlanId: Long?, routeName: String?) -> Unit,
) {
    // with(MaterialTheme) lets typography and colorScheme be used unqualified in everything below.
    BottomSheetSimple {
        // Main Column 
        with(MaterialTheme) {
            // Children are laid out top to bottom: label, amount card, detail list, button. The
            // 16dp horizontal padding applies to all of them.
            Column(
                modifier = Modifier.padding(
                    horizontal = 16.dp
                ),
                horizontalAlignment = Alignment.CenterHorizontally,
                verticalArrangement = Arrangement.Center,
            ) {
                // Requested pay
                Text(
                    text = stringResource(StringRes.requested_loan),
                    style = typography.bodyLarge,
                    color = colorScheme.labelTextColor,
                    modifier = Modifier.padding(bottom = 16.dp)
                )

                // Credit card Image 
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            horizontal = 32.dp
                        )
                        .padding(
                            bottom = 24.dp
                        )
                        .height(68.dp)
                        .border(
                            width = 1.dp,
                            color = colorScheme.cardBorderColor,
                            shape = RoundedCornerShape(8.dp)
                        )
                        .clip(
                            RoundedCornerShape(8.dp)
                        )
                        .background(colorScheme.cardBackgroundColor),
                    contentAlignment = Alignment.TopStart,
                ) {
                    // Decorative watermark with a null contentDescription, so accessibility
                    // services skip it. It fills the card's height from the bottom-start corner,
                    // and the offset of -12dp x and 10dp y pushes it partly outside the box. The
                    // Box's clip trims that overflow to the 8dp rounded corners. Alpha is 0.05 in
                    // dark mode and 0.13 in light mode.
                    Image(
                        painter = painterResource(DrawableRes.ic_wepod_pure_gray),
                        contentDescription = null,
                        modifier = Modifier
                            .align(
                                alignment = Alignment.BottomStart
                            )
                            .alpha(
                                alpha = if (isDarkMode) 0.05f else 0.13f,
                            )
                            .fillMaxHeight()
                            .offset(
                                x = (-12).dp,
                                y = 10.dp
                            ),
                        contentScale = ContentScale.FillHeight
                    )

                    // Amount Credit card
                    Row(
                        modifier = Modifier
                            .align(
                                alignment = Alignment.Center
                            ),
                    ) {
                        // The amount Text is declared after the Image, so it draws on top of the
                        // watermark, centred in the 68dp-high card.
                        Text(
                            text = buildAnnotatedString {
                                // splitAmountAndUnit gives a two-part result. The first part is
                                // the number and uses the Text's headlineMedium style; the second
                                // part is rendered smaller.
                                with(AmountFormatter.splitAmountAndUnit(amount)) {
                                    // The first part carries no span, so it uses the full
                                    // headlineMedium size set on the Text.
                                    append(first)
                                    // Every append from here until pop() gets titleLarge's font
                                    // size, overriding the headlineMedium size for that range.
                                    pushStyle(SpanStyle(fontSize = typography.titleLarge.fontSize))
                                    // The separating space is inside the span, so it also uses the
                                    // smaller size.
                                    append(" ")
                                    // The second part shares the smaller titleLarge size with the
                                    // space before it.
                                    append(second)
                                    // Closes the span so the push and pop stay balanced. Without
                                    // it, anything appended later would keep the smaller size.
                                    pop()
                                }
                            },
                            color = colorScheme.amountTextColor,
                            style = typography.headlineMedium,
                        )
                    }
                }

                // Offer details
                // Repayment detail items
                CenterSection(
                    repayment = repayment,
                    amount = amount,
                    navigateToMoreDetails = navigateToMoreDetails
                )

                // Send Credit Request Button
                ButtonSimple(
                    text = stringResource(StringRes.credit_request),
                    textStyle = typography.headlineSmall,
                    modifier = Modifier
                        .padding(
                            top = 32.dp,
                            bottom = 16.dp
                        )
                        .fillMaxWidth()
                        .height(52.dp),
                    onClick = {
                        val contractId = repayment.contractId
                        val contractPlanId = repayment.contractPlanId
                        val route = repayment.route
                        if (
                            contractId != null &&
                            contractPlanId != null &&
                            !route.isNullOrEmpty()
                        ) {
                            // Reached only when contractId and contractPlanId are non-null and
                            // route is neither null nor empty. Otherwise the button click is
                            // silently ignored. The three values are copied into locals first, so
                            // the checks and the call use the same values.
                            navigateToContractApplyFlow(
                                contractId,
                                contractPlanId,
                                route
                            )
                        }
                    },
                )
            }
        }
    }
}

/**
 * Shows the repayment's detail rows and turns a row click into a more-details navigation.
 */
@Composable
private fun CenterSection(
    modifier: Modifier = Modifier,
    repayment: Repayment,
    amount: Double,
    navigateToMoreDetails: (contractId: Long?, contractPlanId: Long?, usageCreditType: String?, amount: Double) -> Unit,
) {
    // A null repayment.detail becomes an empty list, so the section then shows no rows instead of
    // failing.
    Column(
        modifier = modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.Start
    ) {
        // Offer details
        // Repayment detail items
        ContractOfferDetailList(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    horizontal = 8.dp
                ),
            items = repayment.detail ?: arrayListOf(),
            onItemClick = { item ->
                if (
                    repayment.contractId != null &&
                    repayment.contractPlanId != null &&
                    item.usageCreditType != null
                ) {
                    // Fires only if the repayment has both ids and the clicked row has a
                    // usageCreditType; other row clicks do nothing. The amount passed is the
                    // sheet's requested amount, so every row click sends the same value, not a
                    // value tied to that row.
                    navigateToMoreDetails(
                        repayment.contractId,
                        repayment.contractPlanId,
                        item.usageCreditType,
                        amount
                    )
                }
            }
        )
    }
}
