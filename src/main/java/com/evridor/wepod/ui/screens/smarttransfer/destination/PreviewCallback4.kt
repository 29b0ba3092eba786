/*
 * Singleton function taking a String that it ignores, returning Unit.
 */
package com.evridor.wepod.ui.screens.smarttransfer.destination

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

object PreviewCallback4 : Lambda<Unit>(1), Function1<String, Unit> {
    override fun invoke(p1: String) {

    }

}
