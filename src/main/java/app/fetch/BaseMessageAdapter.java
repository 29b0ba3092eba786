/*
 * Connects Gson and BaseMessage: JSON null is handled here, and writeBaseMessage and
 * readBaseMessage do everything else using the Gson, TypeWriter and ValueReader this adapter
 * holds.
 */
package app.fetch;

import com.google.gson.TypeAdapter;

import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import com.fennolin.podchat.mainmodel.BaseMessage;

import java.io.IOException;

public final class BaseMessageAdapter extends TypeAdapter implements Marker {

    private Gson gson;
    private ValueReader fieldIndex;
    private TypeWriter fieldWriter;

    public BaseMessageAdapter(Gson gson, ValueReader fieldIndex, TypeWriter fieldWriter) {
        this.gson = gson;
        this.fieldIndex = fieldIndex;
        this.fieldWriter = fieldWriter;
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object object) throws IOException {
        if (object == null) {
            jsonWriter.nullValue();
            return;
        }
        BaseMessage baseMessage = (BaseMessage) object;
        Gson gson = this.gson;
        TypeWriter fieldWriter = this.fieldWriter;
        // The whole value, braces included, comes from writeBaseMessage; this adapter adds nothing
        // around it.
        baseMessage.writeBaseMessage(gson, jsonWriter, fieldWriter);
    }

    @Override
    public final Object read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        BaseMessage baseMessage = new BaseMessage();
        // The new instance is filled in place, and readBaseMessage must leave the reader just
        // after the end of the value so the caller's parse can continue.
        baseMessage.readBaseMessage(gson, jsonReader, fieldIndex);
        return baseMessage;
    }
}
