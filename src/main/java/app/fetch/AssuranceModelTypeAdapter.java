/*
 * Converts AssuranceModel objects to and from JSON objects through Gson's streaming reader and
 * writer. write emits four properties in a fixed order. It names each property by passing an
 * integer id to nameWriter, sends the Long amount through the adapter returned by AdapterResolver,
 * and writes the three strings directly. read turns each incoming property name into an integer
 * with fieldSelector and fills the field whose case matches that integer. The Gson instance and
 * both helpers are set once in the constructor and shared by every read and write call.
 */
package app.fetch;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;

import com.google.gson.Gson;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import com.evridor.feature.contracts.common.data.model.AssuranceModel;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;

public final class AssuranceModelTypeAdapter extends TypeAdapter implements Marker {

    /**
     * Called once per property in read; its integer result picks the switch case that receives the
     * value that follows.
     */
    private ValueReader fieldSelector;
    /**
     * Given an integer id before each value in write, so the property order in the output is the
     * order of these calls.
     */
    private TypeWriter nameWriter;
    private Gson gson;

    public AssuranceModelTypeAdapter(Gson gson, ValueReader fieldSelector, TypeWriter nameWriter) {
        this.gson = gson;
        this.fieldSelector = fieldSelector;
        this.nameWriter = nameWriter;
    }

    /**
     * A null model becomes a JSON null. A null string field is written as JSON null by
     * JsonWriter.value, while how a null amount is written depends on the adapter AdapterResolver
     * hands back.
     */
    @Override
    public final void write(JsonWriter jsonWriter, Object obj) throws IOException {
        if (obj == null) { jsonWriter.nullValue(); return;}
        AssuranceModel assuranceModel = (AssuranceModel) obj;
        Gson gson = this.gson;
        TypeWriter nameWriter = this.nameWriter;
        jsonWriter.beginObject();
        nameWriter.writeName(jsonWriter, 499);
        Class<Long> amountClass = Long.class;
        Long amount = assuranceModel.amount;
        AdapterResolver.resolveAdapter(gson, amountClass, amount).write(jsonWriter, amount);
        nameWriter.writeName(jsonWriter, 235);
        jsonWriter.value(assuranceModel.assuranceNumber);
        nameWriter.writeName(jsonWriter, 576);
        jsonWriter.value(assuranceModel.dueDate);
        nameWriter.writeName(jsonWriter, 127);
        jsonWriter.value(assuranceModel.sayyadId);
        jsonWriter.endObject();
    }

    @Override
    public final Object read(JsonReader jsonReader2) throws IOException {
        // A top-level JSON null consumes that token and yields null rather than an empty model.
        if (jsonReader2.peek() == JsonToken.NULL) { jsonReader2.skipValue(); return null; }
        AssuranceModel assuranceModel = new AssuranceModel();
        Gson gson = this.gson;
        ValueReader fieldSelector = this.fieldSelector;
        jsonReader2.beginObject();
        while (jsonReader2.hasNext()) {
            int i = fieldSelector.readValue(jsonReader2);
            // Peeked after the name is read, so it tests the value token; a null value clears the
            // field and is consumed with nextNull so the next loop pass starts at a name.
            boolean notNull = jsonReader2.peek() != JsonToken.NULL;
            switch (i) {
                case 144:
                    if (notNull) {
                        // A boolean token is kept as text, so true becomes "true"; nextString also
                        // takes a number, so 15 becomes "15", but an object or array throws
                        // IllegalStateException.
                        assuranceModel.dueDate = jsonReader2.peek() != JsonToken.BOOLEAN ? jsonReader2.nextString() : Boolean.toString(jsonReader2.nextBoolean());
                        break;
                    } else {
                        assuranceModel.dueDate = null;
                        jsonReader2.nextNull();
                        break;
                    }
                case 590:
                    if (notNull) {
                        // Parsing and its errors come from the Long adapter that this Gson
                        // instance supplies.
                        assuranceModel.amount = (Long) gson.getAdapter(TypeToken.get(Long.class)).read(jsonReader2);
                        break;
                    } else {
                        assuranceModel.amount = null;
                        jsonReader2.nextNull();
                        break;
                    }
                case 666:
                    if (notNull) {
                        assuranceModel.sayyadId = jsonReader2.peek() != JsonToken.BOOLEAN ? jsonReader2.nextString() : Boolean.toString(jsonReader2.nextBoolean());
                        break;
                    } else {
                        assuranceModel.sayyadId = null;
                        jsonReader2.nextNull();
                        break;
                    }
                case 703:
                    if (notNull) {
                        assuranceModel.assuranceNumber = jsonReader2.peek() != JsonToken.BOOLEAN ? jsonReader2.nextString() : Boolean.toString(jsonReader2.nextBoolean());
                        break;
                    } else {
                        assuranceModel.assuranceNumber = null;
                        jsonReader2.nextNull();
                        break;
                    }
                // A missing key leaves the constructor's value in place, and a key seen twice
                // keeps the last value; unrecognised properties are skipped whole, nested content
                // included.
                default:
                    jsonReader2.skipValue();
                    break;
            }
        }
        jsonReader2.endObject();
        return assuranceModel;
    }
}
