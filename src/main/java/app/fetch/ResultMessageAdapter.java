/*
 * Converts ResultMessage objects, which carry three long identifiers, to and from JSON objects
 * whose property names are written and matched by numeric index. On write, conversationId,
 * messageId and participantId are emitted in that order, each through a delegate from
 * AdapterResolver. On read, the ValueReader maps each name to an index, and Gson's Long adapter
 * result is unboxed into the matching field. Properties may arrive in any order, and a null object
 * maps to JSON null in both directions.
 */
package app.fetch;

import com.fennolin.podchat.model.ResultMessage;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

/**
 * Type adapter for {@link ResultMessage}; property names are written and matched by numeric index.
 */
public final class ResultMessageAdapter extends TypeAdapter implements Marker {
    /**
     * Provides the Long adapter for read and the delegate lookups for write.
     */
    private Gson gson;
    /**
     * Turns each incoming property name into the index used by the read switch.
     */
    private ValueReader fieldIndexReader;
    /**
     * Writes a property name for an index, just before its value.
     */
    private TypeWriter nameWriter;

    public ResultMessageAdapter (Gson paramGson, ValueReader paramValueReader, TypeWriter paramTypeWriter) {
        this.gson = paramGson;
        this.fieldIndexReader = paramValueReader;
        this.nameWriter = paramTypeWriter;
    }

    @Override
    public final void write(JsonWriter paramJsonWriter, Object paramObject) throws IOException {
        if (paramObject == null) {
            paramJsonWriter.nullValue();
            return;
        }
        ResultMessage localResultMessage = (ResultMessage)paramObject;
        Gson localGson = this.gson;
        TypeWriter localTypeWriter = this.nameWriter;
        paramJsonWriter.beginObject();
        // All three ids are written on every call, each as a name followed by a delegate-written
        // value resolved from the primitive long class and the boxed id.
        localTypeWriter.writeName(paramJsonWriter, 579);
        Class<Long> conversationIdClass = Long.TYPE;
        Long conversationId = localResultMessage.conversationId;
        AdapterResolver.resolveAdapter(localGson, conversationIdClass, conversationId).write(paramJsonWriter, conversationId);
        localTypeWriter.writeName(paramJsonWriter, 57);
        Class<Long> messageIdClass = Long.TYPE;
        Long messageId = localResultMessage.messageId;
        AdapterResolver.resolveAdapter(localGson, messageIdClass, messageId).write(paramJsonWriter, messageId);
        localTypeWriter.writeName(paramJsonWriter, 343);
        Class<Long> participantIdClass = Long.TYPE;
        Long participantId = localResultMessage.participantId;
        AdapterResolver.resolveAdapter(localGson, participantIdClass, participantId).write(paramJsonWriter, participantId);
        paramJsonWriter.endObject();
    }

    @Override
    public final Object read(JsonReader paramJsonReader2) throws IOException {
        if (paramJsonReader2.peek() == JsonToken.NULL)
        {
            paramJsonReader2.skipValue();
            return null;
        }
        ResultMessage localResultMessage = new ResultMessage();
        Gson localGson = this.gson;
        ValueReader localValueReader = this.fieldIndexReader;
        paramJsonReader2.beginObject();
        while (paramJsonReader2.hasNext())
        {
            // Consuming the name first lets the following peek see whether the value is a JSON
            // null.
            int i = localValueReader.readValue(paramJsonReader2);
            boolean notNull = false;
            JsonToken nextToken = paramJsonReader2.peek();
            JsonToken nullToken = JsonToken.NULL;
            if (nextToken != nullToken)
                notNull = true;
            switch (i) {
                default:
                    // An unknown property's value is skipped whole so the loop resumes at the next
                    // name.
                    paramJsonReader2.skipValue();
                    continue;
                case 692:
                    // Only a non-null token reaches longValue(); a JSON null is consumed without
                    // touching messageId, which keeps its constructed value.
                    if (notNull)
                        localResultMessage.messageId = localGson.getAdapter(TypeToken.get(Long.class)).read(paramJsonReader2).longValue();
                    else
                        paramJsonReader2.nextNull();
                    break;
                case 421:
                    if (notNull)
                        localResultMessage.participantId = localGson.getAdapter(TypeToken.get(Long.class)).read(paramJsonReader2).longValue();
                    else
                        paramJsonReader2.nextNull();
                    break;
                // conversationId follows the same null rule as messageId and participantId.
                case 145:
                    if (notNull)
                        localResultMessage.conversationId = localGson.getAdapter(TypeToken.get(Long.class)).read(paramJsonReader2).longValue();
                    else
                        paramJsonReader2.nextNull();
                    break;
            }
        }
        // Closes the object after all of its values have been consumed.
        paramJsonReader2.endObject();
        return localResultMessage;
    }
}
