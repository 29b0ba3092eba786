/*
 * Singleton no-argument callback whose empty invoke simply returns Unit.
 */
package com.evridor.wepod.ui.screens.smarttransfer.destination

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

object PreviewCallback6 : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
    }
}
