/*
 * Accepts a ShebaListResponse and ignores it; invoking has no effect.
 */
package com.evridor.wepod.ui.screens.transferdestination.components

import com.evridor.wepod.model.ShebaListResponse

private class PreviewLambda12 : (ShebaListResponse) -> Unit { override fun invoke(it: ShebaListResponse) { } }
