package com.evridor.wepod.ui.screens.digitalaccount.flows.reprint

import com.evridor.wepod.data.model.response.RequestSecondaryCardReasonResponse

/**
 * Passes the key of a [RequestSecondaryCardReasonResponse], or an empty string, to [onSelect].
 */
internal class SelectReasonClick(
    private val onSelect: (String) -> Unit,
    private val response: RequestSecondaryCardReasonResponse,
) : () -> Unit {

    override fun invoke() {
        // A null key becomes empty, which continue and submit treat as no selection.
        onSelect(response.key.orEmpty())
    }
}
