/*
 * Singleton text-change callback that receives each new string and discards it.
 */
package com.evridor.wepod.ui.screens.smarttransfer

object PreviewTextChangeLambda : (String) -> Unit {
    override fun invoke(text: String) {
        // no-op
    }
}
