/*
 * Binds one ShebaListResponse to a callback, giving a no-argument action that passes that response
 * on.
 */
package com.evridor.wepod.ui.screens.transferdestination.components

import com.evridor.wepod.model.ShebaListResponse

private class SelectDestinationSection9Action(
    private val onSelected: (ShebaListResponse) -> Unit,
    private val response: ShebaListResponse
) : () -> Unit {
    override fun invoke() { onSelected(response) }
}
