/*
 * Captures state, text, callback and id. On each invoke it passes them in that order to
 * scopedContent118, followed by the ContentScope, composer and Int it receives.
 */
package com.evridor.feature.chat.core.presentation.screens.threaddetail

import app.fetch.ContentScope
import androidx.compose.runtime.Composer as UiComposer

class ThreadDetailScreenKtLambda118(
    @JvmField val state: ThreadDetailState,
    @JvmField val text: String,
    @JvmField val callback: (Any?) -> Any?,
    @JvmField val id: Long
) : (ContentScope, UiComposer, Int) -> Unit {
    override fun invoke(
        p1: ContentScope,
        p2: UiComposer,
        p3: Int
    ) {
        return scopedContent118(
            state,
            text,
            callback,
            id,
            p1,
            p2,
            p3
        )
    }
}
