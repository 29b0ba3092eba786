/*
 * Holds the arguments of one Item call and, when invoked with a Composer and an int, calls
 * Item$lambda$2 with them to run Item again. Item registers it as its restart scope, so the fields
 * must keep the same order as Item's parameters.
 */
package com.evridor.feature.chat.core.presentation.screens.components;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import com.evridor.wepod.data.model.FavoriteThread;

public final class ChatFavoriteThreadsComponentKt$$ExternalSyntheticLambda2 implements Function2 {
    public final Modifier f$0;
    public final boolean f$1;
    public final FavoriteThread f$2;
    public final Function1 f$3;
    /**
     * The flags Item first received. Item$lambda$2 rewrites them before the call; the second
     * invoke argument is ignored.
     */
    public final int f$4;

    public ChatFavoriteThreadsComponentKt$$ExternalSyntheticLambda2(Modifier modifier, boolean isEnabled,
            FavoriteThread thread, Function1 onThreadClick, int changed) {
        f$0 = modifier;
        f$1 = isEnabled;
        f$2 = thread;
        f$3 = onThreadClick;
        f$4 = changed;
    }

    @Override
    public final Object invoke(Object composer, Object force) {
        return ChatFavoriteThreadsComponentKt.Item$lambda$2(f$0, f$1, f$2, f$3, f$4, (Composer) composer,
                ((Integer) force).intValue());
    }
}
