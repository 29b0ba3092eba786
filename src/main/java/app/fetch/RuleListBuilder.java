package app.fetch;

public final class RuleListBuilder extends BaseBuilder {
    RuleListBuilder(byte[] unused) {
        super(ProfileSource.DEFAULT_INSTANCE);
    }

    public Rule getRule(int index) {
        return ((ProfileSource)this.message).getRule(index);
    }

    public RuleListBuilder setRule(int index, RuleBuilder ruleBuilder) {
        this.ensureMutable();
        ((ProfileSource)this.message).setRule(index, (Rule)ruleBuilder.build());
        return this;
    }

    public RuleListBuilder setValue(int index, ValueBuilder valueBuilder) {
        this.ensureMutable();
        ((ProfileSource)this.message).setValue(index, (RuleValue)valueBuilder.build());
        return this;
    }

    public RuleValue getValue(int index) {
        return ((ProfileSource)this.message).getValue(index);
    }

    public int getRuleCount() {
        return ((ProfileSource)this.message).getRuleCount();
    }

    public int getSize() {
        return ((ProfileSource)this.message).getSize();
    }

    private RuleListBuilder() {
        super(null);
        throw null;
    }
}
