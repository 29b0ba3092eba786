package app.fetch;

import kotlin.jvm.functions.Function0;

import app.fetch.eij;

/**
 * Returns eij.o applied to null on every call, and keeps no state.
 */
public final class NullValueProvider implements Function0 {
    @Override
    public final Object invoke() {
        return eij.o((Object) null);
    }
}
