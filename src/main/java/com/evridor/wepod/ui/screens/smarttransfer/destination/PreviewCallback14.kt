/*
 * Singleton one-argument function taking a BankCardResponse whose invoke ignores it and returns
 * Unit.
 */
package com.evridor.wepod.ui.screens.smarttransfer.destination

import com.evridor.wepod.model.BankCardResponse
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

object PreviewCallback14 : Lambda<Unit>(1), Function1<BankCardResponse, Unit> {
    override fun invoke(p1: BankCardResponse) {
    }
}
