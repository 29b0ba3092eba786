/*
 * Turns openSupportPage into a no-argument function by holding its Context.
 */
package com.evridor.wepod.ui.screens.setting

import android.content.Context

class OpenSupportPageAction(private val context: Context) : () -> Unit {
    override fun invoke() {
        openSupportPage(context)
    }
}
