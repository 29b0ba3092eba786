/*
 * A singleton callback that accepts a ContactCache, ignores it and does nothing.
 */
package com.evridor.wepod.ui.screens.transferdestination

import com.evridor.wepod.database.model.ContactCache

object TransferDestinationHomeScreenPreviewLambda13 : (ContactCache) -> Unit {
    override operator fun invoke(
        it: ContactCache,
    ) {
    }
}
