/*
 * Maps FileMetaDataContent to and from a JSON object through Gson's streaming API. The object
 * covers a hash string, the id, link, MIME type, name, original name and size. On write, the
 * TypeWriter emits each property name from a numeric code, and the Long id and size are written by
 * adapters resolved from the shared Gson. On read, the ValueReader converts each property name to
 * a code, and a switch fills the matching field on a fresh instance while skipping codes it does
 * not know. For the fields both classes share, the write codes and the read codes are the same as
 * those in FileImageMetaDataAdapter.
 */
package app.fetch;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;

import com.google.gson.Gson;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import com.fennolin.podchat.model.FileMetaDataContent;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;

public final class FileMetaDataContentAdapter extends TypeAdapter
        implements Marker {

    /**
     * Supplies the Long adapters for id and size when reading and writing.
     */
    private Gson gson;
    /**
     * Turns each property name read from JSON into the code that the switch tests.
     */
    private ValueReader selector;
    /**
     * Emits property names by code during write.
     */
    private TypeWriter nameWriter;

    public FileMetaDataContentAdapter(Gson gson,
            ValueReader selector,
            TypeWriter nameWriter) {
        this.gson = gson;
        this.selector = selector;
        this.nameWriter = nameWriter;
    }

    @Override
    public final void write(JsonWriter writer, Object value) throws IOException {
        // A null value is written as JSON null, which read maps back to null.
        if (value == null) {
            writer.nullValue();
            return;
        }
        Gson context = gson;
        TypeWriter nameWriter = this.nameWriter;
        writer.beginObject();
        FileMetaDataContent it = (FileMetaDataContent) value;
        if ((Object) it != it.hashCode) {
            nameWriter.writeName(writer, 657);
            writer.value(it.hashCode);
        }
        nameWriter.writeName(writer, 461);
        Long it0 = it.id;
        // The id is written whatever its value, through the adapter resolved for long and the
        // current value.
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
        // Size is handled like the id. Its code is the same one FileImageMetaDataAdapter writes
        // for size.
        AdapterResolver.resolveAdapter(context, long.class, it1).write(writer, it1);
        writer.endObject();
    }

    @Override
    public final Object read(JsonReader reader) throws IOException {
        // The null token is consumed here so the caller's reader is left just past it.
        if (reader.peek() == JsonToken.NULL) {
            reader.skipValue();
            return null;
        }
        FileMetaDataContent newInstance = new FileMetaDataContent();
        Gson context = gson;
        ValueReader selector = this.selector;
        reader.beginObject();
        while (reader.hasNext()) {
            // index of the next property name
            int property = selector.readValue(reader);
            // Taken before the switch so a JSON null can be consumed with nextNull in any branch
            // instead of being parsed.
            boolean isNotNull = reader.peek() != JsonToken.NULL;
            switch (property) {
                case 114: {
                    if (!isNotNull) {
                        newInstance.name = null;
                        reader.nextNull();
                    } else {
                        // A boolean is kept as its text, and nextString turns a number token into
                        // text as well, so 9 becomes "9". An explicit null sets the name to null.
                        Object it = (reader.peek() == JsonToken.BOOLEAN)
                                ? Boolean.toString(reader.nextBoolean())
                                : reader.nextString();
                        newInstance.name = (String) it;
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
                        // Read through Gson's Long adapter. A JSON null is consumed without
                        // assignment, so size stays at its constructed value.
                        Long it = context.getAdapter(TypeToken.get(Long.class)).read(reader);
                        newInstance.size = it;
                    } else {
                        reader.nextNull();
                    }
                    break;
                }
                case 558: {
                    if (isNotNull) {
                        // The id follows the same rule as size: a null leaves the constructed
                        // value in place.
                        Long it = context.getAdapter(TypeToken.get(Long.class)).read(reader);
                        newInstance.id = it;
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
                    // Properties with unknown codes are skipped whole, so the loop stays on
                    // property names.
                    reader.skipValue();
                    break;
                }
            }
        }
        reader.endObject();
        return newInstance;
    }
}
