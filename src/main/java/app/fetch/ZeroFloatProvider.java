package app.fetch;

import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.PrimitiveSnapshotStateKt;

/**
 * Returns a new mutableFloatStateOf(0f) on every call, and keeps no state.
 */
public final class ZeroFloatProvider implements Function0 {
    @Override
    public final Object invoke() {
        return PrimitiveSnapshotStateKt.mutableFloatStateOf(0.0f);
    }
}
