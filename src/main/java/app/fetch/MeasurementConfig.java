package app.fetch;

import java.util.List;

public final class MeasurementConfig extends GeneratedMessageBase {
    private static volatile ObjectFactory parser;
    private static final StatusSource filter = new StateBridge();
    static final MeasurementConfig defaultInstance = new MeasurementConfig();
    private int presenceBits;
    private ItemList items;
    private boolean enabled;
    private boolean active;
    private FieldList secondaryItems;
    private FieldList primaryItems;
    private ByteData payload;
    private TimedValue timedValue;
    private String name;
    private boolean paused;
    private long timestamp;
    private ToggleState toggle;

    private MeasurementConfig() {
        this.payload = ByteData.EMPTY;
        this.name = "";
        this.primaryItems = GeneratedMessageBase.emptyFieldList();
        this.secondaryItems = GeneratedMessageBase.emptyFieldList();
        this.items = GeneratedMessageBase.emptyItemList();
    }

    static {
        GeneratedMessageBase.registerDefaultInstance(MeasurementConfig.class, defaultInstance);
    }

    public static MeasurementBuilder newBuilder() {
        return (MeasurementBuilder) defaultInstance.createBuilder();
    }

    @Override // app.fetch.GeneratedMessageBase
    protected final Object dispatch(int i, Object argument, Object extraArgument) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = {"", "", "", "", "", "", "", "", RequestQualityProperties.valueVerifier(), "", "", "", ""};
                return newMessageInfo(defaultInstance, "", objects);
            case 3:
                return new MeasurementConfig();
            case 4:
                return new MeasurementBuilder(null);
            case 5:
                return defaultInstance;
            case 6:
                ObjectFactory defaultObjectFactory = parser;
                if (defaultObjectFactory == null) {
                    synchronized (MeasurementConfig.class) {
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

    public final List getItems() {
        return new FilteredList(this.items, filter);
    }

    public final TimedValue getTimedValue() {
        TimedValue timedValue = this.timedValue;
        return timedValue == null ? TimedValue.getDefaultInstance() : timedValue;
    }

    public final ToggleState getToggle() {
        ToggleState toggleState = this.toggle;
        return toggleState == null ? ToggleState.getDefaultInstance() : toggleState;
    }

    public static MeasurementConfig getDefaultInstance() {
        return defaultInstance;
    }

    public final boolean isFlagPresent() {
        return (presenceBits & 1) != 0;
    }

    public final ByteData getPayload() {
        return payload;
    }

    public final boolean isEnabled() {
        return enabled;
    }

    public final String getName() {
        return name;
    }

    public final long getTimestamp() {
        return timestamp;
    }

    public final List getPrimaryItems() {
        return primaryItems;
    }

    public final List getSecondaryItems() {
        return secondaryItems;
    }

    public final boolean isActiveSet() {
        return (presenceBits & 16) != 0;
    }

    public final boolean isActive() {
        return active;
    }

    public final boolean isPaused() {
        return paused;
    }

    final void setTimestamp(long j) {
        this.presenceBits |= 8;
        this.timestamp = j;
    }
}
