/*
 * Wraps frequentItemKey in a Function2 object, so it can go wherever a key function of index and
 * response is expected.
 */
package com.evridor.feature.smarttransfer.common.presentation.transfer.starter

import com.evridor.feature.smarttransfer.common.data.model.SmartTransferFrequentTransitionResponse

class FrequentItemKeyLambda : Function2<Int, SmartTransferFrequentTransitionResponse, Any?> {
    override fun invoke(index: Int, response: SmartTransferFrequentTransitionResponse) = frequentItemKey(index, response)
}
