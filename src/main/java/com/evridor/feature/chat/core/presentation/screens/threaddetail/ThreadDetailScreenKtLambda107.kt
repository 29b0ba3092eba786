/*
 * Forwards the captured state and callback to scopedContent107, then the ContentScope, composer
 * and Int from each call.
 */
package com.evridor.feature.chat.core.presentation.screens.threaddetail

import app.fetch.ContentScope
import androidx.compose.runtime.Composer as UiComposer

class ThreadDetailScreenKtLambda107(
    @JvmField val state: ThreadDetailState,
    @JvmField val callback: (Any?) -> Any?
) : (ContentScope, UiComposer, Int) -> Unit {
    override fun invoke(
        p1: ContentScope,
        p2: UiComposer,
        p3: Int
    ) {
        return scopedContent107(state, callback, p1, p2, p3)
    }
}
