/*
 * Protobuf lite message with a name, a description and a nested Category2. Each setter records its
 * field in bitField0: name with mask 1, category with 2 and description with 4. Values are set
 * through RecordBuilder, whose setters copy before calling the package-private setters here.
 * dynamicMethod serves the runtime's requests for initialization status, message info, instances,
 * builders, the default instance and a lazily built parser.
 */
package app.fetch;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;

public final class Record extends GeneratedMessageLite {
    static final Record DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    private String name = "";
    private String description = "";
    private Category2 category;
    private int bitField0;

    @Override
    protected final Object dynamicMethod(MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke.ordinal()) {
            case 0:
                return Byte.valueOf((byte)1);
            case 2:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "", new Object[] {
                    "", "", "", ""
                });
            case 3:
                return new Record();
            case 4:
                return new RecordBuilder(null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // The parser is created once under the class lock and shared through the volatile
                // PARSER field.
                Parser msgFactory = PARSER;
                if (msgFactory == null) {
                    synchronized (Record.class) {
                        msgFactory = PARSER;
                        if (msgFactory == null) {
                            msgFactory = new DefaultInstanceBasedParser(Record.DEFAULT_INSTANCE);
                            PARSER = msgFactory;
                        }
                    }
                }
                return msgFactory;
        }
        throw null;
    }

    final void setDescription(String description) {
        // getClass() acts as a null check: a null description throws NullPointerException before
        // the bit or the field changes.
        description.getClass();
        this.bitField0 |= 4;
        this.description = description;
    }

    private Record() {
    }

    public static RecordBuilder newBuilder() {
        return (RecordBuilder)DEFAULT_INSTANCE.createBuilder();
    }

    final void setCategory(Category2 category) {
        // The same null check applies, so a null category leaves both the field and mask 2
        // untouched.
        category.getClass();
        this.category = category;
        this.bitField0 |= 2;
    }

    final void setName(String name) {
        // The null check runs before mask 1 is set, so a null name leaves the message unchanged.
        name.getClass();
        this.bitField0 |= 1;
        this.name = name;
    }

    public final String getName() {
        return this.name;
    }
    static {
        Record instance;
        // Registers the default instance with the runtime before publishing it in
        // DEFAULT_INSTANCE.
        GeneratedMessageLite.registerDefaultInstance(Record.class, instance = new Record());
        DEFAULT_INSTANCE = instance;
    }
}
