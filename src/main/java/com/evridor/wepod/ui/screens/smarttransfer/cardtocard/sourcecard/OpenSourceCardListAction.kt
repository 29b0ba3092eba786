/*
 * Captures a Context so a no-argument callback can later call openSourceCardList with it.
 */
package com.evridor.wepod.ui.screens.smarttransfer.cardtocard.sourcecard

import android.content.Context

private class OpenSourceCardListAction(
    private val context: Context
) : () -> Unit {
    override fun invoke() = openSourceCardList(context)
}
