/*
 * Protobuf lite message holding a map from strings to StringList messages. Lookups go through
 * getItemOrDefault. StringListMapBuilder writes through getMutableItems, which replaces the shared
 * immutable empty map with a mutable copy on first use.
 */
package app.fetch;

import java.util.Map;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;
import com.google.protobuf.MapFieldLite;

public final class StringListMap extends GeneratedMessageLite {
    private static volatile Parser parser;
    static final StringListMap defaultInstance = new StringListMap();
    /**
     * Starts as the shared empty map field, which cannot be modified.
     */
    private MapFieldLite items;

    private StringListMap() {
        this.items = MapFieldLite.emptyMapField();
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(StringListMap.class, defaultInstance);
    }

    @Override // app.fetch.GeneratedMessageBase
    protected final Object dynamicMethod(MethodToInvoke i, Object argument, Object extraArgument) {
        switch (i.ordinal()) {
            case 0:
                return (byte) 1;
            case 2:
                // The entry array carries MapEntryDefaults.defaultEntry, which gives the runtime
                // the key and value types of the map.
                Object[] objects = {"", MapEntryDefaults.defaultEntry};
                return GeneratedMessageLite.newMessageInfo(defaultInstance, "", objects);
            case 3:
                return new StringListMap();
            case 4:
                return new StringListMapBuilder(null);
            case 5:
                return defaultInstance;
            case 6:
                // Double-checked locking: the local copy avoids a second volatile read, and the
                // recheck under the lock keeps a single parser.
                Parser defaultObjectFactory = parser;
                if (defaultObjectFactory == null) {
                    synchronized (app.fetch.StringListMap.class) {
                        defaultObjectFactory = parser;
                        if (defaultObjectFactory
                                == null) {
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

    public final StringList getItemOrDefault(String str, app.fetch.StringList itemOrDefault) {
        // A null key throws NullPointerException; a missing key returns itemOrDefault, which may
        // itself be null.
        str.getClass();
        StringList found = (StringList) this.items.get(str);
        if (found != null) {
            return found;
        }
        return itemOrDefault;
    }

    final Map getMutableItems() {
        if (!this.items.isMutable()) {
            // Copying first means writes never touch the shared empty map or a map still held by
            // another instance.
            this.items = this.items.mutableCopy();
        }
        return this.items;
    }

    public static StringListMap getDefaultInstance() {
        return defaultInstance;
    }
}
