/*
 * Singleton one-argument function that accepts a ShebaListResponse and does nothing; its Lambda
 * arity is 1.
 */
package com.evridor.wepod.ui.screens.smarttransfer.destination

import com.evridor.wepod.model.ShebaListResponse
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

object PreviewCallback8 : Lambda<Unit>(1), Function1<ShebaListResponse, Unit> {
    override fun invoke(p1: ShebaListResponse) {
    }
}
