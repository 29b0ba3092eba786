/*
 * Singleton one-argument function whose invoke takes a ContactCache and does nothing with it.
 */
package com.evridor.wepod.ui.screens.smarttransfer.destination

import com.evridor.wepod.database.model.ContactCache
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

object PreviewCallback17 : Lambda<Unit>(1), Function1<ContactCache, Unit> {
    override fun invoke(p1: ContactCache) {
    }
}
