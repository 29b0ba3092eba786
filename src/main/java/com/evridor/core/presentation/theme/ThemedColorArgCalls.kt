@file:JvmName("ThemedColorArgCalls")

package com.evridor.core.presentation.theme

import androidx.compose.material3.ColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/** The same roles with the scheme passed in (getPrimaryText(colorScheme)), as some screens call them. */
@Composable fun getBackgroundDefault(colorScheme: ColorScheme): Color = colorScheme.backgroundDefault
@Composable fun getBackgroundLight(colorScheme: ColorScheme): Color = colorScheme.backgroundLight
@Composable fun getBotColorBlackInverted(colorScheme: ColorScheme): Color = colorScheme.botColorBlackInverted
@Composable fun getBotColorBlue(colorScheme: ColorScheme): Color = colorScheme.botColorBlue
@Composable fun getBotColorDarkGray(colorScheme: ColorScheme): Color = colorScheme.botColorDarkGray
@Composable fun getBotColorDefault(colorScheme: ColorScheme): Color = colorScheme.botColorDefault
@Composable fun getBotColorGray(colorScheme: ColorScheme): Color = colorScheme.botColorGray
@Composable fun getBotColorGreen(colorScheme: ColorScheme): Color = colorScheme.botColorGreen
@Composable fun getBotColorMagneta(colorScheme: ColorScheme): Color = colorScheme.botColorMagneta
@Composable fun getBotColorNavyBlue(colorScheme: ColorScheme): Color = colorScheme.botColorNavyBlue
@Composable fun getBotColorOrange(colorScheme: ColorScheme): Color = colorScheme.botColorOrange
@Composable fun getBotColorPurple(colorScheme: ColorScheme): Color = colorScheme.botColorPurple
@Composable fun getBotColorRed(colorScheme: ColorScheme): Color = colorScheme.botColorRed
@Composable fun getBotColorWhiteInverted(colorScheme: ColorScheme): Color = colorScheme.botColorWhiteInverted
@Composable fun getBotColorYellow(colorScheme: ColorScheme): Color = colorScheme.botColorYellow
@Composable fun getCalculatorResultBackground(colorScheme: ColorScheme): Color = colorScheme.calculatorResultBackground
@Composable fun getChatActionMenuColor(colorScheme: ColorScheme): Color = colorScheme.chatActionMenuColor
@Composable fun getChatEmail(colorScheme: ColorScheme): Color = colorScheme.chatEmail
@Composable fun getChatFocusColor(colorScheme: ColorScheme): Color = colorScheme.chatFocusColor
@Composable fun getChatHighlightedBackground(colorScheme: ColorScheme): Color = colorScheme.chatHighlightedBackground
@Composable fun getChatHighlightedText(colorScheme: ColorScheme): Color = colorScheme.chatHighlightedText
@Composable fun getChatLink(colorScheme: ColorScheme): Color = colorScheme.chatLink
@Composable fun getChatMention(colorScheme: ColorScheme): Color = colorScheme.chatMention
@Composable fun getChatMyMessageBackground(colorScheme: ColorScheme): Color = colorScheme.chatMyMessageBackground
@Composable fun getChatVoicePlayerIconBackground(colorScheme: ColorScheme): Color = colorScheme.chatVoicePlayerIconBackground
@Composable fun getChatVoicePlayerIconTint(colorScheme: ColorScheme): Color = colorScheme.chatVoicePlayerIconTint
@Composable fun getClubCardStroke(colorScheme: ColorScheme): Color = colorScheme.clubCardStroke
@Composable fun getContractWidgetBottomBackgroundColor(colorScheme: ColorScheme): Color = colorScheme.contractWidgetBottomBackgroundColor
@Composable fun getDigitalExpenseBankDebtorContractInfoBorderColorColor(colorScheme: ColorScheme): Color = colorScheme.digitalExpenseBankDebtorContractInfoBorderColorColor
@Composable fun getDigitalGiftEditContactButtonColor(colorScheme: ColorScheme): Color = colorScheme.digitalGiftEditContactButtonColor
@Composable fun getDigitalGiftEditContactButtonTextColor(colorScheme: ColorScheme): Color = colorScheme.digitalGiftEditContactButtonTextColor
@Composable fun getDivider1(colorScheme: ColorScheme): Color = colorScheme.divider1
@Composable fun getDivider2(colorScheme: ColorScheme): Color = colorScheme.divider2
@Composable fun getDivider3(colorScheme: ColorScheme): Color = colorScheme.divider3
@Composable fun getDivider5(colorScheme: ColorScheme): Color = colorScheme.divider5
@Composable fun getFilterStroke(colorScheme: ColorScheme): Color = colorScheme.filterStroke
@Composable fun getGeneralRed(colorScheme: ColorScheme): Color = colorScheme.generalRed
@Composable fun getGrayInputsBackground(colorScheme: ColorScheme): Color = colorScheme.grayInputsBackground
@Composable fun getHint(colorScheme: ColorScheme): Color = colorScheme.hint
@Composable fun getPrimaryButtonBackground(colorScheme: ColorScheme): Color = colorScheme.primaryButtonBackground
@Composable fun getPrimaryButtonDisabledBackground(colorScheme: ColorScheme): Color = colorScheme.primaryButtonDisabledBackground
@Composable fun getPrimaryButtonDisabledText(colorScheme: ColorScheme): Color = colorScheme.primaryButtonDisabledText
@Composable fun getPrimaryButtonText(colorScheme: ColorScheme): Color = colorScheme.primaryButtonText
@Composable fun getPrimaryText(colorScheme: ColorScheme): Color = colorScheme.primaryText
@Composable fun getProgressBar(colorScheme: ColorScheme): Color = colorScheme.progressBar
@Composable fun getReceiptPageFailureBackground(colorScheme: ColorScheme): Color = colorScheme.receiptPageFailureBackground
@Composable fun getReceiptPagePendingBackground(colorScheme: ColorScheme): Color = colorScheme.receiptPagePendingBackground
@Composable fun getReceiptPageSuccessBackground(colorScheme: ColorScheme): Color = colorScheme.receiptPageSuccessBackground
@Composable fun getReceiptPageTopSectionBackground(colorScheme: ColorScheme): Color = colorScheme.receiptPageTopSectionBackground
@Composable fun getReceiptPageTopSectionFailureLogo(colorScheme: ColorScheme): Color = colorScheme.receiptPageTopSectionFailureLogo
@Composable fun getReceiptPageTopSectionPendingLogo(colorScheme: ColorScheme): Color = colorScheme.receiptPageTopSectionPendingLogo
@Composable fun getReceiptPageTopSectionSuccessLogo(colorScheme: ColorScheme): Color = colorScheme.receiptPageTopSectionSuccessLogo
@Composable fun getQRCodeDivider(colorScheme: ColorScheme): Color = colorScheme.qRCodeDivider
@Composable fun getSecondaryText(colorScheme: ColorScheme): Color = colorScheme.secondaryText
@Composable fun getShimmerBlockColor(colorScheme: ColorScheme): Color = colorScheme.shimmerBlockColor
@Composable fun getSwitchActive(colorScheme: ColorScheme): Color = colorScheme.switchActive
@Composable fun getSwitchDisabled(colorScheme: ColorScheme): Color = colorScheme.switchDisabled
@Composable fun getSwitchThumb(colorScheme: ColorScheme): Color = colorScheme.switchThumb
@Composable fun getTicketVoiceRecorderPlayButtonBackground(colorScheme: ColorScheme): Color = colorScheme.ticketVoiceRecorderPlayButtonBackground
@Composable fun getVideoControllerBackground(colorScheme: ColorScheme): Color = colorScheme.videoControllerBackground
