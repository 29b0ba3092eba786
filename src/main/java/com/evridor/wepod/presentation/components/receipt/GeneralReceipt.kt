/*
 * Builds a receipt screen in Compose. GeneralV4Receipt wraps the primary-button callback so that
 * it can also post UiEvent.CloseReceipt on the default EventBus, then forwards every other value
 * to ContentSection unchanged. ContentSection lays out a scaffold whose bottom bar holds an
 * ActionButton wired to onConfirmClick. Its body is a scrollable column with a ReceiptCard
 * (status, header, optional amount and reference parts), a rounded card for the caller's
 * extraContent, an optional outlined close button and a footer. No state is kept here; every value
 * arrives as a parameter on each recomposition.
 */
package com.evridor.wepod.presentation.components.receipt

import analytics.AnalyticsTracker
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.evridor.wepod.presentation.components.util.ActionButton as AppButton
import com.evridor.wepod.R
import com.evridor.wepod.presentation.components.receipt.components.ReceiptAmountSection
import com.evridor.wepod.presentation.components.receipt.components.ReceiptCard
import com.evridor.wepod.presentation.components.receipt.components.ReceiptFooter
import com.evridor.wepod.presentation.components.receipt.components.ReceiptHeader
import com.evridor.wepod.presentation.components.receipt.components.ReceiptReferenceSection
import com.evridor.wepod.presentation.components.receipt.components.ReceiptStatusSection
import com.evridor.wepod.presentation.components.util.ActionButton
import com.evridor.wepod.presentation.components.util.DashedDivider
import com.evridor.wepod.presentation.components.util.ScreenScaffold
import com.evridor.core.common.util.OnCreate as LaunchedEffectOnce
import com.evridor.wepod.presentation.util.UiEvent
import com.evridor.core.common.util.isAppDarkTheme as isDarkTheme
import com.evridor.wepod.presentation.theme.AppShapes as CornerShapes
import com.evridor.wepod.presentation.theme.ThemeColors
import org.greenrobot.eventbus.EventBus

/**
 * Several defaults are read at call time: amount and description come from string resources and
 * showHeader follows isDarkTheme() unless the caller passes values. status and extraContent have
 * no default and must be supplied.
 */
@Composable
fun GeneralV4Receipt(
    showStatus: Boolean = false,
    showHeader: Boolean = isDarkTheme(),
    title: String? = null,
    amount: String = stringResource(R.string.transfer_receipt),
    status: ReceiptStatus,
    subtitle: String? = null,
    amountInRial: Long? = null,
    description: String = stringResource(R.string.amount),
    feeTitle: String? = null,
    fee: Long? = null,
    icon: Painter? = null,
    iconDescription: String? = null,
    shareTitle: String? = null,
    showShareButton: Boolean = false,
    showConfirmButton: Boolean = false,
    shareButtonEnabled: Boolean = true,
    confirmTitle: String? = null,
    confirmButtonEnabled: Boolean = true,
    buttonTitle: String? = null,
    showPrimaryButton: Boolean = true,
    extraContent: @Composable ColumnScope.() -> Unit,
    onShareClick: (() -> Unit)? = null,
    onConfirmClick: () -> Unit = {},
    onPrimaryButtonClick: () -> Unit = {},
    isLoading: Boolean = true,
) {
    // Logging goes through LaunchedEffectOnce rather than running inline in the composable body,
    // which would execute again on every recomposition.
    LaunchedEffectOnce {
        AnalyticsTracker.logReceiptViewed()
    }

    // Runs the caller's action first, then optionally notifies listeners that the receipt was closed
    val actionReceiverButtonClick = {
        onPrimaryButtonClick()
        if (isLoading) {
            // With the default isLoading = true, a tap on the close button runs
            // onPrimaryButtonClick and then posts CloseReceipt; passing false leaves only the
            // callback. The caller's callback has returned before the event is posted.
            EventBus.getDefault().post(UiEvent.CloseReceipt)
        }
    }

    // Only the primary-button callback is replaced here, so ContentSection never sees the raw
    // onPrimaryButtonClick.
    ContentSection(
        showStatus = showStatus,
        showHeader = showHeader,
        status = status,
        title = title,
        amount = amount,
        subtitle = subtitle,
        description = description,
        icon = icon,
        iconDescription = iconDescription,
        amountInRial = amountInRial,
        fee = fee,
        feeTitle = feeTitle,
        showShareButton = showShareButton,
        showConfirmButton = showConfirmButton,
        confirmTitle = confirmTitle,
        shareTitle = shareTitle,
        shareButtonEnabled = shareButtonEnabled,
        confirmButtonEnabled = confirmButtonEnabled,
        showPrimaryButton = showPrimaryButton,
        buttonTitle = buttonTitle,
        extraContent = extraContent,
        onShareClick = onShareClick,
        onConfirmClick = onConfirmClick,
        onPrimaryButtonClick = actionReceiverButtonClick
    )
}

/**
 * Rounded container for caller-supplied rows. The clip and the background use the same 12 dp
 * shape, so the content and the fill share the same corners.
 */
@Composable
private fun ReceiptInfoSection(
    modifier: Modifier,
    content: @Composable ColumnScope.() -> Unit
) {
    Column(
        modifier = modifier
            .clip(CornerShapes.rounded(12.dp))
            .background(
                color = ThemeColors.cardBackground(
                    MaterialTheme.colorScheme
                ),
                shape = CornerShapes.rounded(12.dp)
            )
    ) {
        // Runs the caller's lambda with this Column as its ColumnScope receiver, so the extra rows
        // stack vertically inside the card.
        content()
    }
}

/**
 * Pure layout: it reads only its parameters and MaterialTheme, and reports user actions only
 * through the three callbacks.
 */
@Composable
private fun ContentSection(
    showStatus: Boolean,
    showHeader: Boolean,
    status: ReceiptStatus,
    amount: String,
    description: String,
    subtitle: String?,
    feeTitle: String?,
    icon: Painter?,
    iconDescription: String?,
    amountInRial: Long?,
    fee: Long?,
    confirmTitle: String?,
    shareButtonEnabled: Boolean,
    showShareButton: Boolean,
    shareTitle: String?,
    buttonTitle: String?,
    confirmButtonEnabled: Boolean,
    showConfirmButton: Boolean,
    showPrimaryButton: Boolean,
    title: String?,
    extraContent: @Composable ColumnScope.() -> Unit,
    onShareClick: (() -> Unit)?,
    onConfirmClick: () -> Unit,
    onPrimaryButtonClick: () -> Unit
) {
    // The bottom bar is rendered whatever showConfirmButton is. It shows amount as its label and
    // title as its text, and is enabled by confirmButtonEnabled. It carries the share icon only
    // when shareButtonEnabled is true, yet its tap goes to onConfirmClick, not to onShareClick.
    ScreenScaffold(
        bottomBar = {
            ActionButton(
                label = amount,
                enabled = confirmButtonEnabled,
                icon = if (shareButtonEnabled) painterResource(R.drawable.ic_share_white) else null,
                text = title,
                onClick = { onConfirmClick() }
            )
        }
    ) {
        // Full-size column, centred horizontally and vertically scrollable; the scroll state comes
        // from rememberScrollState, so the position is kept across recompositions.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(ThemeColors.screenBackground(MaterialTheme.colorScheme))
                .verticalScroll(rememberScrollState()),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The card receives showHeader and status, and its trailing lambda supplies the
            // stacked sections below.
            ReceiptCard(
                showHeader,
                Modifier.padding(16.dp),
                status = status
            ) {
                // The final argument is passed as null here.
                ReceiptStatusSection(showStatus, Modifier.padding(top = 32.dp), status, null)
                // subtitle, feeTitle, iconDescription and icon are passed positionally in this
                // order, so ReceiptHeader's parameter order decides how each is shown.
                ReceiptHeader(Modifier.padding(top = 32.dp), subtitle, feeTitle, iconDescription, icon)
                // amountInRial chooses the middle block. For example, 250000 shows a dashed
                // divider followed by the amount section with description and fee, while null
                // replaces both with a spacer padded by 16 dp to keep a gap.
                if (amountInRial != null) {
                    DashedDivider(
                        Modifier
                            .fillMaxWidth()
                            .padding(16.dp),
                        ThemeColors.dividerColor(MaterialTheme.colorScheme),
                        1.dp,
                        8.dp,
                        8.dp
                    )
                    ReceiptAmountSection(
                        Modifier
                            .fillMaxWidth()
                            .padding(bottom = 32.dp),
                        description,
                        amountInRial,
                        fee
                    )
                } else {
                    Spacer(Modifier.padding(16.dp))
                }
                // The reference section appears when at least one of confirmTitle or shareTitle
                // has text. confirmTitle = null with shareTitle = "" skips it, while confirmTitle
                // = "12345" alone is enough. The section also receives buttonTitle, onShareClick
                // and the showPrimaryButton and showShareButton flags.
                if (!confirmTitle.isNullOrEmpty() || !shareTitle.isNullOrEmpty()) {
                    ReceiptReferenceSection(
                        Modifier.fillMaxWidth(),
                        status,
                        confirmTitle,
                        buttonTitle,
                        onShareClick,
                        shareTitle,
                        showPrimaryButton,
                        showShareButton
                    )
                }
            }

            // extraContent is placed outside the ReceiptCard, in its own rounded card with 16 dp
            // side margins.
            ReceiptInfoSection(
                modifier = Modifier
                    .padding(horizontal = 16.dp)
                    .fillMaxWidth(),
                content = extraContent
            )

            // The outlined close button is shown only while showConfirmButton is false. Its tap
            // goes to the wrapped callback from GeneralV4Receipt, so it may also post
            // CloseReceipt.
            if (!showConfirmButton) {
                // Transparent fill with a 1 dp border in the outlined content colour. The disabled
                // colours are set to the same values, so the button looks the same enabled or
                // disabled.
                AppButton(
                    modifier = Modifier
                        .padding(horizontal = 16.dp)
                        .padding(top = 16.dp)
                        .fillMaxWidth()
                        .height(52.dp)
                        .border(
                            1.dp,
                            ThemeColors.outlinedContent(MaterialTheme.colorScheme),
                            CornerShapes.rounded(8.dp)
                        ),
                    text = stringResource(R.string.close),
                    textStyle = MaterialTheme.typography.headlineSmall,
                    cornerRadius = 8.dp,
                    containerColor = Color.Transparent,
                    disabledContainerColor = Color.Transparent,
                    contentColor = ThemeColors.outlinedContent(MaterialTheme.colorScheme),
                    disabledContentColor = ThemeColors.outlinedContent(MaterialTheme.colorScheme),
                    onClick = { onPrimaryButtonClick() }
                )
            }

            // Weighted spacer placed between the close button and the footer in the column.
            Spacer(Modifier.weight(1f))

            // The footer comes last in the scrolling column, with 16 dp padding on every side.
            ReceiptFooter(
                Modifier
                    .padding(16.dp)
                    .fillMaxWidth()
            )
        }
    }
}
