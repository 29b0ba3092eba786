/*
 * Converts an InAppMessageLayoutButtonModel to and from a JSON object whose member names go
 * through the injected TypeWriter and ValueReader as numeric ids rather than literal strings.
 * write emits the seven fields in a fixed order. The three color and type Integers go through
 * adapters from AdapterResolver, while the strings and the Boolean go straight to the writer. read
 * walks the members in whatever order they arrive and switches on the id each name resolves to.
 * Both directions use the Gson given to the constructor, and a JSON null maps to a null model
 * either way.
 */
package app.fetch;

import com.evridor.core.data.model.InAppMessageLayoutButtonModel;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

public final class InAppMessageButtonTypeAdapter extends TypeAdapter implements Marker {

    /**
     * Supplies the adapters for the nested Integer and Boolean values, both on write through
     * AdapterResolver and on read through getAdapter.
     */
    private Gson gson;
    /**
     * Turns each member name read from the input into the numeric id that read switches on.
     */
    private ValueReader fieldReader;
    /**
     * Writes each member name from a numeric id; these ids are matched independently of the read
     * ids, so backgroundColor is written as 721 but recognised on read as 414.
     */
    private TypeWriter fieldWriter;

    public InAppMessageButtonTypeAdapter(Gson gson, ValueReader fieldReader, TypeWriter fieldWriter) {
        this.gson = gson;
        this.fieldReader = fieldReader;
        this.fieldWriter = fieldWriter;
    }

    @Override
    public final void write(JsonWriter writer, Object object) throws IOException {
        InAppMessageLayoutButtonModel value = (InAppMessageLayoutButtonModel) object;
        Gson gson = this.gson;
        TypeWriter fieldWriter = this.fieldWriter;
        // A null model is written as a JSON null instead of an empty object, and no member names
        // are emitted.
        if (value == null) {
            writer.nullValue();
            return;
        }
        // Field names are written by their index in the shared name table.
        writer.beginObject();
        Integer n = value.backgroundColor;
        fieldWriter.writeName(writer, 721);
        Integer n8 = value.backgroundColor;
        // The Integer is written by the adapter resolved for Integer.class and the current value,
        // so that adapter also decides how a null color is written.
        AdapterResolver.resolveAdapter(gson, Integer.class, n8)
            .write(writer, n8);
        Integer n2 = value.borderColor;
        fieldWriter.writeName(writer, 329);
        Integer n7 = value.borderColor;
        AdapterResolver.resolveAdapter(gson, Integer.class, n7)
            .write(writer, n7);
        String str = value.linkUrl;
        fieldWriter.writeName(writer, 474);
        // String and Boolean fields skip the adapter lookup and are written with the JsonWriter's
        // own value methods, which write a JSON null for a null reference.
        writer.value(value.linkUrl);
        Boolean bool = value.showLinkUrl;
        fieldWriter.writeName(writer, 351);
        Boolean bool2 = value.showLinkUrl;
        writer.value(bool2);
        String str2 = value.text;
        fieldWriter.writeName(writer, 468);
        writer.value(value.text);
        Integer n3 = value.textColor;
        fieldWriter.writeName(writer, 595);
        Integer n6 = value.textColor;
        AdapterResolver.resolveAdapter(gson, Integer.class, n6)
            .write(writer, n6);
        Integer n4 = value.type;
        fieldWriter.writeName(writer, 464);
        Integer n5 = value.type;
        AdapterResolver.resolveAdapter(gson, Integer.class, n5)
            .write(writer, n5);
        writer.endObject();
    }

    @Override
    public final Object read(JsonReader adapter) throws IOException {
        // A JSON null in place of the object is consumed, so the reader moves past it, and the
        // caller gets null instead of an empty model.
        if (adapter.peek() == JsonToken.NULL) {
            adapter.skipValue();
            return null;
        }
        InAppMessageLayoutButtonModel result = new InAppMessageLayoutButtonModel();
        Gson gson = this.gson;
        ValueReader fieldReader = this.fieldReader;

        adapter.beginObject();
        while (adapter.hasNext()) {
            // Each field name is resolved to its index in the shared name table.
            final int nextId = fieldReader.readValue(adapter);
            // Peeked once, right after the name, so each branch knows whether the value is null
            // before deciding how to consume it.
            boolean _isPresent_ = adapter.peek() != JsonToken.NULL;
            // Ids not listed fall to default, so members this adapter does not know are skipped
            // instead of failing the whole read.
            switch (nextId) {
                case 56: {
                    if (_isPresent_) {
                        result.borderColor = (Integer) gson.getAdapter(TypeToken.get(Integer.class))
                            .read(adapter);
                        continue;
                    }
                    // A member that is present but null clears the field explicitly, and nextNull
                    // consumes the token so the loop can move to the next name.
                    result.borderColor = null;
                    adapter.nextNull();
                    continue;
                }
                case 203: {
                    if (_isPresent_) {
                        result.showLinkUrl = (Boolean) gson.getAdapter(TypeToken.get(Boolean.class))
                            .read(adapter);
                        continue;
                    }
                    result.showLinkUrl = null;
                    adapter.nextNull();
                    continue;
                }
                case 414: {
                    if (_isPresent_) {
                        result.backgroundColor = (Integer) gson.getAdapter(TypeToken.get(Integer.class))
                            .read(adapter);
                        continue;
                    }
                    result.backgroundColor = null;
                    adapter.nextNull();
                    continue;
                }
                case 465: {
                    if (_isPresent_) {
                        result.type = (Integer) gson.getAdapter(TypeToken.get(Integer.class))
                            .read(adapter);
                        continue;
                    }
                    result.type = null;
                    adapter.nextNull();
                    continue;
                }
                case 208: {
                    if (_isPresent_) {
                        result.textColor = (Integer) gson.getAdapter(TypeToken.get(Integer.class))
                            .read(adapter);
                        continue;
                    }
                    result.textColor = null;
                    adapter.nextNull();
                    continue;
                }
                case 290: {
                    if (_isPresent_) {
                        // A string token is taken as is, a number becomes its text through
                        // nextString (42 becomes "42"), and a boolean becomes "true" or "false";
                        // an object or array token makes nextString throw.
                        result.text = adapter.peek() != JsonToken.BOOLEAN ? adapter.nextString() : Boolean.toString(adapter.nextBoolean());
                        continue;
                    }
                    result.text = null;
                    adapter.nextNull();
                    continue;
                }
                case 693: {
                    if (_isPresent_) {
                        result.linkUrl = adapter.peek() != JsonToken.BOOLEAN ? adapter.nextString() : Boolean.toString(adapter.nextBoolean());
                        continue;
                    }
                    result.linkUrl = null;
                    adapter.nextNull();
                    continue;
                }
                default: {
                    // skipValue consumes the entire value, including any nested object or array,
                    // so the reader stays aligned on the next name.
                    adapter.skipValue();
                    continue;
                }
            }

        }
        // Members that never appeared keep whatever value the model had straight after
        // construction.
        adapter.endObject();
        return result;
    }
}
