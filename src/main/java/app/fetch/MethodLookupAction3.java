/*
 * A stateless singleton Function1 that checks its argument is a non-null
 * AnimatedContentTransitionScope and returns the default pop-enter transition from
 * ComposableWithTransitionsKt. The scope is only checked, never read.
 */
package app.fetch;

import com.evridor.core.presentation.navigation.ComposableWithTransitionsKt;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import androidx.compose.animation.AnimatedContentTransitionScope;

public final class MethodLookupAction3 implements Function1 {
    public static final MethodLookupAction3 INSTANCE = new MethodLookupAction3();

    @Override
    public final Object invoke(Object obj) {
        // A null argument is rejected here. An argument of another type fails earlier, at the
        // cast.
        Intrinsics.checkNotNullParameter((AnimatedContentTransitionScope) obj, "");
        try {
            return ComposableWithTransitionsKt.defaultPopEnterTransition();
        } catch (Throwable th) {
            // Unwraps one level: a throwable with a cause is replaced by that cause before being
            // rethrown undeclared.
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
