package com.evridor.feature.weclub.core.presentation.navigation;

import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.compose.animation.EnterTransition;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import app.fetch.MethodCache;
import androidx.navigation.NavBackStackEntry;

public final class GraphWeClubKt$graphWeClub$lambda$0$$inlined$composableWithTransitions$default$18 implements Function1<AnimatedContentTransitionScope<NavBackStackEntry>, EnterTransition> {
    /**
     * One shared stateless instance serves every call.
     */
    public static final GraphWeClubKt$graphWeClub$lambda$0$$inlined$composableWithTransitions$default$18 INSTANCE = new GraphWeClubKt$graphWeClub$lambda$0$$inlined$composableWithTransitions$default$18();

    @Override // app.fetch.Function1
    public final EnterTransition invoke(AnimatedContentTransitionScope<NavBackStackEntry> $receiver) {
        try {
            Intrinsics.checkNotNullParameter($receiver, "");
            try {
                // Use the cached Method if present, otherwise resolve it, then call it statically.
                Object cached = MethodCache.get(-554102380);
                // Shares key and resolve arguments with the $14 class; both must change together
                // or not at all.
                return (EnterTransition) ((Method) (cached == null
                        ? MethodCache.resolve(ExpandableListView.getPackedPositionType(0L), (char) (android.os.Process.myTid() >> 22), 5 - (ViewConfiguration.getKeyRepeatDelay() >> 16), -2140507861, false, "O", new Class[0])
                        : cached)).invoke(null, null);
            } catch (Throwable e) {
                // When the failure carries a cause, that cause replaces it, so callers see the
                // target method's exception directly.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable error) {
            // Every throwable, checked or not, leaves through here with its type unchanged.
            throw sneakyThrow(error);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
