/*
 * Singleton one-argument function that accepts a BankCardResponse, ignores it and does nothing.
 */
package com.evridor.wepod.ui.screens.smarttransfer.destination

import com.evridor.wepod.model.BankCardResponse
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

object PreviewCallback10 : Lambda<Unit>(1), Function1<BankCardResponse, Unit> {
    override fun invoke(p1: BankCardResponse) {
    }
}
