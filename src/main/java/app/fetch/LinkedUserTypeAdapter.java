/*
 * Converts LinkedUser objects to and from a JSON object, one member at a time. write emits a fixed
 * sequence of members, each introduced by a TypeWriter.writeName call with a numeric id and
 * followed by one value. read walks whatever members arrive, takes an int from ValueReader for
 * each, and fills the matching field. The two Long members go through Gson's Long adapter in both
 * directions, and the string members are written and read directly on the stream. The ids used
 * when writing a field differ from those matched when reading it, so each direction has to be
 * edited on its own.
 */
package app.fetch;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;

import com.google.gson.Gson;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import com.evridor.wepod.data.model.LinkedUser;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;

public final class LinkedUserTypeAdapter extends TypeAdapter implements GeneratedAdapter {

    /**
     * All three collaborators are fixed at construction. gson supplies adapters for nested values,
     * reader yields the int that selects a switch case for each incoming member, and writer is
     * handed the id of each outgoing member.
     */
    private TypeWriter writer;
    private ValueReader reader;
    private Gson gson;

    public LinkedUserTypeAdapter(Gson gson, ValueReader reader, TypeWriter writer) {
        this.gson = gson;
        this.reader = reader;
        this.writer = writer;
    }


    /**
     * Writes one JSON value (an array, object, string, number, boolean or null)
     * for {@code value}.
     */
    @Override
    public final void write(JsonWriter jsonWriter, Object value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        // The cast throws ClassCastException for any object that is not a LinkedUser.
        LinkedUser linkedUser = (LinkedUser) value;
        Gson gson = this.gson;
        TypeWriter writer = this.writer;
        jsonWriter.beginObject();
        // Members go out in this fixed order no matter how they were read; each writeName call
        // must be followed by exactly one value call, or the writer ends up expecting a name where
        // a value comes, or the reverse.
        writer.writeName(jsonWriter, 625);
        jsonWriter.value(linkedUser.cellPhoneNumber);
        writer.writeName(jsonWriter, 234);
        // The Long adapter is obtained through AdapterResolver together with the current value, so
        // a null contactId is handed to that adapter rather than skipped here.
        AdapterResolver.resolveAdapter(gson, Long.class, linkedUser.contactId).write(jsonWriter, linkedUser.contactId);
        writer.writeName(jsonWriter, 667);
        jsonWriter.value(linkedUser.firstName);
        writer.writeName(jsonWriter, 461);
        AdapterResolver.resolveAdapter(gson, Long.class, linkedUser.id).write(jsonWriter, linkedUser.id);
        writer.writeName(jsonWriter, 136);
        jsonWriter.value(linkedUser.image);
        writer.writeName(jsonWriter, 193);
        jsonWriter.value(linkedUser.lastName);
        writer.writeName(jsonWriter, 322);
        jsonWriter.value(linkedUser.name);
        writer.writeName(jsonWriter, 656);
        jsonWriter.value(linkedUser.nationalCode);
        writer.writeName(jsonWriter, 434);
        jsonWriter.value(linkedUser.nickname);
        writer.writeName(jsonWriter, 715);
        jsonWriter.value(linkedUser.username);
        jsonWriter.endObject();
    }


    /**
     * Reads one JSON value (an array, object, string, number, boolean or null)
     * and converts it to a LinkedUser object.
     */
    @Override
    @SuppressWarnings("all")
    public final Object read(JsonReader jsonReader) throws IOException {
        // A JSON null yields a null LinkedUser rather than an empty one; skipValue consumes the
        // null token so the caller's stream stays aligned.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        // Members absent from the JSON keep whatever the no-argument constructor gives them.
        LinkedUser linkedUser = new LinkedUser();
        Gson gson = this.gson;
        ValueReader reader = this.reader;
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            // The token after readValue is treated as this member's value and is peeked and read
            // below.
            int _id = reader.readValue(jsonReader);
            // _b is taken before any branch consumes the value. A null member sets its field to
            // null, and the token itself is consumed after the switch.
            boolean _b = jsonReader.peek() != JsonToken.NULL;
            switch (_id) {
                case 114: {
                    // String fields accept a JSON string, a number, or a boolean. nextString
                    // returns a number's text, so 42 becomes "42", and true becomes "true". An
                    // object or array makes nextString throw.
                    linkedUser.name = _b ? jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean()) : null;
                    break;
                }
                case 126: {
                    linkedUser.username = _b ? jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean()) : null;
                    break;
                }
                case 128: {
                    linkedUser.nationalCode = _b ? jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean()) : null;
                    break;
                }
                case 261: {
                    linkedUser.cellPhoneNumber = _b ? jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean()) : null;
                    break;
                }
                case 303: {
                    linkedUser.nickname = _b ? jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean()) : null;
                    break;
                }
                case 471: {
                    linkedUser.firstName = _b ? jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean()) : null;
                    break;
                }
                case 558: {
                    // Delegates to Gson's Long adapter; if the same member appears twice, the
                    // later value wins because each case simply assigns.
                    linkedUser.id = _b ? (Long) gson.getAdapter(TypeToken.get(Long.class)).read(jsonReader) : null;
                    break;
                }
                case 594: {
                    linkedUser.lastName = _b ? jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean()) : null;
                    break;
                }
                case 650: {
                    linkedUser.contactId = _b ? (Long) gson.getAdapter(TypeToken.get(Long.class)).read(jsonReader) : null;
                    break;
                }
                case 677: {
                    linkedUser.image = _b ? jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean()) : null;
                    break;
                }
                default: {
                    // An unrecognised id skips the whole value, nested objects included. continue
                    // then goes straight to the next member, so the nextNull below never runs for
                    // a value that is already consumed.
                    jsonReader.skipValue();
                    continue;
                }
            }
            // a null value still has to be consumed
            if (!_b) jsonReader.nextNull();
        }
        // Reached once hasNext reports no more members; a new instance is returned on every call.
        jsonReader.endObject();
        return linkedUser;
    }
}
