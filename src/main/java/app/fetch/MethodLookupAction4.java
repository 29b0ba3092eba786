/*
 * A stateless singleton Function1 that checks its argument is a non-null
 * AnimatedContentTransitionScope and returns the default pop-exit transition from
 * ComposableWithTransitionsKt, without reading the scope.
 */
package app.fetch;

import com.evridor.core.presentation.navigation.ComposableWithTransitionsKt;
import android.text.TextUtils;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import androidx.compose.animation.AnimatedContentTransitionScope;

public final class MethodLookupAction4 implements Function1 {
    public static final MethodLookupAction4 INSTANCE = new MethodLookupAction4();

    @Override
    public final Object invoke(Object obj) {
        // The cast precedes the null check, so an argument of the wrong type throws
        // ClassCastException first.
        Intrinsics.checkNotNullParameter((AnimatedContentTransitionScope) obj, "");
        try {
            return ComposableWithTransitionsKt.defaultPopExitTransition();
        } catch (Throwable th) {
            // If the caught throwable wraps a cause, the cause is what propagates.
            Throwable cause = th.getCause();
            throw rethrow(cause != null ? cause : th);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
