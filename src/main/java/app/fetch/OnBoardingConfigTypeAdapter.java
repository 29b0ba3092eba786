/*
 * Converts OnBoardingConfig, a type string and a list of OnBoardingImageType entries, to and from
 * JSON. write sends the list through the adapter AdapterResolver returns for the image-list token
 * and then writes type directly. read takes the list adapter from the shared Gson, so each element
 * is decoded by whatever adapter Gson holds for OnBoardingImageType. Null members clear the
 * matching field, and unknown members are skipped.
 */
package app.fetch;

import com.evridor.core.data.model.OnBoardingConfig;
import com.evridor.core.data.model.OnBoardingImageType;

import java.io.IOException;
import java.util.ArrayList;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

public final class OnBoardingConfigTypeAdapter extends TypeAdapter implements Marker {

    private Gson gson;
    private ValueReader fieldReader;
    private TypeWriter fieldWriter;

    public OnBoardingConfigTypeAdapter(Gson gson, ValueReader fieldReader, TypeWriter fieldWriter) {
        this.gson = gson;
        this.fieldReader = fieldReader;
        this.fieldWriter = fieldWriter;
    }

    @Override
    public final void write(JsonWriter writer, Object object) throws IOException {
        OnBoardingConfig value = (OnBoardingConfig) object;
        Gson gson = this.gson;
        TypeWriter fieldWriter = this.fieldWriter;
        if (value == null) {
            writer.nullValue();
            return;
        }
        // Field names are written by their index in the shared name table.
        writer.beginObject();
        if ((Object) value != value.list) {
            fieldWriter.writeName(writer, 96);
            ArrayList<OnBoardingImageType> arrayList2 = value.list;
            // The token supplies the OnBoardingImageType element type so the resolved adapter can
            // write each entry of the list.
            AdapterResolver.resolveAdapter(gson, new OnBoardingImageTypeListToken(), arrayList2)
                .write(writer, arrayList2);
        }
        String string2 = value.type;
        fieldWriter.writeName(writer, 464);
        // type is a String here and is written directly under name id 464, with no adapter in
        // between.
        writer.value(value.type);
        writer.endObject();
    }

    @Override
    public final Object read(JsonReader adapter) throws IOException {
        if (adapter.peek() == JsonToken.NULL) {
            adapter.skipValue();
            return null;
        }
        OnBoardingConfig result = new OnBoardingConfig();
        Gson gson = this.gson;
        ValueReader fieldReader = this.fieldReader;

        adapter.beginObject();
        while (adapter.hasNext()) {
            // Each field name is resolved to its index in the shared name table.
            int nextId = fieldReader.readValue(adapter);
            // Peeked before the switch so that each case knows whether to read a value or consume
            // a null.
            boolean _isPresent_ = adapter.peek() != JsonToken.NULL;
            switch (nextId) {
                case 465: {
                    if (_isPresent_) {
                        // A boolean token becomes "true" or "false" and a number its text form, so
                        // type always ends up as a String or null.
                        result.type = adapter.peek() != JsonToken.BOOLEAN ? adapter.nextString() : Boolean.toString(adapter.nextBoolean());
                        continue;
                    }
                    result.type = null;
                    adapter.nextNull();
                    continue;
                }
                case 49: {
                    if (_isPresent_) {
                        // The unchecked raw ArrayList cast leaves the element types to the adapter
                        // Gson returns for the list token.
                        result.list = (ArrayList) gson.getAdapter(new OnBoardingImageTypeListToken()).read(adapter);
                        continue;
                    }
                    // An explicit null sets list to null rather than to an empty list.
                    result.list = null;
                    adapter.nextNull();
                    continue;
                }
                default: {
                    adapter.skipValue();
                    continue;
                }
            }

        }
        adapter.endObject();
        return result;
    }
}
