/*
 * Turns openChangeMobileNumber into a no-argument function by holding the Context it needs.
 */
package com.evridor.wepod.ui.screens.setting

import android.content.Context

class OpenChangeMobileNumberAction(private val context: Context) : () -> Unit {
    override fun invoke() {
        openChangeMobileNumber(context)
    }
}
