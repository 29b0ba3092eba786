package com.evridor.feature.contracts.core.presentation.navigation;

import android.text.TextUtils;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

import app.fetch.MethodResolver;
import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.compose.animation.EnterTransition;
import androidx.navigation.NavBackStackEntry;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Holds no state. The transition argument is only passed to uwz.o and is otherwise unused.
 */
public final class GraphContractKt$assuranceContractOffersList$$inlined$composableWithTransitions$default$2 implements Function1<AnimatedContentTransitionScope<NavBackStackEntry>, EnterTransition> {
    public static final GraphContractKt$assuranceContractOffersList$$inlined$composableWithTransitions$default$2 INSTANCE = new GraphContractKt$assuranceContractOffersList$$inlined$composableWithTransitions$default$2();

    public GraphContractKt$assuranceContractOffersList$$inlined$composableWithTransitions$default$2() {
    }

    @Override
    public final EnterTransition invoke(AnimatedContentTransitionScope<NavBackStackEntry> transition) {
        try {
            Intrinsics.checkNotNullParameter(transition, "");
            try {
                // The transition comes from a static method resolved at runtime.
                Object cached = MethodResolver.lookup(-554102380);
                if (cached != null) {
                    return (EnterTransition) ((Method) cached).invoke(null, null);
                }
                // Uses the same key and resolve arguments as the $6, $10 and $14 transitions, so a
                // miss here resolves the method shared with them.
                Method result = (Method) MethodResolver.resolve(TextUtils.getCapsMode("", 0, 0), (char) (ExpandableListView.getPackedPositionChild(0L) + 1), 5 - TextUtils.indexOf("", ""), -2140507861, false, "O", new Class[0]);
                return (EnterTransition) result.invoke(null, null);
            } catch (Throwable error) {
                Throwable cause = error.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw error;
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Erasure makes the cast to T unchecked, so checked exceptions pass through without a throws
     * clause.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
