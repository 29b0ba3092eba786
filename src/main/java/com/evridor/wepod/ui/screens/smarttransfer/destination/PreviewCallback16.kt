/*
 * Singleton one-argument function whose invoke takes a ShebaListResponse, ignores it and returns
 * Unit.
 */
package com.evridor.wepod.ui.screens.smarttransfer.destination

import com.evridor.wepod.model.ShebaListResponse
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

object PreviewCallback16 : Lambda<Unit>(1), Function1<ShebaListResponse, Unit> {
    override fun invoke(p1: ShebaListResponse) {
    }
}
