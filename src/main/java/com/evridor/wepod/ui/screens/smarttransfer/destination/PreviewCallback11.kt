/*
 * Singleton one-argument function that takes a SmartTransferDepositResponse and ignores it; its
 * Lambda arity of 1 matches that parameter.
 */
package com.evridor.wepod.ui.screens.smarttransfer.destination

import com.evridor.wepod.model.response.SmartTransferDepositResponse
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

object PreviewCallback11 : Lambda<Unit>(1), Function1<SmartTransferDepositResponse, Unit> {
    override fun invoke(p1: SmartTransferDepositResponse) {
    }
}
