package app.fetch;

public final class IgnoreBooleanCallback implements uvm {
    /**
     * No-op default. A value that is not a Boolean fails the cast.
     */
    @Override
    public final Object invoke(Object value) {
        Boolean checked = (Boolean) value;
        return uql.INSTANCE;
    }
}
