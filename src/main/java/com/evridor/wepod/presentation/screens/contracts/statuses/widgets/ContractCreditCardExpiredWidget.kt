/*
 * Renders a 200 dp contract card that shows the remaining credit amount with its label, the
 * contract name and icon, and an optional credit-card warning banner. The view state's call status
 * decides whether the card shows that content, a shimmer placeholder laid out like it, or a status
 * view with a retry action. The content composable keeps its own animation state. A background
 * image shrinks in small timed steps, and the title, amount and empty-state sections fade in once
 * their data is present. Each visibility flag starts from isVisible and is only ever switched on
 * here, so a section that has appeared stays shown while that remembered state lives.
 */
package com.evridor.wepod.presentation.screens.contracts.statuses.widgets

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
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
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.blur
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.evridor.wepod.R
import com.evridor.wepod.presentation.components.image.ContractImage
import com.evridor.wepod.presentation.components.progressbar.CallStatusView
import com.evridor.wepod.presentation.components.progressbar.shimmerBrush
import com.evridor.wepod.presentation.screens.contracts.components.ContractInfoRow
import com.evridor.wepod.presentation.screens.contracts.components.ContractLoadingIndicator
import com.evridor.wepod.presentation.screens.contracts.viewmodel.ContractViewModel
import com.evridor.wepod.presentation.util.CallStatus
import com.evridor.wepod.presentation.util.splitAmount

import kotlinx.coroutines.delay

import com.evridor.wepod.presentation.theme.cardBackground
import com.evridor.wepod.presentation.theme.neutralLight
import com.evridor.wepod.presentation.theme.primaryText
import com.evridor.wepod.presentation.theme.secondaryText
import com.evridor.wepod.presentation.theme.warningSurface

@Composable
fun ContractCreditCardExpiredWidget(
    modifier: Modifier = Modifier,
    isVisible: Boolean = false,
    contractState: ContractViewModel.ViewState,
    onRefreshFinancialInfo: () -> Unit,
    onClick: () -> Unit
) {
    // The same shape is used for both shadow and clip, so the shadow outline and the clipped
    // background corners match.
    val shape = RoundedCornerShape(8.dp)

    // The card height is fixed at 200 dp whichever branch is shown, so the shimmer, content and
    // status views all fill the same area.
    Box(
        modifier = modifier
            .height(200.dp)
            .shadow(elevation = 1.dp, shape = shape)
            .clip(shape)
            .background(color = MaterialTheme.colorScheme.cardBackground)
            .animateContentSize()
    ) {
        // SUCCESS shows real content, LOADING and NOTHING both show the placeholder, and every
        // other status falls through to the status view.
        when (contractState.callStatus) {
            CallStatus.SUCCESS -> {
                WidgetContent(
                    modifier = Modifier.fillMaxSize(),
                    isVisible = isVisible,
                    contractState = contractState,
                    onClick = onClick
                )
            }
            CallStatus.LOADING, CallStatus.NOTHING -> {
                WidgetContentShimmer(modifier = Modifier.fillMaxSize())
            }
            else -> {
                // Only this branch uses onRefreshFinancialInfo; retrying from here asks the caller
                // to reload, and a new call status then switches the branch.
                CallStatusView(
                    modifier = Modifier.align(Alignment.Center),
                    callStatus = contractState.callStatus,
                    onRetry = onRefreshFinancialInfo
                )
            }
        }
    }
}

/**
 * Placeholder that follows the content layout: a header row, a weighted middle block and a 66 dp
 * bottom strip the same height as the warning banner.
 */
@Composable
private fun WidgetContentShimmer(modifier: Modifier = Modifier) {
    val shimmerBrush = shimmerBrush()

    // The shimmer brush paints the whole column, and the neutral bars drawn on top act as
    // skeletons for the text and icon.
    Column(
        modifier = modifier.background(brush = shimmerBrush),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Center,
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 16.dp)
                .padding(horizontal = 16.dp)
        ) {
            Spacer(
                modifier = Modifier
                    .height(24.dp)
                    .width(60.dp)
                    .clip(RoundedCornerShape(8.dp))
                    .background(color = MaterialTheme.colorScheme.neutralLight)
            )
            // The weighted spacer pushes the name bar and icon bar to the end of the row, as the
            // real title row does.
            Spacer(modifier = Modifier.weight(1f))
            // Padding is applied before the width, so the bar keeps 100 dp of visible width and
            // leaves an 8 dp gap before the icon placeholder.
            Spacer(
                modifier = Modifier
                    .height(16.dp)
                    .padding(end = 8.dp)
                    .width(100.dp)
                    .clip(RoundedCornerShape(8.dp))
                    .background(color = MaterialTheme.colorScheme.neutralLight)
            )
            Spacer(
                modifier = Modifier
                    .size(24.dp)
                    .clip(RoundedCornerShape(8.dp))
                    .background(color = MaterialTheme.colorScheme.neutralLight)
            )
        }
        // Weight 1 gives this block all height left over by the header and bottom strip, centring
        // the two amount bars as the real amount section is centred.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Spacer(
                modifier = Modifier
                    .height(32.dp)
                    .width(140.dp)
                    .clip(RoundedCornerShape(8.dp))
                    .background(color = MaterialTheme.colorScheme.neutralLight)
            )
            // The top padding sits outside the width and height, so it adds an 8 dp gap under the
            // larger bar instead of shrinking this one.
            Spacer(
                modifier = Modifier
                    .padding(top = 8.dp)
                    .width(100.dp)
                    .clip(RoundedCornerShape(8.dp))
                    .height(18.dp)
                    .background(color = MaterialTheme.colorScheme.neutralLight)
            )
        }
        // Only the bottom corners are rounded, at 8 dp, to fit inside the card's rounded shape;
        // the 2 dp padding insets it from the card edge.
        Spacer(
            modifier = Modifier
                .height(66.dp)
                .fillMaxWidth()
                .alpha(0.3f)
                .padding(2.dp)
                .clip(
                    RoundedCornerShape(
                        topStart = 0.dp,
                        topEnd = 0.dp,
                        bottomEnd = 8.dp,
                        bottomStart = 8.dp
                    )
                )
                .background(color = MaterialTheme.colorScheme.neutralLight)
        )
    }
}

@Composable
private fun WidgetContent(
    modifier: Modifier = Modifier,
    isVisible: Boolean = false,
    contractState: ContractViewModel.ViewState,
    onClick: () -> Unit
) {
    // Contract and financial info may each be null; every value taken from them below is nullable,
    // and the layout hides or blanks the parts that depend on them.
    val contract = contractState.contract
    val financialInfo = contractState.financialInfo
    val remainingCreditLabel = stringResource(R.string.digital_expense_remaining_credit)
    val remainingAmount = financialInfo?.remainingAmount
    val contractName = contract?.contractName
    val description = financialInfo?.creditCardFinancialInfo?.description
    val hashIcon = contract?.hashIcon
    val amountParts = splitAmount(remainingAmount)

    // Starts at 2 and is lowered by the effect below; X uses this value and Y uses it plus 0.2, so
    // the image ends slightly taller than wide.
    var backgroundScale by remember { mutableFloatStateOf(2f) }
    // remember has no key, so a later change of isVisible does not reset these flags; only the
    // effects below change them, and only to true.
    var isTitleVisible by remember { mutableStateOf(isVisible) }
    var isAmountVisible by remember { mutableStateOf(isVisible) }
    var isEmptyStateVisible by remember { mutableStateOf(isVisible) }

    // Shrinks the background image step by step until it settles
    LaunchedEffect(backgroundScale) {
        // Each step changes the effect's own key, which restarts it. From 2, steps of 0.1 every 8
        // ms run about six times and stop at the first value not above 1.4.
        if (backgroundScale > 1.4f) {
            delay(8)
            backgroundScale -= 0.1f
        }
    }

    // Runs on first composition and again whenever the name changes. If the title started hidden,
    // it is switched on right after the first frame, so it fades in.
    LaunchedEffect(contractName) {
        if (!isTitleVisible) {
            isTitleVisible = true
        }
    }

    LaunchedEffect(remainingAmount) {
        // A positive amount reveals the amount section at once. A zero amount reveals the
        // empty-state indicator after 100 ms. A null or negative amount sets neither flag.
        if (remainingAmount != null && !isAmountVisible && remainingAmount > 0.0) {
            isAmountVisible = true
        } else if (remainingAmount != null && !isEmptyStateVisible && remainingAmount == 0L) {
            delay(100)
            isEmptyStateVisible = true
        }
    }

    Box(modifier = modifier) {
        // Drawn first, so it sits behind the column; the scaling in graphicsLayer changes only how
        // it is drawn, not the space it takes in the layout.
        Image(
            painter = painterResource(id = R.drawable.vector_contract_financial_widget_background),
            contentDescription = null,
            modifier = Modifier
                .fillMaxSize()
                .blur(0.dp)
                .graphicsLayer {
                    scaleX = backgroundScale
                    scaleY = backgroundScale + 0.2f
                },
            contentScale = ContentScale.Inside
        )
        Column(modifier = Modifier.fillMaxSize()) {
            ContractTitleAndDetailSection(
                modifier = Modifier
                    .padding(horizontal = 16.dp)
                    .padding(top = 16.dp),
                isVisible = isTitleVisible,
                contractName = contractName,
                hashIcon = hashIcon,
                onClick = onClick
            )
            // The weighted box takes all height not used by the title row and the optional banner,
            // so without a banner the amount is centred in a taller area.
            Box(
                modifier = Modifier.weight(1f),
                contentAlignment = Alignment.Center
            ) {
                // A null amount leaves this box empty. A positive amount shows the amount, and
                // zero or a negative amount shows the loading indicator. The indicator fades in
                // only for zero, because the effect above sets its flag only for zero.
                if (remainingAmount != null) {
                    if (remainingAmount > 0.0) {
                        AmountSection(
                            isVisible = isAmountVisible,
                            label = remainingCreditLabel,
                            amount = amountParts
                        )
                    } else {
                        ContractLoadingIndicator(isVisible = isEmptyStateVisible)
                    }
                }
            }
            // The banner appears only when the description has text; otherwise the column ends
            // after the weighted box.
            if (!description.isNullOrEmpty()) {
                // The outer 3 dp padding comes before the background, so the warning colour is
                // inset from the card edge. The inner 16 dp horizontal padding keeps the text off
                // the coloured edges.
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(66.dp)
                        .padding(3.dp)
                        .background(
                            color = MaterialTheme.colorScheme.warningSurface,
                            shape = RoundedCornerShape(
                                topStart = 0.dp,
                                topEnd = 0.dp,
                                bottomEnd = 8.dp,
                                bottomStart = 8.dp
                            )
                        )
                        .padding(horizontal = 16.dp),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    WarningSection(
                        modifier = Modifier.fillMaxWidth(),
                        description = description
                    )
                }
            }
        }
    }
}

@Composable
private fun WarningSection(modifier: Modifier = Modifier, description: String?) {
    // Two lines at most, ellipsized after that, which fits the 66 dp banner; a null description
    // shows as blank text.
    Text(
        text = description ?: "",
        modifier = modifier,
        color = MaterialTheme.colorScheme.secondaryText,
        overflow = TextOverflow.Ellipsis,
        maxLines = 2,
        style = MaterialTheme.typography.labelLarge
    )
}

@Composable
private fun ContractTitleAndDetailSection(
    modifier: Modifier = Modifier,
    isVisible: Boolean,
    contractName: String?,
    hashIcon: String?,
    onClick: () -> Unit
) {
    // Fades the whole row in and out with isVisible. Because the caller only ever turns that flag
    // on, the fade-out is not triggered from this file.
    AnimatedVisibility(
        visible = isVisible,
        modifier = modifier,
        enter = fadeIn(),
        exit = fadeOut()
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Center
        ) {
            ContractInfoRow(
                isClickable = true,
                onClick = { onClick() }
            )
            // Pushes the contract name and its 24 dp image to the end of the row, leaving the info
            // row at the start.
            Spacer(modifier = Modifier.weight(1f))
            Text(
                text = contractName ?: "",
                modifier = Modifier.padding(end = 8.dp),
                color = MaterialTheme.colorScheme.primaryText,
                style = MaterialTheme.typography.labelSmall
            )
            // The contract name also serves as the image's content description, so the image is
            // described by the same text shown beside it.
            ContractImage(
                modifier = Modifier.size(24.dp),
                imageHash = hashIcon,
                contentDescription = contractName
            )
        }
    }
}

@Composable
private fun AmountSection(
    modifier: Modifier = Modifier,
    isVisible: Boolean,
    label: String?,
    amount: Pair<String, String>
) {
    AnimatedVisibility(
        visible = isVisible,
        modifier = modifier,
        enter = fadeIn(),
        exit = fadeOut()
    ) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The first part of the split amount uses the full headline style. The second part
            // follows a space and is drawn in the smaller bodySmall size at normal weight.
            val amountText = buildAnnotatedString {
                append(amount.first)
                append(" ")
                withStyle(
                    SpanStyle(
                        fontSize = MaterialTheme.typography.bodySmall.fontSize,
                        fontWeight = FontWeight.Normal
                    )
                ) {
                    append(amount.second)
                }
            }
            // headlineLarge is used with its font size replaced by 28 sp, keeping the style's
            // other settings.
            Text(
                text = amountText,
                color = MaterialTheme.colorScheme.primaryText,
                style = MaterialTheme.typography.headlineLarge.copy(fontSize = 28.sp)
            )
            Text(
                text = label ?: "",
                color = MaterialTheme.colorScheme.secondaryText,
                style = MaterialTheme.typography.labelSmall
            )
        }
    }
}
