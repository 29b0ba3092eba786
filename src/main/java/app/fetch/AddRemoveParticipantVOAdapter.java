/*
 * Converts AddRemoveParticipantVO to a JSON object and back for Gson, field by field and without
 * reflection. write names each key through the TypeWriter and hands the list and the long to
 * adapters obtained from AdapterResolver. read walks the object's keys, has the ValueReader turn
 * each key into an int, and fills a fresh instance through a switch on that int. The Gson,
 * ValueReader and TypeWriter passed to the constructor serve both directions and are not
 * reassigned anywhere in this class.
 */
package app.fetch;

import com.google.gson.JsonSyntaxException;

import com.google.gson.TypeAdapter;

import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import com.fennolin.podchat.mainmodel.AddRemoveParticipantVO;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.util.List;

public final class AddRemoveParticipantVOAdapter extends TypeAdapter implements Marker {

    /**
     * Passed to AdapterResolver on write; on read its getAdapter supplies the Long adapter and the
     * participant-list adapter.
     */
    private Gson gson;
    /**
     * Turns each JSON key into the int that read switches on; a key it maps to no case label ends
     * up in default and is skipped.
     */
    private ValueReader fieldIndex;
    /**
     * Writes each property name from an int index; these write indices are not the same numbers as
     * the read case labels, so each side must match its own helper.
     */
    private TypeWriter fieldWriter;

    public AddRemoveParticipantVOAdapter(Gson gson, ValueReader fieldIndex, TypeWriter fieldWriter) {
        this.gson = gson;
        this.fieldIndex = fieldIndex;
        this.fieldWriter = fieldWriter;
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object object) throws IOException {
        // A null model is written as JSON null, so this adapter also serves nullable fields and
        // list elements.
        if (object == null) {
            jsonWriter.nullValue();
            return;
        }
        AddRemoveParticipantVO addRemoveParticipantVO = (AddRemoveParticipantVO) object;
        Gson gson = this.gson;
        TypeWriter fieldWriter = this.fieldWriter;
        // The keys go out in a fixed order: the participant list, the participants string,
        // requestTime, then requestType.
        jsonWriter.beginObject();
        if (addRemoveParticipantVO != addRemoveParticipantVO.participantVOS) {
            fieldWriter.writeName(jsonWriter, 610);
            // The adapter is resolved through ParticipantListType, so Gson knows that each element
            // is a Participant.
            AdapterResolver.resolveAdapter(gson, new ParticipantListType(), addRemoveParticipantVO.participantVOS).write(jsonWriter, addRemoveParticipantVO.participantVOS);
        }
        if ((Object) addRemoveParticipantVO != addRemoveParticipantVO.participantsString) {
            fieldWriter.writeName(jsonWriter, 632);
            // JsonWriter.value(String) writes a null participantsString as JSON null.
            jsonWriter.value(addRemoveParticipantVO.participantsString);
        }
        // requestTime and requestType are written on every call, even when they are zero.
        fieldWriter.writeName(jsonWriter, 378);
        AdapterResolver.resolveAdapter(gson, Long.TYPE, addRemoveParticipantVO.requestTime).write(jsonWriter, addRemoveParticipantVO.requestTime);
        fieldWriter.writeName(jsonWriter, 216);
        // Boxing to Integer selects value(Number), which writes a plain JSON number.
        jsonWriter.value(Integer.valueOf(addRemoveParticipantVO.requestType));
        jsonWriter.endObject();
    }

    @Override
    public final Object read(JsonReader jsonReader) throws IOException {
        // A top-level JSON null yields null; skipValue consumes the null token so the caller's
        // reader moves past it.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        AddRemoveParticipantVO addRemoveParticipantVO = new AddRemoveParticipantVO();
        Gson gson = this.gson;
        ValueReader fieldIndex = this.fieldIndex;
        jsonReader.beginObject();
        // Keys may arrive in any order; if a key appears twice, the later value overwrites the
        // earlier one.
        while (jsonReader.hasNext()) {
            // readValue consumes the key name, so the peek below inspects the value token.
            int index = fieldIndex.readValue(jsonReader);
            JsonToken peek = jsonReader.peek();
            // A NULL token must still be consumed with nextNull in its case, or the next readValue
            // would land on the value instead of a key.
            boolean hasValue = peek != JsonToken.NULL;
            switch (index) {
                case 57:
                    if (hasValue) {
                        // The value is read through Gson's Long adapter and unboxed; on JSON null,
                        // requestTime keeps the value the new instance started with.
                        addRemoveParticipantVO.requestTime = gson.getAdapter(TypeToken.get(Long.class)).read(jsonReader).longValue();
                        break;
                    } else {
                        jsonReader.nextNull();
                        break;
                    }
                case 287:
                    if (hasValue) {
                        try {
                            // nextInt also accepts a quoted integer such as "3"; 2.5 or "abc"
                            // makes it throw NumberFormatException, which is rethrown as Gson's
                            // JsonSyntaxException.
                            addRemoveParticipantVO.requestType = jsonReader.nextInt();
                            break;
                        } catch (NumberFormatException e) {
                            throw new JsonSyntaxException(e);
                        }
                    } else {
                        jsonReader.nextNull();
                        break;
                    }
                case 397:
                    if (hasValue) {
                        // A JSON boolean is stored as its text, so true becomes "true"; a number
                        // comes back from nextString as its digits.
                        addRemoveParticipantVO.participantsString = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
                        break;
                    } else {
                        // Reference fields are set to null explicitly, unlike the primitive
                        // fields, which keep their initial value.
                        addRemoveParticipantVO.participantsString = null;
                        jsonReader.nextNull();
                        break;
                    }
                case 474:
                    if (hasValue) {
                        // Each element is read as a Participant through the ParticipantListType
                        // adapter; the raw List cast drops the generic type.
                        addRemoveParticipantVO.participantVOS = (List) gson.getAdapter(new ParticipantListType()).read(jsonReader);
                        break;
                    } else {
                        addRemoveParticipantVO.participantVOS = null;
                        jsonReader.nextNull();
                        break;
                    }
                default:
                    // skipValue discards the whole value, including any nested object or array, so
                    // unknown keys do not break parsing.
                    jsonReader.skipValue();
                    break;
            }
        }
        jsonReader.endObject();
        return addRemoveParticipantVO;
    }
}
