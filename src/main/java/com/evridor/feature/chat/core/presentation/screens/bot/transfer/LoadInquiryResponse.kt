/*
 * Builds a suspend lambda that copies a successful inquiry result into shared mutable state.
 */
package com.evridor.feature.chat.core.presentation.screens.bot.transfer

import androidx.compose.runtime.MutableState
import com.evridor.core.data.model.ShebaTransferResponse
import com.evridor.feature.chat.core.presentation.screens.bot.invoice.viewmodel.BotPayaTransferReceiptViewModel
import kotlinx.coroutines.CoroutineScope

private fun loadInquiryResponse(
    inquiryState: BotPayaTransferReceiptViewModel.ScreenState,
    response: MutableState<ShebaTransferResponse?>
): suspend CoroutineScope.() -> Unit = invoke@{
    // On failure the state keeps its previous value.
    if (!inquiryState.isInquirySuccess) return@invoke
    // This assumes inquiryResult is non-null whenever isInquirySuccess is true; otherwise it
    // throws.
    response.value = inquiryState.inquiryResult!!
}
