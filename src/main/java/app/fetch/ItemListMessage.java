/*
 * Holds an immutable message with a name and a list of items on the protobuf lite runtime. The
 * static block registers one default instance, and dynamicMethod answers the runtime's requests by
 * ordinal with that instance, new empty messages, a builder, schema info or a shared parser.
 */
package app.fetch;

import java.util.List;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;
import com.google.protobuf.Internal.ProtobufList;

public final class ItemListMessage extends GeneratedMessageLite {
    /**
     * Created on the first ordinal 6 request; volatile, so a parser stored by one thread is seen
     * fully built by the others.
     */
    private static volatile Parser PARSER;
    private int bitField;
    private String name = "";
    private ProtobufList items = emptyProtobufList();
    static final ItemListMessage DEFAULT_INSTANCE = new ItemListMessage();

    static {
        GeneratedMessageLite.registerDefaultInstance(ItemListMessage.class, DEFAULT_INSTANCE);
    }

    private ItemListMessage() {
    }

    @Override // app.fetch.BaseMessage2
    protected final Object dynamicMethod(MethodToInvoke i, Object obj, Object obj2) {
        // Ordinal 0 gives 1, 2 builds schema info, 3 a new empty message, 4 a builder, 5 the
        // default instance and 6 the parser; ordinal 1 and any other reach throw null.
        int i3 = i.ordinal();
        if (i3 != 0) {
            if (i3 != 2) {
                if (i3 != 3) {
                    if (i3 != 4) {
                        if (i3 != 5) {
                            if (i3 != 6) {
                                throw null;
                            }
                            Parser messageFactory = PARSER;
                            if (messageFactory == null) {
                                // The second read under the class lock stops two racing threads
                                // from each building a parser.
                                synchronized (ItemListMessage.class) {
                                    messageFactory = PARSER;
                                    if (messageFactory == null) {
                                        messageFactory = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                                        PARSER = messageFactory;
                                    }
                                }
                            }
                            return messageFactory;
                        }
                        return DEFAULT_INSTANCE;
                    }
                    return new ItemListMessageBuilder(null);
                }
                return new ItemListMessage();
            }
            Object[] objArr = {"", "", "", ViewState.class};
            return newMessageInfo(DEFAULT_INSTANCE, "", objArr);
        }
        return (byte) 1;
    }

    public final String getName() {
        return this.name;
    }

    public final List getItems() {
        return this.items;
    }
}
