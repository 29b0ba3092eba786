/*
 * Reads and writes Invitee models as JSON objects holding a string id, an int idType and a long
 * historyTime. write emits historyTime, id and idType in that order, under int name codes given to
 * the TypeWriter. read turns each property name into a code through the ValueReader, fills the
 * matching field and skips unknown ones.
 */
package app.fetch;

import com.google.gson.JsonSyntaxException;

import com.google.gson.TypeAdapter;

import com.fennolin.podchat.mainmodel.Invitee;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;

import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

public final class InviteeTypeAdapter extends TypeAdapter implements Marker {
    private Gson gson;
    private ValueReader fieldIndexer;
    private TypeWriter nameWriter;

    public InviteeTypeAdapter(Gson gson, ValueReader fieldIndexer, TypeWriter nameWriter) {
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
        Invitee model = (Invitee) value;
        Gson gson = this.gson;
        TypeWriter nameWriter = this.nameWriter;
        out.beginObject();
        nameWriter.writeName(out, 635);
        // historyTime goes through the adapter AdapterResolver finds for long.class, while idType
        // below is boxed and written directly by JsonWriter.
        AdapterResolver.resolveAdapter(gson, long.class, model.historyTime).write(out, model.historyTime);
        if ((Object) model != model.id) {
            nameWriter.writeName(out, 461);
            out.value(model.id);
        }
        nameWriter.writeName(out, 183);
        out.value(Integer.valueOf(model.idType));
        out.endObject();
    }

    @Override
    public final Object read(JsonReader in) throws IOException {
        if (in.peek() == JsonToken.NULL) {
            in.skipValue();
            return null;
        }
        Invitee model = new Invitee();
        Gson gson = this.gson;
        ValueReader fieldIndexer = this.fieldIndexer;
        in.beginObject();
        while(in.hasNext()) {
            int fieldIndex = fieldIndexer.readValue(in);
            boolean hasValue = in.peek() != JsonToken.NULL;
            switch(fieldIndex) {
                case 370:
                    if (hasValue) {
                        // A JSON null leaves historyTime at its constructed value.
                        model.historyTime = gson.getAdapter(TypeToken.get(Long.class)).read(in).longValue();
                        continue;
                    }
                    break;
                case 29:
                    if (hasValue) {
                        try {
                            // A non-integral or out-of-range number such as 2.5 throws
                            // NumberFormatException, which is rewrapped as JsonSyntaxException.
                            model.idType = in.nextInt();
                            continue;
                        }
                        catch (NumberFormatException e) {
                            throw new JsonSyntaxException(e);
                        }
                    }
                    break;
                // Code 558 means id on input, while output names id with 461.
                case 558:
                    if (hasValue) {
                        // Here id is a string: a numeric id such as 42 arrives through nextString
                        // as "42", and a boolean arrives as its text.
                        model.id = in.peek() != JsonToken.BOOLEAN ? in.nextString() : Boolean.toString(in.nextBoolean());
                        continue;
                    }
                    else {
                        model.id = null;
                    }
                    break;
                default:
                    // Properties without a known code are skipped whole, even when their value is
                    // null.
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
