/*
 * Reads the DestinationBooklet string from the held Context on each call and passes it as the
 * title to navigateToDestinationAccountBook.
 */
package com.evridor.wepod.ui.screens.setting

import android.content.Context
import com.evridor.wepod.StringRes

class NavigateToDestinationAccountBookAction(private val context: Context) : () -> Unit {
    override fun invoke() {
        val title = context.getString(StringRes.DestinationBooklet)
        navigateToDestinationAccountBook(context, title)
    }
}
