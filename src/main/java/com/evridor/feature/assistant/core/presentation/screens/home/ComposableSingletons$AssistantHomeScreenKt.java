/*
 * Builds the home screen's composable headline block once, when the class initializes, and hands
 * it out through a getter. The adapter class forwards each call to the static method. That method
 * checks its scope, reads the localized string and draws it at full width in the theme's large
 * headline style.
 */
package com.evridor.feature.assistant.core.presentation.screens.home;

import androidx.compose.material3.MaterialTheme;
import app.fetch.TextKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.StringResources_androidKt;
import app.fetch.Dp;

import app.fetch.AssistantResources;
import androidx.compose.animation.AnimatedVisibilityScope;
import app.fetch.PaddingKt;
import app.fetch.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class ComposableSingletons$AssistantHomeScreenKt {
    public static final ComposableSingletons$AssistantHomeScreenKt INSTANCE = new ComposableSingletons$AssistantHomeScreenKt();

    /**
     * Rejects a null scope with a NullPointerException before drawing anything. Both the string
     * resource and the theme typography are read through the given composer.
     */
    static final Unit lambda__409687627$lambda$0(AnimatedVisibilityScope lazyItemScope, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(lazyItemScope, "");
        TextKt.Text_Nvy7gAk(StringResources_androidKt.stringResource(AssistantResources.StringIds.how_can_i_help_you, composer, 0), PaddingKt.padding(SizeKt.fillMaxWidth(Modifier.Companion), Dp.constructor_impl(16.0f), 0.0f, 2), 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, MaterialTheme.INSTANCE.getTypography(composer, MaterialTheme.$stable).getHeadlineLarge(), composer, 48, 0, 131068);
        return Unit.INSTANCE;
    }

    /**
     * Created once during static initialization, so every call to the getter below returns the
     * same wrapped instance under its fixed key.
     */
    private static Function3<AnimatedVisibilityScope, Composer, Integer, Unit> _lambda$_409687627 = (Function3) ComposableLambdaKt.composableLambdaInstance(-409687627, false, new ComposableSingletons$AssistantHomeScreenKt$$ExternalSyntheticLambda0());

    public final Function3<AnimatedVisibilityScope, Composer, Integer, Unit> getLambda$_409687627$core() {
        return _lambda$_409687627;
    }
}
