/*
 * Takes a ShebaListResponse and discards it; calling invoke does nothing.
 */
package com.evridor.wepod.ui.screens.transferdestination.components

import com.evridor.wepod.model.ShebaListResponse

private class PreviewLambda8 : (ShebaListResponse) -> Unit { override fun invoke(it: ShebaListResponse) { } }
