package com.evridor.feature.chat.core.presentation.screens.bot.transfer

import androidx.compose.runtime.Composable
import com.evridor.core.data.model.UserProfileModel
import com.evridor.wepod.presentation.components.receipt.ReceiptStatus
import com.evridor.feature.chat.core.presentation.screens.bot.invoice.viewmodel.BotPayaTransferReceiptViewModel

// Re-runs the content section with the same arguments on recomposition.
private fun ContentSectionDetailsLambda(
    isLoading: Boolean,
    status: ReceiptStatus,
    statusIconRes: Int,
    title: String,
    dateText: String,
    timeText: String,
    amount: Long,
    sourceName: String,
    sourceNumber: String,
    destName: String,
    destNumber: String,
    bankName: String,
    logoRes: Int?,
    userProfile: UserProfileModel,
    destLogoRes: Int?,
    ownerName: String,
    ownerNumber: String,
    trackingCode: String,
    transferAmount: Long?,
    screenState: BotPayaTransferReceiptViewModel.ScreenState,
    description: String,
    isActionEnabled: Boolean,
    onEvent: (BotPayaTransferReceiptEvents) -> Unit
): @Composable () -> Unit = {
    ContentSection(
        isLoading = isLoading,
        status = status,
        statusIconRes = statusIconRes,
        title = title,
        dateText = dateText,
        timeText = timeText,
        amount = amount,
        sourceName = sourceName,
        sourceNumber = sourceNumber,
        destName = destName,
        destNumber = destNumber,
        bankName = bankName,
        logoRes = logoRes,
        userProfile = userProfile,
        destLogoRes = destLogoRes,
        ownerName = ownerName,
        ownerNumber = ownerNumber,
        trackingCode = trackingCode,
        transferAmount = transferAmount,
        screenState = screenState,
        description = description,
        isActionEnabled = isActionEnabled,
        onEvent = onEvent
    )
}
