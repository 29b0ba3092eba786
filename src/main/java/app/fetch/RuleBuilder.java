/*
 * Mutable builder for Rule that starts from Rule.DEFAULT_INSTANCE and forwards reads and writes to
 * the instance it holds. Each setter calls copyOnWrite first, so a Rule already built from this
 * builder is not changed by later edits, and then returns this for chaining.
 */
package app.fetch;
import com.google.protobuf.GeneratedMessageLite.Builder;

public final class RuleBuilder extends Builder {
    /**
     * The byte[] argument is ignored; only the constructor signature depends on it.
     */
    RuleBuilder(byte[] unused) {
        super(Rule.DEFAULT_INSTANCE);
    }

    public RuleBuilder setName(String name) {
        this.copyOnWrite();
        ((Rule)this.instance).setName(name);
        return this;
    }

    public Condition getCondition(int index) {
        return ((Rule)this.instance).getCondition(index);
    }

    public RuleBuilder setCondition(int index, Condition condition) {
        this.copyOnWrite();
        ((Rule)this.instance).setCondition(index, condition);
        return this;
    }

    public String getName() {
        return ((Rule)this.instance).getName();
    }

    public int getConditionCount() {
        return ((Rule)this.instance).getConditionCount();
    }

    private RuleBuilder() {
        super(null);
        throw null;
    }
}
