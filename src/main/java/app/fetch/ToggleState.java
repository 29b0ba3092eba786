package app.fetch;

public final class ToggleState extends GeneratedMessageBase {
    private static volatile ObjectFactory parser;
    static final ToggleState defaultInstance = new ToggleState();
    private int presenceBits;
    private boolean enabled;

    static {
        GeneratedMessageBase.registerDefaultInstance(ToggleState.class, defaultInstance);
    }

    private ToggleState() {
    }

    @Override // app.fetch.GeneratedMessageBase
    protected final Object dispatch(int i, Object argument, Object extraArgument) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = {"", ""};
                return newMessageInfo(defaultInstance, "", objects);
            case 3:
                return new ToggleState();
            case 4:
                return new ToggleStateBuilder(null);
            case 5:
                return defaultInstance;
            case 6:
                ObjectFactory defaultObjectFactory = parser;
                if (defaultObjectFactory == null) {
                    synchronized (ToggleState.class) {
                        defaultObjectFactory = parser;
                        if (defaultObjectFactory == null) {
                            defaultObjectFactory = new DefaultObjectFactory(defaultInstance);
                            parser = defaultObjectFactory;
                        }
                    }
                }
                return defaultObjectFactory;
            default:
                throw null;
        }
    }

    public static ToggleState getDefaultInstance() {
        return defaultInstance;
    }

    public final boolean isEnabled() {
        return enabled;
    }
}
