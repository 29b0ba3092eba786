/*
 * Turns navigateToMyProfile into a no-argument function by holding its Context.
 */
package com.evridor.wepod.ui.screens.setting

import android.content.Context

class NavigateToMyProfileAction(private val context: Context) : () -> Unit {
    override fun invoke() {
        navigateToMyProfile(context)
    }
}
