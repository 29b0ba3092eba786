/*
 * Singleton no-argument function object; invoking it has no effect at all.
 */
package com.evridor.wepod.ui.screens.smarttransfer.destination

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

object PreviewCallback5 : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
    }
}
