/*
 * A stateless singleton Function1 that checks its argument is a non-null
 * AnimatedContentTransitionScope and returns the default enter transition from
 * ComposableWithTransitionsKt, ignoring the scope's contents.
 */
package app.fetch;

import com.evridor.core.presentation.navigation.ComposableWithTransitionsKt;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import androidx.compose.animation.AnimatedContentTransitionScope;

public final class MethodLookupAction2 implements Function1 {
    public static final MethodLookupAction2 INSTANCE = new MethodLookupAction2();

    @Override
    public final Object invoke(Object obj) {
        // A wrong argument type fails the cast with ClassCastException before the null check runs.
        Intrinsics.checkNotNullParameter((AnimatedContentTransitionScope) obj, "");
        try {
            return ComposableWithTransitionsKt.defaultEnterTransition();
        } catch (Throwable th) {
            // When the caught throwable has a cause, that cause is thrown in its place.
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
