/*
 * Maps ResultFile to and from a JSON object with description, hash, id, name, size and URL
 * properties, using Gson's streaming reader and writer instead of reflection. Property names are
 * never spelled out: the TypeWriter writes each one from a numeric code, and the ValueReader turns
 * each incoming name into a code for the read switch. The Long id and size go through adapters
 * obtained from the shared Gson, and all other fields are strings. The hash, id, name and size
 * codes are the same ones the file metadata adapters use.
 */
package app.fetch;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;

import com.google.gson.Gson;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import com.fennolin.podchat.model.ResultFile;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;

public final class ResultFileAdapter extends TypeAdapter
        implements Marker {

    private Gson gson;
    private ValueReader selector;
    private TypeWriter nameWriter;

    public ResultFileAdapter(Gson gson,
            ValueReader selector,
            TypeWriter nameWriter) {
        this.gson = gson;
        this.selector = selector;
        this.nameWriter = nameWriter;
    }

    @Override
    public final void write(JsonWriter writer, Object value) throws IOException {
        // A null ResultFile is written as JSON null.
        if (value == null) {
            writer.nullValue();
            return;
        }
        Gson context = gson;
        TypeWriter nameWriter = this.nameWriter;
        writer.beginObject();
        ResultFile it = (ResultFile) value;
        if ((Object) it != it.description) {
            nameWriter.writeName(writer, 146);
            writer.value(it.description);
        }
        if ((Object) it != it.hashCode) {
            nameWriter.writeName(writer, 657);
            writer.value(it.hashCode);
        }
        nameWriter.writeName(writer, 461);
        Long it0 = it.id;
        // The id is written whatever its value, through the adapter resolved for long and the
        // current value.
        AdapterResolver.resolveAdapter(context, long.class, it0).write(writer, it0);
        if ((Object) it != it.name) {
            nameWriter.writeName(writer, 322);
            writer.value(it.name);
        }
        nameWriter.writeName(writer, 142);
        Long it1 = it.size;
        // Size is written like the id, through an adapter resolved from the Gson for long and the
        // value.
        AdapterResolver.resolveAdapter(context, long.class, it1).write(writer, it1);
        if ((Object) it != it.url) {
            nameWriter.writeName(writer, 661);
            writer.value(it.url);
        }
        writer.endObject();
    }

    @Override
    public final Object read(JsonReader reader) throws IOException {
        // Consuming the null token keeps the reader aligned for the caller.
        if (reader.peek() == JsonToken.NULL) {
            reader.skipValue();
            return null;
        }
        ResultFile newInstance = new ResultFile();
        Gson context = gson;
        ValueReader selector = this.selector;
        reader.beginObject();
        while (reader.hasNext()) {
            // index of the next property name
            int property = selector.readValue(reader);
            // Taken before the switch so that each branch can consume a JSON null with nextNull.
            boolean isNotNull = reader.peek() != JsonToken.NULL;
            switch (property) {
                case 114: {
                    if (!isNotNull) {
                        newInstance.name = null;
                        reader.nextNull();
                    } else {
                        // A boolean name is stored as text ("true"), and a number token comes back
                        // from nextString as text too. An explicit null clears the field.
                        Object it = (reader.peek() == JsonToken.BOOLEAN)
                                ? Boolean.toString(reader.nextBoolean())
                                : reader.nextString();
                        newInstance.name = (String) it;
                    }
                    break;
                }
                case 363: {
                    if (!isNotNull) {
                        newInstance.hashCode = null;
                        reader.nextNull();
                    } else {
                        Object it = (reader.peek() == JsonToken.BOOLEAN)
                                ? Boolean.toString(reader.nextBoolean())
                                : reader.nextString();
                        newInstance.hashCode = (String) it;
                    }
                    break;
                }
                case 419: {
                    if (isNotNull) {
                        // Size is read with Gson's Long adapter. A JSON null is only consumed, so
                        // the constructed value remains.
                        Long it = context.getAdapter(TypeToken.get(Long.class)).read(reader);
                        newInstance.size = it;
                    } else {
                        reader.nextNull();
                    }
                    break;
                }
                case 478: {
                    if (!isNotNull) {
                        newInstance.description = null;
                        reader.nextNull();
                    } else {
                        // Description follows the same text rules: 5 becomes "5", false becomes
                        // "false", and null clears it.
                        Object it = (reader.peek() == JsonToken.BOOLEAN)
                                ? Boolean.toString(reader.nextBoolean())
                                : reader.nextString();
                        newInstance.description = (String) it;
                    }
                    break;
                }
                case 549: {
                    if (!isNotNull) {
                        newInstance.url = null;
                        reader.nextNull();
                    } else {
                        // The URL is read as text under the same rules. Its read code and write
                        // code differ, as they do for every field here.
                        Object it = (reader.peek() == JsonToken.BOOLEAN)
                                ? Boolean.toString(reader.nextBoolean())
                                : reader.nextString();
                        newInstance.url = (String) it;
                    }
                    break;
                }
                case 558: {
                    if (isNotNull) {
                        // The id, like size, is left at its constructed value when the JSON holds
                        // null.
                        Long it = context.getAdapter(TypeToken.get(Long.class)).read(reader);
                        newInstance.id = it;
                    } else {
                        reader.nextNull();
                    }
                    break;
                }
                default: {
                    // Unknown codes skip the entire value, nested structures included, so new
                    // properties are ignored.
                    reader.skipValue();
                    break;
                }
            }
        }
        reader.endObject();
        return newInstance;
    }
}
