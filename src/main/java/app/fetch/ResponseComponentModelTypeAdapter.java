/*
 * Serialises a ResponseComponentModel, an exception type string plus a list of items, to and from
 * a JSON object. The string is handled directly on the stream. The list is handed to the adapter
 * Gson returns for ResponseExceptionListTypeToken, so element conversion happens in that adapter.
 * read builds a new instance, dispatches on ValueReader ids, and assigns the list as an ArrayList.
 */
package app.fetch;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;

import com.google.gson.Gson;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import com.evridor.wepod.data.model.response.ResponseComponentModel;

import java.io.IOException;
import java.util.ArrayList;

public final class ResponseComponentModelTypeAdapter extends TypeAdapter implements GeneratedAdapter {

    private TypeWriter writer;
    private ValueReader reader;
    private Gson gson;

    public ResponseComponentModelTypeAdapter(Gson gson, ValueReader reader, TypeWriter writer) {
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
        ResponseComponentModel responseComponentModel = (ResponseComponentModel) value;
        Gson gson = this.gson;
        TypeWriter writer = this.writer;
        jsonWriter.beginObject();
        writer.writeName(jsonWriter, 668);
        jsonWriter.value(responseComponentModel.exceptionType);
        // items is skipped only when the field refers to the enclosing model itself. A null list
        // is not the model, so it passes this check and is written through the resolved adapter.
        if (responseComponentModel != (Object) responseComponentModel.items) {
            writer.writeName(jsonWriter, 181);
            // A new type token is built on each call and passed with the value to AdapterResolver,
            // whose result writes the list.
            ResponseExceptionListTypeToken typeToken_items = new ResponseExceptionListTypeToken();
            AdapterResolver.resolveAdapter(gson, typeToken_items, responseComponentModel.items).write(jsonWriter, responseComponentModel.items);
        }
        jsonWriter.endObject();
    }


    /**
     * Reads one JSON value (an array, object, string, number, boolean or null)
     * and converts it to a ResponseComponentModel object.
     */
    @Override
    @SuppressWarnings("all")
    public final Object read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        ResponseComponentModel responseComponentModel = new ResponseComponentModel();
        Gson gson = this.gson;
        ValueReader reader = this.reader;
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            int _id = reader.readValue(jsonReader);
            boolean _b = jsonReader.peek() != JsonToken.NULL;
            switch (_id) {
                case 372: {
                    // The list adapter reads the whole JSON array. Its result is cast to
                    // ArrayList, so an adapter returning another List type would throw
                    // ClassCastException here.
                    responseComponentModel.items = _b ? (ArrayList) gson.getAdapter(new ResponseExceptionListTypeToken()).read(jsonReader) : null;
                    break;
                }
                case 716: {
                    responseComponentModel.exceptionType = _b ? jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean()) : null;
                    break;
                }
                default: {
                    // Unknown members are skipped whole, and continue keeps them away from the
                    // nextNull below.
                    jsonReader.skipValue();
                    continue;
                }
            }
            // a null value still has to be consumed
            if (!_b) jsonReader.nextNull();
        }
        jsonReader.endObject();
        return responseComponentModel;
    }
}
