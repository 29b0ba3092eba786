/*
 * Captures upload screen state, an id, thread state and a callback, and forwards them to
 * scopedContent135 on each invoke.
 */
package com.evridor.feature.chat.core.presentation.screens.threaddetail

import com.evridor.feature.chat.core.presentation.screens.system.ChatUploadFileViewModel
import app.fetch.ContentScope
import androidx.compose.runtime.Composer as UiComposer

class ThreadDetailScreenKtLambda135(
    @JvmField val uploadState: ChatUploadFileViewModel.ScreenState,
    @JvmField val id: Long,
    @JvmField val state: ThreadDetailState,
    @JvmField val callback: (Any?) -> Any?
) : (ContentScope, UiComposer, Int) -> Unit {
    override fun invoke(
        p1: ContentScope,
        p2: UiComposer,
        p3: Int
    ) {
        // The four captured values go first in constructor order. The call's ContentScope,
        // composer and Int follow, and nothing is returned.
        return scopedContent135(
            uploadState,
            id,
            state,
            callback,
            p1,
            p2,
            p3
        )
    }
}
