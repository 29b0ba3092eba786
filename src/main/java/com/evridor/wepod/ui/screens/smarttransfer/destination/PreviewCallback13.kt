/*
 * Singleton one-argument function that accepts a ContactCache, ignores it and does nothing.
 */
package com.evridor.wepod.ui.screens.smarttransfer.destination

import com.evridor.wepod.database.model.ContactCache
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

object PreviewCallback13 : Lambda<Unit>(1), Function1<ContactCache, Unit> {
    override fun invoke(p1: ContactCache) {
    }
}
