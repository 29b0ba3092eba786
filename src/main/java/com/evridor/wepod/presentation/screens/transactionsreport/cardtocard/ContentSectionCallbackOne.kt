package com.evridor.wepod.presentation.screens.transactionsreport.cardtocard

import callbacks.Callback

/**
 * Adds nothing of its own: each invoke is passed straight to the wrapped callback.
 */
internal class ContentSectionCallbackOne(private val q: Callback) : Callback {
    override fun invoke() {
        q.invoke()
    }
}
