/*
 * Converts ReplyPrivatelyInfoVO to and from a JSON object holding a thread id and a thread name.
 * Writing emits the id through an adapter resolved from the shared Gson and the name as a string,
 * with property names produced by the TypeWriter from numeric codes. Reading maps each property
 * name to a code with the ValueReader, fills the matching field and ignores unknown properties.
 */
package app.fetch;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;

import com.google.gson.Gson;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import com.fennolin.podchat.model.ReplyPrivatelyInfoVO;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;

public final class ReplyPrivatelyInfoVOAdapter extends TypeAdapter
        implements Marker {

    private Gson gson;
    private ValueReader selector;
    private TypeWriter nameWriter;

    public ReplyPrivatelyInfoVOAdapter(Gson gson,
            ValueReader selector,
            TypeWriter nameWriter) {
        this.gson = gson;
        this.selector = selector;
        this.nameWriter = nameWriter;
    }

    @Override
    public final void write(JsonWriter writer, Object value) throws IOException {
        // A null value becomes JSON null, which read maps back to null.
        if (value == null) {
            writer.nullValue();
            return;
        }
        Gson context = gson;
        TypeWriter nameWriter = this.nameWriter;
        writer.beginObject();
        ReplyPrivatelyInfoVO it = (ReplyPrivatelyInfoVO) value;
        nameWriter.writeName(writer, 371);
        Long it0 = it.threadId;
        // The thread id is written for every instance, through the adapter resolved for long and
        // the current value.
        AdapterResolver.resolveAdapter(context, long.class, it0).write(writer, it0);
        if ((Object) it != it.threadName) {
            nameWriter.writeName(writer, 54);
            writer.value(it.threadName);
        }
        writer.endObject();
    }

    @Override
    public final Object read(JsonReader reader) throws IOException {
        // The null token is consumed so the reader moves past it.
        if (reader.peek() == JsonToken.NULL) {
            reader.skipValue();
            return null;
        }
        ReplyPrivatelyInfoVO newInstance = new ReplyPrivatelyInfoVO();
        Gson context = gson;
        ValueReader selector = this.selector;
        reader.beginObject();
        while (reader.hasNext()) {
            // index of the next property name
            int property = selector.readValue(reader);
            // Taken before the switch so a JSON null can be consumed with nextNull rather than
            // parsed.
            boolean isNotNull = reader.peek() != JsonToken.NULL;
            switch (property) {
                case 365: {
                    if (!isNotNull) {
                        newInstance.threadName = null;
                        reader.nextNull();
                    } else {
                        // A boolean name is kept as its text, and nextString returns a number as
                        // text, so 7 becomes "7". An explicit null clears the name.
                        Object it = (reader.peek() == JsonToken.BOOLEAN)
                                ? Boolean.toString(reader.nextBoolean())
                                : reader.nextString();
                        newInstance.threadName = (String) it;
                    }
                    break;
                }
                case 368: {
                    if (isNotNull) {
                        // The id uses Gson's Long adapter. A JSON null is consumed without
                        // assignment, so threadId keeps its constructed value.
                        Long it = context.getAdapter(TypeToken.get(Long.class)).read(reader);
                        newInstance.threadId = it;
                    } else {
                        reader.nextNull();
                    }
                    break;
                }
                default: {
                    // Unknown property codes skip the whole value so the loop stays aligned on
                    // names.
                    reader.skipValue();
                    break;
                }
            }
        }
        reader.endObject();
        return newInstance;
    }
}
