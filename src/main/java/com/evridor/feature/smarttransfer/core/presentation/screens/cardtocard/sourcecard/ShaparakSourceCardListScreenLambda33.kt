/*
 * Adapts sourceCardItemKey to a function of index and card and returns its key unchanged, which
 * may be null.
 */
package com.evridor.feature.smarttransfer.core.presentation.screens.cardtocard.sourcecard

import com.evridor.wepod.data.model.ShaparakSourceCardResponse

internal class ShaparakSourceCardListScreenLambda33 :
    (Int, ShaparakSourceCardResponse) -> Any? {
    override operator fun invoke(p1: Int, p2: ShaparakSourceCardResponse): Any? =
        sourceCardItemKey(p1, p2)
}
