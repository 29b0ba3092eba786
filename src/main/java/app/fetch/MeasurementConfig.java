/*
 * Protobuf lite message holding measurement settings: three booleans, a timestamp, a name, a
 * payload, three repeated lists and nested TimedValue and ToggleState messages. The runtime drives
 * it through dynamicMethod, and callers read it through getters. The only mutator here is
 * setTimestamp, which also sets a presence bit. Nested message getters return default instances
 * when unset, and getItems exposes items through a converting view.
 */
package app.fetch;

import java.util.List;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;
import com.google.protobuf.ByteString;
import com.google.protobuf.Internal.ProtobufList;
import com.google.protobuf.Internal.ListAdapter;
import com.google.protobuf.Internal.ListAdapter.Converter;

public final class MeasurementConfig extends GeneratedMessageLite {
    private static volatile Parser parser;
    /**
     * Converter that getItems applies to each element as it is read.
     */
    private static final Converter filter = new StateBridge();
    static final MeasurementConfig defaultInstance = new MeasurementConfig();
    /**
     * Bit 1 is read by isFlagPresent, bit 8 is set by setTimestamp, and bit 16 is read by
     * isActiveSet.
     */
    private int presenceBits;
    private ProtobufList items;
    private boolean enabled;
    private boolean active;
    private ProtobufList secondaryItems;
    private ProtobufList primaryItems;
    private ByteString payload;
    private TimedValue timedValue;
    private String name;
    private boolean paused;
    private long timestamp;
    private ToggleState toggle;

    private MeasurementConfig() {
        // Strings, bytes and lists start as shared empty values, so their getters do not return
        // null; the empty lists cannot be modified.
        this.payload = ByteString.EMPTY;
        this.name = "";
        this.primaryItems = GeneratedMessageLite.emptyProtobufList();
        this.secondaryItems = GeneratedMessageLite.emptyProtobufList();
        this.items = GeneratedMessageLite.emptyProtobufList();
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(MeasurementConfig.class, defaultInstance);
    }

    public static MeasurementBuilder newBuilder() {
        return (MeasurementBuilder) defaultInstance.createBuilder();
    }

    @Override // app.fetch.GeneratedMessageBase
    protected final Object dynamicMethod(MethodToInvoke i, Object argument, Object extraArgument) {
        // Ordinal 0 answers 1, marking the message as initialized; ordinals 3 to 5 give a fresh
        // instance, a MeasurementBuilder and the shared default.
        switch (i.ordinal()) {
            case 0:
                return (byte) 1;
            case 2:
                // The RequestQualityProperties verifier sits at index 8 of 13 entries; the runtime
                // reads the entries in order, so moving one changes the schema.
                Object[] objects = {"", "", "", "", "", "", "", "", RequestQualityProperties.valueVerifier(), "", "", "", ""};
                return newMessageInfo(defaultInstance, "", objects);
            case 3:
                return new MeasurementConfig();
            case 4:
                return new MeasurementBuilder(null);
            case 5:
                return defaultInstance;
            case 6:
                // Lazy parser with double-checked locking; the recheck under the class lock stops
                // two threads from each publishing a parser.
                Parser defaultObjectFactory = parser;
                if (defaultObjectFactory == null) {
                    synchronized (MeasurementConfig.class) {
                        defaultObjectFactory = parser;
                        if (defaultObjectFactory == null) {
                            defaultObjectFactory = new DefaultInstanceBasedParser(defaultInstance);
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
        // Each call wraps the live list in a new ListAdapter, so elements are converted on every
        // read and the view rejects add and set.
        return new ListAdapter(this.items, filter);
    }

    public final TimedValue getTimedValue() {
        TimedValue timedValue = this.timedValue;
        // An unset TimedValue reads as its default instance rather than null.
        return timedValue == null ? TimedValue.getDefaultInstance() : timedValue;
    }

    public final ToggleState getToggle() {
        ToggleState toggleState = this.toggle;
        // An unset ToggleState reads as its default instance rather than null.
        return toggleState == null ? ToggleState.getDefaultInstance() : toggleState;
    }

    public static MeasurementConfig getDefaultInstance() {
        return defaultInstance;
    }

    public final boolean isFlagPresent() {
        return (presenceBits & 1) != 0;
    }

    public final ByteString getPayload() {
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
        // Returns the internal list itself, not a copy or a converting view as getItems does.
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
        // Bit 8 marks the timestamp as present even when j is 0, which the stored value alone
        // could not show.
        this.presenceBits |= 8;
        this.timestamp = j;
    }
}
