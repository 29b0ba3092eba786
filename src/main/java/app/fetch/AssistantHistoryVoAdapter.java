/*
 * Converts AssistantHistoryVo objects to and from JSON for Gson, and identifies each property by
 * an int code instead of comparing strings. write always emits actionTime and actionType. It emits
 * actionName and participantVO only inside their guards, and passes the long and Participant
 * values to adapters obtained from AdapterResolver. read walks the object's properties, asks
 * nameReader for each name's code and dispatches on it, skipping any code it does not recognise.
 * Both directions share the Gson instance and the name reader and writer given to the constructor.
 */
package app.fetch;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.stream.JsonToken;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import com.fennolin.podchat.chat.assistant.model.AssistantHistoryVo;
import com.fennolin.podchat.mainmodel.Participant;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;

public final class AssistantHistoryVoAdapter extends TypeAdapter implements Marker {
    /**
     * Supplies the nested adapters for the Participant and Long values in both directions.
     */
    private Gson gson;
    /**
     * Turns each property name read from the stream into the int code that read dispatches on.
     */
    private ValueReader nameReader;
    /**
     * Asked to write the property name that belongs to a numeric code before each value in write.
     */
    private TypeWriter nameWriter;

    public AssistantHistoryVoAdapter(Gson gson, ValueReader nameReader, TypeWriter nameWriter) {
        this.gson = gson;
        this.nameReader = nameReader;
        this.nameWriter = nameWriter;

    }

    @Override
    public final void write(JsonWriter out, Object value) throws IOException {
        // A null object is written as JSON null rather than as an empty object, and read maps JSON
        // null back to null.
        if (null == (value)) {
            out.nullValue();
            return;
        }
        AssistantHistoryVo data = ((AssistantHistoryVo) value);
        Gson gson_instance = gson;
        TypeWriter nameWriter_instance = nameWriter;
        out.beginObject();
        // The name and the value are both inside this guard, so when it fails the property is left
        // out entirely rather than written as null.
        if ((Object) data != data.actionName) {
            nameWriter_instance.writeName(out, 624);
            out.value(data.actionName);
        }
        nameWriter_instance.writeName(out, 379);
        // long.class and Long.class are distinct Class objects; the primitive one is passed here
        // as the declared type.
        Class<Long> value_actionTime_type = long.class;
        AdapterResolver.resolveAdapter(gson_instance, value_actionTime_type, data.actionTime).write(out, data.actionTime);
        nameWriter_instance.writeName(out, 675);
        out.value(data.actionType);
        if ((Object) data != data.participantVO) {
            nameWriter_instance.writeName(out, 265);
            Class<Participant> value_participantVO_type = Participant.class;
            AdapterResolver.resolveAdapter(gson_instance, value_participantVO_type, data.participantVO).write(out, data.participantVO);
        }
        out.endObject();
    }

    @Override
    public final Object read(JsonReader reader) throws IOException {
        // A top-level JSON null is consumed and returned as null, so a null object survives a
        // write followed by a read.
        if (JsonToken.NULL == reader.peek()) {
            reader.skipValue();
            return null;
        }
        AssistantHistoryVo data = new AssistantHistoryVo();
        Gson gson_instance = gson;
        ValueReader nameReader_instance = nameReader;
        reader.beginObject();
        while (reader.hasNext()) {
            int i = nameReader_instance.readValue(reader);
            int j = i;
            // Checked before dispatch so each branch can consume an explicit null with nextNull.
            // Every branch must consume exactly one value, or the reader falls out of step with
            // the next name.
            boolean hasValue = reader.peek() != JsonToken.NULL;
            boolean isActionType;
            {
                isActionType = 99 == j;
            }
            if (isActionType) {
                if (hasValue) {
                    // actionType is primitive, so a JSON null only consumes the token: for a
                    // property whose code is 99 and whose value is null, the field keeps the value
                    // set by the constructor.
                    data.actionType = getDataInt(reader);
                } else {
                    reader.nextNull();
                }
            } else {
                boolean isActionName;
                {
                    isActionName = 609 == j;
                }
                if (isActionName) {
                    if (hasValue) {
                        data.actionName = getDataToString(reader);
                    } else {
                        data.actionName = null;
                        reader.nextNull();
                    }
                } else {
                    boolean isParticipantVO;
                    {
                        isParticipantVO = 475 == j;
                    }
                    if (isParticipantVO) {
                        if (hasValue) {
                            data.participantVO = getDataParticipant(gson_instance, reader);
                        } else {
                            data.participantVO = null;
                            reader.nextNull();
                        }
                    } else {
                        boolean isActionTime;
                        {
                            isActionTime = 427 == j;
                        }
                        if (isActionTime) {
                            if (hasValue) {
                                data.actionTime = getDataLong(gson_instance, reader);
                            } else {
                                reader.nextNull();
                            }
                        } else {
                            // Codes that match none of the four branches are skipped whole, nested
                            // objects or arrays included, so unknown properties do not fail the
                            // read.
                            reader.skipValue();
                        }
                    }
                }
            }
        }
        reader.endObject();
        return (data);
    }

    private String getDataToString(JsonReader reader) throws IOException {
        // A JSON boolean becomes its text, e.g. true gives "true". Numbers come back as their
        // literal text through nextString, and an object or array makes nextString throw.
        return (reader.peek() == JsonToken.BOOLEAN) ? Boolean.toString(reader.nextBoolean()) : reader.nextString();
    }

    private long getDataLong(Gson gson, JsonReader reader) throws IOException {
        // Only reached when the value is not null, so unboxing the Long result to long does not
        // meet a null.
        return (Long) gson.getAdapter(TypeToken.get(Long.class)).read(reader);
    }

    private Participant getDataParticipant(Gson gson, JsonReader reader) throws IOException {
        return (Participant) gson.getAdapter(TypeToken.get(Participant.class)).read(reader);
    }

    /**
     * nextInt throws NumberFormatException for a value that is not an int, such as 1.5 or "abc".
     * Wrapping it in JsonSyntaxException reports it to Gson callers as malformed JSON.
     */
    private int getDataInt(JsonReader r) throws IOException {
        try {
            return r.nextInt();
        } catch (NumberFormatException e) {
            throw new JsonSyntaxException(e);
        }
    }
}
