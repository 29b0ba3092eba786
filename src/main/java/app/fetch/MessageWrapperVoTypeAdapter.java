/*
 * Converts a MessageWrapperVo, made of content, trackerId, type and uniqueId, to and from a JSON
 * object for Gson. On write each field goes out in a fixed order under a name chosen by index
 * through TypeWriter. On read, ValueReader turns each name into an index that selects the field,
 * and unrecognised names are skipped. A null object writes as JSON null, and a top-level JSON null
 * reads back as null.
 */
package app.fetch;

import com.google.gson.Gson;
import com.google.gson.stream.JsonWriter;

import com.google.gson.JsonSyntaxException;
import com.google.gson.stream.JsonToken;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;

import com.google.gson.reflect.TypeToken;

import ir.evridor.async.model.MessageWrapperVo;

import java.io.IOException;

public final class MessageWrapperVoTypeAdapter extends TypeAdapter implements Marker {
    private Gson gson;
    private ValueReader fieldSelector;
    private TypeWriter fieldNameWriter;

    public MessageWrapperVoTypeAdapter(Gson gson, ValueReader valueReader, TypeWriter typeWriter) {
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
        final MessageWrapperVo messageWrapperVo = (MessageWrapperVo) obj;
        Gson gson = this.gson;
        TypeWriter typeWriter = this.fieldNameWriter;
        jsonWriter.beginObject();
        // This reference test passes for any string, so content and uniqueId are emitted even when
        // null.
        if ((Object) messageWrapperVo != messageWrapperVo.content) {
            typeWriter.writeName(jsonWriter, 326);
            jsonWriter.value(messageWrapperVo.content);
        }
        typeWriter.writeName(jsonWriter, 333);
        Class cls = Long.TYPE;
        Long trackerId = messageWrapperVo.trackerId;
        // trackerId has no null test and is written through the adapter AdapterResolver gives for
        // the primitive long type.
        AdapterResolver.resolveAdapter(gson, cls, trackerId).write(jsonWriter, trackerId);
        typeWriter.writeName(jsonWriter, 464);
        jsonWriter.value(Integer.valueOf(messageWrapperVo.type));
        if ((Object) messageWrapperVo != messageWrapperVo.uniqueId) {
            typeWriter.writeName(jsonWriter, 586);
            jsonWriter.value(messageWrapperVo.uniqueId);
        }
        jsonWriter.endObject();
    }

    @Override
    public final Object read(final JsonReader jsonReader2) throws IOException {
        if (jsonReader2.peek() == JsonToken.NULL) {
            jsonReader2.skipValue();
            return null;
        }
        final MessageWrapperVo messageWrapperVo = new MessageWrapperVo();
        final Gson gson = this.gson;
        final ValueReader fieldSelector = this.fieldSelector;
        jsonReader2.beginObject();
        while (jsonReader2.hasNext()) {
            final int fieldIndex = fieldSelector.readValue(jsonReader2);
            final boolean hasValue = jsonReader2.peek() != JsonToken.NULL;
            // Read mapping: 1 content, 150 trackerId, 255 uniqueId, 465 type; any other name is
            // skipped along with its value.
            if (fieldIndex != 1) {
                if (fieldIndex != 150) {
                    if (fieldIndex != 255) {
                        if (fieldIndex != 465) {
                            jsonReader2.skipValue();
                            continue;
                        }
                        if (hasValue) {
                            try {
                                // nextInt accepts a number or a numeric string; 7.5 raises
                                // NumberFormatException, which is reported as JsonSyntaxException.
                                messageWrapperVo.type = jsonReader2.nextInt();
                                continue;
                            } catch (NumberFormatException ex) {
                                throw new JsonSyntaxException(ex);
                            }
                        }
                    } else {
                        if (hasValue) {
                            // A boolean becomes its text, so false is stored as "false"; numbers
                            // come back as their text from nextString.
                            messageWrapperVo.uniqueId = jsonReader2.peek() != JsonToken.BOOLEAN ? jsonReader2.nextString() : Boolean.toString(jsonReader2.nextBoolean());
                            continue;
                        }
                        messageWrapperVo.uniqueId = null;
                    }
                } else if (hasValue) {
                    messageWrapperVo.trackerId = gson.getAdapter(TypeToken.get(Long.class)).read(jsonReader2).longValue();
                    continue;
                }
            } else {
                if (hasValue) {
                    messageWrapperVo.content = jsonReader2.peek() != JsonToken.BOOLEAN ? jsonReader2.nextString() : Boolean.toString(jsonReader2.nextBoolean());
                    continue;
                }
                messageWrapperVo.content = null;
            }
            // Consumes the null for a known key. trackerId and type keep their constructor value,
            // while the string fields were just set to null.
            jsonReader2.nextNull();
        }
        jsonReader2.endObject();
        return messageWrapperVo;
    }
}
