/*
 * Converts CacheReplyInfoVO objects to and from JSON for Gson, mapping property names to int codes
 * through the shared name reader and writer. write always emits deleted, messageType,
 * participantId, the three repliedToMessage numbers and replyPrivatelyThreadId. It emits id,
 * message, metadata, participant, repliedToMessage, replyPrivatelyThreadName and systemMetadata
 * only inside their own guards. read accepts properties in any order, dispatches on each code with
 * a switch and skips unknown codes. Nested Long, Boolean and CacheParticipant values go through
 * adapters from Gson, and string fields go through getDataToString.
 */
package app.fetch;

import com.google.gson.Gson;
import com.google.gson.stream.JsonToken;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import com.fennolin.podchat.cachemodel.CacheParticipant;
import com.fennolin.podchat.cachemodel.CacheReplyInfoVO;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;

public final class CacheReplyInfoVoAdapter extends TypeAdapter implements Marker {

    /**
     * Provides the adapters for the Long, Boolean and CacheParticipant values in both directions.
     */
    private Gson gson;
    private ValueReader nameReader;
    private TypeWriter nameWriter;

    public CacheReplyInfoVoAdapter(Gson gson, ValueReader nameReader, TypeWriter nameWriter) {
        this.gson = gson;
        this.nameReader = nameReader;
        this.nameWriter = nameWriter;

    }




    @Override
    public final void write(JsonWriter out, Object value) throws IOException {
        // A null object becomes JSON null here, and read turns JSON null back into null.
        if (null == value) {
            out.nullValue();
            return;
        }

        CacheReplyInfoVO data = (CacheReplyInfoVO) value;
        // These locals shadow the fields under the same names, so the rest of write reaches the
        // constructor's Gson and name writer through them.
        Gson gson = this.gson;
        TypeWriter nameWriter = this.nameWriter;

        out.beginObject();
        nameWriter.writeName(out, 607);
        // deleted is written with out.value and no guard, so it is present in every object
        // written.
        out.value(data.deleted);

        if ((Object) data != data.id) {
            nameWriter.writeName(out, 461);
            // id uses the boxed Long.class as its declared type, unlike the numeric properties
            // below, which use long.class.
            Class<Long> value_id_type = Long.class;
            Long id = data.id;
            AdapterResolver.resolveAdapter(gson, value_id_type, id).write(out, id);

        }

        if ((Object) data != data.message) {
            nameWriter.writeName(out, 524);
            out.value(data.message);
        }

        nameWriter.writeName(out, 426);
        Class<Long> value_messageType_type = long.class;
        Long messageType = data.messageType;
        // Unguarded numeric properties such as this one are written for every object, so a reader
        // always finds them.
        AdapterResolver.resolveAdapter(gson, value_messageType_type, messageType).write(out, messageType);

        if ((Object) data != data.metadata) {
            nameWriter.writeName(out, 651);
            out.value(data.metadata);
        }

        if ((Object) data != data.participant) {
            nameWriter.writeName(out, 82);
            // The participant is written as a nested object by the adapter obtained for
            // CacheParticipant and the participant value.
            Class<CacheParticipant> value_participant_type = CacheParticipant.class;
            CacheParticipant participant = data.participant;
            AdapterResolver.resolveAdapter(gson, value_participant_type, participant).write(out, participant);

        }

        nameWriter.writeName(out, 343);
        Class<Long> value_participantId_type = long.class;
        Long participantId = data.participantId;
        AdapterResolver.resolveAdapter(gson, value_participantId_type, participantId).write(out, participantId);

        if ((Object) data != data.repliedToMessage) {
            nameWriter.writeName(out, 6);
            out.value(data.repliedToMessage);
        }

        nameWriter.writeName(out, 368);
        Class<Long> value_repliedToMessageId_type = long.class;
        Long repliedToMessageId = data.repliedToMessageId;
        AdapterResolver.resolveAdapter(gson, value_repliedToMessageId_type, repliedToMessageId).write(out, repliedToMessageId);

        nameWriter.writeName(out, 339);
        Class<Long> value_repliedToMessageNanos_type = long.class;
        Long repliedToMessageNanos = data.repliedToMessageNanos;
        // The nanos and the time of the replied-to message are written as separate properties,
        // each through its own adapter lookup.
        AdapterResolver.resolveAdapter(gson, value_repliedToMessageNanos_type, repliedToMessageNanos).write(out, repliedToMessageNanos);

        nameWriter.writeName(out, 690);
        Class<Long> value_repliedToMessageTime_type = long.class;
        Long repliedToMessageTime = data.repliedToMessageTime;
        AdapterResolver.resolveAdapter(gson, value_repliedToMessageTime_type, repliedToMessageTime).write(out, repliedToMessageTime);

        nameWriter.writeName(out, 314);
        Class<Long> value_replyPrivatelyThreadId_type = long.class;
        Long replyPrivatelyThreadId = data.replyPrivatelyThreadId;
        AdapterResolver.resolveAdapter(gson, value_replyPrivatelyThreadId_type, replyPrivatelyThreadId).write(out, replyPrivatelyThreadId);

        if ((Object) data != data.replyPrivatelyThreadName) {
            nameWriter.writeName(out, 515);
            out.value(data.replyPrivatelyThreadName);
        }

        if ((Object) data != data.systemMetadata) {
            nameWriter.writeName(out, 124);
            out.value(data.systemMetadata);
        }
        out.endObject();
    }


    @Override
    public final Object read(JsonReader reader) throws IOException {
        if (JsonToken.NULL == reader.peek()) {
            reader.skipValue();
            return null;
        }

        CacheReplyInfoVO data = new CacheReplyInfoVO();
        Gson gsonContext = gson;
        ValueReader nameReader = this.nameReader;
        reader.beginObject();
        while (reader.hasNext()) {
            int i = nameReader.readValue(reader);
            int index = i;
            // True when the next value is not JSON null; each case uses it to choose between
            // reading a value and consuming the null with nextNull.
            boolean state = reader.peek() != JsonToken.NULL;
            switch (index) {
                // default is listed first but is still taken only when no case matches, because
                // every case ends in break. Unknown properties are skipped whole, nested content
                // included.
                default:
                    reader.skipValue();
                    break;

                case 558:
                    if (state) {
                        Object idValue = gsonContext.getAdapter(TypeToken.get(Long.class)).read(reader);
                        data.id = (Long) idValue;
                        break;
                    } else {
                        // Reference fields such as id are set to null explicitly on a JSON null,
                        // so a null in the input overrides any value the constructor set.
                        data.id = null;
                        reader.nextNull();
                        break;
                    }

                case 197:
                    if (state) {
                        data.message = getDataToString(reader);
                        break;
                    } else {
                        data.message = null;
                        reader.nextNull();
                        break;
                    }

                case 619:
                    if (state) {
                        Object messageTypeValue = gsonContext.getAdapter(TypeToken.get(Long.class)).read(reader);
                        data.messageType = ((Long) messageTypeValue);
                        break;
                    } else {
                        // For messageType a JSON null is consumed and the field is left as
                        // constructed, unlike id above. The same holds for participantId, the
                        // repliedToMessage numbers, deleted and replyPrivatelyThreadId.
                        reader.nextNull();
                        break;
                    }

                case 5:
                    if (state) {
                        data.metadata = getDataToString(reader);
                        break;
                    } else {
                        data.metadata = null;
                        reader.nextNull();
                        break;
                    }

                case 298:
                    if (state) {
                        // Gson's adapter for CacheParticipant consumes the whole nested object.
                        Object participantValue = gsonContext.getAdapter(TypeToken.get(CacheParticipant.class)).read(reader);
                        data.participant = ((CacheParticipant) participantValue);
                        break;
                    } else {
                        data.participant = null;
                        reader.nextNull();
                        break;
                    }

                case 421:
                    if (state) {
                        Object participantIdValue = gsonContext.getAdapter(TypeToken.get(Long.class)).read(reader);
                        data.participantId = ((Long) participantIdValue);
                        break;
                    } else {
                        reader.nextNull();
                        break;
                    }

                case 338:
                    if (state) {
                        data.repliedToMessage = getDataToString(reader);
                        break;
                    } else {
                        data.repliedToMessage = null;
                        reader.nextNull();
                        break;
                    }

                case 604:
                    if (state) {
                        Object repliedToMessageIdValue = gsonContext.getAdapter(TypeToken.get(Long.class)).read(reader);
                        data.repliedToMessageId = ((Long) repliedToMessageIdValue);
                        break;
                    } else {
                        reader.nextNull();
                        break;
                    }

                case 151:
                    if (state) {
                        Object repliedToMessageNanosValue = gsonContext.getAdapter(TypeToken.get(Long.class)).read(reader);
                        data.repliedToMessageNanos = ((Long) repliedToMessageNanosValue);
                        break;
                    } else {
                        reader.nextNull();
                        break;
                    }

                case 47:
                    if (state) {
                        Object repliedToMessageTimeValue = gsonContext.getAdapter(TypeToken.get(Long.class)).read(reader);
                        data.repliedToMessageTime = ((Long) repliedToMessageTimeValue);
                        break;
                    } else {
                        reader.nextNull();
                        break;
                    }

                case 86:
                    if (state) {
                        Object deletedValue = gsonContext.getAdapter(TypeToken.get(Boolean.class)).read(reader);
                        // Since hasValue was true, the Boolean adapter returns a non-null value
                        // here.
                        data.deleted = ((Boolean) deletedValue);
                        break;
                    } else {
                        reader.nextNull();
                        break;
                    }

                case 205:
                    if (state) {
                        data.replyPrivatelyThreadName = getDataToString(reader);
                        break;
                    } else {
                        data.replyPrivatelyThreadName = null;
                        reader.nextNull();
                        break;
                    }

                case 352:
                    if (state) {
                        Object replyPrivatelyThreadIdValue = gsonContext.getAdapter(TypeToken.get(Long.class)).read(reader);
                        data.replyPrivatelyThreadId = ((Long) replyPrivatelyThreadIdValue);
                        break;
                    } else {
                        reader.nextNull();
                        break;
                    }

                case 252:
                    if (state) {
                        data.systemMetadata = getDataToString(reader);
                        break;
                    } else {
                        data.systemMetadata = null;
                        reader.nextNull();
                        break;
                    }

            }
        }
        reader.endObject();
        return data;
    }

    private String getDataToString(JsonReader reader) throws IOException {
        // A boolean token is turned into text, e.g. false gives "false". Numbers come back as
        // their literal text from nextString, and an object or array makes it throw.
        return (reader.peek() == JsonToken.BOOLEAN) ? Boolean.toString(reader.nextBoolean()) : reader.nextString();
    }

}
