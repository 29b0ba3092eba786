/*
 * Converts ResultRemoveContact objects, which hold a single result flag, to and from JSON objects
 * whose property name is written and matched by numeric index. write emits the flag directly with
 * no delegate, while read maps names to indices through the ValueReader and reads the flag with
 * Gson's Boolean adapter.
 */
package app.fetch;

import com.fennolin.podchat.model.ResultRemoveContact;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

/**
 * Type adapter for {@link ResultRemoveContact}; property names are written and matched by numeric index.
 */
public final class ResultRemoveContactAdapter extends TypeAdapter implements Marker {
    /**
     * Used only by read, to obtain the Boolean adapter.
     */
    private Gson gson;
    /**
     * Turns the incoming property name into the index that read checks.
     */
    private ValueReader fieldIndexReader;
    /**
     * Writes the property name for the result index.
     */
    private TypeWriter nameWriter;

    public ResultRemoveContactAdapter (Gson paramGson, ValueReader paramValueReader, TypeWriter paramTypeWriter) {
        this.gson = paramGson;
        this.fieldIndexReader = paramValueReader;
        this.nameWriter = paramTypeWriter;
    }

    @Override
    public final void write(JsonWriter paramJsonWriter, Object paramObject) throws IOException {
        if (paramObject == null) {
            paramJsonWriter.nullValue();
            return;
        }
        ResultRemoveContact localResultRemoveContact = (ResultRemoveContact)paramObject;
        TypeWriter localTypeWriter = this.nameWriter;
        paramJsonWriter.beginObject();
        // The flag is written straight onto the stream after its name, with no delegate.
        localTypeWriter.writeName(paramJsonWriter, 24);
        paramJsonWriter.value(localResultRemoveContact.result);
        paramJsonWriter.endObject();
    }

    @Override
    public final Object read(JsonReader paramJsonReader2) throws IOException {
        if (paramJsonReader2.peek() == JsonToken.NULL)
        {
            paramJsonReader2.skipValue();
            return null;
        }
        ResultRemoveContact localResultRemoveContact = new ResultRemoveContact();
        Gson localGson = this.gson;
        ValueReader localValueReader = this.fieldIndexReader;
        paramJsonReader2.beginObject();
        while (paramJsonReader2.hasNext())
        {
            int i = localValueReader.readValue(paramJsonReader2);
            boolean notNull = false;
            JsonToken nextToken = paramJsonReader2.peek();
            JsonToken nullToken = JsonToken.NULL;
            if (nextToken != nullToken)
                notNull = true;
            switch (i) {
                default:
                    // Any other property is skipped whole, so unknown input is tolerated.
                    paramJsonReader2.skipValue();
                    continue;
                case 649:
                    // A JSON null is consumed and leaves result unchanged instead of clearing it.
                    if (notNull)
                        localResultRemoveContact.result = ((Boolean)localGson.getAdapter(TypeToken.get(Boolean.class)).read(paramJsonReader2));
                    else
                        paramJsonReader2.nextNull();
                    break;
            }
        }
        // Closes the object once every value has been consumed.
        paramJsonReader2.endObject();
        return localResultRemoveContact;
    }
}
