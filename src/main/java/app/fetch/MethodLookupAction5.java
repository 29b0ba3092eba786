/*
 * A stateless singleton Function1 that checks its argument is a non-null
 * AnimatedContentTransitionScope and returns the default pop-enter transition. This is the same
 * call that MethodLookupAction3 makes, so both yield the same result.
 */
package app.fetch;

import com.evridor.core.presentation.navigation.ComposableWithTransitionsKt;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.KeyEvent;

import java.lang.reflect.Method;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import androidx.compose.animation.AnimatedContentTransitionScope;

public final class MethodLookupAction5 implements Function1 {
    public static final MethodLookupAction5 INSTANCE = new MethodLookupAction5();

    @Override
    public final Object invoke(Object obj) {
        // An argument of the wrong type fails the cast; a null one fails the check.
        Intrinsics.checkNotNullParameter((AnimatedContentTransitionScope) obj, "");
        try {
            return ComposableWithTransitionsKt.defaultPopEnterTransition();
        } catch (Throwable th) {
            // A throwable with a cause is replaced by that cause before rethrowing.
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
