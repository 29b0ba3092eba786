package app.fetch;

import app.fetch.uvm;

public final class TimeMapper
implements uvm {
    @Override
    public final Object invoke(Object object) {
        // Throws ClassCastException unless the argument is a Long or null.
        Long l = (Long)object;
        // The result does not depend on the input, since every call returns RetryExecutor.unit().
        return RetryExecutor.unit();
    }
}
