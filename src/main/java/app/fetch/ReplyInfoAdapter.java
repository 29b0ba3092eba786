/*
 * Converts ReplyInfoVO objects to and from JSON objects whose property names come from numeric
 * indices. On write, each property name is emitted through the TypeWriter by index. On read, the
 * ValueReader turns each incoming name into an index and the code dispatches on it. Long,
 * Participant and ReplyPrivatelyInfoVO values go through delegate adapters tied to the stored
 * Gson, while string and boolean values are handled directly on the stream. A top-level JSON null
 * maps to a null object in both directions, and reading fills a fresh ReplyInfoVO, so properties
 * absent from the input keep their constructed values.
 */
package app.fetch;

import com.fennolin.podchat.mainmodel.Participant;
import com.fennolin.podchat.model.ReplyInfoVO;
import com.fennolin.podchat.model.ReplyPrivatelyInfoVO;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

/**
 * Type adapter for {@link ReplyInfoVO}; property names are written and matched by numeric index.
 */
public final class ReplyInfoAdapter extends TypeAdapter implements Marker {
    /**
     * Source of delegate adapters for nested objects and long values, used by both write and read.
     */
    private Gson gson;
    /**
     * Turns the next property name in the input into the int that read switches on; it is called
     * once per property, before that property's value is consumed.
     */
    private ValueReader fieldIndexReader;
    /**
     * Emits a property name for a numeric index; write calls it right before the matching value,
     * because a JsonWriter inside an object expects a name and then exactly one value.
     */
    private TypeWriter nameWriter;

    /**
     * All three collaborators are stored as given and shared by every write and read call on this
     * adapter; nothing is checked here, so a null argument only shows up when a method first uses
     * it.
     */
    public ReplyInfoAdapter (Gson paramGson, ValueReader paramValueReader, TypeWriter paramTypeWriter) {
        this.gson = paramGson;
        this.fieldIndexReader = paramValueReader;
        this.nameWriter = paramTypeWriter;
    }

    @Override
    public final void write(JsonWriter paramJsonWriter, Object paramObject) throws IOException {
        // A null object becomes a JSON null, not an empty object, and read turns that JSON null
        // back into null.
        if (paramObject == null) {
            paramJsonWriter.nullValue();
            return;
        }
        ReplyInfoVO localReplyInfoVO = (ReplyInfoVO)paramObject;
        Gson localGson = this.gson;
        TypeWriter localTypeWriter = this.nameWriter;
        // Properties are emitted in a fixed order between beginObject and endObject, and each
        // writeName is followed by exactly one value so that the writer accepts the next name.
        paramJsonWriter.beginObject();
        localTypeWriter.writeName(paramJsonWriter, 607);
        paramJsonWriter.value(localReplyInfoVO.deleted);
        if ((Object) localReplyInfoVO != localReplyInfoVO.message)
        {
            localTypeWriter.writeName(paramJsonWriter, 524);
            paramJsonWriter.value(localReplyInfoVO.message);
        }
        // The delegate for messageType comes from AdapterResolver, given the Gson instance, the
        // primitive long class and the value itself; the other long properties below repeat this
        // pattern.
        localTypeWriter.writeName(paramJsonWriter, 426);
        Class<Long> messageTypeClass = Long.TYPE;
        Long messageType = localReplyInfoVO.messageType;
        AdapterResolver.resolveAdapter(localGson, messageTypeClass, messageType).write(paramJsonWriter, messageType);
        if ((Object) localReplyInfoVO != localReplyInfoVO.metadata)
        {
            localTypeWriter.writeName(paramJsonWriter, 651);
            paramJsonWriter.value(localReplyInfoVO.metadata);
        }
        if ((Object) localReplyInfoVO != localReplyInfoVO.participant)
        {
            // Participant is written as a nested value by whichever adapter AdapterResolver
            // returns for its class and value, so that adapter decides its JSON shape.
            localTypeWriter.writeName(paramJsonWriter, 82);
            Class<Participant> participantClass = Participant.class;
            Participant localParticipant = localReplyInfoVO.participant;
            AdapterResolver.resolveAdapter(localGson, participantClass, localParticipant).write(paramJsonWriter, localParticipant);
        }
        if ((Object) localReplyInfoVO != localReplyInfoVO.repliedToMessage)
        {
            localTypeWriter.writeName(paramJsonWriter, 6);
            paramJsonWriter.value(localReplyInfoVO.repliedToMessage);
        }
        localTypeWriter.writeName(paramJsonWriter, 368);
        Class<Long> repliedToMessageIdClass = Long.TYPE;
        Long repliedToMessageId = localReplyInfoVO.repliedToMessageId;
        AdapterResolver.resolveAdapter(localGson, repliedToMessageIdClass, repliedToMessageId).write(paramJsonWriter, repliedToMessageId);
        localTypeWriter.writeName(paramJsonWriter, 339);
        Class<Long> repliedToMessageNanosClass = Long.TYPE;
        Long repliedToMessageNanos = localReplyInfoVO.repliedToMessageNanos;
        AdapterResolver.resolveAdapter(localGson, repliedToMessageNanosClass, repliedToMessageNanos).write(paramJsonWriter, repliedToMessageNanos);
        localTypeWriter.writeName(paramJsonWriter, 690);
        Class<Long> repliedToMessageTimeClass = Long.TYPE;
        Long repliedToMessageTime = localReplyInfoVO.repliedToMessageTime;
        AdapterResolver.resolveAdapter(localGson, repliedToMessageTimeClass, repliedToMessageTime).write(paramJsonWriter, repliedToMessageTime);
        if ((Object) localReplyInfoVO != localReplyInfoVO.replyPrivatelyInfoVO)
        {
            // ReplyPrivatelyInfoVO is nested the same way as Participant, through a resolved
            // delegate rather than a direct value call.
            localTypeWriter.writeName(paramJsonWriter, 93);
            Class<ReplyPrivatelyInfoVO> replyPrivatelyInfoClass = ReplyPrivatelyInfoVO.class;
            ReplyPrivatelyInfoVO localReplyPrivatelyInfoVO = localReplyInfoVO.replyPrivatelyInfoVO;
            AdapterResolver.resolveAdapter(localGson, replyPrivatelyInfoClass, localReplyPrivatelyInfoVO).write(paramJsonWriter, localReplyPrivatelyInfoVO);
        }
        if ((Object) localReplyInfoVO != localReplyInfoVO.systemMetadata)
        {
            localTypeWriter.writeName(paramJsonWriter, 124);
            paramJsonWriter.value(localReplyInfoVO.systemMetadata);
        }
        // Closes the object opened by beginObject; the writer rejects this call if a name was
        // written without its value.
        paramJsonWriter.endObject();
    }

    @Override
    public final Object read(JsonReader paramJsonReader2) throws IOException {
        // A top-level JSON null is consumed and yields null, which mirrors the null branch of
        // write.
        if (paramJsonReader2.peek() == JsonToken.NULL)
        {
            paramJsonReader2.skipValue();
            return null;
        }
        // The new instance is filled property by property, and properties may arrive in any order.
        ReplyInfoVO localReplyInfoVO = new ReplyInfoVO();
        Gson localGson = this.gson;
        ValueReader localValueReader = this.fieldIndexReader;
        paramJsonReader2.beginObject();
        while (paramJsonReader2.hasNext())
        {
            // The name is consumed first, so the peek that follows sees the value token, and
            // notNull records whether that value is a JSON null before any branch consumes it.
            int i = localValueReader.readValue(paramJsonReader2);
            boolean notNull = false;
            JsonToken nextToken = paramJsonReader2.peek();
            JsonToken nullToken = JsonToken.NULL;
            if (nextToken != nullToken)
                notNull = true;
            switch (i) {
                // An unknown index has its whole value skipped, including any nested object or
                // array, so the reader stays positioned at the next name.
                default:
                    paramJsonReader2.skipValue();
                    break;
                case 604:
                    // The Long delegate runs only for a non-null token, so longValue() never
                    // unboxes a null produced from a JSON null; a JSON null is just consumed, and
                    // repliedToMessageId keeps its previous value.
                    if (notNull)
                        localReplyInfoVO.repliedToMessageId = localGson.getAdapter(TypeToken.get(Long.class)).read(paramJsonReader2).longValue();
                    else
                        paramJsonReader2.nextNull();
                    break;
                case 619:
                    if (notNull)
                        localReplyInfoVO.messageType = localGson.getAdapter(TypeToken.get(Long.class)).read(paramJsonReader2).longValue();
                    else
                        paramJsonReader2.nextNull();
                    break;
                case 599:
                    // For object-typed fields a JSON null explicitly sets the field to null,
                    // unlike the long fields, which keep their earlier value.
                    if (notNull)
                        localReplyInfoVO.replyPrivatelyInfoVO = localGson.getAdapter(TypeToken.get(ReplyPrivatelyInfoVO.class)).read(paramJsonReader2);
                    else
                    {
                        localReplyInfoVO.replyPrivatelyInfoVO = null;
                        paramJsonReader2.nextNull();
                    }
                    break;
                case 298:
                    if (notNull)
                        localReplyInfoVO.participant = localGson.getAdapter(TypeToken.get(Participant.class)).read(paramJsonReader2);
                    else
                    {
                        localReplyInfoVO.participant = null;
                        paramJsonReader2.nextNull();
                    }
                    break;
                case 338:
                    // String fields also accept a boolean token, turned into its text, so true
                    // becomes "true"; other tokens go to nextString, which returns a number as
                    // text, so 12 becomes "12".
                    if (notNull)
                    {
                        if (paramJsonReader2.peek() != JsonToken.BOOLEAN)
                            localReplyInfoVO.repliedToMessage = paramJsonReader2.nextString();
                        else
                            localReplyInfoVO.repliedToMessage = Boolean.toString(paramJsonReader2.nextBoolean());
                    }
                    else
                    {
                        localReplyInfoVO.repliedToMessage = null;
                        paramJsonReader2.nextNull();
                    }
                    break;
                case 252:
                    if (notNull)
                    {
                        if (paramJsonReader2.peek() != JsonToken.BOOLEAN)
                            localReplyInfoVO.systemMetadata = paramJsonReader2.nextString();
                        else
                            localReplyInfoVO.systemMetadata = Boolean.toString(paramJsonReader2.nextBoolean());
                    }
                    else
                    {
                        localReplyInfoVO.systemMetadata = null;
                        paramJsonReader2.nextNull();
                    }
                    break;
                case 197:
                    if (notNull)
                    {
                        if (paramJsonReader2.peek() != JsonToken.BOOLEAN)
                            localReplyInfoVO.message = paramJsonReader2.nextString();
                        else
                            localReplyInfoVO.message = Boolean.toString(paramJsonReader2.nextBoolean());
                    }
                    else
                    {
                        localReplyInfoVO.message = null;
                        paramJsonReader2.nextNull();
                    }
                    break;
                case 151:
                    if (notNull)
                        localReplyInfoVO.repliedToMessageNanos = localGson.getAdapter(TypeToken.get(Long.class)).read(paramJsonReader2).longValue();
                    else
                        paramJsonReader2.nextNull();
                    break;
                case 5:
                    if (notNull)
                    {
                        if (paramJsonReader2.peek() != JsonToken.BOOLEAN)
                            localReplyInfoVO.metadata = paramJsonReader2.nextString();
                        else
                            localReplyInfoVO.metadata = Boolean.toString(paramJsonReader2.nextBoolean());
                    }
                    else
                    {
                        localReplyInfoVO.metadata = null;
                        paramJsonReader2.nextNull();
                    }
                    break;
                case 86:
                    // deleted takes the Boolean delegate's result; a JSON null is only consumed,
                    // so deleted keeps its constructed value.
                    if (notNull)
                        localReplyInfoVO.deleted = localGson.getAdapter(TypeToken.get(Boolean.class)).read(paramJsonReader2);
                    else
                        paramJsonReader2.nextNull();
                    break;
                case 47:
                    if (notNull)
                        localReplyInfoVO.repliedToMessageTime = localGson.getAdapter(TypeToken.get(Long.class)).read(paramJsonReader2).longValue();
                    else
                        paramJsonReader2.nextNull();
                    break;
            }

        }
        // endObject succeeds only because every value, known or unknown, was consumed by one of
        // the branches above.
        paramJsonReader2.endObject();
        return localReplyInfoVO;
    }
}
