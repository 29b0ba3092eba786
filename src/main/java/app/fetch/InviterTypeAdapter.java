/*
 * Maps Inviter models to and from JSON objects: a blocked flag, a core user id, an id, names, an
 * image and a not-seen duration. write emits a fixed sequence of properties whose names come from
 * the TypeWriter by int code, and routes longs through AdapterResolver. read gets a code for each
 * incoming name from the ValueReader and assigns the matching field, so properties may come in any
 * order and a repeated one keeps its last value. Unknown codes are skipped.
 */
package app.fetch;

import com.google.gson.TypeAdapter;

import com.fennolin.podchat.mainmodel.Inviter;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;

import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

public final class InviterTypeAdapter extends TypeAdapter implements Marker {
    private Gson gson;
    private ValueReader fieldIndexer;
    private TypeWriter nameWriter;

    public InviterTypeAdapter(Gson gson, ValueReader fieldIndexer, TypeWriter nameWriter) {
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
        Inviter model = (Inviter) value;
        Gson gson = this.gson;
        TypeWriter nameWriter = this.nameWriter;
        out.beginObject();
        nameWriter.writeName(out, 236);
        // blocked is written with JsonWriter.value directly; no Gson adapter is consulted for it.
        out.value(model.blocked);
        nameWriter.writeName(out, 17);
        AdapterResolver.resolveAdapter(gson, long.class, model.coreUserId).write(out, model.coreUserId);
        if ((Object) model != model.firstName) {
            nameWriter.writeName(out, 667);
            out.value(model.firstName);
        }
        nameWriter.writeName(out, 461);
        // For this model id is numeric and written as a long, unlike the string id of Invitee.
        AdapterResolver.resolveAdapter(gson, long.class, model.id).write(out, model.id);
        if ((Object) model != model.image) {
            nameWriter.writeName(out, 136);
            out.value(model.image);
        }
        if ((Object) model != model.lastName) {
            nameWriter.writeName(out, 193);
            out.value(model.lastName);
        }
        if ((Object) model != model.name) {
            nameWriter.writeName(out, 322);
            out.value(model.name);
        }
        nameWriter.writeName(out, 704);
        AdapterResolver.resolveAdapter(gson, long.class, model.notSeenDuration).write(out, model.notSeenDuration);
        out.endObject();
    }

    @Override
    public final Object read(JsonReader in) throws IOException {
        if (in.peek() == JsonToken.NULL) {
            // A JSON null in place of the object gives a null result rather than an empty Inviter.
            in.skipValue();
            return null;
        }
        Inviter model = new Inviter();
        Gson gson = this.gson;
        ValueReader fieldIndexer = this.fieldIndexer;
        in.beginObject();
        while(in.hasNext()) {
            int fieldIndex = fieldIndexer.readValue(in);
            boolean hasValue = in.peek() != JsonToken.NULL;
            switch(fieldIndex) {
                case 630:
                    if (hasValue) {
                        // blocked is read with gson's Boolean adapter; a JSON null leaves it
                        // untouched, because no else branch clears it.
                        model.blocked = gson.getAdapter(TypeToken.get(Boolean.class)).read(in);
                        continue;
                    }
                    break;
                case 558:
                    if (hasValue) {
                        // Numbers are read by gson's Long adapter and unboxed; unboxing never sees
                        // null because this case runs only when hasValue is true.
                        model.id = gson.getAdapter(TypeToken.get(Long.class)).read(in).longValue();
                        continue;
                    }
                    break;
                case 677:
                    if (hasValue) {
                        // Text properties accept boolean tokens as text, so false becomes "false",
                        // and numbers as their literal text.
                        model.image = in.peek() != JsonToken.BOOLEAN ? in.nextString() : Boolean.toString(in.nextBoolean());
                        continue;
                    }
                    else {
                        model.image = null;
                    }
                    break;
                case 594:
                    if (hasValue) {
                        model.lastName = in.peek() != JsonToken.BOOLEAN ? in.nextString() : Boolean.toString(in.nextBoolean());
                        continue;
                    }
                    else {
                        model.lastName = null;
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
                        // coreUserId is read under code 24 but written under 17, because the two
                        // directions use different code tables.
                        model.coreUserId = gson.getAdapter(TypeToken.get(Long.class)).read(in).longValue();
                        continue;
                    }
                    break;
                case 278:
                    if (hasValue) {
                        // notSeenDuration keeps its constructed value when the input gives null or
                        // omits it.
                        model.notSeenDuration = gson.getAdapter(TypeToken.get(Long.class)).read(in).longValue();
                        continue;
                    }
                    break;
                case 471:
                    if (hasValue) {
                        model.firstName = in.peek() != JsonToken.BOOLEAN ? in.nextString() : Boolean.toString(in.nextBoolean());
                        continue;
                    }
                    else {
                        model.firstName = null;
                    }
                    break;
                default:
                    // skipValue consumes the unknown property's whole value, nested content
                    // included.
                    in.skipValue();
                    continue;
            }
            // only reached for a null value, which is consumed here
            in.nextNull();
        }
        in.endObject();
        return model;
    }
}
