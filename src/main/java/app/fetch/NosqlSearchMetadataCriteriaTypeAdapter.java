/*
 * Converts a NosqlSearchMetadataCriteria to and from JSON. The criterion has string members for a
 * field and its comparison values, plus and, or and not lists of the same criteria type, so a
 * criteria tree can nest to any depth through the list adapters Gson supplies. write emits member
 * names through the TypeWriter and passes each list to the adapter that AdapterResolver returns.
 * read maps each name to an int with the ValueReader, dispatches to the matching field and skips
 * unknown members. A JSON null at top level maps to a null criterion.
 */
package app.fetch;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import com.fennolin.podchat.mainmodel.NosqlSearchMetadataCriteria;

import java.io.IOException;
import java.util.List;

public final class NosqlSearchMetadataCriteriaTypeAdapter extends TypeAdapter implements Marker {
    /**
     * Gson used to look up the adapters for the three nested criteria lists.
     */
    private Gson gson;
    private ValueReader nameReader;
    private TypeWriter nameWriter;

    public NosqlSearchMetadataCriteriaTypeAdapter(Gson gson2, ValueReader valueReader, TypeWriter typeWriter) {
        this.gson = gson2;
        this.nameReader = valueReader;
        this.nameWriter = typeWriter;
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object obj) throws IOException {
        if (obj == null) {
            jsonWriter.nullValue();
            return;
        }
        Gson gson2 = this.gson;
        NosqlSearchMetadataCriteria nosqlSearchMetadataCriteria = (NosqlSearchMetadataCriteria) obj;
        TypeWriter typeWriter = this.nameWriter;
        jsonWriter.beginObject();

        // the identity checks never hold, so each field is written even when null
        if (nosqlSearchMetadataCriteria != (Object) nosqlSearchMetadataCriteria.and) {
            typeWriter.writeName(jsonWriter, 659);
            List<NosqlSearchMetadataCriteria> and = nosqlSearchMetadataCriteria.and;
            // NosqlCriteriaAndListType carries the generic element type, so every entry of the
            // list is written as a nested criterion.
            AdapterResolver.resolveAdapter(gson2, new NosqlCriteriaAndListType(), and).write(jsonWriter, and);
        }
        if (nosqlSearchMetadataCriteria != (Object) nosqlSearchMetadataCriteria.field) {
            typeWriter.writeName(jsonWriter, 552);
            // The comparison members are strings and are always written as JSON strings; a bound
            // read from the number 5 is stored as "5" and written back as "5".
            jsonWriter.value(nosqlSearchMetadataCriteria.field);
        }
        if (nosqlSearchMetadataCriteria != (Object) nosqlSearchMetadataCriteria.gt) {
            typeWriter.writeName(jsonWriter, 631);
            jsonWriter.value(nosqlSearchMetadataCriteria.gt);
        }
        if (nosqlSearchMetadataCriteria != (Object) nosqlSearchMetadataCriteria.gte) {
            typeWriter.writeName(jsonWriter, 31);
            jsonWriter.value(nosqlSearchMetadataCriteria.gte);
        }
        if (nosqlSearchMetadataCriteria != (Object) nosqlSearchMetadataCriteria.has) {
            typeWriter.writeName(jsonWriter, 628);
            jsonWriter.value(nosqlSearchMetadataCriteria.has);
        }
        if (nosqlSearchMetadataCriteria != (Object) nosqlSearchMetadataCriteria.is) {
            typeWriter.writeName(jsonWriter, 709);
            jsonWriter.value(nosqlSearchMetadataCriteria.is);
        }
        if (nosqlSearchMetadataCriteria != (Object) nosqlSearchMetadataCriteria.lt) {
            typeWriter.writeName(jsonWriter, 12);
            jsonWriter.value(nosqlSearchMetadataCriteria.lt);
        }
        if (nosqlSearchMetadataCriteria != (Object) nosqlSearchMetadataCriteria.lte) {
            typeWriter.writeName(jsonWriter, 328);
            jsonWriter.value(nosqlSearchMetadataCriteria.lte);
        }
        if (nosqlSearchMetadataCriteria != (Object) nosqlSearchMetadataCriteria.not) {
            typeWriter.writeName(jsonWriter, 178);
            List<NosqlSearchMetadataCriteria> not = nosqlSearchMetadataCriteria.not;
            // Negated sub-criteria are written through the same resolver path as the and list,
            // with their own list type object.
            AdapterResolver.resolveAdapter(gson2, new NosqlCriteriaNotListType(), not).write(jsonWriter, not);
        }
        if (nosqlSearchMetadataCriteria != (Object) nosqlSearchMetadataCriteria.or) {
            typeWriter.writeName(jsonWriter, 481);
            List<NosqlSearchMetadataCriteria> or = nosqlSearchMetadataCriteria.or;
            // Alternative sub-criteria use a separate list type object, though the element type is
            // the same criteria type.
            AdapterResolver.resolveAdapter(gson2, new NosqlCriteriaOrListType(), or).write(jsonWriter, or);
        }
        jsonWriter.endObject();
    }

    @Override
    public final Object read(JsonReader jsonReader) throws IOException {
        // A top-level null is consumed and mapped to a null criterion.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        // Members absent from the input leave the defaults of a new instance in place.
        NosqlSearchMetadataCriteria nosqlSearchMetadataCriteria = new NosqlSearchMetadataCriteria();
        Gson gson2 = this.gson;
        ValueReader valueReader = this.nameReader;
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            // Consuming the name here is what lets the peek below see the value token.
            int readValue = valueReader.readValue(jsonReader);
            boolean notNull = jsonReader.peek() != JsonToken.NULL;
            if (readValue == 21) {
                if (notNull) {
                    // A boolean becomes "true" or "false", and a number becomes its text through
                    // nextString, so 10 is stored as "10"; every string branch below works the
                    // same way.
                    nosqlSearchMetadataCriteria.gte = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString()
                            : Boolean.toString(jsonReader.nextBoolean());
                    continue;
                }
                // An explicit null clears the field, and nextNull after the chain consumes the
                // token.
                nosqlSearchMetadataCriteria.gte = null;
            } else if (readValue == 59) {
                if (notNull) {
                    nosqlSearchMetadataCriteria.lte = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString()
                            : Boolean.toString(jsonReader.nextBoolean());
                    continue;
                }
                nosqlSearchMetadataCriteria.lte = null;
            } else if (readValue == 93) {
                if (notNull) {
                    nosqlSearchMetadataCriteria.lt = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString()
                            : Boolean.toString(jsonReader.nextBoolean());
                    continue;
                }
                nosqlSearchMetadataCriteria.lt = null;
            } else if (readValue == 297) {
                if (notNull) {
                    nosqlSearchMetadataCriteria.field = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString()
                            : Boolean.toString(jsonReader.nextBoolean());
                    continue;
                }
                nosqlSearchMetadataCriteria.field = null;
            } else if (readValue == 305) {
                if (notNull) {
                    // Reading a sub-list goes back through Gson, so each nested criterion is read
                    // by the adapter Gson holds for this type; deep nesting uses one call frame
                    // per level.
                    nosqlSearchMetadataCriteria.and = (List)
                            gson2.getAdapter(new NosqlCriteriaAndListType()).read(jsonReader);
                    continue;
                }
                nosqlSearchMetadataCriteria.and = null;
            } else if (readValue == 356) {
                if (notNull) {
                    nosqlSearchMetadataCriteria.has = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString()
                            : Boolean.toString(jsonReader.nextBoolean());
                    continue;
                }
                nosqlSearchMetadataCriteria.has = null;
            } else if (readValue == 392) {
                if (notNull) {
                    nosqlSearchMetadataCriteria.gt = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString()
                            : Boolean.toString(jsonReader.nextBoolean());
                    continue;
                }
                nosqlSearchMetadataCriteria.gt = null;
            } else if (readValue == 406) {
                if (notNull) {
                    // The or list is read like the and list, with its own type object.
                    nosqlSearchMetadataCriteria.or = (List)
                            gson2.getAdapter(new NosqlCriteriaOrListType()).read(jsonReader);
                    continue;
                }
                nosqlSearchMetadataCriteria.or = null;
            } else if (readValue == 542) {
                if (notNull) {
                    nosqlSearchMetadataCriteria.is = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString()
                            : Boolean.toString(jsonReader.nextBoolean());
                    continue;
                }
                nosqlSearchMetadataCriteria.is = null;
            } else if (readValue == 546) {
                if (notNull) {
                    // The not list follows the same pattern, and a JSON null clears it.
                    nosqlSearchMetadataCriteria.not = (List)
                            gson2.getAdapter(new NosqlCriteriaNotListType()).read(jsonReader);
                    continue;
                }
                nosqlSearchMetadataCriteria.not = null;
            } else {
                // Members with unknown numbers are skipped whole.
                jsonReader.skipValue();
                continue;
            }
            // Consumes the null of a known member that was set to null above.
            jsonReader.nextNull();
        }
        jsonReader.endObject();
        return nosqlSearchMetadataCriteria;
    }
}
