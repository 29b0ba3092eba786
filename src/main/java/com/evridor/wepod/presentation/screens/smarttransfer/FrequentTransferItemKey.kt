package com.evridor.wepod.presentation.screens.smarttransfer

import com.evridor.wepod.data.model.response.SmartTransferFrequentTransitionResponse

// Reads the item at the index but assigns no content type.
internal fun frequentTransferItemKey(
    items: List<SmartTransferFrequentTransitionResponse>
): (Int) -> Any? = { index ->
    items[index]
    null
}
