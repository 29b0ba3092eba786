/*
 * Serializes FileImageMetaData to a JSON object and back with hand-written streaming code instead
 * of Gson reflection. Writing emits the pixel height and width, a hash string, the id, link, MIME
 * type, name, original name and size. Each property name comes from the TypeWriter by numeric
 * code, and the two Long fields go through adapters taken from the shared Gson. Reading walks the
 * object's properties, asks the ValueReader for each name's code, and a switch stores the value in
 * the matching field. Read and write use different code numbers for the same field, so the two
 * sides must be kept in step separately.
 */
package app.fetch;

import com.google.gson.JsonSyntaxException;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;

import com.google.gson.Gson;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import com.fennolin.podchat.model.FileImageMetaData;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;

public final class FileImageMetaDataAdapter extends TypeAdapter
        implements Marker {

    /**
     * Source of the adapters used for the Long id and size fields, in both directions.
     */
    private Gson gson;
    /**
     * Maps each incoming property name to the code that the read switch matches.
     */
    private ValueReader selector;
    /**
     * Writes a property name given its numeric code; only write uses it.
     */
    private TypeWriter nameWriter;

    public FileImageMetaDataAdapter(Gson gson,
            ValueReader selector,
            TypeWriter nameWriter) {
        this.gson = gson;
        this.selector = selector;
        this.nameWriter = nameWriter;
    }

    @Override
    public final void write(JsonWriter writer, Object value) throws IOException {
        // Null becomes a JSON null literal, which read turns back into null, so a missing nested
        // value survives a round trip.
        if (value == null) {
            writer.nullValue();
            return;
        }
        Gson context = gson;
        TypeWriter nameWriter = this.nameWriter;
        writer.beginObject();
        FileImageMetaData it = (FileImageMetaData) value;
        // Height and width are ints and are written for every instance, so a zero dimension
        // appears as 0 rather than being left out.
        nameWriter.writeName(writer, 536);
        writer.value(Integer.valueOf(it.actualHeight));
        nameWriter.writeName(writer, 418);
        writer.value(Integer.valueOf(it.actualWidth));
        if ((Object) it != it.hashCode) {
            nameWriter.writeName(writer, 657);
            writer.value(it.hashCode);
        }
        nameWriter.writeName(writer, 461);
        Long it0 = it.id;
        // The id goes through the adapter resolved for long and the current value, so that adapter
        // decides how the number is written.
        AdapterResolver.resolveAdapter(context, long.class, it0).write(writer, it0);
        if ((Object) it != it.link) {
            nameWriter.writeName(writer, 520);
            writer.value(it.link);
        }
        if ((Object) it != it.mimeType) {
            nameWriter.writeName(writer, 714);
            writer.value(it.mimeType);
        }
        if ((Object) it != it.name) {
            nameWriter.writeName(writer, 322);
            writer.value(it.name);
        }
        if ((Object) it != it.originalName) {
            nameWriter.writeName(writer, 599);
            writer.value(it.originalName);
        }
        nameWriter.writeName(writer, 142);
        Long it1 = it.size;
        // Size is written the same way as the id, through an adapter resolved for long and the
        // current value.
        AdapterResolver.resolveAdapter(context, long.class, it1).write(writer, it1);
        writer.endObject();
    }

    @Override
    public final Object read(JsonReader reader) throws IOException {
        // Consuming the null token keeps the reader aligned for whatever the caller reads next.
        if (reader.peek() == JsonToken.NULL) {
            reader.skipValue();
            return null;
        }
        FileImageMetaData newInstance = new FileImageMetaData();
        Gson context = gson;
        ValueReader selector = this.selector;
        reader.beginObject();
        while (reader.hasNext()) {
            // index of the next property name
            int property = selector.readValue(reader);
            // Computed before the switch so each branch can consume a JSON null with nextNull
            // rather than try to parse it.
            boolean isNotNull = reader.peek() != JsonToken.NULL;
            switch (property) {
                case 114: {
                    if (!isNotNull) {
                        newInstance.name = null;
                        reader.nextNull();
                    } else {
                        // Text fields accept a boolean as its text (false gives "false"), and
                        // nextString also returns number tokens as text (42 gives "42"). An
                        // explicit null clears the field.
                        Object it = (reader.peek() == JsonToken.BOOLEAN)
                                ? Boolean.toString(reader.nextBoolean())
                                : reader.nextString();
                        newInstance.name = (String) it;
                    }
                    break;
                }
                case 182: {
                    if (isNotNull) {
                        try {
                            // nextInt rejects values like 12.5, or values beyond int range, with
                            // NumberFormatException, which is rethrown as JsonSyntaxException. A
                            // null is consumed and leaves the height at its constructed value.
                            int intValue = reader.nextInt();
                            newInstance.actualHeight = intValue;
                        } catch (NumberFormatException e) {
                            throw new JsonSyntaxException(e);
                        }
                    } else {
                        reader.nextNull();
                    }
                    break;
                }
                case 331: {
                    if (!isNotNull) {
                        newInstance.originalName = null;
                        reader.nextNull();
                    } else {
                        Object it = (reader.peek() == JsonToken.BOOLEAN)
                                ? Boolean.toString(reader.nextBoolean())
                                : reader.nextString();
                        newInstance.originalName = (String) it;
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
                        // Long fields are read through Gson's registered Long adapter. Unlike the
                        // text fields, a null here is only consumed, so size keeps its constructed
                        // value.
                        Long it = context.getAdapter(TypeToken.get(Long.class)).read(reader);
                        newInstance.size = it;
                    } else {
                        reader.nextNull();
                    }
                    break;
                }
                case 558: {
                    if (isNotNull) {
                        Long it = context.getAdapter(TypeToken.get(Long.class)).read(reader);
                        newInstance.id = it;
                    } else {
                        reader.nextNull();
                    }
                    break;
                }
                case 579: {
                    if (isNotNull) {
                        try {
                            int intValue = reader.nextInt();
                            // Width follows the same int rules as height: non-integral or
                            // out-of-range numbers become a JsonSyntaxException.
                            newInstance.actualWidth = intValue;
                        } catch (NumberFormatException e) {
                            throw new JsonSyntaxException(e);
                        }
                    } else {
                        reader.nextNull();
                    }
                    break;
                }
                case 636: {
                    if (!isNotNull) {
                        newInstance.link = null;
                        reader.nextNull();
                    } else {
                        Object it = (reader.peek() == JsonToken.BOOLEAN)
                                ? Boolean.toString(reader.nextBoolean())
                                : reader.nextString();
                        newInstance.link = (String) it;
                    }
                    break;
                }
                case 647: {
                    if (!isNotNull) {
                        newInstance.mimeType = null;
                        reader.nextNull();
                    } else {
                        Object it = (reader.peek() == JsonToken.BOOLEAN)
                                ? Boolean.toString(reader.nextBoolean())
                                : reader.nextString();
                        newInstance.mimeType = (String) it;
                    }
                    break;
                }
                default: {
                    // An unknown code skips the whole value, nested objects and arrays included,
                    // so extra properties do not break parsing.
                    reader.skipValue();
                    break;
                }
            }
        }
        reader.endObject();
        return newInstance;
    }
}
