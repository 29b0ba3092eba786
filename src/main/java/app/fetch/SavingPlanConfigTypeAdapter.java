package app.fetch;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;

import com.google.gson.Gson;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import com.evridor.core.data.model.SavingPlanConfig;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;

/**
 * JSON form of SavingPlanConfig with a single boolean. It is written under id 688 and matched on
 * read as 146.
 */
public final class SavingPlanConfigTypeAdapter extends TypeAdapter implements GeneratedAdapter {

    private TypeWriter writer;
    private ValueReader reader;
    private Gson gson;

    public SavingPlanConfigTypeAdapter(Gson gson, ValueReader reader, TypeWriter writer) {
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
        // Throws ClassCastException for any other type.
        SavingPlanConfig savingPlanConfig = (SavingPlanConfig) value;
        TypeWriter writer = this.writer;
        jsonWriter.beginObject();
        writer.writeName(jsonWriter, 688);
        jsonWriter.value(savingPlanConfig.sayyahFlowEnabled);
        jsonWriter.endObject();
    }


    /**
     * Reads one JSON value (an array, object, string, number, boolean or null)
     * and converts it to a SavingPlanConfig object.
     */
    @Override
    @SuppressWarnings("all")
    public final Object read(JsonReader jsonReader) throws IOException {
        // A top-level JSON null is consumed and returned as null.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        SavingPlanConfig savingPlanConfig = new SavingPlanConfig();
        Gson gson = this.gson;
        ValueReader reader = this.reader;
        jsonReader.beginObject();
        // An empty object, or one holding only unknown names, returns a SavingPlanConfig with its
        // constructor default.
        while (jsonReader.hasNext()) {
            int _id = reader.readValue(jsonReader);
            boolean _b = jsonReader.peek() != JsonToken.NULL;
            switch (_id) {
                case 146: {
                    // primitive field: a null value leaves it unchanged
                    if (_b) savingPlanConfig.sayyahFlowEnabled = (Boolean) gson.getAdapter(TypeToken.get(Boolean.class)).read(jsonReader);
                    break;
                }
                default: {
                    // skipValue consumes the value, null included, so continue bypasses nextNull.
                    jsonReader.skipValue();
                    continue;
                }
            }
            // a null value still has to be consumed
            if (!_b) jsonReader.nextNull();
        }
        jsonReader.endObject();
        return savingPlanConfig;
    }
}
