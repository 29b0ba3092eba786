/*
 * Converts a CacheMessageVO to and from JSON for Gson. write emits one JSON object, property by
 * property in a fixed order. It names each property through the TypeWriter by an integer code and
 * hands nested objects, ids and the hashtag list to adapters from AdapterResolver. Strings, flags
 * and the message type go straight to the JsonWriter. read reverses this: ValueReader turns each
 * property name into an integer code, a switch on that code fills the matching field, and codes
 * without a case are skipped.
 */
package app.fetch;

import com.google.gson.Gson;

import com.google.gson.JsonSyntaxException;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;

import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import com.fennolin.podchat.cachemodel.CacheForwardInfo;
import com.fennolin.podchat.cachemodel.CacheMessageVO;
import com.fennolin.podchat.cachemodel.CacheParticipant;
import com.fennolin.podchat.cachemodel.CacheReplyInfoVO;
import com.fennolin.podchat.cachemodel.ThreadVo;
import com.fennolin.podchat.call.model.CallHistoryVO;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.util.List;

/**
 * Extends the raw TypeAdapter, so values come in and go out as Object; write casts to
 * CacheMessageVO and read builds a new one.
 */
public final class CacheMessageVOAdapter extends TypeAdapter implements Marker {
    /**
     * Shared Gson instance; write passes it to AdapterResolver, and read asks it for the adapter
     * of each typed field.
     */
    private Gson gson;
    /**
     * Turns each property name read from the stream into the integer code the read switch
     * dispatches on; only read uses it.
     */
    private ValueReader reflectiveFactory;
    /**
     * Emits property names from integer codes; only write uses it.
     */
    private TypeWriter writer;

    /**
     * Stores the three collaborators as given, with no null checks; nothing else in the class
     * assigns them, so every call reuses the same ones.
     */
    public CacheMessageVOAdapter(Gson gson, ValueReader valueReader, TypeWriter typeWriter) {
        this.gson = gson;
        this.reflectiveFactory = valueReader;
        this.writer = typeWriter;
    }

    /**
     * Serializes one message; a null value becomes a JSON null, and any other type fails the cast
     * below with a ClassCastException.
     */
    @Override
    public final void write(JsonWriter out, Object value) throws IOException {
        if (value == null) {
            out.nullValue();
            return;
        }
        CacheMessageVO cacheMessageVO = (CacheMessageVO) value;
        Gson gson = this.gson;
        TypeWriter typeWriter = this.writer;
        // Each property below is one writeName call followed by exactly one value write, all
        // between beginObject and endObject.
        out.beginObject();
        // Identity check of the message against its own field; it always holds, so these fields are written even when null
        if ((Object) cacheMessageVO != cacheMessageVO.callHistoryVO) {
            typeWriter.writeName(out, 21);
            Class callHistoryType = CallHistoryVO.class;
            CallHistoryVO callHistoryVO = cacheMessageVO.callHistoryVO;
            // Nested objects such as callHistoryVO are written by whatever adapter AdapterResolver
            // returns for the Gson instance, the declared class and the value itself.
            AdapterResolver.resolveAdapter(gson, callHistoryType, callHistoryVO).write(out, callHistoryVO);
        }
        if ((Object) cacheMessageVO != cacheMessageVO.conversation) {
            typeWriter.writeName(out, 259);
            Class conversationType = ThreadVo.class;
            ThreadVo threadVo = cacheMessageVO.conversation;
            AdapterResolver.resolveAdapter(gson, conversationType, threadVo).write(out, threadVo);
        }
        // conversationId has no guard and is always written, with the adapter resolved for the
        // primitive long type rather than Long; id, previousId, time, timeNanos and timeStamp
        // below follow the same pattern.
        typeWriter.writeName(out, 579);
        Class conversationIdType = Long.TYPE;
        Long conversationId = cacheMessageVO.conversationId;
        AdapterResolver.resolveAdapter(gson, conversationIdType, conversationId).write(out, conversationId);
        typeWriter.writeName(out, 159);
        // The flags deletable, delivered, editable, edited, hasGap, pinned and seen go straight to
        // the JsonWriter with no adapter lookup.
        out.value(cacheMessageVO.deletable);
        typeWriter.writeName(out, 209);
        out.value(cacheMessageVO.delivered);
        typeWriter.writeName(out, 284);
        out.value(cacheMessageVO.editable);
        typeWriter.writeName(out, 696);
        out.value(cacheMessageVO.edited);
        if ((Object) cacheMessageVO != cacheMessageVO.expireDate) {
            typeWriter.writeName(out, 262);
            // String properties such as expireDate go straight to JsonWriter.value, which writes a
            // JSON null for a null string.
            out.value(cacheMessageVO.expireDate);
        }
        if ((Object) cacheMessageVO != cacheMessageVO.forwardInfo) {
            typeWriter.writeName(out, 123);
            Class forwardInfoType = CacheForwardInfo.class;
            CacheForwardInfo cacheForwardInfo = cacheMessageVO.forwardInfo;
            AdapterResolver.resolveAdapter(gson, forwardInfoType, cacheForwardInfo).write(out, cacheForwardInfo);
        }
        if ((Object) cacheMessageVO != cacheMessageVO.forwardInfoId) {
            typeWriter.writeName(out, 319);
            Class forwardInfoIdType = Long.class;
            Long forwardInfoId = cacheMessageVO.forwardInfoId;
            AdapterResolver.resolveAdapter(gson, forwardInfoIdType, forwardInfoId).write(out, forwardInfoId);
        }
        typeWriter.writeName(out, 106);
        out.value(cacheMessageVO.hasGap);
        if ((Object) cacheMessageVO != cacheMessageVO.hashtags) {
            typeWriter.writeName(out, 291);
            // A fresh TypeToken subclass carries the generic type List<String>, which a Class
            // literal such as List.class cannot express.
            StringListTypeToken2 stringListTypeToken2 = new StringListTypeToken2();
            List<String> list = cacheMessageVO.hashtags;
            AdapterResolver.resolveAdapter(gson, stringListTypeToken2, list).write(out, list);
        }
        typeWriter.writeName(out, 461);
        Class idType = Long.TYPE;
        Long id = cacheMessageVO.id;
        AdapterResolver.resolveAdapter(gson, idType, id).write(out, id);
        if ((Object) cacheMessageVO != cacheMessageVO.mentioned) {
            typeWriter.writeName(out, 1);
            out.value(cacheMessageVO.mentioned);
        }
        if ((Object) cacheMessageVO != cacheMessageVO.message) {
            typeWriter.writeName(out, 524);
            out.value(cacheMessageVO.message);
        }
        typeWriter.writeName(out, 426);
        // messageType is boxed into an Integer, so it is written through value(Number) as a JSON
        // number.
        out.value(Integer.valueOf(cacheMessageVO.messageType));
        if ((Object) cacheMessageVO != cacheMessageVO.metadata) {
            typeWriter.writeName(out, 651);
            out.value(cacheMessageVO.metadata);
        }
        if ((Object) cacheMessageVO != cacheMessageVO.participant) {
            typeWriter.writeName(out, 82);
            Class participantType = CacheParticipant.class;
            CacheParticipant cacheParticipant = cacheMessageVO.participant;
            AdapterResolver.resolveAdapter(gson, participantType, cacheParticipant).write(out, cacheParticipant);
        }
        if ((Object) cacheMessageVO != cacheMessageVO.participantId) {
            typeWriter.writeName(out, 343);
            Class participantIdType = Long.class;
            Long participantId = cacheMessageVO.participantId;
            AdapterResolver.resolveAdapter(gson, participantIdType, participantId).write(out, participantId);
        }
        typeWriter.writeName(out, 307);
        out.value(cacheMessageVO.pinned);
        typeWriter.writeName(out, 554);
        Class previousIdType = Long.TYPE;
        Long previousId = cacheMessageVO.previousId;
        AdapterResolver.resolveAdapter(gson, previousIdType, previousId).write(out, previousId);
        if ((Object) cacheMessageVO != cacheMessageVO.replyInfoVO) {
            typeWriter.writeName(out, 55);
            Class replyInfoType = CacheReplyInfoVO.class;
            CacheReplyInfoVO cacheReplyInfoVO = cacheMessageVO.replyInfoVO;
            AdapterResolver.resolveAdapter(gson, replyInfoType, cacheReplyInfoVO).write(out, cacheReplyInfoVO);
        }
        if ((Object) cacheMessageVO != cacheMessageVO.replyInfoVOId) {
            typeWriter.writeName(out, 26);
            Class replyInfoIdType = Long.class;
            Long replyInfoVOId = cacheMessageVO.replyInfoVOId;
            AdapterResolver.resolveAdapter(gson, replyInfoIdType, replyInfoVOId).write(out, replyInfoVOId);
        }
        typeWriter.writeName(out, 365);
        out.value(cacheMessageVO.seen);
        if ((Object) cacheMessageVO != cacheMessageVO.systemMetadata) {
            typeWriter.writeName(out, 124);
            out.value(cacheMessageVO.systemMetadata);
        }
        if ((Object) cacheMessageVO != cacheMessageVO.threadVoId) {
            typeWriter.writeName(out, 548);
            Class threadVoIdType = Long.class;
            Long threadVoId = cacheMessageVO.threadVoId;
            AdapterResolver.resolveAdapter(gson, threadVoIdType, threadVoId).write(out, threadVoId);
        }
        typeWriter.writeName(out, 299);
        Class timeType = Long.TYPE;
        Long time = cacheMessageVO.time;
        AdapterResolver.resolveAdapter(gson, timeType, time).write(out, time);
        typeWriter.writeName(out, 698);
        Class timeNanosType = Long.TYPE;
        Long timeNanos = cacheMessageVO.timeNanos;
        AdapterResolver.resolveAdapter(gson, timeNanosType, timeNanos).write(out, timeNanos);
        typeWriter.writeName(out, 544);
        Class timeStampType = Long.TYPE;
        Long timeStamp = cacheMessageVO.timeStamp;
        AdapterResolver.resolveAdapter(gson, timeStampType, timeStamp).write(out, timeStamp);
        if ((Object) cacheMessageVO != cacheMessageVO.uniqueId) {
            typeWriter.writeName(out, 586);
            out.value(cacheMessageVO.uniqueId);
        }
        out.endObject();
    }

    /**
     * Builds a CacheMessageVO from one JSON object, or returns null for a JSON null.
     */
    @Override
    public final Object read(JsonReader in) throws IOException {
        if (in.peek() == JsonToken.NULL) {
            // skipValue consumes the null token, so the reader has moved past this value when null
            // is returned.
            in.skipValue();
            return null;
        }
        // Starts from a default-constructed message; any property missing from the JSON keeps
        // whatever the no-argument constructor left in it.
        CacheMessageVO cacheMessageVO = new CacheMessageVO();
        Gson gson = this.gson;
        ValueReader valueReader = this.reflectiveFactory;
        // Gson throws IllegalStateException here if the value is not a JSON object, for example an
        // array or a string.
        in.beginObject();
        // Each occurrence of a property overwrites its field, so when a property repeats, the last
        // one wins.
        while (in.hasNext()) {
            // The value token is peeked right after readValue, so readValue must consume the
            // property name itself; its integer result selects the case below.
            int readValue = valueReader.readValue(in);
            // hasValue is computed before the switch; each case reads the value only when it is
            // not a JSON null.
            boolean hasValue = in.peek() != JsonToken.NULL;
            // A case that reads a value ends in continue, which skips the nextNull after the
            // switch; a case that meets a JSON null breaks instead, so that the null token is
            // consumed. Nullable fields are set to null on that path. The long, int and boolean
            // fields with no else keep their current value, so a null under case 23 leaves time
            // unchanged.
            switch (readValue) {
                case 2:
                    if (hasValue) {
                        // A fresh StringListTypeToken2 makes getAdapter return the List<String>
                        // adapter, the same generic type write uses for hashtags.
                        cacheMessageVO.hashtags = (List) gson.getAdapter(new StringListTypeToken2()).read(in);
                        continue;
                    } else {
                        cacheMessageVO.hashtags = null;
                        break;
                    }
                case 5:
                    if (hasValue) {
                        // A text field takes a JSON boolean as its text, so true is stored as
                        // "true". Any other token goes through nextString, which in Gson also
                        // accepts a number and returns its text (42 becomes "42") and throws
                        // IllegalStateException for an object or array.
                        cacheMessageVO.metadata = in.peek() == JsonToken.BOOLEAN ? Boolean.toString(in.nextBoolean()) : in.nextString();
                        continue;
                    } else {
                        cacheMessageVO.metadata = null;
                        break;
                    }
                case 14:
                    if (hasValue) {
                        cacheMessageVO.expireDate = in.peek() == JsonToken.BOOLEAN ? Boolean.toString(in.nextBoolean()) : in.nextString();
                        continue;
                    } else {
                        cacheMessageVO.expireDate = null;
                        break;
                    }
                case 23:
                    if (hasValue) {
                        // The Long adapter's result is unboxed into the primitive field; a JSON
                        // null never reaches this line, because hasValue is false for it.
                        cacheMessageVO.time = gson.getAdapter(TypeToken.get(Long.class)).read(in).longValue();
                        continue;
                    }
                    break;
                case 38:
                    if (hasValue) {
                        cacheMessageVO.previousId = gson.getAdapter(TypeToken.get(Long.class)).read(in).longValue();
                        continue;
                    }
                    break;
                case 73:
                    if (hasValue) {
                        // Nullable id fields keep the boxed Long exactly as read, with no
                        // unboxing.
                        cacheMessageVO.replyInfoVOId = gson.getAdapter(TypeToken.get(Long.class)).read(in);
                        continue;
                    } else {
                        cacheMessageVO.replyInfoVOId = null;
                        break;
                    }
                case 98:
                    if (hasValue) {
                        // mentioned is the only boolean property that a JSON null resets to null;
                        // the other flags, such as pinned, keep their value.
                        cacheMessageVO.mentioned = gson.getAdapter(TypeToken.get(Boolean.class)).read(in);
                        continue;
                    } else {
                        cacheMessageVO.mentioned = null;
                        break;
                    }
                case 129:
                    if (hasValue) {
                        cacheMessageVO.threadVoId = gson.getAdapter(TypeToken.get(Long.class)).read(in);
                        continue;
                    } else {
                        cacheMessageVO.threadVoId = null;
                        break;
                    }
                case 145:
                    if (hasValue) {
                        cacheMessageVO.conversationId = gson.getAdapter(TypeToken.get(Long.class)).read(in).longValue();
                        continue;
                    }
                    break;
                case 161:
                    if (hasValue) {
                        cacheMessageVO.pinned = gson.getAdapter(TypeToken.get(Boolean.class)).read(in);
                        continue;
                    }
                    break;
                case 188:
                    if (hasValue) {
                        cacheMessageVO.timeNanos = gson.getAdapter(TypeToken.get(Long.class)).read(in).longValue();
                        continue;
                    }
                    break;
                case 197:
                    if (hasValue) {
                        cacheMessageVO.message = in.peek() == JsonToken.BOOLEAN ? Boolean.toString(in.nextBoolean()) : in.nextString();
                        continue;
                    } else {
                        cacheMessageVO.message = null;
                        break;
                    }
                case 252:
                    if (hasValue) {
                        cacheMessageVO.systemMetadata = in.peek() == JsonToken.BOOLEAN ? Boolean.toString(in.nextBoolean()) : in.nextString();
                        continue;
                    } else {
                        cacheMessageVO.systemMetadata = null;
                        break;
                    }
                case 255:
                    if (hasValue) {
                        cacheMessageVO.uniqueId = in.peek() == JsonToken.BOOLEAN ? Boolean.toString(in.nextBoolean()) : in.nextString();
                        continue;
                    } else {
                        cacheMessageVO.uniqueId = null;
                        break;
                    }
                case 256:
                    if (hasValue) {
                        cacheMessageVO.deletable = gson.getAdapter(TypeToken.get(Boolean.class)).read(in);
                        continue;
                    }
                    break;
                case 298:
                    if (hasValue) {
                        cacheMessageVO.participant = gson.getAdapter(TypeToken.get(CacheParticipant.class)).read(in);
                        continue;
                    } else {
                        cacheMessageVO.participant = null;
                        break;
                    }
                case 302:
                    if (hasValue) {
                        cacheMessageVO.callHistoryVO = gson.getAdapter(TypeToken.get(CallHistoryVO.class)).read(in);
                        continue;
                    } else {
                        cacheMessageVO.callHistoryVO = null;
                        break;
                    }
                case 391:
                    if (hasValue) {
                        cacheMessageVO.timeStamp = gson.getAdapter(TypeToken.get(Long.class)).read(in).longValue();
                        continue;
                    }
                    break;
                case 421:
                    if (hasValue) {
                        cacheMessageVO.participantId = gson.getAdapter(TypeToken.get(Long.class)).read(in);
                        continue;
                    } else {
                        cacheMessageVO.participantId = null;
                        break;
                    }
                case 481:
                    if (hasValue) {
                        cacheMessageVO.delivered = gson.getAdapter(TypeToken.get(Boolean.class)).read(in);
                        continue;
                    }
                    break;
                case 533:
                    if (hasValue) {
                        cacheMessageVO.replyInfoVO = gson.getAdapter(TypeToken.get(CacheReplyInfoVO.class)).read(in);
                        continue;
                    } else {
                        cacheMessageVO.replyInfoVO = null;
                        break;
                    }
                case 558:
                    if (hasValue) {
                        cacheMessageVO.id = gson.getAdapter(TypeToken.get(Long.class)).read(in).longValue();
                        continue;
                    }
                    break;
                case 577:
                    if (hasValue) {
                        cacheMessageVO.edited = gson.getAdapter(TypeToken.get(Boolean.class)).read(in);
                        continue;
                    }
                    break;
                case 596:
                    if (hasValue) {
                        cacheMessageVO.seen = gson.getAdapter(TypeToken.get(Boolean.class)).read(in);
                        continue;
                    }
                    break;
                case 598:
                    if (hasValue) {
                        cacheMessageVO.forwardInfo = gson.getAdapter(TypeToken.get(CacheForwardInfo.class)).read(in);
                        continue;
                    } else {
                        cacheMessageVO.forwardInfo = null;
                        break;
                    }
                case 619:
                    if (hasValue) {
                        try {
                            // nextInt reads the message type as an int; a value such as 2.5, or
                            // one outside int range, raises NumberFormatException, which is
                            // rethrown as JsonSyntaxException.
                            cacheMessageVO.messageType = in.nextInt();
                            continue;
                        } catch (NumberFormatException e) {
                            throw new JsonSyntaxException(e);
                        }
                    } else {
                        break;
                    }
                case 646:
                    if (hasValue) {
                        cacheMessageVO.conversation = gson.getAdapter(TypeToken.get(ThreadVo.class)).read(in);
                        continue;
                    } else {
                        cacheMessageVO.conversation = null;
                        break;
                    }
                case 648:
                    if (hasValue) {
                        cacheMessageVO.hasGap = gson.getAdapter(TypeToken.get(Boolean.class)).read(in);
                        continue;
                    }
                    break;
                case 667:
                    if (hasValue) {
                        cacheMessageVO.forwardInfoId = gson.getAdapter(TypeToken.get(Long.class)).read(in);
                        continue;
                    } else {
                        cacheMessageVO.forwardInfoId = null;
                        break;
                    }
                case 689:
                    if (hasValue) {
                        cacheMessageVO.editable = gson.getAdapter(TypeToken.get(Boolean.class)).read(in);
                        continue;
                    }
                    break;
                default:
                    // A property whose code has no case is skipped whole, nested objects and
                    // arrays included, so unknown properties do not stop parsing.
                    in.skipValue();
                    continue;
            }
            // A known field holding JSON null: consume the null token
            in.nextNull();
        }
        // endObject consumes the closing brace and leaves the reader on the token after this
        // object.
        in.endObject();
        return cacheMessageVO;
    }
}
