/*
 * Keeps one shared composable lambda that draws the default Material 3 bottom-sheet drag handle.
 * The lambda is created once at class load and wrapped by composableLambdaInstance with key
 * 498702282. getLambda$498702282$core hands out that same instance to every caller.
 */
package com.evridor.core.presentation.components.bottomsheet;

import androidx.compose.material3.BottomSheetDefaults;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class ComposableSingletons$AppModalBottomSheetKt {
    public static final ComposableSingletons$AppModalBottomSheetKt INSTANCE = new ComposableSingletons$AppModalBottomSheetKt();
    private static Function2<Composer, Integer, Unit> lambda$498702282 = (Function2) ComposableLambdaKt.composableLambdaInstance(498702282, false,
            new ComposableSingletons$AppModalBottomSheetKt$$ExternalSyntheticLambda0());

    static final Unit lambda_498702282$lambda$0(Composer composer, int i) {
        // The body runs unless the parameter bits say unchanged (value 2) with bit 1 clear, in
        // which case the group is skipped. The 31 passed to DragHandle has one bit for each of its
        // five leading arguments, so all five use their defaults.
        if (composer.shouldExecute((i & 3) != 2, i & 1)) {
            BottomSheetDefaults.INSTANCE.DragHandle_lgZ2HuY(null, 0.0f, 0.0f, null, 0L, composer, 196608, 31);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    public final Function2<Composer, Integer, Unit> getLambda$498702282$core() {
        return lambda$498702282;
    }
}
