/*
 * Singleton item-selection callback that accepts a frequent-transfer response and ignores it
 * entirely.
 */
package com.evridor.wepod.ui.screens.smarttransfer

import com.evridor.wepod.model.response.SmartTransferFrequentTransitionResponse

object PreviewItemSelectedLambda : (SmartTransferFrequentTransitionResponse) -> Unit {
    override fun invoke(item: SmartTransferFrequentTransitionResponse) {
        // no-op
    }
}
