/*
 * Captures the favorite list and the row settings, then calls
 * ChatFavoriteThreadsComponent$lambda$0 with them. It serves as the content passed to
 * CompositionLocalProvider, so the row is built under the right-to-left layout direction. The
 * Integer argument becomes that method's changed flags.
 */
package com.evridor.feature.chat.core.presentation.screens.components;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import java.util.ArrayList;

public final class ChatFavoriteThreadsComponentKt$$ExternalSyntheticLambda3 implements Function2 {
    public final ArrayList f$0;
    public final Modifier f$1;
    public final boolean f$2;
    public final Function1 f$3;

    public ChatFavoriteThreadsComponentKt$$ExternalSyntheticLambda3(ArrayList list, Modifier modifier,
            boolean isEnabled, Function1 onThreadClick) {
        f$0 = list;
        f$1 = modifier;
        f$2 = isEnabled;
        f$3 = onThreadClick;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        return ChatFavoriteThreadsComponentKt.ChatFavoriteThreadsComponent$lambda$0(f$0, f$1, f$2, f$3,
                (Composer) composer, ((Integer) changed).intValue());
    }
}
