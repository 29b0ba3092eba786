/*
 * Maps ConversationSummery objects, holding a long id and the strings metadata and title, to and
 * from JSON through Gson. write() always emits id first, keyed 461 through the TypeWriter, then
 * metadata and title. read() recognises the ValueReader keys 5 for metadata, 491 for title and 558
 * for id. Missing properties keep what the new instance starts with, and unrecognised ones are
 * skipped.
 */
package app.fetch;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;

import com.google.gson.Gson;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import com.fennolin.podchat.model.ConversationSummery;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;

public final class ConversationSummaryAdapter extends TypeAdapter implements Marker {
    private Gson gson;
    /**
     * Yields, for each property, the integer key that read() dispatches on.
     */
    private ValueReader readerIndexer;
    /**
     * Given a numeric key before each value that write() emits.
     */
    private TypeWriter writerIndexer;

    public ConversationSummaryAdapter(Gson gson, ValueReader readerIndexer, TypeWriter writerIndexer) {
        this.gson = gson;
        this.readerIndexer = readerIndexer;
        this.writerIndexer = writerIndexer;
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object obj) throws IOException {
        if (obj == null) {
            jsonWriter.nullValue();
            return;
        }
        ConversationSummery conversationSummery = (ConversationSummery) obj;
        Gson gson = this.gson;
        TypeWriter typeWriter = this.writerIndexer;
        jsonWriter.beginObject();
        typeWriter.writeName(jsonWriter, 461);
        // id has no guard, so it is always written, boxed and resolved against the primitive long
        // class.
        Class<Long> idClass = Long.TYPE;
        Long id = conversationSummery.id;
        AdapterResolver.resolveAdapter(gson, idClass, id).write(jsonWriter, id);
        // Each guard compares the holder with one of its fields, so it never skips a field.
        if ((Object) conversationSummery != conversationSummery.metadata) {
            // metadata is written as a plain string value rather than nested JSON; a null field
            // becomes a JSON null.
            typeWriter.writeName(jsonWriter, 651);
            jsonWriter.value(conversationSummery.metadata);
        }
        if ((Object) conversationSummery != conversationSummery.title) {
            typeWriter.writeName(jsonWriter, 264);
            jsonWriter.value(conversationSummery.title);
        }
        jsonWriter.endObject();
    }

    @Override
    public final Object read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        ConversationSummery conversationSummery = new ConversationSummery();
        Gson gson = this.gson;
        ValueReader valueReader = this.readerIndexer;
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            // After readValue the reader sits on the property's value, so this peek looks at the
            // value itself.
            int readValue = valueReader.readValue(jsonReader);
            boolean hasValue = jsonReader.peek() != JsonToken.NULL;
            // Read values and skipped names continue the loop; null values are consumed at the end.
            if (readValue != 5) {
                if (readValue != 491) {
                    // Key 558 passes the tests against 5 and 491 and fails this one, reaching the
                    // id branch; any other key is skipped.
                    if (readValue != 558) {
                        jsonReader.skipValue();
                        continue;
                    }
                    // A null id is not assigned: control drops to nextNull and id keeps the value
                    // new ConversationSummery() gave it.
                    if (hasValue) {
                        conversationSummery.id = gson.getAdapter(TypeToken.get(Long.class)).read(jsonReader).longValue();
                        continue;
                    }
                } else if (hasValue) {
                    // A JSON boolean is stored as text, so true becomes "true"; a number comes
                    // back as its text from nextString.
                    conversationSummery.title = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
                    continue;
                } else {
                    conversationSummery.title = null;
                }
            } else if (hasValue) {
                conversationSummery.metadata = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
                continue;
            } else {
                conversationSummery.metadata = null;
            }
            jsonReader.nextNull();
        }
        jsonReader.endObject();
        return conversationSummery;
    }
}
