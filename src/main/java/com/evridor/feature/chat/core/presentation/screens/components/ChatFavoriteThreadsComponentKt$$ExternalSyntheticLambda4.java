/*
 * Holds the arguments of one ChatFavoriteThreadsComponent call so it can run again. When invoked,
 * it passes them to ChatFavoriteThreadsComponent$lambda$1, which ignores the second argument.
 */
package com.evridor.feature.chat.core.presentation.screens.components;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ChatFavoriteThreadsComponentKt$$ExternalSyntheticLambda4 implements Function2 {
    public final Modifier f$0;
    public final boolean f$1;
    public final Function1 f$2;
    public final boolean f$3;
    public final int f$4;
    public final int f$5;

    public ChatFavoriteThreadsComponentKt$$ExternalSyntheticLambda4(Modifier modifier, boolean isEnabled,
            Function1 onThreadClick, boolean favoritesFlag, int changed, int defaults) {
        f$0 = modifier;
        f$1 = isEnabled;
        f$2 = onThreadClick;
        f$3 = favoritesFlag;
        // The flags and default mask from the first call. They are kept so that a rerun still
        // swaps in Modifier.Companion when the modifier was omitted.
        f$4 = changed;
        f$5 = defaults;
    }

    @Override
    public final Object invoke(Object composer, Object force) {
        return ChatFavoriteThreadsComponentKt.ChatFavoriteThreadsComponent$lambda$1(f$0, f$1, f$2, f$3, f$4, f$5,
                (Composer) composer, ((Integer) force).intValue());
    }
}
