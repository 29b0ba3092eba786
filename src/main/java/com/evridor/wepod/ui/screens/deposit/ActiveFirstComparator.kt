/*
 * Orders charge wallet types so active ones come first, then inactive, then unknown.
 */
package com.evridor.wepod.ui.screens.deposit

import com.evridor.wepod.model.response.ChargeWalletTypeResponse

class ActiveFirstComparator : Comparator<ChargeWalletTypeResponse> {
    override fun compare(p0: ChargeWalletTypeResponse?, p1: ChargeWalletTypeResponse?): Int {
        return compareValues(p1?.isActive, p0?.isActive)
    }
}
