/*
 * Shows a scrollable contract detail: the contract's logo and name, a first group of two credit
 * card amounts, then a shadowed card with a warning message and a second group of four amount
 * rows. All data comes in through the two view-model state objects, and the only state the screen
 * keeps itself is the remembered scroll position. When the contract state has no contract, the
 * composable emits nothing. The private preview composes it inside the app theme with
 * default-constructed states.
 */
package com.evridor.wepod.ui.screens.contracts.flows.detail

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.evridor.wepod.DrawableRes
import com.evridor.wepod.StringRes
import com.evridor.wepod.model.TitleLongModel
import com.evridor.wepod.ui.components.image.AsyncLogoImage
import com.evridor.wepod.ui.components.text.TitleAndAmountDashedLineGroup
import com.evridor.wepod.ui.screens.contracts.viewmodel.ContractInfoViewModel
import com.evridor.wepod.ui.screens.contracts.viewmodel.FinancialInfoViewModel
import com.evridor.wepod.ui.theme.WepodTheme
import com.evridor.wepod.ui.theme.backgroundColor
import com.evridor.wepod.ui.theme.spacing
import com.evridor.wepod.ui.theme.textColor

/**
 * The visible flag, false by default, is not read here; it is passed unchanged to both amount
 * groups.
 */
@Composable
fun ContractDetailIncomeReceived(
    modifier: Modifier = Modifier,
    visible: Boolean = false,
    contractInfoState: ContractInfoViewModel.ContractInfoState,
    financialInfoState: FinancialInfoViewModel.FinancialInfoState
) {
    // The safe calls mean a missing loanFinancialInfo or creditCardFinancialInfo does not stop
    // rendering; every amount is then handed to its TitleLongModel as null.
    val contractState = contractInfoState.contract
    val loanFinancialInfo = financialInfoState.loanFinancialInfo
    val creditCardFinancialInfo = loanFinancialInfo?.creditCardFinancialInfo

    // This return comes before any UI is emitted, so a null contract leaves this composable with
    // no layout at all, not an empty box.
    if (contractState == null) return
    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart
    ) {
        // The padding is applied after verticalScroll, so the 16 dp side insets belong to the
        // scrolled content rather than the viewport.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState())
                .padding(horizontal = 16.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The second argument is passed by position between named ones, so it must stay the
            // second parameter of AsyncLogoImage; the contract name serves as the logo's
            // accessibility description.
            AsyncLogoImage(
                modifier = Modifier
                    .padding(top = 16.dp)
                    .size(44.dp),
                contractState.hashIcon,
                contentDescription = contractState.contractName
            )
            // The text is read again from contractInfoState rather than contractState, but it is
            // the same non-null contract checked above.
            Text(
                text = contractInfoState.contract?.contractName.orEmpty(),
                modifier = Modifier
                    .padding(top = 8.dp)
                    .padding(bottom = 16.dp),
                color = MaterialTheme.colors.textColor,
                style = MaterialTheme.typography.h3,
            )

            // Each row pairs a localized title with a possibly null credit card amount, and titles
            // here are limited to one line.
            TitleAndAmountDashedLineGroup(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = MaterialTheme.spacing.medium),
                visible = visible,
                itemList = arrayListOf(
                    TitleLongModel(
                        stringResource(id = StringRes.credit_expiration_time),
                        creditCardFinancialInfo?.creditAmount
                    ),
                    TitleLongModel(
                        stringResource(id = StringRes.total_debit_item),
                        creditCardFinancialInfo?.usedAmount
                    ),
                ),
                titleColor = MaterialTheme.colors.textColor,
                amountColor = MaterialTheme.colors.textColor,
                titleMaxLines = 1
            )

            // The modifier order matters: shadow comes before clip so the 1 dp shadow is drawn
            // outside the clipped shape, clip comes before background so the background gets the 8
            // dp rounded corners, and padding comes last so it insets the content inside the card.
            Column(
                modifier = Modifier
                    .shadow(
                        elevation = 1.dp,
                        shape = RoundedCornerShape(
                            8.dp
                        )
                    )
                    .clip(RoundedCornerShape(8.dp))
                    .background(MaterialTheme.colors.backgroundColor)
                    .padding(16.dp),
                horizontalAlignment = Alignment.Start,
            ) {
                // The icon and the message are centered vertically, so the icon stays level with
                // the middle of a message that wraps onto several lines.
                Row(
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // weight(1f) gives the message all the row width the icon does not use, so the
                    // icon stays at the trailing edge, and the 4 dp end padding keeps the text off
                    // it.
                    Text(
                        text = stringResource(id = StringRes.no_payment_within_settlement_deadline),
                        modifier = Modifier
                            .fillMaxWidth()
                            .weight(1f)
                            .padding(end = 4.dp),
                        color = MaterialTheme.colors.textColor,
                        style = MaterialTheme.typography.body1,
                    )

                    // The warning icon has a null content description, so accessibility services
                    // treat it as decorative.
                    Image(
                        painter = painterResource(id = DrawableRes.ic_warning_circle_fill),
                        contentDescription = null
                    )
                }

                // These titles may wrap onto two lines, unlike the single-line group above,
                // because they share the narrower padded card.
                TitleAndAmountDashedLineGroup(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 16.dp),
                    visible = visible,
                    itemList = arrayListOf(
                        TitleLongModel(
                            stringResource(id = StringRes.original_debit),
                            creditCardFinancialInfo?.currentCredit
                        ),
                        TitleLongModel(
                            stringResource(id = StringRes.bank_credit_fee),
                            creditCardFinancialInfo?.oldCredit
                        ),
                        TitleLongModel(
                            stringResource(id = StringRes.digital_service_fee),
                            creditCardFinancialInfo?.oldCredit
                        ),
                        TitleLongModel(
                            stringResource(id = StringRes.total_debit_item),
                            creditCardFinancialInfo?.oldCredit
                        )
                    ),
                    titleColor = MaterialTheme.colors.textColor,
                    amountColor = MaterialTheme.colors.textColor,
                    titleMaxLines = 2
                )
            }

        }
    }
}

/**
 * The preview's ContractInfoState() decides whether anything renders, because of the null-contract
 * return above.
 */
@Composable
private fun Preview() {
    WepodTheme(false) {
        ContractDetailIncomeReceived(
            modifier = Modifier.fillMaxSize(),
            contractInfoState = ContractInfoViewModel.ContractInfoState(),
            financialInfoState = FinancialInfoViewModel.FinancialInfoState()
        )
    }
}
