/*
 * Binds a linked user, a name and a flag once, then passes them with each call's Composer and Int
 * to linkedUserRow.
 */
package com.evridor.feature.smarttransfer.common.presentation.transfer.starter

import androidx.compose.runtime.Composer
import kotlin.jvm.functions.Function2
import com.evridor.wepod.data.model.LinkedUser

// Composable content for a linked user row
class SmartTransferStarterScreenKtExternalSyntheticLambda12(
    val user: LinkedUser,
    val name: String,
    val flag: Boolean,
) : Function2 {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // p1 may be null, but p2 must be a non-null Int.
        return linkedUserRow(user, name, flag, p1 as Composer?, p2 as Int)
    }
}
