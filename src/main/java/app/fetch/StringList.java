/*
 * Protobuf lite message holding a name and a repeated list of strings. StringListBuilder changes
 * it through the package-private addItem and setName after copying the instance, and readers get
 * the list from getItems. The list starts as the shared immutable empty list and becomes a mutable
 * copy on the first add.
 */
package app.fetch;

import java.util.List;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;
import com.google.protobuf.Internal.ProtobufList;

public final class StringList extends GeneratedMessageLite {
    private static volatile Parser parser;
    static final app.fetch.StringList defaultInstance = new StringList();
    /**
     * Bit 1 marks name as set, so an explicitly set empty name can be told apart from an unset
     * one.
     */
    private int presenceBits;
    private ProtobufList items;
    private String name;

    static {
        GeneratedMessageLite.registerDefaultInstance(StringList.class, defaultInstance);
    }

    private StringList() {
        this.items = GeneratedMessageLite.emptyProtobufList();
        // The name starts empty rather than null.
        this.name = "";
    }

    @Override // app.fetch.GeneratedMessageBase
    protected final Object dynamicMethod(MethodToInvoke i, Object argument, Object extraArgument) {
        // Ordinal 0 answers 1, reporting the message as initialized; ordinals 3 to 5 give a fresh
        // instance, a StringListBuilder and the default.
        switch (i.ordinal()) {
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
                // Double-checked locking: the local copy avoids a second volatile read, and the
                // recheck under the class lock keeps a single parser.
                Parser defaultObjectFactory = parser;
                if (defaultObjectFactory == null) {
                    synchronized (StringList.class) {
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

    final void addItem(String str) {
        ProtobufList fieldList = this.items;
        // The starting list is shared and cannot be modified, so the first add replaces it with a
        // mutable copy; later adds write in place.
        if (!fieldList.isModifiable()) {
            this.items = GeneratedMessageLite.mutableCopy(fieldList);
        }
        this.items.add(str);
    }

    public static StringList getDefaultInstance() {
        return defaultInstance;
    }

    public final List getItems() {
        // Returns the internal list itself; StringListBuilder.getItems wraps it read-only.
        return this.items;
    }

    final void setName(String str) {
        this.presenceBits |= 1;
        this.name = str;
    }
}
