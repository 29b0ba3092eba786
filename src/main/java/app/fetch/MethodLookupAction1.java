/*
 * A stateless singleton Function1 that checks its argument is a non-null
 * AnimatedContentTransitionScope and returns the default exit transition from
 * ComposableWithTransitionsKt. The scope itself is never read.
 */
package app.fetch;

import com.evridor.core.presentation.navigation.ComposableWithTransitionsKt;
import android.graphics.ImageFormat;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import androidx.compose.animation.AnimatedContentTransitionScope;

public final class MethodLookupAction1 implements Function1 {
    public static final MethodLookupAction1 INSTANCE = new MethodLookupAction1();

    @Override
    public final Object invoke(Object obj) {
        // The cast runs first, so an argument of the wrong type fails with ClassCastException. A
        // null passes the cast and is then rejected by the null check.
        Intrinsics.checkNotNullParameter((AnimatedContentTransitionScope) obj, "");
        try {
            return ComposableWithTransitionsKt.defaultExitTransition();
        } catch (Throwable th) {
            // Throws the cause when there is one, so callers see the inner exception unwrapped one
            // level, not the caught throwable.
            Throwable cause = th.getCause();
            throw rethrow(cause != null ? cause : th);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred at the call site and the cast is erased, so the original throwable leaves
        // unchanged, checked or not. The RuntimeException return type only lets the caller write
        // throw; no value is ever returned.
        throw (T) thrown;
    }
}
