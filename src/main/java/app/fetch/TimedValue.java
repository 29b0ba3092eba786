package app.fetch;

public final class TimedValue extends GeneratedMessageBase {
    private static volatile ObjectFactory parser;
    static final TimedValue defaultInstance = new TimedValue();
    private int presenceBits;
    private long timestamp;
    private String label;

    static {
        GeneratedMessageBase.registerDefaultInstance(TimedValue.class, defaultInstance);
    }

    private TimedValue()
    {
        this.label = "";
    }

    @Override // app.fetch.GeneratedMessageBase
    protected final Object dispatch(int i, Object argument, Object extraArgument) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = {"", "", ""};
                return newMessageInfo(defaultInstance, "", objects);
            case 3:
                return new TimedValue();
            case 4:
                return new TimedValueBuilder(null);
            case 5:
                return defaultInstance;
            case 6:
                ObjectFactory defaultObjectFactory = parser;
                if (defaultObjectFactory == null) {
                    synchronized (TimedValue.class) {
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

    public static TimedValue getDefaultInstance() {
        return defaultInstance;
    }

    public final String getLabel() {
        return label;
    }

    public final long getTimestamp() {
        return timestamp;
    }
}
