/*
 * Restart lambda for the participant list composable. It captures every argument of one call,
 * including the original $changed and $default masks, so that when Compose restarts that scope it
 * can call the composable again with the same inputs through
 * ThreadProfileParticipantListComponent$lambda$3.
 */
package com.evridor.feature.chat.core.presentation.screens.threadprofile.components;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.evridor.feature.chat.core.presentation.screens.threadprofile.ThreadProfileViewModel;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ThreadProfileParticipantListComponentKt$$ExternalSyntheticLambda2 implements Function2 {
    public final Modifier f$0;
    public final ThreadProfileViewModel.ScreenState f$1;
    public final LazyListState f$2;
    public final Function2 f$3;
    public final Function1 f$4;
    public final int f$5;
    public final int f$6;

    public ThreadProfileParticipantListComponentKt$$ExternalSyntheticLambda2(Modifier modifier,
            ThreadProfileViewModel.ScreenState state, LazyListState listState, Function2 loadNextItems,
            Function1 onParticipantClicked, int changed, int defaults) {
        f$0 = modifier;
        f$1 = state;
        f$2 = listState;
        f$3 = loadNextItems;
        f$4 = onParticipantClicked;
        // The original masks are stored unchanged; the restart entry rewrites the change bits
        // itself before calling the composable again.
        f$5 = changed;
        f$6 = defaults;
    }

    @Override
    public final Object invoke(Object composer, Object force) {
        // The composer comes from the restart; the boxed force value is only unboxed and passed
        // along.
        return ThreadProfileParticipantListComponentKt.ThreadProfileParticipantListComponent$lambda$3(f$0, f$1, f$2,
                f$3, f$4, f$5, f$6, (Composer) composer, ((Integer) force).intValue());
    }
}
