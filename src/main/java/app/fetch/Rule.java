/*
 * Defines a protobuf-lite message for a rule: a name, a priority, several boolean flags, an
 * optional RuleConfig and a repeated list of Condition messages. Builders start from
 * DEFAULT_INSTANCE and reach the package-private setters, while readers use the getters. The has
 * methods each test a single bit of bitField0, and dynamicMethod supplies the runtime with new
 * instances, builders, the default instance and a lazily created parser.
 */
package app.fetch;

import java.util.List;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;
import com.google.protobuf.Internal.ProtobufList;

public final class Rule extends GeneratedMessageLite {
    static final Rule DEFAULT_INSTANCE;
    private int bitField0;
    private boolean enabled;
    private boolean hidden;
    private boolean recurring;
    private boolean verbose;
    private int priority;
    private RuleConfig config;
    private String name = "";
    /**
     * Starts as the shared, empty, unmodifiable list; setCondition swaps in a mutable copy on its
     * first write.
     */
    private ProtobufList conditions = emptyProtobufList();

    private Rule() {
    }

    static {
        // Registering at class load lets the protobuf runtime find the default instance before any
        // builder or parser is requested.
        Rule rule = new Rule();
        DEFAULT_INSTANCE = rule;
        GeneratedMessageLite.registerDefaultInstance(Rule.class, rule);
    }

    public static RuleBuilder newBuilder() {
        return (RuleBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke paramInt, Object paramObject1, Object paramObject2) {
        switch (paramInt.ordinal()) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = {"", "", "", "", Condition.class, "", "", "", "", ""};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE,"", objects);
            case 3:
                return new Rule();
            case 4:
                return new RuleBuilder(null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // The volatile PARSER plus the second null check under the class lock means at
                // most one parser is created, even when threads race here.
                Parser codecHelper = Rule.PARSER;
                if (codecHelper == null)
                    synchronized (Rule.class) {
                        codecHelper = Rule.PARSER;
                        if (Rule.PARSER == null) {
                            codecHelper = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            Rule.PARSER = codecHelper;
                        }
                        return codecHelper;
                    }
                return codecHelper;
        }
        throw null;
    }

    private static volatile Parser PARSER;

    final void setName(String paramString) {
        // Setting the name marks bit 0x2, which is separate from the bits read by hasConfig (0x1),
        // hasLimit (0x8) and hasTimeout (0x40).
        this.bitField0 |= 0x2;
        this.name = paramString;
    }

    final void setCondition(int paramInt, Condition paramCondition) {
        // getClass rejects a null condition with NullPointerException. The list's set call
        // replaces an existing slot only, so the index must lie in 0 to getConditionCount()-1; the
        // list never grows here.
        paramCondition.getClass();
        ProtobufList scionFilter = this.conditions;
        if (!scionFilter.isModifiable())
            this.conditions = GeneratedMessageLite.mutableCopy(scionFilter);
        this.conditions.set(paramInt, paramCondition);
    }

    public final int getConditionCount() {
        return this.conditions.size();
    }

    public final RuleConfig getConfig() {
        RuleConfig scionProperty = this.config;
        // Never returns null: an unset config yields RuleConfig's default instance, so telling an
        // unset config from a default one needs hasConfig, which reads presence bit 0x1.
        return (scionProperty == null) ? RuleConfig.getDefaultInstance() : scionProperty;
    }

    public final Condition getCondition(int paramInt) {
        return (Condition) this.conditions.get(paramInt);
    }

    public final boolean hasConfig() {
        return ((this.bitField0 & 0x1) != 0);
    }

    public final int getPriority() {
        return this.priority;
    }

    public final String getName() {
        return this.name;
    }

    public final List getConditionList() {
        // Returns the backing list itself rather than a copy.
        return this.conditions;
    }

    public final boolean hasLimit() {
        return ((this.bitField0 & 0x8) != 0);
    }

    public final boolean isEnabled() {
        return this.enabled;
    }

    public final boolean isHidden() {
        return this.hidden;
    }

    public final boolean hasTimeout() {
        return ((this.bitField0 & 0x40) != 0);
    }

    public final boolean isRecurring() {
        return this.recurring;
    }
}
