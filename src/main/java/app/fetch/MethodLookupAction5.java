package app.fetch;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.KeyEvent;

import java.lang.reflect.Method;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import androidx.compose.animation.AnimatedContentTransitionScope;

/**
 * Stateless singleton. The bls argument is null-checked, then unused.
 */
public final class MethodLookupAction5 implements Function1 {
    public static final MethodLookupAction5 INSTANCE = new MethodLookupAction5();

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((AnimatedContentTransitionScope) obj, "");
        try {
            // This key and the resolve constants match MethodLookupAction3, so both actions share
            // one cache entry and one target method.
            Object cachedObject = MethodCache.get(-554074511);
            if (cachedObject == null) {
                cachedObject = MethodCache.resolve(
                        Color.green(Color.TRANSPARENT),
                        (char) TextUtils.getCapsMode("", 0, 0),
                        (KeyEvent.getMaxKeyCode() >> 16) + 5,
                        -2140528946,
                        false,
                        "l",
                        new Class[0]);
            }
            // Static call without arguments, so the resolved method must be static and
            // parameterless.
            return ((Method) cachedObject).invoke(null, (Object[]) null);
        } catch (Throwable th) {
            // The original exception is rethrown in place of the wrapper from Method.invoke. A
            // throwable with no cause passes through unchanged.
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
