/*
 * Converts a FavoriteThread to and from a JSON object for Gson, covering id, image, openCount and
 * title. The real work lives in the two O methods, and the TypeAdapter overrides write and read
 * just forward to them. Property names are written through the shared name writer as int codes. On
 * reading, the int from the field indexer picks which model field to fill. Long values go through
 * adapters from the Gson instance.
 */
package app.fetch;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import com.evridor.feature.chat.common.data.model.FavoriteThread;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;

public final class FavoriteThreadAdapter extends TypeAdapter implements tqf {
    private Gson gson;
    private tqc fieldIndexer;
    private tqh nameWriter;

    /**
     * Writes the properties in a fixed order: id, image, openCount, title.
     */
    public final void O(JsonWriter writer, Object value) throws IOException {
        // A null model is written as a JSON null.
        if (value == null) {
            writer.nullValue();
            return;
        }
        FavoriteThread modelGetter = (FavoriteThread) value;
        Gson gson = this.gson;
        tqh typeWriter = this.nameWriter;
        writer.beginObject();

        Long idOut = modelGetter.id;
        typeWriter.o(writer, 461);
        // id and openCount are boxed Longs handled by the Long adapter. image and title are
        // written directly as strings.
        tqi.O(gson, Long.class, modelGetter.id).O(writer, modelGetter.id);

        String imageOut = modelGetter.image;
        typeWriter.o(writer, 136);
        writer.value(modelGetter.image);

        Long openCountOut = modelGetter.openCount;
        typeWriter.o(writer, 309);
        tqi.O(gson, Long.class, modelGetter.openCount).O(writer, modelGetter.openCount);

        String titleOut = modelGetter.title;
        typeWriter.o(writer, 264);
        writer.value(modelGetter.title);

        writer.endObject();
    }

    /**
     * Every property can hold null in the model, so a JSON null clears the matching field.
     * Properties missing from the JSON keep whatever the new FavoriteThread starts with.
     */
    public final Object O(JsonReader reader) throws IOException {
        if (reader.peek() == JsonToken.NULL) {
            reader.skipValue();
            return null;
        }

        FavoriteThread modelSetter = new FavoriteThread();
        Gson gson = this.gson;
        tqc indexer = this.fieldIndexer;
        reader.beginObject();

        while (reader.hasNext()) {
            int fieldId = indexer.L(reader);
            // This is false only for a JSON null value. It picks between reading the value and
            // clearing the field.
            boolean isPresent = reader.peek() != JsonToken.NULL;

            switch (fieldId) {
                case 558:
                    if (isPresent) {
                        modelSetter.id = (Long) gson.getAdapter(TypeToken.get(Long.class)).read(reader);
                        continue;
                    }
                    modelSetter.id = null;
                    break;
                case 677:
                    if (isPresent) {
                        // A boolean token is stored as the text "true" or "false" rather than
                        // failing in nextString.
                        modelSetter.image = (reader.peek() != JsonToken.BOOLEAN)
                                ? reader.nextString()
                                : Boolean.toString(reader.nextBoolean());
                        // continue bypasses nextNull, because the value has already been read.
                        continue;
                    }
                    modelSetter.image = null;
                    break;
                case 499:
                    if (isPresent) {
                        modelSetter.openCount = (Long) gson.getAdapter(TypeToken.get(Long.class)).read(reader);
                        continue;
                    }
                    modelSetter.openCount = null;
                    break;
                case 491:
                    if (isPresent) {
                        modelSetter.title = (reader.peek() != JsonToken.BOOLEAN)
                                ? reader.nextString()
                                : Boolean.toString(reader.nextBoolean());
                        continue;
                    }
                    modelSetter.title = null;
                    break;
                default:
                    // Properties with unrecognized codes are skipped whole, nested values
                    // included.
                    reader.skipValue();
                    continue;
            }
            // Consumes the JSON null left by a clearing branch before the next property is read.
            reader.nextNull();
        }

        reader.endObject();
        return modelSetter;
    }

    @Override
    public void write(JsonWriter out, Object value) throws IOException {
        O(out, value);
    }

    @Override
    public Object read(JsonReader in) throws IOException {
        return O(in);
    }

    public FavoriteThreadAdapter(Gson gson, tqc valueReader, tqh typeWriter) {
        this.gson = gson;
        this.fieldIndexer = valueReader;
        this.nameWriter = typeWriter;
    }
}
