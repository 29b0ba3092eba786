/*
 * Orders transfer type responses by isActive in descending order, because compareValues gets its
 * arguments swapped.
 */
package com.evridor.wepod.ui.screens.smarttransfer

import com.evridor.wepod.model.response.SmartTransferTypeResponse

class ActiveFirstComparator : Comparator<SmartTransferTypeResponse> {
    override fun compare(first: SmartTransferTypeResponse, second: SmartTransferTypeResponse): Int = compareValues(
        second.isActive,
        first.isActive
    )
}
