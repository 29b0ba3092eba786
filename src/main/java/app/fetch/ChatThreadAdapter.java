/*
 * Writes ChatThread as a JSON object and reads it back for Gson with hand-coded field handling.
 * write takes key names from the TypeWriter, writes strings and the int directly, and gets the
 * invitee list adapter through AdapterResolver with InviteeListTypeToken. read fills a new
 * ChatThread by turning each key into an int through the ValueReader and switching on it. On JSON
 * null the text and list fields are set to null, while the int type keeps its initial value. The
 * constructor's Gson and key helpers are shared by every call.
 */
package app.fetch;

import com.google.gson.JsonSyntaxException;

import com.google.gson.TypeAdapter;

import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import com.fennolin.podchat.mainmodel.ChatThread;

import java.io.IOException;
import java.util.List;

public final class ChatThreadAdapter extends TypeAdapter implements Marker {

    /**
     * Passed to AdapterResolver on write and asked for the invitee list adapter on read.
     */
    private Gson gson;
    private ValueReader fieldIndex;
    private TypeWriter fieldWriter;

    public ChatThreadAdapter(Gson gson, ValueReader fieldIndex, TypeWriter fieldWriter) {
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
        ChatThread chatThread = (ChatThread) object;
        Gson gson = this.gson;
        TypeWriter fieldWriter = this.fieldWriter;
        jsonWriter.beginObject();
        if ((Object) chatThread != chatThread.description) {
            fieldWriter.writeName(jsonWriter, 146);
            // JsonWriter.value(String) writes a null description as JSON null, and the same
            // applies to the other strings below.
            jsonWriter.value(chatThread.description);
        }
        if ((Object) chatThread != chatThread.image) {
            fieldWriter.writeName(jsonWriter, 136);
            jsonWriter.value(chatThread.image);
        }
        if (chatThread != chatThread.invitees) {
            fieldWriter.writeName(jsonWriter, 380);
            // InviteeListTypeToken carries the list's element type, so the resolved adapter can
            // write each invitee.
            AdapterResolver.resolveAdapter(gson, new InviteeListTypeToken(), chatThread.invitees).write(jsonWriter, chatThread.invitees);
        }
        if ((Object) chatThread != chatThread.metadata) {
            fieldWriter.writeName(jsonWriter, 651);
            jsonWriter.value(chatThread.metadata);
        }
        if ((Object) chatThread != chatThread.ownerSsoId) {
            fieldWriter.writeName(jsonWriter, 140);
            jsonWriter.value(chatThread.ownerSsoId);
        }
        if ((Object) chatThread != chatThread.title) {
            fieldWriter.writeName(jsonWriter, 264);
            jsonWriter.value(chatThread.title);
        }
        fieldWriter.writeName(jsonWriter, 464);
        // type is written on every call, so 0 still appears; boxing it selects value(Number),
        // which writes a plain number.
        jsonWriter.value(Integer.valueOf(chatThread.type));
        jsonWriter.endObject();
    }

    @Override
    public final Object read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        ChatThread chatThread = new ChatThread();
        Gson gson = this.gson;
        ValueReader fieldIndex = this.fieldIndex;
        jsonReader.beginObject();
        // Keys may come in any order, and when a key repeats, the last value wins.
        while (jsonReader.hasNext()) {
            // readValue consumes the key, so peek sees the value token and a NULL token makes
            // hasValue false.
            int index = fieldIndex.readValue(jsonReader);
            JsonToken peek = jsonReader.peek();
            boolean hasValue = peek != JsonToken.NULL;
            switch (index) {
                case 5:
                    if (hasValue) {
                        // metadata is taken as text: a JSON boolean becomes "true" or "false", and
                        // a number becomes its digits.
                        chatThread.metadata = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
                        break;
                    } else {
                        chatThread.metadata = null;
                        jsonReader.nextNull();
                        break;
                    }
                case 345:
                    if (hasValue) {
                        chatThread.ownerSsoId = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
                        break;
                    } else {
                        chatThread.ownerSsoId = null;
                        jsonReader.nextNull();
                        break;
                    }
                case 465:
                    if (hasValue) {
                        try {
                            // 1.5 or "x" makes nextInt throw NumberFormatException, which is
                            // rethrown as JsonSyntaxException; a quoted integer such as "2" is
                            // accepted.
                            chatThread.type = jsonReader.nextInt();
                            break;
                        } catch (NumberFormatException e) {
                            throw new JsonSyntaxException(e);
                        }
                    } else {
                        // On JSON null, type keeps the value the new instance started with.
                        jsonReader.nextNull();
                        break;
                    }
                case 478:
                    if (hasValue) {
                        chatThread.description = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
                        break;
                    } else {
                        chatThread.description = null;
                        jsonReader.nextNull();
                        break;
                    }
                case 491:
                    if (hasValue) {
                        chatThread.title = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
                        break;
                    } else {
                        chatThread.title = null;
                        jsonReader.nextNull();
                        break;
                    }
                case 677:
                    if (hasValue) {
                        chatThread.image = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
                        break;
                    } else {
                        chatThread.image = null;
                        jsonReader.nextNull();
                        break;
                    }
                case 710:
                    if (hasValue) {
                        // The list is read through Gson's adapter for InviteeListTypeToken; the
                        // raw cast drops the element type.
                        chatThread.invitees = (List) gson.getAdapter(new InviteeListTypeToken()).read(jsonReader);
                        break;
                    } else {
                        chatThread.invitees = null;
                        jsonReader.nextNull();
                        break;
                    }
                default:
                    // Keys with no case are skipped together with any nested object or array they
                    // hold.
                    jsonReader.skipValue();
                    break;
            }
        }
        jsonReader.endObject();
        return chatThread;
    }
}
