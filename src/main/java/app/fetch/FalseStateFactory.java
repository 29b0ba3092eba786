package app.fetch;

public final class FalseStateFactory implements uvi {
    /**
     * Returns a new state holding false each time it is called, so its caller decides how long the
     * state lives.
     */
    @Override
    public final Object invoke() {
        return eij.o(Boolean.FALSE);
    }
}
