package app.fetch;

import java.util.List;

public final class StringList extends GeneratedMessageBase {
    private static volatile ObjectFactory parser;
    static final app.fetch.StringList defaultInstance = new StringList();
    private int presenceBits;
    private FieldList items;
    private String name;

    static {
        GeneratedMessageBase.registerDefaultInstance(StringList.class, defaultInstance);
    }

    private StringList() {
        this.items = GeneratedMessageBase.emptyFieldList();
        this.name = "";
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
                return new StringList();
            case 4:
                return new StringListBuilder(null);
            case 5:
                return defaultInstance;
            case 6:
                ObjectFactory defaultObjectFactory = parser;
                if (defaultObjectFactory == null) {
                    synchronized (StringList.class) {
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

    final void addItem(String str) {
        FieldList fieldList = this.items;
        if (!fieldList.isModifiable()) {
            this.items = GeneratedMessageBase.mutableCopy(fieldList);
        }
        this.items.add("");
    }

    public static StringList getDefaultInstance() {
        return defaultInstance;
    }

    public final List getItems() {
        return this.items;
    }

    final void setName(String str) {
        this.presenceBits |= 1;
        this.name = "";
    }
}
