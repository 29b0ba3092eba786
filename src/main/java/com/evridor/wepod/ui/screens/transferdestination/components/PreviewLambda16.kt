/*
 * Takes a ShebaListResponse and discards it; its invoke body is empty.
 */
package com.evridor.wepod.ui.screens.transferdestination.components

import com.evridor.wepod.model.ShebaListResponse

private class PreviewLambda16 : (ShebaListResponse) -> Unit { override fun invoke(it: ShebaListResponse) { } }
