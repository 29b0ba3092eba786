/*
 * Forwards one captured callback to scopedContent111, plus each call's ContentScope, composer and
 * Int, without touching any other state.
 */
package com.evridor.feature.chat.core.presentation.screens.threaddetail

import app.fetch.ContentScope
import androidx.compose.runtime.Composer as UiComposer

class ThreadDetailScreenKtLambda111(
    @JvmField val callback: (Any?) -> Any?
) : (ContentScope, UiComposer, Int) -> Unit {
    override fun invoke(
        p1: ContentScope,
        p2: UiComposer,
        p3: Int
    ) {
        return scopedContent111(callback, p1, p2, p3)
    }
}
