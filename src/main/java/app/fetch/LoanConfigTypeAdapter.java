/*
 * Converts LoanConfig, which carries a single nullable Boolean flag, to and from JSON. write emits
 * the flag under name id 103, passing the value through even when it is null. read sets the flag
 * from the member whose id is 633, clears it on null and skips every other member.
 */
package app.fetch;

import com.evridor.core.data.model.LoanConfig;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

public final class LoanConfigTypeAdapter extends TypeAdapter implements Marker {

    private Gson gson;
    private ValueReader fieldReader;
    private TypeWriter fieldWriter;

    public LoanConfigTypeAdapter(Gson gson, ValueReader fieldReader, TypeWriter fieldWriter) {
        this.gson = gson;
        this.fieldReader = fieldReader;
        this.fieldWriter = fieldWriter;
    }

    @Override
    public final void write(JsonWriter writer, Object object) throws IOException {
        LoanConfig value = (LoanConfig) object;
        // No Gson lookup is needed on write because the only field goes straight to the
        // JsonWriter.
        TypeWriter fieldWriter = this.fieldWriter;
        if (value == null) {
            writer.nullValue();
            return;
        }
        // Field names are written by their index in the shared name table.
        writer.beginObject();
        Boolean bool = value.enableHomePageTotalDebitsInquiry;
        fieldWriter.writeName(writer, 103);
        Boolean bool2 = value.enableHomePageTotalDebitsInquiry;
        // JsonWriter.value(Boolean) accepts null and writes a null value in that case, so no
        // separate null branch is needed.
        writer.value(bool2);
        writer.endObject();
    }

    @Override
    public final Object read(JsonReader adapter) throws IOException {
        if (adapter.peek() == JsonToken.NULL) {
            adapter.skipValue();
            return null;
        }
        LoanConfig result = new LoanConfig();
        Gson gson = this.gson;
        ValueReader fieldReader = this.fieldReader;

        adapter.beginObject();
        while (adapter.hasNext()) {
            // Each field name is resolved to its index in the shared name table.
            final int nextId = fieldReader.readValue(adapter);
            boolean _isPresent_ = adapter.peek() != JsonToken.NULL;
            switch (nextId) {
                case 633: {
                    if (_isPresent_) {
                        // The value is decoded by Gson's Boolean adapter, so a token that is not a
                        // boolean is handled by that adapter's rules rather than here.
                        result.enableHomePageTotalDebitsInquiry = (Boolean) gson.getAdapter(TypeToken.get(Boolean.class))
                            .read(adapter);
                        continue;
                    }
                    // A null member sets the flag to null instead of leaving the constructor
                    // default.
                    result.enableHomePageTotalDebitsInquiry = null;
                    adapter.nextNull();
                    continue;
                }
                default: {
                    // Any member other than the flag is consumed whole and ignored.
                    adapter.skipValue();
                    continue;
                }
            }

        }
        adapter.endObject();
        return result;
    }
}
