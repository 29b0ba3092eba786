/*
 * Maps a ResponseComponentExceptionModel, which holds three string members (text, hash icon and
 * url), to and from a JSON object. write emits the members in one fixed order through TypeWriter
 * ids and the stream's string writer. read starts from a fresh instance, matches each incoming
 * member by the id ValueReader returns, and converts strings, numbers and booleans to Java
 * strings. A null at the top level gives JSON null on write and a null result on read.
 */
package app.fetch;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;

import com.google.gson.Gson;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import com.evridor.core.data.model.ResponseComponentExceptionModel;

import java.io.IOException;

public final class ResponseComponentExceptionModelTypeAdapter extends TypeAdapter implements GeneratedAdapter {

    private TypeWriter writer;
    private ValueReader reader;
    private Gson gson;

    public ResponseComponentExceptionModelTypeAdapter(Gson gson, ValueReader reader, TypeWriter writer) {
        this.gson = gson;
        this.reader = reader;
        this.writer = writer;
    }


    /**
     * Writes one JSON value (an array, object, string, number, boolean or null)
     * for {@code value}.
     */
    @Override
    public final void write(JsonWriter jsonWriter, Object value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        // The cast throws ClassCastException for any other type.
        ResponseComponentExceptionModel responseComponentExceptionModel = (ResponseComponentExceptionModel) value;
        TypeWriter writer = this.writer;
        jsonWriter.beginObject();
        // hashIcon is written with id 49 and matched as 527 when reading.
        // SmartAssistantConfigTypeAdapter uses the same pair for its hashIcon.
        writer.writeName(jsonWriter, 49);
        jsonWriter.value(responseComponentExceptionModel.hashIcon);
        writer.writeName(jsonWriter, 468);
        jsonWriter.value(responseComponentExceptionModel.text);
        writer.writeName(jsonWriter, 661);
        jsonWriter.value(responseComponentExceptionModel.url);
        jsonWriter.endObject();
    }


    /**
     * Reads one JSON value (an array, object, string, number, boolean or null)
     * and converts it to a ResponseComponentExceptionModel object.
     */
    @Override
    @SuppressWarnings("all")
    public final Object read(JsonReader jsonReader) throws IOException {
        // A null token is skipped and null is returned, so a JSON null never produces an empty
        // model.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        ResponseComponentExceptionModel responseComponentExceptionModel = new ResponseComponentExceptionModel();
        ValueReader reader = this.reader;
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            int _id = reader.readValue(jsonReader);
            // The null check is peeked before the switch because each case consumes the value, and
            // the check must reflect the token as it arrived.
            boolean _b = jsonReader.peek() != JsonToken.NULL;
            switch (_id) {
                case 290: {
                    // {"text": false} stores "false", {"text": 12.5} stores "12.5" through
                    // nextString, and {"text": {}} throws.
                    responseComponentExceptionModel.text = _b ? jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean()) : null;
                    break;
                }
                case 527: {
                    responseComponentExceptionModel.hashIcon = _b ? jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean()) : null;
                    break;
                }
                case 549: {
                    responseComponentExceptionModel.url = _b ? jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean()) : null;
                    break;
                }
                default: {
                    jsonReader.skipValue();
                    continue;
                }
            }
            // a null value still has to be consumed
            if (!_b) jsonReader.nextNull();
        }
        // Only the members present in the input have been assigned; the rest keep constructor
        // defaults.
        jsonReader.endObject();
        return responseComponentExceptionModel;
    }
}
