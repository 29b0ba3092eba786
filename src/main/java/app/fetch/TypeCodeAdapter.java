/*
 * Converts TypeCode objects to and from JSON for Gson, with ownerId and typeCode as the only
 * properties. write emits each of them inside its own guard. It sends ownerId through the adapter
 * obtained from AdapterResolver for Integer and writes typeCode as a plain string value. read
 * dispatches on the int code nameReader gives for each name: 132 fills typeCode, 359 fills
 * ownerId, and everything else is skipped.
 */
package app.fetch;

import com.google.gson.Gson;
import com.google.gson.stream.JsonToken;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import com.fennolin.podchat.chat.TypeCode;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;

public final class TypeCodeAdapter extends TypeAdapter implements Marker {
    private Gson gson;
    private ValueReader nameReader;
    private TypeWriter nameWriter;

    public TypeCodeAdapter(Gson gson, ValueReader nameReader, TypeWriter nameWriter) {
        this.gson = gson;
        this.nameReader = nameReader;
        this.nameWriter = nameWriter;

    }


    @Override
    public final void write(JsonWriter out, Object value) throws IOException {
        if (null == (value)) {
            out.nullValue();
            return;
        }
        TypeCode data = ((TypeCode) value);
        Gson gson_instance = gson;
        TypeWriter nameWriter_instance = nameWriter;
        out.beginObject();
        // ownerId is written with the boxed Integer as its declared type, and read sets it to null
        // when the input holds JSON null.
        if ((Object) data != data.ownerId) {
            nameWriter_instance.writeName(out, 551);
            Class<Integer> value_ownerId_type = Integer.class;
            AdapterResolver.resolveAdapter(gson_instance, value_ownerId_type, data.ownerId).write(out, data.ownerId);
        }
        if ((Object) data != data.typeCode) {
            nameWriter_instance.writeName(out, 530);
            out.value(data.typeCode);
        }
        out.endObject();
    }

    @Override
    public final Object read(JsonReader reader) throws IOException {
        if (JsonToken.NULL == reader.peek()) {
            reader.skipValue();
            return null;
        }
        TypeCode data = new TypeCode();
        Gson gson_instance = gson;
        ValueReader nameReader_instance = nameReader;
        reader.beginObject();
        while (reader.hasNext()) {
            int i = nameReader_instance.readValue(reader);
            int j = i;
            // Lets both branches consume an explicit null with nextNull instead of handing the
            // null to a value reader.
            boolean hasValue = reader.peek() != JsonToken.NULL;
            boolean isTypeCode;
            {
                isTypeCode = 132 == j;
            }
            if (isTypeCode) {
                if (hasValue) {
                    data.typeCode = getDataToString(reader);
                } else {
                    data.typeCode = null;
                    reader.nextNull();
                }
            } else {
                boolean isOwnerId;
                {
                    isOwnerId = 359 == j;
                }
                if (isOwnerId) {
                    if (hasValue) {
                        // Gson's Integer adapter throws JsonSyntaxException for a value that is
                        // not an int, such as 1.5, so such input stops the read.
                        data.ownerId = gson_instance.getAdapter(TypeToken.get(Integer.class)).read(reader);
                    } else {
                        data.ownerId = null;
                        reader.nextNull();
                    }
                } else {
                    // Unknown codes are skipped whole, so extra properties do not break the read.
                    reader.skipValue();
                }
            }
        }
        reader.endObject();
        return (data);
    }

    private String getDataToString(JsonReader reader) throws IOException {
        // Boolean tokens become "true" or "false" so typeCode accepts them; numbers arrive as
        // their text through nextString.
        return (reader.peek() == JsonToken.BOOLEAN) ? Boolean.toString(reader.nextBoolean()) : reader.nextString();
    }

}
