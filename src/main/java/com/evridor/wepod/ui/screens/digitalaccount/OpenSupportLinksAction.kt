package com.evridor.wepod.ui.screens.digitalaccount

import android.content.Context

/**
 * Action that opens the support links.
 *
 * @param context Android context.
 */
private class OpenSupportLinksAction(private val context: Context) : () -> Unit {
    /** Opens the support links. */
    override fun invoke() {
        // Delegates to openSupportLinks with the context captured at construction.
        openSupportLinks(context)
    }
}
