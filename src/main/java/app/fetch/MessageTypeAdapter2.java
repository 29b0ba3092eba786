/*
 * Maps a Message to and from a JSON object for Gson, covering content, messageId, peerName,
 * priority, receivers and ttl. Names are produced by index through TypeWriter on write and
 * resolved to indices through ValueReader on read. Unknown names are skipped, and a top-level JSON
 * null reads as null. The same field uses different numbers in each direction; for instance
 * content is written as 326 and read as 1.
 */
package app.fetch;

import com.google.gson.Gson;
import com.google.gson.stream.JsonWriter;

import com.google.gson.JsonSyntaxException;
import com.google.gson.stream.JsonToken;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;

import com.google.gson.reflect.TypeToken;

import ir.evridor.async.model.Message;

import java.io.IOException;

public final class MessageTypeAdapter2 extends TypeAdapter implements Marker {
    private Gson gson;
    private ValueReader fieldSelector;
    private TypeWriter fieldNameWriter;

    public MessageTypeAdapter2(Gson gson, ValueReader valueReader, TypeWriter typeWriter) {
        super();
        this.gson = gson;
        this.fieldSelector = valueReader;
        this.fieldNameWriter = typeWriter;
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object obj) throws IOException {
        if (obj == null) {
            jsonWriter.nullValue();
            return;
        }
        final Message message = (Message) obj;
        Gson gson = this.gson;
        TypeWriter typeWriter = this.fieldNameWriter;
        jsonWriter.beginObject();
        // The reference test passes for any string value, so content and peerName are written even
        // when null, appearing as JSON null.
        if ((Object) message != message.content) {
            typeWriter.writeName(jsonWriter, 326);
            jsonWriter.value(message.content);
        }
        typeWriter.writeName(jsonWriter, 57);
        Class cls = Long.TYPE;
        Long messageId = message.messageId;
        AdapterResolver.resolveAdapter(gson, cls, messageId).write(jsonWriter, messageId);
        if ((Object) message != message.peerName) {
            typeWriter.writeName(jsonWriter, 706);
            jsonWriter.value(message.peerName);
        }
        typeWriter.writeName(jsonWriter, 65);
        // priority is boxed to Integer so it is written as a JSON number.
        jsonWriter.value(Integer.valueOf(message.priority));
        typeWriter.writeName(jsonWriter, 393);
        long[] receivers = message.receivers;
        // receivers, a long array, is handed to the adapter AdapterResolver chooses for long[] and
        // this value, with no null test of its own.
        AdapterResolver.resolveAdapter(gson, long[].class, receivers).write(jsonWriter, receivers);
        typeWriter.writeName(jsonWriter, 224);
        Class cls2 = Long.TYPE;
        Long ttl = message.ttl;
        AdapterResolver.resolveAdapter(gson, cls2, ttl).write(jsonWriter, ttl);
        jsonWriter.endObject();
    }

    @Override
    public final Object read(final JsonReader jsonReader2) throws IOException {
        if (jsonReader2.peek() == JsonToken.NULL) {
            jsonReader2.skipValue();
            return null;
        }
        final Message message = new Message();
        final Gson gson = this.gson;
        final ValueReader fieldSelector = this.fieldSelector;
        jsonReader2.beginObject();
        while (jsonReader2.hasNext()) {
            final int fieldIndex = fieldSelector.readValue(jsonReader2);
            final boolean hasValue = jsonReader2.peek() != JsonToken.NULL;
            // Read mapping: 1 content, 89 receivers, 167 priority, 170 peerName, 236 ttl, 692
            // messageId; any other name has its value skipped.
            if (fieldIndex != 1) {
                if (fieldIndex != 89) {
                    if (fieldIndex != 167) {
                        if (fieldIndex != 170) {
                            if (fieldIndex != 236) {
                                if (fieldIndex != 692) {
                                    jsonReader2.skipValue();
                                    continue;
                                }
                                if (hasValue) {
                                    message.messageId = gson.getAdapter(TypeToken.get(Long.class)).read(jsonReader2).longValue();
                                    continue;
                                }
                            } else if (hasValue) {
                                message.ttl = gson.getAdapter(TypeToken.get(Long.class)).read(jsonReader2).longValue();
                                continue;
                            }
                        } else {
                            if (hasValue) {
                                message.peerName = jsonReader2.peek() != JsonToken.BOOLEAN ? jsonReader2.nextString() : Boolean.toString(jsonReader2.nextBoolean());
                                continue;
                            }
                            message.peerName = null;
                        }
                    } else if (hasValue) {
                        try {
                            // A non-integer value such as 2.5 raises NumberFormatException,
                            // rethrown as JsonSyntaxException.
                            message.priority = jsonReader2.nextInt();
                            continue;
                        } catch (NumberFormatException ex) {
                            throw new JsonSyntaxException(ex);
                        }
                    }
                } else {
                    if (hasValue) {
                        // The array is read by Gson's adapter for long[], so a JSON array such as
                        // [4, 9] becomes a two-element long array.
                        message.receivers = gson.getAdapter(TypeToken.get(long[].class)).read(jsonReader2);
                        continue;
                    }
                    // A null receivers value is stored as null before the nextNull below consumes
                    // the token.
                    message.receivers = null;
                }
            } else {
                if (hasValue) {
                    message.content = jsonReader2.peek() != JsonToken.BOOLEAN ? jsonReader2.nextString() : Boolean.toString(jsonReader2.nextBoolean());
                    continue;
                }
                message.content = null;
            }
            // Reached only on a JSON null for a known key; messageId, ttl and priority keep their
            // earlier values in that case.
            jsonReader2.nextNull();
        }
        jsonReader2.endObject();
        return message;
    }
}
