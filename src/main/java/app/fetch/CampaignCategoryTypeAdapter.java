/*
 * Converts CampaignCategoryResponse to and from JSON for Gson by hand, one field at a time. write
 * emits an object holding hashIcon, id, status and title. It gets each property name from
 * nameWriter by a numeric key and hands id and status to adapters found through AdapterResolver.
 * read turns each incoming property name into an index with fieldIndexer, fills one field
 * according to that index, and skips properties it does not recognise. In both directions a JSON
 * null maps to a null result.
 */
package app.fetch;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;

import com.google.gson.Gson;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import com.evridor.feature.weclub.common.data.model.CampaignCategoryResponse;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;

public final class CampaignCategoryTypeAdapter extends TypeAdapter implements Marker {
    /**
     * Supplies the adapters for the boxed Long and Integer fields, both when writing and when
     * reading.
     */
    private Gson gson;
    private ValueReader fieldIndexer;
    private TypeWriter nameWriter;

    public CampaignCategoryTypeAdapter(Gson gson, ValueReader fieldIndexer, TypeWriter nameWriter) {
        this.gson = gson;
        this.fieldIndexer = fieldIndexer;
        this.nameWriter = nameWriter;
    }

    @Override
    public final void write(JsonWriter out, Object instance) throws IOException {
        // A null model writes a JSON null instead of an empty object.
        if (instance == null) {
            out.nullValue();
            return;
        }
        CampaignCategoryResponse model = (CampaignCategoryResponse) instance;
        Gson gson = this.gson;
        TypeWriter nameWriter = this.nameWriter;
        out.beginObject();
        String hashIcon = model.hashIcon;
        // The keys given to writeName here differ from the indices read compares against, so a
        // change to one direction has to be made separately in the other.
        nameWriter.writeName(out, 49);
        out.value(model.hashIcon);
        nameWriter.writeName(out, 461);
        Class<Long> longType = long.class;
        Long id = model.id;
        // id goes through the adapter resolved for long.class and the current value, not through
        // out.value.
        AdapterResolver.resolveAdapter(gson, longType, id).write(out, id);
        Integer status = model.status;
        nameWriter.writeName(out, 14);
        Class<Integer> statusType = Integer.class;
        Integer status2 = model.status;
        AdapterResolver.resolveAdapter(gson, statusType, status2).write(out, status2);
        String title = model.title;
        nameWriter.writeName(out, 264);
        out.value(model.title);
        out.endObject();
    }

    @Override
    public final Object read(JsonReader in) throws IOException {
        if (in.peek() == JsonToken.NULL) {
            in.skipValue();
            return null;
        }
        CampaignCategoryResponse instance = new CampaignCategoryResponse();
        Gson gson = this.gson;
        ValueReader indexer = this.fieldIndexer;
        in.beginObject();
        while (in.hasNext()) {
            // Index of the next field name in the generated name table
            int index = indexer.readValue(in);
            boolean isNotNull = in.peek() != JsonToken.NULL;
            // Index 393 fills status, 491 title, 527 hashIcon and 558 id. Any other index skips
            // its value, so unknown properties are ignored rather than causing a failure.
            if (index != 393) {
                if (index != 491) {
                    if (index != 527) {
                        if (index != 558) {
                            in.skipValue();
                            continue;
                        }
                        // A null id falls through to nextNull below and leaves id as the new
                        // instance holds it. A null for any of the other three fields first sets
                        // that field to null.
                        if (isNotNull) {
                            instance.id = ((Long) gson.getAdapter(TypeToken.get(Long.class)).read(in)).longValue();
                            continue;
                        }
                    } else {
                        if (isNotNull) {
                            // A JSON boolean is kept as text, so true becomes "true". Any other
                            // non-null token goes through nextString, which throws for objects and
                            // arrays.
                            instance.hashIcon = in.peek() != JsonToken.BOOLEAN ? in.nextString() : Boolean.toString(in.nextBoolean());
                            continue;
                        }
                        instance.hashIcon = null;
                    }
                } else {
                    if (isNotNull) {
                        instance.title = in.peek() != JsonToken.BOOLEAN ? in.nextString() : Boolean.toString(in.nextBoolean());
                        continue;
                    }
                    instance.title = null;
                }
            } else {
                if (isNotNull) {
                    instance.status = (Integer) gson.getAdapter(TypeToken.get(Integer.class)).read(in);
                    continue;
                }
                instance.status = null;
            }
            // Reached only for a null value of a known field. Consuming the null keeps the reader
            // positioned on the next property name.
            in.nextNull();
        }
        in.endObject();
        return instance;
    }
}
