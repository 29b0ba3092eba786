/*
 * Callback that takes a CallStatus and does nothing with it beyond a cast and a non-null check,
 * which throws on null.
 */
package app.fetch;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import com.evridor.core.common.util.CallStatus;

public final class IgnoreCallStatusCallback implements Function1 {
    @Override
    public final Object invoke(Object callStatus) {
        Intrinsics.checkNotNullParameter((CallStatus) callStatus, "");
        return Unit.INSTANCE;
    }
}
