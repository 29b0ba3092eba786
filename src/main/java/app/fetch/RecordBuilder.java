/*
 * Builder for Record. Each setter calls copyOnWrite, forwards to the package-private Record setter
 * and returns this for chaining. A null argument throws NullPointerException inside Record's
 * setter, after copyOnWrite has already run.
 */
package app.fetch;
import com.google.protobuf.GeneratedMessageLite.Builder;

public final class RecordBuilder extends Builder {
    RecordBuilder(byte[] unused) {
        super(Record.DEFAULT_INSTANCE);
    }

    public final RecordBuilder setName(String name) {
        this.copyOnWrite();
        ((Record)this.instance).setName(name);
        return this;
    }

    public final RecordBuilder setDescription(String description) {
        this.copyOnWrite();
        ((Record)this.instance).setDescription(description);
        return this;
    }

    public final RecordBuilder setCategory(Category2 category) {
        this.copyOnWrite();
        Record msg = (Record)this.instance;
        msg.setCategory(category);
        return this;
    }
}
