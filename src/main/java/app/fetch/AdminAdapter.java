/*
 * Converts Admin objects to and from JSON as a Gson TypeAdapter, covering id, image, name and a
 * list of role strings. write() emits the fields in alphabetical order of field name, handing the
 * shared TypeWriter a numeric key before each value. read() asks the ValueReader for an integer
 * key per property and dispatches on it. The two key sets differ: id is announced with 461 on
 * write but recognised as 558 on read.
 */
package app.fetch;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;

import com.google.gson.Gson;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import com.fennolin.podchat.model.Admin;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.util.ArrayList;

public final class AdminAdapter extends TypeAdapter implements Marker {
    private Gson gson;
    /**
     * Yields, for each property, the integer key that read() dispatches on.
     */
    private ValueReader readerIndexer;
    /**
     * Given a numeric key before each value that write() emits.
     */
    private TypeWriter writerIndexer;

    public AdminAdapter(Gson gson, ValueReader valueReader, TypeWriter typeWriter) {
        this.gson = gson;
        this.readerIndexer = valueReader;
        this.writerIndexer = typeWriter;
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object obj) throws IOException {
        if (obj == null) {
            jsonWriter.nullValue();
            return;
        }
        Admin admin = (Admin) obj;
        Gson gson = this.gson;
        TypeWriter typeWriter = this.writerIndexer;
        jsonWriter.beginObject();
        // id has no guard, so it is always written; it is boxed from the field and resolved
        // against the primitive long class.
        typeWriter.writeName(jsonWriter, 461);
        Class<Long> idClass = Long.TYPE;
        Long id = admin.id;
        AdapterResolver.resolveAdapter(gson, idClass, id).write(jsonWriter, id);
        // Each guard compares the holder with one of its fields, so it never skips a field.
        if ((Object) admin != admin.image) {
            typeWriter.writeName(jsonWriter, 136);
            jsonWriter.value(admin.image);
        }
        if ((Object) admin != admin.name) {
            typeWriter.writeName(jsonWriter, 322);
            jsonWriter.value(admin.name);
        }
        if ((Object) admin != admin.roles) {
            typeWriter.writeName(jsonWriter, 4);
            // StringArrayListToken2 keeps the element type, so the adapter is looked up for
            // ArrayList<String> rather than a raw list.
            TypeToken rolesToken = new StringArrayListToken2();
            ArrayList<String> roles = admin.roles;
            AdapterResolver.resolveAdapter(gson, rolesToken, roles).write(jsonWriter, roles);
        }
        jsonWriter.endObject();
    }

    @Override
    public final Object read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        Admin admin = new Admin();
        Gson gson = this.gson;
        ValueReader valueReader = this.readerIndexer;
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            // After readValue the reader sits on the property's value, so this peek looks at the
            // value itself.
            int readValue = valueReader.readValue(jsonReader);
            boolean hasValue = jsonReader.peek() != JsonToken.NULL;
            // Read values and skipped names continue the loop; null values are consumed at the end.
            if (readValue != 114) {
                // Key 228 passes the test against 114, fails this one and lands in its else
                // branch, which reads roles.
                if (readValue != 228) {
                    if (readValue != 558) {
                        if (readValue != 677) {
                            // Unrecognised keys lose their value to skipValue and leave the Admin
                            // unchanged.
                            jsonReader.skipValue();
                            continue;
                        }
                        if (hasValue) {
                            // A JSON boolean is stored as text, so true becomes "true"; a number
                            // comes back as its text from nextString, and an object or array makes
                            // nextString throw.
                            admin.image = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
                            continue;
                        }
                        admin.image = null;
                    } else if (hasValue) {
                        admin.id = ((Long) gson.getAdapter(TypeToken.get(Long.class)).read(jsonReader)).longValue();
                        continue;
                    }
                } else if (hasValue) {
                    admin.roles = (ArrayList) gson.getAdapter(new StringArrayListToken2()).read(jsonReader);
                    continue;
                } else {
                    admin.roles = null;
                }
            } else if (hasValue) {
                admin.name = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
                continue;
            } else {
                admin.name = null;
            }
            jsonReader.nextNull();
        }
        jsonReader.endObject();
        return admin;
    }
}
