/*
 * Renders a bottom sheet with a requested credit amount, a list of offer detail rows and a request
 * button, and sends each tap to another screen. The public entry passes the amount and Repayment
 * to ContentSection. ContentSection draws the amount card, hands the list to CenterSection and
 * wires the button to openDetailsByRoute. CenterSection wires row taps to openDetailsById. Both
 * helpers call NavigationHelper with the same app id and differ only in how the route is built.
 * The only value shared across these calls is the Context read once in ContentSection and passed
 * down.
 */
package com.evridor.wepod.ui.screens.contracts.flows.singleoffer.creditcard

import android.content.Context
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
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.evridor.wepod.AppIds
import com.evridor.wepod.DrawableRes
import com.evridor.wepod.StringRes
import com.evridor.wepod.model.Repayment
import com.evridor.wepod.model.UsageCreditDetail
import com.evridor.wepod.ui.components.bottomsheet.BottomSheetSimple
import com.evridor.wepod.ui.components.button.ButtonSimple
import com.evridor.wepod.ui.screens.contracts.flows.offers.components.ContractOfferDetailList
import com.evridor.wepod.ui.theme.WepodTheme
import com.evridor.wepod.ui.theme.backgroundColor
import com.evridor.wepod.ui.theme.borderColor
import com.evridor.wepod.ui.theme.textColor
import com.evridor.wepod.ui.theme.titleColor
import com.evridor.wepod.ui.util.AmountFormatter
import com.evridor.wepod.ui.util.NavigationHelper
import com.evridor.wepod.view.fragments.contracts.general.flows.singleoffer.creditcard.CreditCardOfferRoutes

/**
 * Thin public wrapper that exposes only amount and repayment, so callers cannot override the
 * dark-theme flag that ContentSection defaults.
 */
@Composable
fun CreditCardSingleOfferContractDetailBottomSheet(
    amount: Double,
    repayment: Repayment
) {
    ContentSection(
        amount = amount,
        repayment = repayment
    )
}

/**
 * isDark defaults to the system theme at composition time and only changes the watermark alpha.
 */
@Composable
private fun ContentSection(
    isDark: Boolean = isSystemInDarkTheme(),
    amount: Double,
    repayment: Repayment
) {
    // Read here in composition because the click lambdas below are not composable and cannot read
    // LocalContext themselves.
    val ctx = LocalContext.current
    BottomSheetSimple {
        Column(
            modifier = Modifier.padding(horizontal = 16.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                text = stringResource(StringRes.requested_loan),
                modifier = Modifier.padding(bottom = 16.dp),
                color = MaterialTheme.colors.textColor(),
                style = MaterialTheme.typography.body1
            )
            // Requested amount row
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 32.dp)
                    .padding(bottom = 24.dp)
                    .height(68.dp)
                    .border(
                        1.dp,
                        MaterialTheme.colors.borderColor(),
                        RoundedCornerShape(8.dp)
                    )
                    .clip(RoundedCornerShape(8.dp))
                    .background(MaterialTheme.colors.backgroundColor()),
                contentAlignment = androidx.compose.ui.Alignment.TopStart
            ) {
                // Decorative watermark, hidden from accessibility by the null description. The
                // offset of -12dp and 10dp pushes it past the card's left and bottom edges, and
                // the Box's rounded clip cuts off the overflow. Its alpha is 0.05 in dark theme
                // and 0.13 in light.
                Image(
                    painter = painterResource(id = DrawableRes.ic_wepod_pure_gray),
                    contentDescription = null,
                    modifier = Modifier
                        .align(androidx.compose.ui.Alignment.BottomStart)
                        .alpha(if (isDark) 0.05f else 0.13f)
                        .fillMaxHeight()
                        .offset(x =-12.dp, y = 10.dp),
                    contentScale = ContentScale.FillHeight
                )
                Row(
                    modifier = Modifier.align(androidx.compose.ui.Alignment.Center),
                    verticalAlignment = androidx.compose.ui.Alignment.Top
                ) {
                    // formatParts yields two strings, destructured in order into n and u.
                    val (n, u) = AmountFormatter.formatParts(amount)
                    // n is appended without a span, so it keeps the h2 size from the Text style.
                    // The space and u sit inside the pushed span, so they render at the smaller h4
                    // size. pop closes that span.
                    val s = androidx.compose.ui.text.AnnotatedString.Builder().apply {
                        val spanStyle = SpanStyle(fontSize = MaterialTheme.typography.h4.fontSize)
                        append(n)
                        pushStyle(spanStyle)
                        append(" ")
                        append(u)
                        pop()
                    }.toAnnotatedString()
                    Text(
                        text = s,
                        color = MaterialTheme.colors.titleColor(),
                        style = MaterialTheme.typography.h2
                    )
                }
            }


            // Receives the same Context captured above so its row clicks can navigate.
            CenterSection(ctx, repayment = repayment, amount = amount)


            ButtonSimple(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 32.dp, bottom = 16.dp)
                    .height(52.dp),
                text = stringResource(StringRes.credit_request),
                textStyle = MaterialTheme.typography.h3,
                onClick = {
                    repayment.let { ins ->
                        // Only navigate when required values are present
                        if (ins.contractId != null && ins.contractPlanId != null) {
                            // Navigation needs both ids from the check above and a non-empty
                            // route. If any of them is missing, the tap does nothing and gives no
                            // feedback.
                            if (!ins.route.isNullOrEmpty()) {
                                openDetailsByRoute(ctx, ins.contractId, ins.contractPlanId, ins.route)
                            }
                        }
                    }
                }
            )


        }
    }
}

@Composable
private fun CenterSection (
    ctx: Context,
    modifier: Modifier = Modifier,
    repayment: Repayment,
    amount: Double
) {
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // A null detail list falls back to an empty list, so the section renders no rows instead
        // of failing.
        ContractOfferDetailList(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 8.dp),
            items = repayment.detail ?: arrayListOf(),
            onItemClick = { detail: UsageCreditDetail ->
                if (repayment.contractId != null && repayment.contractPlanId != null && detail.usageCreditType!= null) {
                    // Runs only when both contract ids and the row's usageCreditType are non-null;
                    // otherwise the tap is ignored. The null checks let these values pass as
                    // non-null types.
                    openDetailsById(ctx, repayment.contractId, repayment.contractPlanId, detail.usageCreditType, amount)
                }
            }
        )
    }
}

/**
 * amount is truncated toward zero by toLong before it goes into the route, so 1500.75 becomes 1500
 * and any fraction is lost.
 */
private fun openDetailsById(
    ctx: Context,
    contractId: Long,
    contractPlanId: Long,
    usageCreditType: Int,
    amount: Double
) {
    NavigationHelper.navigate(
        context = ctx,
        appId = AppIds.creditCardSingleOfferContractDetailsBottomSheet,
        route = CreditCardOfferRoutes.byId(usageCreditType, contractId, contractPlanId, amount.toLong())
    )
}

/**
 * byRoute takes its arguments as contractId, route, contractPlanId, which differs from this
 * function's parameter order, so keep that order when editing the call.
 */
private fun openDetailsByRoute(
    ctx: Context,
    contractId: Long,
    contractPlanId: Long,
    route: String
) {
    NavigationHelper.navigate(
        context = ctx,
        appId = AppIds.creditCardSingleOfferContractDetailsBottomSheet,
        route = CreditCardOfferRoutes.byRoute(contractId, route, contractPlanId)
    )
}

@Preview(showBackground = true)
@Composable
private fun Preview() {
    // The preview body is empty, so it shows only what WepodTheme draws with no sheet content.
    WepodTheme(false) {
    }
}
