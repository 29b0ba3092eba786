/*
 * Each call creates a new Compose integer state whose starting value is the one that the sent gift
 * credits ownership entry returns from get.
 */
package com.evridor.wepod.ui.screens.digitalgift.history.giftcredit

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.mutableIntStateOf
import com.evridor.wepod.ui.screens.digitalgift.enums.DigitalGiftCreditOwnerShip

private object OwnerShipInitializer : Function0<MutableIntState> {
    override fun invoke(): MutableIntState =
        mutableIntStateOf(DigitalGiftCreditOwnerShip.SENT_GIFT_CREDITS.get())
}
