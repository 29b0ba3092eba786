/*
 * Holds one composable lambda, created once at class load, that renders a picture preview for a
 * navigation destination. The lambda class forwards to the static method here. That method decodes
 * a ThreadsPicturePreview route from the back-stack entry and passes its link to
 * PicturePreviewScreen, while the getter returns the shared instance.
 */
package com.evridor.feature.chat.core.presentation.graphs;

import com.evridor.feature.chat.common.ThreadsPicturePreview;
import com.evridor.feature.chat.core.presentation.screens.picturegallery.PicturePreviewScreenKt;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.navigation.NavBackStackEntryKt;
import androidx.navigation.NavBackStackEntry;
import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class ComposableSingletons$GraphThreadsKt {
    public static final ComposableSingletons$GraphThreadsKt INSTANCE = new ComposableSingletons$GraphThreadsKt();
    /**
     * composableLambdaInstance wraps the forwarding lambda under the key -1009608039, with false
     * as its tracked flag.
     */
    private static Function4<AnimatedContentScope, NavBackStackEntry, Composer, Integer, Unit> _lambda$_1009608039 = (Function4) ComposableLambdaKt.composableLambdaInstance(-1009608039, false, new ComposableSingletons$GraphThreadsKt$$ExternalSyntheticLambda0());

    public final Function4<AnimatedContentScope, NavBackStackEntry, Composer, Integer, Unit> getLambda$_1009608039$core() {
        return _lambda$_1009608039;
    }

    static final Unit lambda__1009608039$lambda$0(AnimatedContentScope animatedContentScope, NavBackStackEntry navBackStackEntry, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(animatedContentScope, "");
        Intrinsics.checkNotNullParameter(navBackStackEntry, "");
        // The incoming changed value is not forwarded and 0 is passed instead. The trailing 1 sets
        // only bit 0, the zero-based position of the leading false argument.
        PicturePreviewScreenKt.PicturePreviewScreen(false, ((ThreadsPicturePreview) NavBackStackEntryKt.toRoute(navBackStackEntry, Reflection.getOrCreateKotlinClass(ThreadsPicturePreview.class))).getLink(), composer, 0, 1);
        return Unit.INSTANCE;
    }
}
