package app.fetch;

public final class Record extends BaseMessage2 {
    static final Record DEFAULT_INSTANCE;
    private static volatile MessageFactory PARSER;
    private String name = "";
    private String description = "";
    private Category2 category;
    private int bitField0;

    @Override
    protected final Object dynamicMethod(int methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke - 1) {
            case 0:
                return Byte.valueOf((byte)1);
            case 2:
                return BaseMessage2.newMessageInfo(DEFAULT_INSTANCE, "", new Object[] {
                    "", "", "", ""
                });
            case 3:
                return new Record();
            case 4:
                return new RecordBuilder(null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageFactory msgFactory = PARSER;
                if (msgFactory == null) {
                    synchronized (Record.class) {
                        msgFactory = PARSER;
                        if (msgFactory == null) {
                            msgFactory = new ParserWrapper(Record.DEFAULT_INSTANCE);
                            PARSER = msgFactory;
                        }
                    }
                }
                return msgFactory;
        }
        throw null;
    }

    final void setDescription(String description) {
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
        category.getClass();
        this.category = category;
        this.bitField0 |= 2;
    }

    final void setName(String name) {
        name.getClass();
        this.bitField0 |= 1;
        this.name = name;
    }

    public final String getName() {
        return this.name;
    }
    static {
        Record instance;
        BaseMessage2.registerDefaultInstance(Record.class, instance = new Record());
        DEFAULT_INSTANCE = instance;
    }
}
