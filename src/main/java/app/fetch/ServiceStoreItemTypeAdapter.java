/*
 * Maps a ServiceStoreItem, made of a tag string and a list of categories, to and from a JSON
 * object. write puts categories first, through the adapter tied to CategoryListTypeToken, and then
 * the tag. read takes members in any order and assigns the categories as an ArrayList read by
 * Gson's adapter for the same token. Members matched by neither read case are skipped.
 */
package app.fetch;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;

import com.google.gson.Gson;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import com.evridor.core.data.model.ServiceStoreItem;

import java.io.IOException;
import java.util.ArrayList;

public final class ServiceStoreItemTypeAdapter extends TypeAdapter implements GeneratedAdapter {

    private TypeWriter writer;
    private ValueReader reader;
    private Gson gson;

    public ServiceStoreItemTypeAdapter(Gson gson, ValueReader reader, TypeWriter writer) {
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
        ServiceStoreItem serviceStoreItem = (ServiceStoreItem) value;
        Gson gson = this.gson;
        TypeWriter writer = this.writer;
        jsonWriter.beginObject();
        // As in the other list-bearing adapters, categories is left out only when the field points
        // at this very item; a null list passes and is written by the list adapter.
        if (serviceStoreItem != (Object) serviceStoreItem.categories) {
            writer.writeName(jsonWriter, 719);
            CategoryListTypeToken typeToken_categories = new CategoryListTypeToken();
            // The token and the current value go to AdapterResolver, and the returned adapter
            // writes the array.
            AdapterResolver.resolveAdapter(gson, typeToken_categories, serviceStoreItem.categories).write(jsonWriter, serviceStoreItem.categories);
        }
        writer.writeName(jsonWriter, 619);
        jsonWriter.value(serviceStoreItem.tag);
        jsonWriter.endObject();
    }


    /**
     * Reads one JSON value (an array, object, string, number, boolean or null)
     * and converts it to a ServiceStoreItem object.
     */
    @Override
    @SuppressWarnings("all")
    public final Object read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        ServiceStoreItem serviceStoreItem = new ServiceStoreItem();
        Gson gson = this.gson;
        ValueReader reader = this.reader;
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            int _id = reader.readValue(jsonReader);
            boolean _b = jsonReader.peek() != JsonToken.NULL;
            switch (_id) {
                case 26: {
                    // tag accepts strings, numbers and booleans; {"tag": true} stores "true".
                    serviceStoreItem.tag = _b ? jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean()) : null;
                    break;
                }
                case 193: {
                    // Read ids are independent of write ids: categories arrives as 193 but is
                    // written as 719. The adapter's result must be an ArrayList for the cast to
                    // succeed.
                    serviceStoreItem.categories = _b ? (ArrayList) gson.getAdapter(new CategoryListTypeToken()).read(jsonReader) : null;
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
        jsonReader.endObject();
        return serviceStoreItem;
    }
}
