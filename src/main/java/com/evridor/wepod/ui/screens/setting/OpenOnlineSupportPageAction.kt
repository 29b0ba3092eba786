/*
 * Turns openOnlineSupportPage into a no-argument function by holding its Context.
 */
package com.evridor.wepod.ui.screens.setting

import android.content.Context

class OpenOnlineSupportPageAction(private val context: Context) : () -> Unit {
    override fun invoke() {
        openOnlineSupportPage(context)
    }
}
