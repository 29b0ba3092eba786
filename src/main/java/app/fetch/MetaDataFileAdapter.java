/*
 * Reads and writes MetaDataFile as a JSON object whose one known property holds a nested
 * FileMetaDataContent. Writing emits that property's name through the TypeWriter and hands the
 * nested value to an adapter resolved from the shared Gson. Reading asks Gson for its
 * FileMetaDataContent adapter and lets it parse the nested object, so whichever adapter Gson has
 * registered for that type decides the nested format.
 */
package app.fetch;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;

import com.google.gson.Gson;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import com.fennolin.podchat.model.FileMetaDataContent;
import com.fennolin.podchat.model.MetaDataFile;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;

public final class MetaDataFileAdapter extends TypeAdapter
        implements Marker {

    private Gson gson;
    private ValueReader selector;
    private TypeWriter nameWriter;

    public MetaDataFileAdapter(Gson gson,
            ValueReader selector,
            TypeWriter nameWriter) {
        this.gson = gson;
        this.selector = selector;
        this.nameWriter = nameWriter;
    }

    @Override
    public final void write(JsonWriter writer, Object value) throws IOException {
        // A null MetaDataFile is written as a JSON null literal.
        if (value == null) {
            writer.nullValue();
            return;
        }
        Gson context = gson;
        TypeWriter nameWriter = this.nameWriter;
        writer.beginObject();
        MetaDataFile it = (MetaDataFile) value;
        if ((Object) it != it.file) {
            nameWriter.writeName(writer, 215);
            FileMetaDataContent it0 = it.file;
            // The nested value is written through the adapter resolved for FileMetaDataContent and
            // the value itself.
            AdapterResolver.resolveAdapter(context, FileMetaDataContent.class, it0).write(writer, it0);
        }
        writer.endObject();
    }

    @Override
    public final Object read(JsonReader reader) throws IOException {
        // The null token is consumed so the reader is left past this value.
        if (reader.peek() == JsonToken.NULL) {
            reader.skipValue();
            return null;
        }
        MetaDataFile newInstance = new MetaDataFile();
        Gson context = gson;
        ValueReader selector = this.selector;
        reader.beginObject();
        while (reader.hasNext()) {
            // index of the next property name
            int property = selector.readValue(reader);
            // Checked first so that a JSON null sets file to null and is consumed, instead of
            // being passed to the nested adapter.
            boolean isNotNull = reader.peek() != JsonToken.NULL;
            switch (property) {
                case 120: {
                    if (isNotNull) {
                        FileMetaDataContent it = context.getAdapter(TypeToken.get(FileMetaDataContent.class)).read(reader);
                        newInstance.file = it;
                    } else {
                        newInstance.file = null;
                        reader.nextNull();
                    }
                    break;
                }
                default: {
                    // Any other property is skipped whole, so the next loop pass starts on a name.
                    reader.skipValue();
                    break;
                }
            }
        }
        reader.endObject();
        return newInstance;
    }
}
