/*
 * Lets code that holds only an untyped two-argument function call frequentTransitionItem and
 * returns its result unchanged.
 */
package com.evridor.feature.smarttransfer.common.presentation.transfer.starter

import kotlin.jvm.functions.Function2
import com.evridor.feature.smarttransfer.common.data.model.SmartTransferFrequentTransitionResponse

// Forwards (index, frequent transition) to frequentTransitionItem
class SmartTransferStarterScreenKtExternalSyntheticLambda0 : Function2 {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // A null or non-Int p1, or a p2 of the wrong type, makes its cast throw.
        return frequentTransitionItem(p1 as Int, p2 as SmartTransferFrequentTransitionResponse)
    }
}
