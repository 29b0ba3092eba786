/*
 * Converts TicketsSubjectModel to and from JSON objects as a Gson TypeAdapter. write emits
 * childSubjects through an adapter for the list type, then description, id and name, with property
 * names written by the injected TypeWriter from integer codes. read asks the injected ValueReader
 * for an integer code for each property and dispatches on it, skipping unknown codes. The codes
 * used for writing and reading differ, so each side depends on its own helper's mapping, and
 * nested child subjects go back through the same Gson instance.
 */
package app.fetch;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;

import com.google.gson.Gson;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import com.evridor.wepod.data.model.TicketsSubjectModel;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.util.ArrayList;

public final class TicketsSubjectAdapter extends TypeAdapter implements Marker {
    private Gson gson;
    private ValueReader fieldIndexReader;
    private TypeWriter nameWriter;

    public TicketsSubjectAdapter(Gson gson, ValueReader valueReader, TypeWriter typeWriter) {
        this.gson = gson;
        this.fieldIndexReader = valueReader;
        this.nameWriter = typeWriter;
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object obj) throws IOException {
        if (obj == null) {
            // A null model is written as JSON null, so read can return null for the same token.
            jsonWriter.nullValue();
            return;
        }
        TicketsSubjectModel ticketsSubjectModel = (TicketsSubjectModel) obj;
        Gson gson = this.gson;
        TypeWriter typeWriter = this.nameWriter;
        jsonWriter.beginObject();
        if ((Object) ticketsSubjectModel != ticketsSubjectModel.childSubjects) {
            typeWriter.writeName(jsonWriter, 198);
            TicketsSubjectListToken ticketsSubjectListToken = new TicketsSubjectListToken();
            ArrayList<TicketsSubjectModel> childSubjects = ticketsSubjectModel.childSubjects;
            AdapterResolver.resolveAdapter(gson, ticketsSubjectListToken, childSubjects).write(jsonWriter, childSubjects);
        }
        String description = ticketsSubjectModel.description;
        typeWriter.writeName(jsonWriter, 146);
        jsonWriter.value(ticketsSubjectModel.description);
        typeWriter.writeName(jsonWriter, 461);
        Class cls = Long.TYPE;
        Long id = ticketsSubjectModel.id;
        // The boxed id is written through an adapter resolved for the primitive long type.
        AdapterResolver.resolveAdapter(gson, cls, id).write(jsonWriter, id);
        String name = ticketsSubjectModel.name;
        typeWriter.writeName(jsonWriter, 322);
        jsonWriter.value(ticketsSubjectModel.name);
        jsonWriter.endObject();
    }

    @Override
    public final Object read(JsonReader jsonReader2) throws IOException {
        // A JSON null yields a null model, and the token is consumed so the reader stays
        // positioned after this value.
        if (jsonReader2.peek() == JsonToken.NULL) {
            jsonReader2.skipValue();
            return null;
        }
        TicketsSubjectModel ticketsSubjectModel = new TicketsSubjectModel();
        Gson gson = this.gson;
        ValueReader valueReader = this.fieldIndexReader;
        jsonReader2.beginObject();
        while (jsonReader2.hasNext()) {
            Object obj;
            int readValue = valueReader.readValue(jsonReader2);
            // The null check happens before any branch consumes the value; each branch then either
            // reads the value or calls nextNull, so the reader advances by exactly one value per
            // property.
            if (jsonReader2.peek() != JsonToken.NULL) {
                obj = 1;
            } else {
                obj = null;
            }
            if (readValue == 36) {
                if (obj != null) {
                    // Child subjects are read through the adapter Gson supplies for
                    // TicketsSubjectListToken, which can lead back into this adapter for each
                    // element.
                    ticketsSubjectModel.childSubjects = (ArrayList) gson.getAdapter(new TicketsSubjectListToken()).read(jsonReader2);
                } else {
                    ticketsSubjectModel.childSubjects = null;
                    jsonReader2.nextNull();
                }
            } else if (readValue == 114) {
                if (obj != null) {
                    // A boolean is stored as the text "true" or "false"; other tokens go through
                    // nextString, which in Gson's JsonReader also accepts numbers.
                    ticketsSubjectModel.name = jsonReader2.peek() != JsonToken.BOOLEAN ? jsonReader2.nextString() : Boolean.toString(jsonReader2.nextBoolean());
                } else {
                    ticketsSubjectModel.name = null;
                    jsonReader2.nextNull();
                }
            } else if (readValue == 558) {
                if (obj != null) {
                    ticketsSubjectModel.id = ((Long) gson.getAdapter(TypeToken.get(Long.class)).read(jsonReader2)).longValue();
                } else {
                    // A null id only consumes the token and leaves id at the model's default.
                    jsonReader2.nextNull();
                }
            } else if (readValue == 478) {
                if (obj != null) {
                    ticketsSubjectModel.description = jsonReader2.peek() != JsonToken.BOOLEAN ? jsonReader2.nextString() : Boolean.toString(jsonReader2.nextBoolean());
                } else {
                    ticketsSubjectModel.description = null;
                    jsonReader2.nextNull();
                }
            } else {
                // Unknown codes skip the whole value, including nested objects and arrays.
                jsonReader2.skipValue();
            }
        }
        jsonReader2.endObject();
        return ticketsSubjectModel;
    }
}
