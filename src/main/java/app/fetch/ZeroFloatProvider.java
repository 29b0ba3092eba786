package app.fetch;

import kotlin.jvm.functions.Function0;

import app.fetch.egc;

/**
 * Returns egc.I applied to 0f on every call, and keeps no state.
 */
public final class ZeroFloatProvider implements Function0 {
    @Override
    public final Object invoke() {
        return egc.I(0.0f);
    }
}
