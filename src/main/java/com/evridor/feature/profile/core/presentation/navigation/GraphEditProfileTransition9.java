package com.evridor.feature.profile.core.presentation.navigation;

import android.text.AndroidCharacter;
import android.text.TextUtils;

import java.lang.reflect.Method;

import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.compose.animation.EnterTransition;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import app.fetch.MethodLookup;
import androidx.navigation.NavBackStackEntry;

/**
 * Enter transition for the signature-redirect destination, registered through the shared INSTANCE.
 */
public final class GraphEditProfileTransition9 implements Function1<AnimatedContentTransitionScope<NavBackStackEntry>, EnterTransition> {
    public static final GraphEditProfileTransition9 INSTANCE = new GraphEditProfileTransition9();

    @Override
    public final EnterTransition invoke(AnimatedContentTransitionScope<NavBackStackEntry> animatedContentTransitionScope) {
        try {
            Intrinsics.checkNotNullParameter(animatedContentTransitionScope, "");
            // The transition factory is looked up reflectively; invocation failures are unwrapped to their cause.
            try {
                // Resolves reflectively only on a cache miss. The key and arguments match
                // GraphEditProfileTransition1 and 5, so all three destinations enter with the same
                // transition.
                Object cached = MethodLookup.cached(-554105263);
                return (EnterTransition) ((Method) (cached == null
                        ? MethodLookup.resolve(TextUtils.getOffsetBefore("", 0), (char) TextUtils.getOffsetAfter("", 0),
                        AndroidCharacter.getMirror('0') - 43, -2140510482, false, "L", new Class[0]) : cached))
                        .invoke(null, null);
            } catch (Throwable e) {
                // The underlying cause is rethrown so the original factory exception reaches the
                // navigation caller unchanged.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Lets a checked throwable escape invoke unwrapped. The generic cast is unchecked, so no
     * conversion happens.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
