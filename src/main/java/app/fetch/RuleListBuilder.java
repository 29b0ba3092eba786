/*
 * Builder for ProfileSource messages, which hold indexed Rule and RuleValue entries. The setters
 * copy on write and take builders instead of messages: each builder is built at the moment of the
 * call, so later edits to that RuleBuilder or ValueBuilder do not reach this list. The getters
 * read straight from the current instance.
 */
package app.fetch;
import com.google.protobuf.GeneratedMessageLite.Builder;

public final class RuleListBuilder extends Builder {
    RuleListBuilder(byte[] unused) {
        super(ProfileSource.DEFAULT_INSTANCE);
    }

    public Rule getRule(int index) {
        return ((ProfileSource)this.instance).getRule(index);
    }

    public RuleListBuilder setRule(int index, RuleBuilder ruleBuilder) {
        this.copyOnWrite();
        ((ProfileSource)this.instance).setRule(index, (Rule)ruleBuilder.build());
        return this;
    }

    public RuleListBuilder setValue(int index, ValueBuilder valueBuilder) {
        this.copyOnWrite();
        ((ProfileSource)this.instance).setValue(index, (RuleValue)valueBuilder.build());
        return this;
    }

    public RuleValue getValue(int index) {
        return ((ProfileSource)this.instance).getValue(index);
    }

    public int getRuleCount() {
        return ((ProfileSource)this.instance).getRuleCount();
    }

    public int getSize() {
        return ((ProfileSource)this.instance).getSize();
    }

    private RuleListBuilder() {
        super(null);
        throw null;
    }
}
