package com.evridor.feature.chat.core.presentation.screens.bot.transfer

import android.content.Context
import androidx.compose.runtime.Composable
import com.evridor.wepod.presentation.components.receipt.ReceiptStatus

// Re-runs the themed share receipt with the same arguments on recomposition.
private fun ShareReceiptLambda(
    context: Context,
    status: ReceiptStatus,
    title: String,
    amount: Long?,
    dateText: String,
    timeText: String,
    sourceName: String,
    sourceNumber: String,
    destName: String,
    destNumber: String,
    bankName: String,
    description: String?,
    trackingCode: String,
    onShare: () -> Unit,
    ownerName: String,
    ownerNumber: String,
    formatted: String,
    shebaNumber: String,
    logoRes: Int?,
    noteTitle: String?
): @Composable () -> Unit = {
    ShareReceiptWithTheme(
        context = context,
        status = status,
        title = title,
        amount = amount,
        dateText = dateText,
        timeText = timeText,
        sourceName = sourceName,
        sourceNumber = sourceNumber,
        destName = destName,
        destNumber = destNumber,
        bankName = bankName,
        description = description,
        trackingCode = trackingCode,
        onShare = onShare,
        ownerName = ownerName,
        ownerNumber = ownerNumber,
        formatted = formatted,
        shebaNumber = shebaNumber,
        logoRes = logoRes,
        noteTitle = noteTitle
    )
}
