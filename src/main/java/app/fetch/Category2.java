/*
 * Protobuf lite message with two int fields, level and kind. Each setter records its field in
 * bitField0, kind with mask 1 and level with mask 2. dynamicMethod answers the runtime's requests
 * for initialization status, message info, new instances, builders, the default instance and a
 * lazily created shared parser. The setters are package-private and are reached through
 * CategoryBuilder.
 */
package app.fetch;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;

public final class Category2 extends GeneratedMessageLite {
    static final Category2 DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    private int bitField0;
    private int level;
    private int kind;

    @Override
    protected final Object dynamicMethod(MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke.ordinal()) {
            case 0:
                return (byte)1;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "", new Object[] {
                    "", "", ""
                });
            case 3:
                return new Category2();
            case 4:
                return new CategoryBuilder(null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // PARSER is volatile and re-read under the class lock, so concurrent first calls
                // end up sharing one parser.
                Parser msgFactory = PARSER;
                if (msgFactory == null) {
                    synchronized (Category2.class) {
                        msgFactory = PARSER;
                        if (msgFactory == null) {
                            msgFactory = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = msgFactory;
                        }
                    }
                }
                return msgFactory;
        }
        throw null;
    }

    final void setLevel(int v) {
        // The argument is an enum number offset by 2. A value of 1 is rejected as unknown; for
        // example, v = 3 stores level 1 and sets mask 2.
        if (v == 1) {
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }
        this.level = v - 2;
        this.bitField0 |= 2;
    }

    public static Category2 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private Category2() {
    }

    public static CategoryBuilder newBuilder() {
        return (CategoryBuilder)DEFAULT_INSTANCE.createBuilder();
    }

    final void setKind(int v) {
        // Same offset as setLevel but without the unknown check: v = 2 stores kind 0 and sets mask
        // 1.
        this.kind = v - 2;
        this.bitField0 |= 1;
    }

    static {
        Category2 instance;
        // Registers the default instance with the protobuf runtime before publishing it in
        // DEFAULT_INSTANCE.
        GeneratedMessageLite.registerDefaultInstance(Category2.class, instance = new Category2());
        DEFAULT_INSTANCE = instance;
    }
}
