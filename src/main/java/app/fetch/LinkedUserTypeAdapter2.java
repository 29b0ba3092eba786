/*
 * Turns LinkedUser models, which hold a core user id, an id and four text properties, into JSON
 * objects and back. write emits the two longs first through AdapterResolver, then image, name,
 * nickname and username as plain strings, each name supplied by the TypeWriter from an int code.
 * read maps incoming names to codes with the ValueReader and fills fields in whatever order the
 * input gives them. Codes differ by direction: id is 461 on output and 558 on input.
 */
package app.fetch;

import com.google.gson.TypeAdapter;

import com.fennolin.podchat.mainmodel.LinkedUser;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;

import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

public final class LinkedUserTypeAdapter2 extends TypeAdapter implements Marker {
    private Gson gson;
    private ValueReader fieldIndexer;
    private TypeWriter nameWriter;

    public LinkedUserTypeAdapter2(Gson gson, ValueReader fieldIndexer, TypeWriter nameWriter) {
        this.gson = gson;
        this.fieldIndexer = fieldIndexer;
        this.nameWriter = nameWriter;
    }

    @Override
    public final void write(JsonWriter out, Object value) throws IOException {
        if (value == null) {
            out.nullValue();
            return;
        }
        LinkedUser model = (LinkedUser) value;
        Gson gson = this.gson;
        TypeWriter nameWriter = this.nameWriter;
        out.beginObject();
        nameWriter.writeName(out, 17);
        // Both long properties are written on every call, since a primitive field cannot be left
        // out.
        AdapterResolver.resolveAdapter(gson, long.class, model.coreUserId).write(out, model.coreUserId);
        nameWriter.writeName(out, 461);
        AdapterResolver.resolveAdapter(gson, long.class, model.id).write(out, model.id);
        if ((Object) model != model.image) {
            nameWriter.writeName(out, 136);
            out.value(model.image);
        }
        if ((Object) model != model.name) {
            nameWriter.writeName(out, 322);
            out.value(model.name);
        }
        if ((Object) model != model.nickname) {
            nameWriter.writeName(out, 434);
            out.value(model.nickname);
        }
        if ((Object) model != model.username) {
            nameWriter.writeName(out, 715);
            out.value(model.username);
        }
        out.endObject();
    }

    @Override
    public final Object read(JsonReader in) throws IOException {
        // A null token yields null and is consumed by skipValue, so the reader ends up past it.
        if (in.peek() == JsonToken.NULL) {
            in.skipValue();
            return null;
        }
        LinkedUser model = new LinkedUser();
        Gson gson = this.gson;
        ValueReader fieldIndexer = this.fieldIndexer;
        in.beginObject();
        while(in.hasNext()) {
            // readValue has to consume the property name, because the following peek inspects the
            // value token.
            int fieldIndex = fieldIndexer.readValue(in);
            boolean hasValue = in.peek() != JsonToken.NULL;
            switch(fieldIndex) {
                case 126:
                    if (hasValue) {
                        // username accepts strings, numbers as their text, and booleans through
                        // Boolean.toString, so true becomes "true".
                        model.username = in.peek() != JsonToken.BOOLEAN ? in.nextString() : Boolean.toString(in.nextBoolean());
                        continue;
                    }
                    else {
                        model.username = null;
                    }
                    break;
                case 558:
                    if (hasValue) {
                        // A JSON null for id or coreUserId keeps the current value, as a long
                        // cannot hold null.
                        model.id = gson.getAdapter(TypeToken.get(Long.class)).read(in).longValue();
                        continue;
                    }
                    break;
                case 114:
                    if (hasValue) {
                        model.name = in.peek() != JsonToken.BOOLEAN ? in.nextString() : Boolean.toString(in.nextBoolean());
                        continue;
                    }
                    else {
                        model.name = null;
                    }
                    break;
                case 24:
                    if (hasValue) {
                        model.coreUserId = gson.getAdapter(TypeToken.get(Long.class)).read(in).longValue();
                        continue;
                    }
                    break;
                case 303:
                    if (hasValue) {
                        // nickname, like the other text properties, is set to null when the input
                        // holds null.
                        model.nickname = in.peek() != JsonToken.BOOLEAN ? in.nextString() : Boolean.toString(in.nextBoolean());
                        continue;
                    }
                    else {
                        model.nickname = null;
                    }
                    break;
                case 677:
                    if (hasValue) {
                        model.image = in.peek() != JsonToken.BOOLEAN ? in.nextString() : Boolean.toString(in.nextBoolean());
                        continue;
                    }
                    else {
                        model.image = null;
                    }
                    break;
                default:
                    // Unknown property codes skip their values, including nested objects and
                    // nulls.
                    in.skipValue();
                    continue;
            }
            // only reached for a null value, which is consumed here
            in.nextNull();
        }
        // endObject checks that the object closes here, which requires every property to have been
        // consumed above.
        in.endObject();
        return model;
    }
}
