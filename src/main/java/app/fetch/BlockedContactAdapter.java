/*
 * Maps BlockedContact to a JSON object and back for Gson with hand-written field handling. write
 * takes key names from the TypeWriter and gets adapters for the two long ids and the nested
 * Contact from AdapterResolver, while the strings go straight to the JsonWriter. read creates an
 * empty BlockedContact, turns each key into an int through the ValueReader, and fills the matching
 * field in a switch, reading contactVO through Gson's Contact adapter. The Gson and both key
 * helpers come from the constructor and are used on every call.
 */
package app.fetch;

import com.google.gson.TypeAdapter;

import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import com.fennolin.podchat.mainmodel.BlockedContact;
import com.fennolin.podchat.mainmodel.Contact;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;

public final class BlockedContactAdapter extends TypeAdapter implements Marker {

    /**
     * Supplies the Long and Contact adapters on read and is passed to AdapterResolver on write.
     */
    private Gson gson;
    private ValueReader fieldIndex;
    private TypeWriter fieldWriter;

    public BlockedContactAdapter(Gson gson, ValueReader fieldIndex, TypeWriter fieldWriter) {
        this.gson = gson;
        this.fieldIndex = fieldIndex;
        this.fieldWriter = fieldWriter;
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object object) throws IOException {
        if (object == null) {
            jsonWriter.nullValue();
            return;
        }
        BlockedContact blockedContact = (BlockedContact) object;
        Gson gson = this.gson;
        TypeWriter fieldWriter = this.fieldWriter;
        jsonWriter.beginObject();
        // blockId and coreUserId are written on every call, so a zero id still appears in the
        // output.
        fieldWriter.writeName(jsonWriter, 461);
        AdapterResolver.resolveAdapter(gson, Long.TYPE, blockedContact.blockId).write(jsonWriter, blockedContact.blockId);
        if ((Object) blockedContact != blockedContact.contactVO) {
            fieldWriter.writeName(jsonWriter, 76);
            // The nested contact is written with the adapter resolved for Contact.class and its
            // runtime value; read later uses Gson's adapter for the same class.
            AdapterResolver.resolveAdapter(gson, Contact.class, blockedContact.contactVO).write(jsonWriter, blockedContact.contactVO);
        }
        fieldWriter.writeName(jsonWriter, 17);
        AdapterResolver.resolveAdapter(gson, Long.TYPE, blockedContact.coreUserId).write(jsonWriter, blockedContact.coreUserId);
        if ((Object) blockedContact != blockedContact.firstName) {
            fieldWriter.writeName(jsonWriter, 667);
            // JsonWriter.value(String) writes a null firstName as JSON null, and the same applies
            // to lastName, nickName and profileImage below.
            jsonWriter.value(blockedContact.firstName);
        }
        if ((Object) blockedContact != blockedContact.lastName) {
            fieldWriter.writeName(jsonWriter, 193);
            jsonWriter.value(blockedContact.lastName);
        }
        if ((Object) blockedContact != blockedContact.nickName) {
            fieldWriter.writeName(jsonWriter, 350);
            jsonWriter.value(blockedContact.nickName);
        }
        if ((Object) blockedContact != blockedContact.profileImage) {
            fieldWriter.writeName(jsonWriter, 13);
            jsonWriter.value(blockedContact.profileImage);
        }
        jsonWriter.endObject();
    }

    @Override
    public final Object read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        BlockedContact blockedContact = new BlockedContact();
        Gson gson = this.gson;
        ValueReader fieldIndex = this.fieldIndex;
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            // readValue consumes the key, so the peek that follows sees the value token, and a
            // NULL token makes hasValue false.
            int index = fieldIndex.readValue(jsonReader);
            JsonToken peek = jsonReader.peek();
            boolean hasValue = peek != JsonToken.NULL;
            // Key order does not matter, and a repeated key overwrites the earlier value.
            switch (index) {
                case 24:
                    if (hasValue) {
                        // Unboxing never sees null here, because JSON null takes the else branch,
                        // where coreUserId keeps its initial value.
                        blockedContact.coreUserId = gson.getAdapter(TypeToken.get(Long.class)).read(jsonReader).longValue();
                        break;
                    } else {
                        jsonReader.nextNull();
                        break;
                    }
                case 249:
                    if (hasValue) {
                        // A JSON boolean is stored as its text, so false becomes "false"; strings
                        // and numbers are taken as text by nextString.
                        blockedContact.nickName = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
                        break;
                    } else {
                        // Unlike the long ids, string and object fields are set to null explicitly
                        // when the JSON value is null.
                        blockedContact.nickName = null;
                        jsonReader.nextNull();
                        break;
                    }
                case 343:
                    if (hasValue) {
                        // Gson's Contact adapter has to consume the entire nested object so the
                        // loop resumes at the next key.
                        blockedContact.contactVO = gson.getAdapter(TypeToken.get(Contact.class)).read(jsonReader);
                        break;
                    } else {
                        blockedContact.contactVO = null;
                        jsonReader.nextNull();
                        break;
                    }
                case 471:
                    if (hasValue) {
                        blockedContact.firstName = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
                        break;
                    } else {
                        blockedContact.firstName = null;
                        jsonReader.nextNull();
                        break;
                    }
                case 558:
                    if (hasValue) {
                        // blockId follows the same Long path as coreUserId and, on JSON null,
                        // keeps the value the new instance was built with.
                        blockedContact.blockId = gson.getAdapter(TypeToken.get(Long.class)).read(jsonReader).longValue();
                        break;
                    } else {
                        jsonReader.nextNull();
                        break;
                    }
                case 594:
                    if (hasValue) {
                        blockedContact.lastName = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
                        break;
                    } else {
                        blockedContact.lastName = null;
                        jsonReader.nextNull();
                        break;
                    }
                case 625:
                    if (hasValue) {
                        blockedContact.profileImage = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
                        break;
                    } else {
                        blockedContact.profileImage = null;
                        jsonReader.nextNull();
                        break;
                    }
                default:
                    // Any key the ValueReader maps to no case is skipped along with its whole
                    // value.
                    jsonReader.skipValue();
                    break;
            }
        }
        jsonReader.endObject();
        return blockedContact;
    }
}
