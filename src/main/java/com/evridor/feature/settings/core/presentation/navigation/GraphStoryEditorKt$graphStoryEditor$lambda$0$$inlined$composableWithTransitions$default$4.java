package com.evridor.feature.settings.core.presentation.navigation;

import android.text.TextUtils;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

import app.fetch.MethodCache;
import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.compose.animation.EnterTransition;
import androidx.navigation.NavBackStackEntry;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Pop-exit transition for StoryEditor. It is stateless and shared through INSTANCE.
 */
public final class GraphStoryEditorKt$graphStoryEditor$lambda$0$$inlined$composableWithTransitions$default$4 implements Function1<AnimatedContentTransitionScope<NavBackStackEntry>, EnterTransition> {
    public static final GraphStoryEditorKt$graphStoryEditor$lambda$0$$inlined$composableWithTransitions$default$4 INSTANCE = new GraphStoryEditorKt$graphStoryEditor$lambda$0$$inlined$composableWithTransitions$default$4();

    @Override
    public final EnterTransition invoke(AnimatedContentTransitionScope<NavBackStackEntry> $this$null) {
        try {
            Intrinsics.checkNotNullParameter($this$null, "");
            // The transition comes from a method that is looked up and invoked reflectively.
            try {
                // This cache key differs from the enter transition's -554105263. Sharing a key
                // would return the wrong Method.
                Object cached = MethodCache.get(-554108146);
                // The reflected method must be static with no parameters and return a bme, or the
                // cast fails.
                return (EnterTransition) ((Method) (cached == null
                        ? MethodCache.load(TextUtils.lastIndexOf("", '0', 0, 0) + 1,
                        (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16),
                        ExpandableListView.getPackedPositionChild(0L) + 6, -2140431439, false, "I", new Class[0]) : cached))
                        .invoke(null, null);
            } catch (Throwable e) {
                // The cause is thrown so callers see the invoked method's own exception. If the
                // cause is null, the caught Throwable itself is thrown.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Lets any Throwable, checked or not, escape invoke without a throws clause.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
