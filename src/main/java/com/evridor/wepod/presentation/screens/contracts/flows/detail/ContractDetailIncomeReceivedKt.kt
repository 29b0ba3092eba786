/*
 * Renders a scrollable detail view for a credit card contract: an icon and name header, a two-row
 * amount summary, and a shadowed card holding a payment warning row and a four-row breakdown. The
 * composable reads the contract from ContractInfoState and every amount from the credit card part
 * of FinancialInfoState. When the contract is null nothing is drawn, while missing financial info
 * only makes the amounts null. The isLoading flag goes unchanged to both amount groups, so they
 * switch to their loading look together.
 */
package com.evridor.wepod.presentation.screens.contracts.flows.detail

import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.evridor.wepod.R.string as StringRes
import com.evridor.wepod.R.drawable as DrawableRes
import com.evridor.wepod.model.TitleLongModel
import com.evridor.wepod.presentation.components.image.ImageLoader
import com.evridor.wepod.presentation.components.text.TitleAndAmountDashedLineGroup
import com.evridor.wepod.presentation.screens.contracts.viewmodel.ContractInfoViewModel.ContractInfoState
import com.evridor.wepod.presentation.screens.contracts.viewmodel.FinancialInfoViewModel.FinancialInfoState
import com.evridor.wepod.presentation.theme.ThemeView
import com.evridor.wepod.presentation.theme.cardBackground
import com.evridor.wepod.presentation.theme.spacing
import com.evridor.wepod.presentation.theme.textPrimary

/**
 * Arguments are positional in declaration order: modifier, isLoading set to false, then
 * default-constructed states. Whatever those defaults hold decides whether the preview shows
 * anything, since a null contract renders nothing.
 */
@Preview
@Composable
private fun Preview() {
    ThemeView(false) {
        ContractDetailIncomeReceived(
            Modifier,
            false,
            ContractInfoState(),
            FinancialInfoState()
        )
    }
}

@Composable
fun ContractDetailIncomeReceived(
    modifier: Modifier = Modifier,
    isLoading: Boolean = false,
    contractInfoState: ContractInfoState,
    financialInfoState: FinancialInfoState
) {
    val contractInfoModel = contractInfoState.contract
    // Safe calls turn a null financialInfo into a null creditCardFinancialInfo, so every amount
    // read from it below becomes null instead of throwing.
    val creditCardFinancialInfo = financialInfoState.financialInfo?.creditCardFinancialInfo
    // let serves only to give a label for the early return. Its result is discarded, so returning
    // from the block skips all the UI below while the composable still finishes normally.
    modifier.let { mWith ->
        // Nothing is shown until the contract is available
        if (contractInfoModel == null) return@let
        // The caller's modifier goes only on this outer Box. Inner elements start from a fresh
        // Modifier, so caller sizing or padding is not applied twice.
        Box(modifier = mWith) {
            // fillMaxSize plus verticalScroll lets content taller than the screen scroll. The 16dp
            // horizontal padding comes after the scroll modifier, so it insets the content inside
            // the scrolling area.
            Column(
                verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment
                    .CenterHorizontally, modifier = Modifier
                    .fillMaxSize()
                    .verticalScroll(
                        rememberScrollState()
                    )
                    .padding(horizontal = 16.dp, vertical = 0.dp)
            ) {

                // A 44dp icon is loaded from hashIcon, and the contract name doubles as its
                // accessibility description.
                ImageLoader(
                    modifier = Modifier
                        .padding(top = 16.dp)
                        .size(44.dp), url = contractInfoModel?.hashIcon, contentDescription = contractInfoModel?.contractName
                )

                // The two chained paddings add 8dp above and 16dp below the name. A null
                // contractName falls back to empty text.
                Text(
                    modifier = Modifier
                        .padding(top = 8.dp)
                        .padding(bottom = 16.dp),
                    text = contractInfoModel?.contractName ?: "",
                    color = MaterialTheme.colors.textPrimary(),
                    style = MaterialTheme.typography.h3
                )
                // Summary rows appear in list order, creditAmount first and usedAmount second.
                // maxLines 1 keeps each title on a single line.
                TitleAndAmountDashedLineGroup(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(bottom = MaterialTheme.spacing.medium),
                    titleColor = MaterialTheme.colors.textPrimary(),
                    amountColor = MaterialTheme.colors.textPrimary(),
                    isLoading = isLoading,
                    title = null,
                    subtitle = null,
                    maxLines = 1,
                    items = arrayListOf(
                        TitleLongModel(
                            title = stringResource(id = StringRes.credit_expiration_time),
                            amount = creditCardFinancialInfo?.creditAmount
                        ),
                        TitleLongModel(
                            title =stringResource(id = StringRes.total_debit_item),
                            amount = creditCardFinancialInfo?.usedAmount
                        )
                    )
                )

                // Modifier order matters here. The shadow is drawn outside the clip, the clip then
                // trims the background to 8dp rounded corners, and the final 16dp padding insets
                // the content inside the coloured area rather than around it.
                Column(
                    modifier = Modifier
                        .shadow(Dp(1f), RoundedCornerShape(8.dp))
                        .clip(RoundedCornerShape(8.dp))
                        .background(
                            MaterialTheme.colors.cardBackground()
                        )
                        .padding(Dp(16f))


                ) {
                    Row(
                        modifier = Modifier,
                        verticalAlignment = Alignment.CenterVertically
                    ) {

                        // weight(1f) gives the text whatever width remains after the icon is
                        // measured. Long text therefore wraps beside the icon instead of pushing
                        // it out, and the preceding fillMaxWidth is bounded by that weighted
                        // share.
                        Text(
                            modifier = Modifier
                                .fillMaxWidth()
                                .weight(1f)
                                .padding(end = 4.dp)
                            ,
                            text = stringResource(id = StringRes.no_payment_within_settlement_deadline),
                            color = MaterialTheme.colors.textPrimary(),
                            style = MaterialTheme.typography.body1
                        )
                        // The icon is decorative, so a null contentDescription keeps it out of
                        // accessibility reading; the text beside it carries the message.
                        Image(
                            painter = painterResource(id = DrawableRes.ic_warning_circle_fill), contentDescription = null)

                    }
                    // Unlike the summary group above, maxLines 2 lets the breakdown titles wrap
                    // onto a second line. Rows are drawn in the order of the list.
                    TitleAndAmountDashedLineGroup(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = 16.dp),
                        titleColor = MaterialTheme.colors.textPrimary(),
                        amountColor = MaterialTheme.colors.textPrimary(),
                        isLoading = isLoading,
                        title = null,
                        subtitle = null,
                        maxLines = 2,
                        items = arrayListOf(
                            TitleLongModel(
                                title = stringResource(id = StringRes.original_debit), amount = creditCardFinancialInfo?.currentCredit
                            ),TitleLongModel(
                                title = stringResource(id = StringRes.bank_credit_fee), amount = creditCardFinancialInfo?.oldCredit
                            ),TitleLongModel(
                                title = stringResource(id = StringRes.digital_service_fee), amount = creditCardFinancialInfo?.oldCredit
                            ),TitleLongModel(
                                title = stringResource(id = StringRes.total_debit_item), amount = creditCardFinancialInfo?.oldCredit
                            )
                        )
                    )
                }

            }
        }
    }
}
