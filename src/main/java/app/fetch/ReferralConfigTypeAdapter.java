package app.fetch;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;

import com.google.gson.Gson;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import com.evridor.core.data.model.ReferralConfig;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;

/**
 * JSON form of ReferralConfig with a single boolean, active. It is written under id 63 and matched
 * on read as 104.
 */
public final class ReferralConfigTypeAdapter extends TypeAdapter implements GeneratedAdapter {

    private TypeWriter writer;
    private ValueReader reader;
    private Gson gson;

    public ReferralConfigTypeAdapter(Gson gson, ValueReader reader, TypeWriter writer) {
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
        ReferralConfig referralConfig = (ReferralConfig) value;
        TypeWriter writer = this.writer;
        jsonWriter.beginObject();
        writer.writeName(jsonWriter, 63);
        jsonWriter.value(referralConfig.active);
        jsonWriter.endObject();
    }


    /**
     * Reads one JSON value (an array, object, string, number, boolean or null)
     * and converts it to a ReferralConfig object.
     */
    @Override
    @SuppressWarnings("all")
    public final Object read(JsonReader jsonReader) throws IOException {
        // A top-level JSON null is consumed and returned as null.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        ReferralConfig referralConfig = new ReferralConfig();
        Gson gson = this.gson;
        ValueReader reader = this.reader;
        jsonReader.beginObject();
        // An empty object, or one holding only unknown names, returns a ReferralConfig with its
        // constructor default.
        while (jsonReader.hasNext()) {
            int _id = reader.readValue(jsonReader);
            boolean _b = jsonReader.peek() != JsonToken.NULL;
            switch (_id) {
                case 104: {
                    // primitive field: a null value leaves it unchanged
                    if (_b) referralConfig.active = (Boolean) gson.getAdapter(TypeToken.get(Boolean.class)).read(jsonReader);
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
        return referralConfig;
    }
}
