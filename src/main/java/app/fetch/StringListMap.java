package app.fetch;

import java.util.Map;

public final class StringListMap extends GeneratedMessageBase {
    private static volatile ObjectFactory parser;
    static final StringListMap defaultInstance = new StringListMap();
    private EntryMap items;

    private StringListMap() {
        this.items = EntryMap.emptyMap();
    }

    static {
        GeneratedMessageBase.registerDefaultInstance(StringListMap.class, defaultInstance);
    }

    @Override // app.fetch.GeneratedMessageBase
    protected final Object dispatch(int i, Object argument, Object extraArgument) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = {"", MapEntryDefaults.defaultEntry};
                return GeneratedMessageBase.newMessageInfo(defaultInstance, "", objects);
            case 3:
                return new StringListMap();
            case 4:
                return new StringListMapBuilder(null);
            case 5:
                return defaultInstance;
            case 6:
                ObjectFactory defaultObjectFactory = parser;
                if (defaultObjectFactory == null) {
                    synchronized (app.fetch.StringListMap.class) {
                        defaultObjectFactory = parser;
                        if (defaultObjectFactory
                                == null) {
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

    public final StringList getItemOrDefault(String str, app.fetch.StringList itemOrDefault) {
        str.getClass();
        StringList found = (StringList) this.items.get(str);
        if (found != null) {
            return found;
        }
        return itemOrDefault;
    }

    final Map getMutableItems() {
        if (!this.items.isMutable()) {
            this.items = this.items.mutableCopy();
        }
        return this.items;
    }

    public static StringListMap getDefaultInstance() {
        return defaultInstance;
    }
}
