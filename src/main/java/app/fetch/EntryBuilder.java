/*
 * Builder for SettingsMessage. Each setter first calls copyOnWrite, then forwards to a
 * SettingsMessage method and returns this for chaining. Several setter names differ from the
 * fields they write: setLongValue sets the timestamp, setStringValue the name, setBoolValue the
 * enabled flag and setBytesValue the data.
 */
package app.fetch;

import com.evridor.feature.contracts.core.presentation.navigation.GraphContractRedirectKt$$ExternalSyntheticLambda1;
import com.google.protobuf.GeneratedMessageLite.Builder;
import com.google.protobuf.ByteString;

public final class EntryBuilder extends Builder {
    EntryBuilder(byte[] unused) {
        super(SettingsMessage.getDefaultInstance());
    }

    public final EntryBuilder setLabel(String v) {
        this.copyOnWrite();
        ((SettingsMessage)this.instance).setLabel(v);
        return this;
    }

    public final EntryBuilder setLongValue(long v) {
        this.copyOnWrite();
        ((SettingsMessage)this.instance).setTimestamp(v);
        return this;
    }

    public final EntryBuilder setStringValue(String v) {
        this.copyOnWrite();
        ((SettingsMessage)this.instance).setName(v);
        return this;
    }

    @Deprecated
    public final EntryBuilder setBoolValue(boolean v) {
        this.copyOnWrite();
        ((SettingsMessage)this.instance).setEnabled(v);
        return this;
    }

    public final EntryBuilder setBytesValue(ByteString v) {
        this.copyOnWrite();
        ((SettingsMessage)this.instance).setData(v);
        return this;
    }

    /**
     * Passes v to SettingsMessage.addTag rather than to a setter, so each call adds through addTag
     * on the copied message.
     */
    public final EntryBuilder setValue(Value2 v) {
        this.copyOnWrite();
        SettingsMessage msg = (SettingsMessage)this.instance;
        msg.addTag(v);
        return this;
    }

    /**
     * Passes the copied message and v to SettingsMessage.dispatch, together with four values from
     * sampleFreeMemory and two fixed constants; it returns this like the other setters.
     */
    @Deprecated
    public final EntryBuilder setTag(String v) {
        this.copyOnWrite();
        SettingsMessage msg = (SettingsMessage)this.instance;
        int field = GraphContractRedirectKt$$ExternalSyntheticLambda1.sampleFreeMemory();
        int mask = GraphContractRedirectKt$$ExternalSyntheticLambda1.sampleFreeMemory();
        int op = GraphContractRedirectKt$$ExternalSyntheticLambda1.sampleFreeMemory();
        SettingsMessage.dispatch(GraphContractRedirectKt$$ExternalSyntheticLambda1.sampleFreeMemory(), -714891516, 714891516, op, new Object[] { msg, v }, field, mask);
        return this;
    }
}
