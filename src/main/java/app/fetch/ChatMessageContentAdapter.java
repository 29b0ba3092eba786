/*
 * Serialises ChatMessageContent to a JSON object and parses it back for Gson without reflection.
 * write takes key names from the TypeWriter and resolves adapters for the long fields and the Long
 * list through AdapterResolver, while ints, strings and the flag go straight to the JsonWriter.
 * read starts from a new instance and has the ValueReader turn each key into the int the switch
 * dispatches on, so keys may arrive in any order and unmatched ones are skipped. The Gson,
 * ValueReader and TypeWriter are set once in the constructor and shared by every call.
 */
package app.fetch;

import com.google.gson.JsonSyntaxException;

import com.google.gson.TypeAdapter;

import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import com.fennolin.podchat.mainmodel.ChatMessageContent;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.util.List;

public final class ChatMessageContentAdapter extends TypeAdapter implements Marker {

    /**
     * Asked for the Long, Boolean and Long-list adapters on read, and handed to AdapterResolver on
     * write.
     */
    private Gson gson;
    private ValueReader fieldIndex;
    private TypeWriter fieldWriter;

    public ChatMessageContentAdapter(Gson gson, ValueReader fieldIndex, TypeWriter fieldWriter) {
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
        ChatMessageContent chatMessageContent = (ChatMessageContent) object;
        Gson gson = this.gson;
        TypeWriter fieldWriter = this.fieldWriter;
        jsonWriter.beginObject();
        // The order is fixed: count, firstMessageId, isNew, lastMessageId, name, offset, order,
        // threadIds; the four numeric fields are written even when zero.
        fieldWriter.writeName(jsonWriter, 305);
        AdapterResolver.resolveAdapter(gson, Long.TYPE, chatMessageContent.count).write(jsonWriter, chatMessageContent.count);
        fieldWriter.writeName(jsonWriter, 373);
        // Boxing the int ids selects value(Number), which writes them as plain JSON numbers.
        jsonWriter.value(Integer.valueOf(chatMessageContent.firstMessageId));
        fieldWriter.writeName(jsonWriter, 330);
        jsonWriter.value(chatMessageContent.isNew);
        fieldWriter.writeName(jsonWriter, 320);
        jsonWriter.value(Integer.valueOf(chatMessageContent.lastMessageId));
        if ((Object) chatMessageContent != chatMessageContent.name) {
            fieldWriter.writeName(jsonWriter, 322);
            // A null name or order is written as JSON null by JsonWriter.value(String).
            jsonWriter.value(chatMessageContent.name);
        }
        fieldWriter.writeName(jsonWriter, 600);
        AdapterResolver.resolveAdapter(gson, Long.TYPE, chatMessageContent.offset).write(jsonWriter, chatMessageContent.offset);
        if ((Object) chatMessageContent != chatMessageContent.order) {
            fieldWriter.writeName(jsonWriter, 502);
            jsonWriter.value(chatMessageContent.order);
        }
        if (chatMessageContent != chatMessageContent.threadIds) {
            fieldWriter.writeName(jsonWriter, 646);
            // The adapter comes from LongListType2, so Gson knows that the elements are Long.
            AdapterResolver.resolveAdapter(gson, new LongListType2(), chatMessageContent.threadIds).write(jsonWriter, chatMessageContent.threadIds);
        }
        jsonWriter.endObject();
    }

    @Override
    public final Object read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        ChatMessageContent chatMessageContent = new ChatMessageContent();
        Gson gson = this.gson;
        ValueReader fieldIndex = this.fieldIndex;
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            // readValue consumes the key, leaving the reader on the value that peek then inspects.
            int index = fieldIndex.readValue(jsonReader);
            JsonToken peek = jsonReader.peek();
            boolean hasValue = peek != JsonToken.NULL;
            switch (index) {
                case 114:
                    if (hasValue) {
                        // A boolean name is kept as its text, such as "true"; a number is kept as
                        // the digits that nextString returns.
                        chatMessageContent.name = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
                        break;
                    } else {
                        chatMessageContent.name = null;
                        jsonReader.nextNull();
                        break;
                    }
                case 209:
                    if (hasValue) {
                        // count is read through Gson's Long adapter and unboxed; on JSON null it
                        // keeps the value the new instance started with.
                        chatMessageContent.count = gson.getAdapter(TypeToken.get(Long.class)).read(jsonReader).longValue();
                        break;
                    } else {
                        jsonReader.nextNull();
                        break;
                    }
                case 307:
                    if (hasValue) {
                        chatMessageContent.order = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
                        break;
                    } else {
                        chatMessageContent.order = null;
                        jsonReader.nextNull();
                        break;
                    }
                case 443:
                    if (hasValue) {
                        try {
                            // nextInt accepts 42 or a quoted "42"; 4.2, or a number beyond int
                            // range, throws NumberFormatException, which becomes
                            // JsonSyntaxException.
                            chatMessageContent.lastMessageId = jsonReader.nextInt();
                            break;
                        } catch (NumberFormatException e) {
                            throw new JsonSyntaxException(e);
                        }
                    } else {
                        jsonReader.nextNull();
                        break;
                    }
                case 484:
                    if (hasValue) {
                        // The LongListType2 adapter yields the list of Long; the raw cast drops
                        // the element type.
                        chatMessageContent.threadIds = (List) gson.getAdapter(new LongListType2()).read(jsonReader);
                        break;
                    } else {
                        chatMessageContent.threadIds = null;
                        jsonReader.nextNull();
                        break;
                    }
                case 585:
                    if (hasValue) {
                        // offset follows the same rules as count: unboxed after reading, and left
                        // unchanged on JSON null.
                        chatMessageContent.offset = gson.getAdapter(TypeToken.get(Long.class)).read(jsonReader).longValue();
                        break;
                    } else {
                        jsonReader.nextNull();
                        break;
                    }
                case 629:
                    if (hasValue) {
                        try {
                            // The same parsing rule as lastMessageId applies; the renamed
                            // exception variable does not change the behaviour.
                            chatMessageContent.firstMessageId = jsonReader.nextInt();
                            break;
                        } catch (NumberFormatException e2) {
                            throw new JsonSyntaxException(e2);
                        }
                    } else {
                        jsonReader.nextNull();
                        break;
                    }
                case 632:
                    if (hasValue) {
                        // isNew comes from Gson's Boolean adapter; JSON null leaves the field
                        // untouched instead of assigning null.
                        chatMessageContent.isNew = gson.getAdapter(TypeToken.get(Boolean.class)).read(jsonReader);
                        break;
                    } else {
                        jsonReader.nextNull();
                        break;
                    }
                default:
                    // A repeated key overwrites the earlier value, while a key with no case is
                    // skipped with its whole value.
                    jsonReader.skipValue();
                    break;
            }
        }
        jsonReader.endObject();
        return chatMessageContent;
    }
}
