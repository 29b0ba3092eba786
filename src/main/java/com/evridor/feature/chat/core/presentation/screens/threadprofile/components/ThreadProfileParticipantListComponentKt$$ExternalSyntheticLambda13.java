/*
 * Adapts the retry row's item content to Function3: it keeps the loadNextItems callback and
 * forwards each call, with the item scope, the composer and the unboxed changed flags, to the list
 * component's retry-row builder.
 */
package com.evridor.feature.chat.core.presentation.screens.threadprofile.components;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ThreadProfileParticipantListComponentKt$$ExternalSyntheticLambda13 implements Function3 {
    /**
     * The loader that the retry row's action calls.
     */
    public final Function2 f$0;

    public ThreadProfileParticipantListComponentKt$$ExternalSyntheticLambda13(Function2 loadNextItems) {
        f$0 = loadNextItems;
    }

    @Override
    public final Object invoke(Object itemScope, Object composer, Object changed) {
        return ThreadProfileParticipantListComponentKt.$r8$lambda$c_XWWpHui_EM9dgvDwGpO0CCYHs(f$0,
                (LazyItemScope) itemScope, (Composer) composer, ((Integer) changed).intValue());
    }
}
