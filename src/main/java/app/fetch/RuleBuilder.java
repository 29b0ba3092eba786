package app.fetch;

public final class RuleBuilder extends BaseBuilder {
    RuleBuilder(byte[] unused) {
        super(Rule.DEFAULT_INSTANCE);
    }

    public RuleBuilder setName(String name) {
        this.ensureMutable();
        ((Rule)this.message).setName(name);
        return this;
    }

    public Condition getCondition(int index) {
        return ((Rule)this.message).getCondition(index);
    }

    public RuleBuilder setCondition(int index, Condition condition) {
        this.ensureMutable();
        ((Rule)this.message).setCondition(index, condition);
        return this;
    }

    public String getName() {
        return ((Rule)this.message).getName();
    }

    public int getConditionCount() {
        return ((Rule)this.message).getConditionCount();
    }

    private RuleBuilder() {
        super(null);
        throw null;
    }
}
