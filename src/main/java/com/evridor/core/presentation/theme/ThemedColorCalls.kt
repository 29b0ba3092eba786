@file:JvmName("ThemedColorCalls")

package com.evridor.core.presentation.theme

import androidx.compose.material3.ColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/** The same roles in the call form some screens use (colorScheme.getPrimaryText()). */
@Composable fun ColorScheme.getBackgroundDefault(): Color = backgroundDefault
@Composable fun ColorScheme.getBackgroundLight(): Color = backgroundLight
@Composable fun ColorScheme.getBotTableBackground(): Color = botTableBackground
@Composable fun ColorScheme.getChatEmail(): Color = chatEmail
@Composable fun ColorScheme.getChatForwardOwnerColor(): Color = chatForwardOwnerColor
@Composable fun ColorScheme.getChatHighlightedBackground(): Color = chatHighlightedBackground
@Composable fun ColorScheme.getChatHighlightedText(): Color = chatHighlightedText
@Composable fun ColorScheme.getChatLink(): Color = chatLink
@Composable fun ColorScheme.getChatMention(): Color = chatMention
@Composable fun ColorScheme.getChatMyMessageBackground(): Color = chatMyMessageBackground
@Composable fun ColorScheme.getClubCardStroke(): Color = clubCardStroke
@Composable fun ColorScheme.getClubTagGreenBackground(): Color = clubTagGreenBackground
@Composable fun ColorScheme.getContractItemFooterBackground(): Color = contractItemFooterBackground
@Composable fun ColorScheme.getDefaultIconBackground(): Color = defaultIconBackground
@Composable fun ColorScheme.getDigitalExpenseProgressBarBackground(): Color = digitalExpenseProgressBarBackground
@Composable fun ColorScheme.getDivider1(): Color = divider1
@Composable fun ColorScheme.getDivider2(): Color = divider2
@Composable fun ColorScheme.getDivider3(): Color = divider3
@Composable fun ColorScheme.getDivider4(): Color = divider4
@Composable fun ColorScheme.getDivider5(): Color = divider5
@Composable fun ColorScheme.getFilterBackground(): Color = filterBackground
@Composable fun ColorScheme.getGeneralRed(): Color = generalRed
@Composable fun ColorScheme.getGrayInputsBackground(): Color = grayInputsBackground
@Composable fun ColorScheme.getHint(): Color = hint
@Composable fun ColorScheme.getPrimaryButtonBackground(): Color = primaryButtonBackground
@Composable fun ColorScheme.getPrimaryButtonDisabledBackground(): Color = primaryButtonDisabledBackground
@Composable fun ColorScheme.getPrimaryButtonDisabledText(): Color = primaryButtonDisabledText
@Composable fun ColorScheme.getPrimaryButtonText(): Color = primaryButtonText
@Composable fun ColorScheme.getPrimaryText(): Color = primaryText
@Composable fun ColorScheme.getProgressBar(): Color = progressBar
@Composable fun ColorScheme.getProgressBarBackground(): Color = progressBarBackground
@Composable fun ColorScheme.getReceiptPageSuccessBackground(): Color = receiptPageSuccessBackground
@Composable fun ColorScheme.getReceiptPageTopSectionBackground(): Color = receiptPageTopSectionBackground
@Composable fun ColorScheme.getReceiptPageTopSectionSuccessLogo(): Color = receiptPageTopSectionSuccessLogo
@Composable fun ColorScheme.getSecondaryText(): Color = secondaryText
@Composable fun ColorScheme.getShimmerBlockColor(): Color = shimmerBlockColor
@Composable fun ColorScheme.getShimmerEffectColor(): Color = shimmerEffectColor
@Composable fun ColorScheme.getSmartTransferRequestTwoStepVerificationTextColor(): Color = smartTransferRequestTwoStepVerificationTextColor
@Composable fun ColorScheme.getSmartTransferTwoStepVerificationBackground(): Color = smartTransferTwoStepVerificationBackground
@Composable fun ColorScheme.getSplashAccent(): Color = splashAccent
@Composable fun ColorScheme.getSplashBackground(): Color = splashBackground
@Composable fun ColorScheme.getSplashText(): Color = splashText
@Composable fun ColorScheme.getTabsBackgroundColor(): Color = tabsBackgroundColor
@Composable fun ColorScheme.getTabsIndicatorColor(): Color = tabsIndicatorColor
@Composable fun ColorScheme.getVideoPlayerIconColor(): Color = videoPlayerIconColor
