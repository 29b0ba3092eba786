/*
 * Singleton no-argument callback whose invoke has an empty body, returning Unit.
 */
package com.evridor.wepod.ui.screens.smarttransfer.destination

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

object PreviewCallback19 : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
    }
}
