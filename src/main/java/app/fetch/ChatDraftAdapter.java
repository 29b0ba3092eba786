/*
 * Turns a ChatDraftModel into a JSON object and reads one back for Gson. write emits the message,
 * the reply MessageVO and the thread id in that order, passing an int code for each property name
 * to the shared name writer. read gets an int from the field indexer for each property, switches
 * on it, and hands nested and numeric values to adapters obtained from the Gson instance. The
 * three collaborators are fixed by the constructor and reused on every call.
 */
package app.fetch;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import com.evridor.wepod.data.model.ChatDraftModel;
import com.fennolin.podchat.mainmodel.MessageVO;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;

public final class ChatDraftAdapter extends TypeAdapter implements tqf {
    private Gson gson;
    private tqc fieldIndexer;
    private tqh nameWriter;

    @Override
    public final void write(JsonWriter writer, Object value) throws IOException {
        // A null model becomes a JSON null rather than an empty object.
        if (value == null) {
            writer.nullValue();
            return;
        }

        ChatDraftModel modelGetter = (ChatDraftModel) value;
        Gson gson = this.gson;
        tqh typeWriter = this.nameWriter;
        writer.beginObject();

        String messageOut = modelGetter.message;
        typeWriter.o(writer, 524);
        // JsonWriter writes a JSON null when the message is null.
        writer.value(modelGetter.message);

        if ((Object) modelGetter != modelGetter.replyMessageVO) {
            typeWriter.o(writer, 591);
            tqi.O(gson, MessageVO.class, modelGetter.replyMessageVO).O(writer, modelGetter.replyMessageVO);
        }

        typeWriter.o(writer, 371);
        Long threadIdOut = modelGetter.threadId;
        // The thread id is boxed and goes through the adapter for the primitive long type.
        tqi.O(gson, Long.TYPE, threadIdOut).O(writer, threadIdOut);

        writer.endObject();
    }

    @Override
    public final Object read(JsonReader reader) throws IOException {
        // A top-level JSON null is consumed and yields null, which mirrors write.
        if (reader.peek() == JsonToken.NULL) {
            reader.skipValue();
            return null;
        }

        ChatDraftModel modelSetter = new ChatDraftModel();
        Gson gson = this.gson;
        tqc indexer = this.fieldIndexer;
        reader.beginObject();

        while (reader.hasNext()) {
            int fieldId = indexer.L(reader);
            // This is false only when the value token is a JSON null. Each case uses it to choose
            // between reading a value and clearing the field.
            boolean isPresent = reader.peek() != JsonToken.NULL;

            switch (fieldId) {
                case 197:
                    if (isPresent) {
                        // A boolean token is accepted and stored as the text "true" or "false".
                        // Any other token goes through nextString.
                        modelSetter.message = (reader.peek() != JsonToken.BOOLEAN)
                                ? reader.nextString()
                                : Boolean.toString(reader.nextBoolean());
                        // continue skips the nextNull below, since the value has already been
                        // consumed.
                        continue;
                    }
                    modelSetter.message = null;
                    break;
                case 15:
                    if (isPresent) {
                        modelSetter.replyMessageVO = (MessageVO) gson.getAdapter(TypeToken.get(MessageVO.class)).read(reader);
                        continue;
                    }
                    modelSetter.replyMessageVO = null;
                    break;
                case 368:
                    if (isPresent) {
                        modelSetter.threadId = ((Long) gson.getAdapter(TypeToken.get(Long.class)).read(reader)).longValue();
                        continue;
                    }
                    // A JSON null thread id leaves the field at whatever the new model starts with
                    // instead of clearing it.
                    break;
                default:
                    // Unrecognized properties are skipped whole, nested values included, so extra
                    // keys don't break parsing.
                    reader.skipValue();
                    continue;
            }
            // Reached only from a null branch. It consumes the JSON null so the loop can move on
            // to the next name.
            reader.nextNull();
        }

        reader.endObject();
        return modelSetter;
    }

    public ChatDraftAdapter(Gson gson, tqc valueReader, tqh typeWriter) {
        this.gson = gson;
        this.fieldIndexer = valueReader;
        this.nameWriter = typeWriter;
    }
}
