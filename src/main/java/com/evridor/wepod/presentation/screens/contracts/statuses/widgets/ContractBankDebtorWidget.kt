/*
 * Draws a rounded card for one contract that shows a deferred debt amount, a breakdown of used
 * amount, fee and penalty, a warning text and repayment buttons. ContractBankDebtorWidget reads
 * contractState.status and picks one of three bodies: full content, a shimmer placeholder, or a
 * retry progress bar that receives onRefreshFinancialInfo. On success, WidgetContent pulls the
 * needed fields out of contractModel, loanFinancialInfo and usageCreditTimeLine in ContractUiState
 * and hands them to the private sections, with ContractInfoSection nesting AmountSection.
 * closestInstallmentInfo decides whether the penalty row and the extend button appear, and
 * installmentStatus decides whether the button row appears at all. The previews build a
 * ContractUiState from JSON assets parsed with Gson.
 */
package com.evridor.wepod.presentation.screens.contracts.statuses.widgets

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.evridor.wepod.R.drawable as DrawableRes
import com.evridor.wepod.R.string as StringRes
import com.evridor.wepod.common.resource.ResourceCategories
import com.evridor.wepod.common.resource.ResourceManager
import com.evridor.wepod.common.resource.categories.UsageCreditResource
import com.evridor.wepod.common.util.AssetReader
import com.evridor.wepod.data.model.ClosestInstallmentInfo
import com.evridor.wepod.data.model.ContractModel
import com.evridor.wepod.data.model.LoanFinancialInfoModel
import com.evridor.wepod.data.model.UsageCreditTimeLineModel
import com.evridor.wepod.presentation.components.button.ButtonOutline
import com.evridor.wepod.presentation.components.button.ButtonSimple
import com.evridor.wepod.presentation.components.image.ImageLoader
import com.evridor.wepod.presentation.components.progressbar.CircularProgressBar
import com.evridor.wepod.presentation.components.text.TitleAndAmountDashedLine as titleAndAmountDashedLine
import com.evridor.wepod.presentation.components.util.gradientBackground
import com.evridor.wepod.presentation.screens.contracts.components.ContractDetailsButton
import com.evridor.wepod.presentation.screens.contracts.components.ContractProgressingPayment
import com.evridor.wepod.presentation.screens.contracts.components.ContractStatusWidgetShimmerComponent
import com.evridor.wepod.presentation.screens.contracts.enums.ContractType
import com.evridor.wepod.presentation.screens.contracts.enums.InstallmentStatus
import com.evridor.wepod.presentation.screens.contracts.viewmodel.ContractViewModel
import com.evridor.wepod.presentation.theme.WepodTheme
import com.evridor.wepod.presentation.theme.amountColor
import com.evridor.wepod.presentation.theme.backgroundColor
import com.evridor.wepod.presentation.theme.borderColor
import com.evridor.wepod.presentation.theme.cardBackgroundColor
import com.evridor.wepod.presentation.theme.dividerColor
import com.evridor.wepod.presentation.theme.labelColor
import com.evridor.wepod.presentation.theme.neutralColor
import com.evridor.wepod.presentation.theme.textColor
import com.evridor.wepod.presentation.util.AmountFormatter
import com.evridor.wepod.presentation.util.CallStatus
import com.google.gson.Gson

@Composable
private fun AmountSection(
    modifier: Modifier = Modifier,
    amount: Long
) {
    // AmountFormatter.format returns a pair. The first part is drawn first at the headlineLarge
    // size (28.sp), and the second part follows after one space, bold, at titleLarge size.
    val (financialAmountTitle, financialAmount) = AmountFormatter.format(amount)
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = stringResource(id = StringRes.poshtvaneh_total_debit),
            color = MaterialTheme.colorScheme.labelColor(),
            style = MaterialTheme.typography.bodySmall
        )
        // pushStyle opens a span that covers only financialAmount, and pop closes it, so the
        // prefix and the space keep the base text style.
        Text(
            text = buildAnnotatedString {
                append(financialAmountTitle)
                append(" ")
                pushStyle(
                    SpanStyle(
                        fontSize = MaterialTheme.typography.titleLarge.fontSize,
                        fontWeight = FontWeight.Bold
                    )
                )
                append(financialAmount)
                pop()
            },
            color = MaterialTheme.colorScheme.amountColor(),
            style = MaterialTheme.typography.headlineLarge.copy(fontSize = 28.sp)
        )
    }
}

/**
 * All three bodies take 154.dp of height, except the success body, which adds the details, warning
 * and button sections below its 154.dp header. animateContentSize on the card animates that growth
 * when the status changes from loading to success. onRefreshFinancialInfo reaches only the error
 * body, while the other callbacks reach only the success body.
 */
@Composable
fun ContractBankDebtorWidget(
    modifier: Modifier = Modifier,
    contractState: ContractViewModel.ContractUiState,
    onRefreshFinancialInfo: () -> Unit,
    repaymentClicked:() -> Unit,
    extendInstallmentRepaymentClicked:() -> Unit,
    onClick: () -> Unit
) {
    // The same shape feeds both shadow and clip, so the shadow outline follows the clipped
    // corners. The shadow is applied before the clip, so the clip does not cut it away.
    val shape = RoundedCornerShape(12.dp)
    Box(
        modifier = modifier
            .shadow(elevation = 1.dp, shape)
            .clip(shape)
            .background(color = MaterialTheme.colorScheme.cardBackgroundColor())
            .animateContentSize(),
        contentAlignment = Alignment.TopStart
    ) {

        /* Widget content */
        when (contractState.status) {
            CallStatus.SUCCESS -> {
                WidgetContent(
                    modifier = Modifier.fillMaxWidth(),
                    contractState = contractState,
                    height = 154.dp,
                    repaymentClicked = repaymentClicked,
                    extendInstallmentRepaymentClicked = extendInstallmentRepaymentClicked,
                    onClick = onClick
                )
            }

            // NOTHING and LOADING share the shimmer. Its 2.dp padding and 154.dp height match the
            // modifiers that WidgetContent gives ContractInfoSection, so the shimmer takes the
            // place of the header.
            CallStatus.LOADING, CallStatus.NOTHING -> {
                ContractStatusWidgetShimmerComponent(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(2.dp)
                        .height(154.dp)
                )
            }

            else -> {
                /* In case of error gets main financial info again to fill widget content */
                Box(
                    modifier = Modifier
                        .height(154.dp)
                        .fillMaxWidth(),
                    contentAlignment = Alignment.TopStart
                ) {
                    // This branch catches every status other than SUCCESS, LOADING and NOTHING.
                    // The status is passed on so that the progress bar can choose what to show,
                    // together with the retry callback.
                    CircularProgressBar(
                        modifier = Modifier.align(Alignment.Center),
                        status = contractState.status,
                        onRefreshFinancialInfo = onRefreshFinancialInfo
                    )
                }
            }
        }
    }
}

/**
 * Rows use a transparent dashed line, so only the title and amount are visible. Nullable amounts
 * are passed straight to titleAndAmountDashedLine, which decides how a null value is shown.
 */
@Composable
private fun ContractDetailsSection(
    modifier: Modifier = Modifier,
    usedAmount: Long?,
    settlementFee: Long?,
    penaltyAmount: Long?,
    closestInstallmentInfo: ClosestInstallmentInfo?
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        titleAndAmountDashedLine(
            modifier = Modifier.height(24.dp),
            title = stringResource(id = StringRes.poshtvaneh_total_amount),
            amount = usedAmount,
            titleTextStyle = MaterialTheme.typography.titleLarge,
            titleColor = MaterialTheme.colorScheme.textColor(),
            amountTextStyle = MaterialTheme.typography.titleMedium,
            amountColor = MaterialTheme.colorScheme.textColor(),
            dashedLineColor = Color.Transparent
        )

        HorizontalDivider(
            modifier = Modifier.padding(vertical = 12.dp),
            color = MaterialTheme.colorScheme.dividerColor()
        )

        titleAndAmountDashedLine(
            modifier = Modifier.height(24.dp),
            title = stringResource(id = StringRes.used_credit_fee),
            amount = settlementFee,
            titleTextStyle = MaterialTheme.typography.titleLarge,
            titleColor = MaterialTheme.colorScheme.textColor(),
            amountTextStyle = MaterialTheme.typography.titleMedium,
            amountColor = MaterialTheme.colorScheme.textColor(),
            dashedLineColor = Color.Transparent
        )

        // The penalty row and its divider appear only when closestInstallmentInfo is null. The
        // penalty is drawn in amountColor, while the rows above it use textColor.
        if (closestInstallmentInfo == null) {
            HorizontalDivider(
                modifier = Modifier.padding(vertical = 12.dp),
                color = MaterialTheme.colorScheme.dividerColor()
            )

            titleAndAmountDashedLine(
                modifier = Modifier.height(24.dp),
                title = stringResource(id = StringRes.penalty_amount),
                amount = penaltyAmount,
                titleTextStyle = MaterialTheme.typography.titleLarge,
                titleColor = MaterialTheme.colorScheme.amountColor(),
                amountTextStyle = MaterialTheme.typography.titleMedium,
                amountColor = MaterialTheme.colorScheme.amountColor(),
                dashedLineColor = Color.Transparent
            )
        }
    }
}

/**
 * The outer clip, border and gradient use the full box size because they come before the padding.
 * The 16.dp horizontal, 16.dp top and 12.dp bottom padding only insets the three children: a
 * decorative circle at bottom end, a header row at top, and AmountSection at bottom start.
 */
@Composable
private fun ContractInfoSection(
    modifier: Modifier = Modifier,
    title: String?,
    statusHashIcon: String?,
    amount: Long,
    status: CallStatus,
    onClick: () -> Unit
) {
    Box(
        modifier = modifier
            .clip(RoundedCornerShape(12.dp))
            .border(
                width = 1.dp,
                color = MaterialTheme.colorScheme.borderColor(),
                shape = RoundedCornerShape(12.dp)
            )
            .gradientBackground(
                colors = listOf(
                    Color.Transparent,
                    neutralColor()
                ),
                angle = 75f
            )
            .padding(horizontal = 16.dp)
            .padding(
                top = 16.dp,
                bottom = 12.dp
            ),
    ) {
        // The circle is 130.dp and sits at the bottom-end corner of the padded area, then shifts
        // 44.dp toward the end and down. It therefore overflows the outer clip by 44 − 16 = 28.dp
        // at the end and 44 − 12 = 32.dp at the bottom, leaving about 102.dp by 98.dp visible.
        Box(
            modifier = Modifier
                .offset(44.dp, 44.dp)
                .clip(RoundedCornerShape(100.dp))
                .background(
                    color = neutralColor()
                )
                .size(130.dp)
                .align(Alignment.BottomEnd)
        ) {
            // The padding is applied before size, so the icon's node measures 52.dp (38 + 14) and
            // is centred in the circle. The icon itself sits in that node's top-start, which puts
            // its centre 7.dp up and 7.dp toward the start of the circle's centre, inside the
            // visible part.
            ImageLoader(
                modifier = Modifier
                    .padding(end = 14.dp, bottom = 14.dp)
                    .size(38.dp)
                    .align(Alignment.Center),
                source = statusHashIcon,
                placeholder = null,
                contentScale = ContentScale.Fit
            )
        }
        Row(
            modifier = Modifier.align(Alignment.TopCenter),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The button is enabled only when the passed status equals SUCCESS. Any other status
            // leaves it visible but not clickable.
            ContractDetailsButton(
                modifier = Modifier,
                onClick = {
                    onClick.invoke()
                },
                enabled = status == CallStatus.SUCCESS
            )

            // A null title shows as empty text. weight(1f) gives the title all the row width left
            // after the button.
            Text(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f),
                text = title.orEmpty(),
                color = MaterialTheme.colorScheme.textColor(),
                style = MaterialTheme.typography.bodySmall
            )
        }
        // The amount is pinned to the bottom start of the padded area. The 36.dp top padding adds
        // to its measured height but does not move it, because it is aligned to the bottom.
        AmountSection(
            modifier = Modifier
                .padding(top = 36.dp)
                .align(Alignment.BottomStart),
            amount = amount
        )
    }
}

/**
 * Reads three mock JSON files from the app assets, parses them with Gson and renders the card in
 * the light theme with every status argument set to SUCCESS, so the full content is drawn.
 */
@Composable
private fun Preview1() {
    val context = LocalContext.current
    val mockJson = context.assets?.let { AssetReader.read(it, "mock/contract_model_864_mock.json") }
    val contractModel = Gson().fromJson(mockJson, ContractModel::class.java)
    val mockJson2 = context.assets?.let { AssetReader.read(it, "mock/loan_financial_info_864_mock.json") }
    val loanFinancialInfo = Gson().fromJson(mockJson2, LoanFinancialInfoModel::class.java)
    val mockJson3 = context.assets?.let { AssetReader.read(it, "mock/usage_credit_time_line_mock.json") }
    val usageCreditTimeLine = Gson().fromJson(mockJson3, UsageCreditTimeLineModel::class.java)
    WepodTheme(false) {
        Box(
            modifier = Modifier
                .background(color = MaterialTheme.colorScheme.backgroundColor())
                .fillMaxWidth()
                .padding(16.dp),
            contentAlignment = Alignment.TopStart
        ) {
            // The trailing empty block after the argument list is the onClick callback.
            ContractBankDebtorWidget(
                modifier = Modifier
                    .fillMaxWidth()
                    .align(Alignment.TopCenter),
                contractState = ContractViewModel.ContractUiState(
                    contractModel = contractModel,
                    contractStatus = CallStatus.SUCCESS,
                    contractType = ContractType.DIGITAL_EXPENSE.type(),
                    loanFinancialInfo = loanFinancialInfo,
                    loanFinancialInfoStatus = CallStatus.SUCCESS,
                    usageCreditTimeLine = usageCreditTimeLine,
                    usageCreditTimeLineStatus = CallStatus.SUCCESS
                ),
                onRefreshFinancialInfo = {},
                repaymentClicked = {},
                extendInstallmentRepaymentClicked = {}
            ) {

            }
        }
    }
}

/**
 * Same data as Preview1, except that closestInstallmentInfo is cleared and the timeline gets
 * isExtendInstallmentReady = true and the DONE status value. This shows the penalty row and, as
 * long as DONE's value differs from PROCESSING_PAYMENT's, a button row with both the extend button
 * and the repayment button.
 */
@Composable
private fun Preview2() {
    val context = LocalContext.current
    val mockJson = context.assets?.let { AssetReader.read(it, "mock/contract_model_864_mock.json") }
    val contractModel = Gson().fromJson(mockJson, ContractModel::class.java)
    val mockJson2 = context.assets?.let { AssetReader.read(it, "mock/loan_financial_info_864_mock.json") }
    val loanFinancialInfo =
        Gson().fromJson(mockJson2, LoanFinancialInfoModel::class.java).copy(
            closestInstallmentInfo = null
        )
    val mockJson3 = context.assets?.let { AssetReader.read(it, "mock/usage_credit_time_line_mock.json") }
    val usageCreditTimeLine =
        Gson().fromJson(mockJson3, UsageCreditTimeLineModel::class.java).copy(
            isExtendInstallmentReady = true,
            installmentStatus = InstallmentStatus.DONE.get()
        )
    WepodTheme(false) {
        Box(
            modifier = Modifier
                .background(color = MaterialTheme.colorScheme.backgroundColor())
                .fillMaxWidth()
                .padding(16.dp),
            contentAlignment = Alignment.TopStart
        ) {
            ContractBankDebtorWidget(
                modifier = Modifier
                    .fillMaxWidth()
                    .align(Alignment.TopCenter),
                contractState = ContractViewModel.ContractUiState(
                    contractModel = contractModel,
                    contractStatus = CallStatus.SUCCESS,
                    contractType = ContractType.DIGITAL_EXPENSE.type(),
                    loanFinancialInfo = loanFinancialInfo,
                    loanFinancialInfoStatus = CallStatus.SUCCESS,
                    usageCreditTimeLine = usageCreditTimeLine,
                    usageCreditTimeLineStatus = CallStatus.SUCCESS
                ),
                onRefreshFinancialInfo = {},
                repaymentClicked = {},
                extendInstallmentRepaymentClicked = {}
            ) {

            }
        }
    }
}

@Composable
private fun Preview3() {
    WepodTheme(false) {

    }
}

/**
 * If either text is null or empty, the function returns before emitting anything, so the
 * modifier's padding and background take no space either.
 */
@Composable
private fun WarningSection(
    modifier: Modifier = Modifier,
    title: String?,
    description: String?
) {
    if (title.isNullOrEmpty() || description.isNullOrEmpty()) return
    Column(
        modifier = modifier
            .clip(RoundedCornerShape(12.dp))
            .background(color = neutralColor()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .padding(
                    top = 16.dp,
                    bottom = 8.dp
                ),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The title takes the row's remaining width, which pushes the warning icon to the end
            // edge.
            Text(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f),
                text = title,
                color = MaterialTheme.colorScheme.textColor(),
                style = MaterialTheme.typography.titleMedium
            )
            // contentDescription is null, so accessibility services treat the icon as decoration
            // next to the title.
            Image(
                modifier = Modifier
                    .padding(start = 8.dp)
                    .padding(bottom = 4.dp)
                    .size(18.dp),
                painter = painterResource(id = DrawableRes.ic_warning_red),
                contentDescription = null
            )
        }

        // The description gets an extra 22.dp of end padding on top of the 16.dp horizontal
        // padding, so it wraps before the column under the icon.
        Text(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp)
                .padding(end = 22.dp, bottom = 16.dp),
            text = description,
            color = MaterialTheme.colorScheme.textColor(),
            style = MaterialTheme.typography.bodySmall
        )
    }
}

/**
 * The caller's modifier goes on the inner Column, not on the outer Box. height sets only the
 * header section's height. The Box also overlays ContractProgressingPayment on top of everything
 * in the column, because it is emitted after the column.
 */
@Composable
private fun WidgetContent(
    modifier: Modifier = Modifier,
    contractState: ContractViewModel.ContractUiState,
    height: Dp,
    repaymentClicked: () -> Unit,
    extendInstallmentRepaymentClicked: () -> Unit,
    onClick: () -> Unit
) {
    // Both warning strings come from ResourceManager by category and key on each recomposition. If
    // either lookup yields null or empty, WarningSection draws nothing.
    val usageCreditUserDebitTitle = ResourceManager.getString(
        ResourceCategories.USAGE_CREDIT.get(),
        UsageCreditResource.USAGE_CREDIT_USER_DEBIT_TITLE.get()
    )
    val usageCreditUserDebitDesc = ResourceManager.getString(
        ResourceCategories.USAGE_CREDIT.get(),
        UsageCreditResource.USAGE_CREDIT_USER_DEBIT_DESC.get()
    )
    val contractModel = contractState.contractModel
    val loanFinancialInfo = contractState.loanFinancialInfo
    val usageCreditTimeLine = contractState.usageCreditTimeLine
    // contractName is used only when contractTitle is null. Both are null when contractModel is
    // missing.
    val contractTitle = contractModel?.contractTitle ?: contractModel?.contractName
    val statusHashIcon = contractModel?.statusHashIcon
    // The header amount is the deferred amount of the usage-credit info. It falls back to 0L,
    // because AmountSection needs a non-null Long. With no financial info the header shows
    // whatever AmountFormatter.format(0) produces.
    val amount = loanFinancialInfo?.usageCreditFinancialInfo?.deferredAmount ?: 0L
    val usedAmount = loanFinancialInfo?.usedAmount
    val settlementFee = loanFinancialInfo?.usageCreditFinancialInfo?.settlementFee
    val penaltyAmount = loanFinancialInfo?.usageCreditFinancialInfo?.penaltyAmount
    val isExtendReady = usageCreditTimeLine?.isExtendInstallmentReady
    val installmentStatus = usageCreditTimeLine?.installmentStatus
    val status = contractState.status
    // One nullable value drives two choices. When it is null, the penalty row is shown and the
    // extend button becomes possible. When it is present, both are hidden.
    val closestInstallmentInfo = loanFinancialInfo?.closestInstallmentInfo

    // IntrinsicSize.Max gives the Box a definite height equal to the column's tallest measured
    // size. Without it, fillMaxHeight on the overlay would have no bounded height to fill when the
    // card sits in a scrolling parent. With it, the overlay covers exactly the column.
    Box(
        modifier = Modifier.height(IntrinsicSize.Max),
        contentAlignment = Alignment.TopStart
    ) {
        Column(
            modifier = modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {

            /* Amount Section */
            ContractInfoSection(
                modifier = Modifier
                    .height(height)
                    .padding(2.dp),
                title = contractTitle,
                statusHashIcon = statusHashIcon,
                amount = amount,
                status = status,
                onClick = onClick
            )

            /* Details Section */
            ContractDetailsSection(
                modifier = Modifier.padding(horizontal = 16.dp, vertical = 12.dp),
                usedAmount = usedAmount,
                settlementFee = settlementFee,
                penaltyAmount = penaltyAmount,
                closestInstallmentInfo = closestInstallmentInfo
            )

            /* Warning Section */
            WarningSection(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp)
                    .padding(top = 8.dp, bottom = 16.dp),
                title = usageCreditUserDebitTitle,
                description = usageCreditUserDebitDesc
            )

            /* Buttons List */
            if (installmentStatus != InstallmentStatus.PROCESSING_PAYMENT.get()) {
                // The whole row is left out while installmentStatus equals PROCESSING_PAYMENT's
                // value. A null status, for example when there is no timeline, still shows the
                // row.
                Row(
                    modifier = Modifier
                        .padding(top = 8.dp, bottom = 16.dp)
                        .padding(horizontal = 16.dp)
                        .height(50.dp) // Fixed height box prevent from layout moving while buttons shown or hidden
                        .animateContentSize(),
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                    verticalAlignment = Alignment.Top
                ) {
                    // Both conditions must hold for the extend button. A null isExtendReady counts
                    // as not ready. With two buttons, each weight(1f) gets half the row minus 4.dp
                    // of the 8.dp gap. With one button, repayment fills the row.
                    if (closestInstallmentInfo == null && isExtendReady == true) {
                        ButtonOutline(
                            modifier = Modifier
                                .fillMaxHeight()
                                .weight(1f),
                            text = stringResource(id = StringRes.contract_pay_installment),
                            textStyle = MaterialTheme.typography.titleLarge,
                            contentPadding = 12.dp,
                            onClick = extendInstallmentRepaymentClicked
                        )
                    }
                    // The repayment button is drawn whenever the row itself is shown.
                    ButtonSimple(
                        modifier = Modifier
                            .fillMaxHeight()
                            .weight(1f),
                        text = stringResource(id = StringRes.repayment),
                        textStyle = MaterialTheme.typography.titleLarge,
                        contentPadding = 12.dp,
                        onClick = repaymentClicked
                    )
                }
            }
        }

        /* In progress section */
        ContractProgressingPayment(
            modifier = Modifier.fillMaxHeight(),
            isProgressingPayment = contractState.isProgressingPayment
        )
    }
}
