package com.evridor.wepod.ui.screens.digitalaccount

import android.content.Context
import com.evridor.wepod.R
import com.evridor.wepod.presentation.util.NavigationHelper

/**
 * Action that navigates to the digital account screen.
 *
 * @param context Android context for navigation.
 */
private class NavigateToDigitalAccountAction(
    private val context: Context
) : () -> Unit {
    /** Navigates to the digital account fragment. */
    override fun invoke() {
        // Targets digitalAccountFragment by resource id, using the context captured at
        // construction.
        NavigationHelper.navigate(context, R.id.digitalAccountFragment)
    }
}
