/*
 * Gson adapter for ChatMessage: null is handled here in both directions, and any other value is
 * written by writeChatMessage and read by readChatMessage using the shared Gson and key helpers.
 */
package app.fetch;

import com.google.gson.TypeAdapter;

import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import com.fennolin.podchat.mainmodel.ChatMessage;

import java.io.IOException;

public final class ChatMessageAdapter extends TypeAdapter implements Marker {

    private Gson gson;
    private ValueReader fieldIndex;
    private TypeWriter fieldWriter;

    public ChatMessageAdapter(Gson gson, ValueReader fieldIndex, TypeWriter fieldWriter) {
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
        ChatMessage chatMessage = (ChatMessage) object;
        Gson gson = this.gson;
        TypeWriter fieldWriter = this.fieldWriter;
        // No object braces are written here, because writeChatMessage produces the complete JSON
        // value.
        chatMessage.writeChatMessage(gson, jsonWriter, fieldWriter);
    }

    @Override
    public final Object read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        ChatMessage chatMessage = new ChatMessage();
        // The model fills the new instance from the reader and must stop just after the value it
        // consumed.
        chatMessage.readChatMessage(gson, jsonReader, fieldIndex);
        return chatMessage;
    }
}
