/*
 * Adapts the four-argument composable content call into a static call on GraphAssistantKt, with
 * the captured navigation controller passed first.
 */
package com.evridor.feature.assistant.core.presentation.navigation;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavHostController;
import kotlin.jvm.functions.Function4;

public final class GraphAssistantKt$$ExternalSyntheticLambda13 implements Function4 {
    public final NavHostController f$0;

    public GraphAssistantKt$$ExternalSyntheticLambda13(NavHostController assistantContext) {
        this.f$0 = assistantContext;
    }

    @Override
    public final Object invoke(Object scope, Object backStackEntry, Object composer, Object changed) {
        // Casts the scope, entry and composer and unboxes the flags, so wrong types throw
        // ClassCastException.
        return GraphAssistantKt.$r8$lambda$tk4dgrq4vWehvV_4yzFGrpM7s_U(this.f$0, (AnimatedContentScope) scope, (NavBackStackEntry) backStackEntry, (Composer) composer, ((Integer) changed).intValue());
    }
}
