/*
 * Converts Usage to and from JSON for Gson, keying its four String fields through the same kind of
 * number helpers as UsageCreditTypeAdapter. On write, each key is emitted from a number; on read,
 * each incoming key is turned into a number that selects the field. As in that adapter,
 * description is written as 146 and matched as 478, and title as 264 and 491.
 */
package app.fetch;

import com.google.gson.TypeAdapter;

import com.evridor.feature.contracts.common.data.model.Usage;

import java.io.IOException;
import com.google.gson.Gson;
import com.google.gson.stream.JsonWriter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;

// Reads and writes Usage; field names are handled as numeric indexes.
public final class UsageTypeAdapter extends TypeAdapter implements Marker {
    private Gson gson;
    private ValueReader fieldIndexResolver;
    private TypeWriter fieldNameWriter;

    public UsageTypeAdapter(Gson gson, ValueReader fieldIndexResolver, TypeWriter fieldNameWriter) {
        this.gson = gson;
        this.fieldIndexResolver = fieldIndexResolver;
        this.fieldNameWriter = fieldNameWriter;
    }

    @Override
    public final void write(JsonWriter writer, Object value) throws IOException {
        if (value == null) {
            writer.nullValue();
            return;
        }
        // Each of the four fields is written with its name even when null, and JsonWriter.value
        // turns a null String into a JSON null.
        Usage model = (Usage) value;
        TypeWriter fieldNameWriter = this.fieldNameWriter;
        writer.beginObject();
        String description = model.description;
        fieldNameWriter.writeName(writer, 146);
        writer.value(model.description);
        String imageUrl = model.imageUrl;
        fieldNameWriter.writeName(writer, 519);
        writer.value(model.imageUrl);
        String title = model.title;
        fieldNameWriter.writeName(writer, 264);
        writer.value(model.title);
        String websiteAddress = model.websiteAddress;
        fieldNameWriter.writeName(writer, 355);
        writer.value(model.websiteAddress);
        writer.endObject();
    }

    @Override
    public final Object read(JsonReader reader) throws IOException {
        boolean hasValue;
        // A top-level JSON null returns null without creating a Usage.
        if (reader.peek() == JsonToken.NULL) {
            reader.skipValue();
            return null;
        }
        // Missing keys leave the constructor's values in place, and a repeated key keeps the last
        // value read.
        Usage model = new Usage();
        ValueReader fieldIndexResolver = this.fieldIndexResolver;
        reader.beginObject();
        while (reader.hasNext()) {
            int fieldIndex = fieldIndexResolver.readValue(reader);
            if (reader.peek() != JsonToken.NULL) {
                hasValue = true;
            } else {
                hasValue = false;
            }
            // The nested ifs act as a switch: 430 fills imageUrl, 478 description, 491 title and
            // 608 websiteAddress, and any other number skips the value.
            if (fieldIndex != 430) {
                if (fieldIndex != 478) {
                    if (fieldIndex != 491) {
                        if (fieldIndex != 608) {
                            reader.skipValue();
                        } else if (hasValue) {
                            // As in UsageCreditTypeAdapter, a boolean token becomes its text, and
                            // a null token sets the field to null and is consumed with nextNull.
                            model.websiteAddress = reader.peek() != JsonToken.BOOLEAN ? reader.nextString() : Boolean.toString(reader.nextBoolean());
                        } else {
                            model.websiteAddress = null;
                            reader.nextNull();
                        }
                    } else if (hasValue) {
                        model.title = reader.peek() != JsonToken.BOOLEAN ? reader.nextString() : Boolean.toString(reader.nextBoolean());
                    } else {
                        model.title = null;
                        reader.nextNull();
                    }
                } else if (hasValue) {
                    model.description = reader.peek() != JsonToken.BOOLEAN ? reader.nextString() : Boolean.toString(reader.nextBoolean());
                } else {
                    model.description = null;
                    reader.nextNull();
                }
            } else if (hasValue) {
                model.imageUrl = reader.peek() != JsonToken.BOOLEAN ? reader.nextString() : Boolean.toString(reader.nextBoolean());
            } else {
                model.imageUrl = null;
                reader.nextNull();
            }
        }
        // hasNext has reported the end, so endObject consumes the closing brace and leaves the
        // reader past this object.
        reader.endObject();
        return model;
    }
}
