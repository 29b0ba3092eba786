/*
 * Converts AssistantVo objects to and from JSON for Gson, identifying properties by int codes from
 * the shared name reader and writer. write always emits block, then emits contactType, invitees,
 * participantVO and roles, each inside its own guard. The nested values are serialised by adapters
 * obtained from AdapterResolver. read accepts properties in any order, dispatching on each name's
 * code to fill the matching field and skipping codes it does not recognise. roles goes through
 * StringArrayListTypeToken2 in both directions so that Gson keeps its String element type.
 */
package app.fetch;

import com.google.gson.Gson;
import com.google.gson.stream.JsonToken;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import com.fennolin.podchat.chat.assistant.model.AssistantVo;
import com.fennolin.podchat.mainmodel.Invitee;
import com.fennolin.podchat.mainmodel.Participant;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.util.ArrayList;

public final class AssistantVoAdapter extends TypeAdapter implements Marker {
    private Gson gson;
    private ValueReader nameReader;
    private TypeWriter nameWriter;

    public AssistantVoAdapter(Gson gson, ValueReader nameReader, TypeWriter nameWriter) {
        this.gson = gson;
        this.nameReader = nameReader;
        this.nameWriter = nameWriter;

    }


    @Override
    public final void write(JsonWriter out, Object value) throws IOException {
        if (null == (value)) {
            out.nullValue();
            return;
        }
        AssistantVo data = ((AssistantVo) value);
        Gson gson_instance = gson;
        TypeWriter nameWriter_instance = nameWriter;
        out.beginObject();
        nameWriter_instance.writeName(out, 323);
        // block is written without a guard, so it appears in every non-null object this adapter
        // writes.
        out.value(data.block);
        if ((Object) data != data.contactType) {
            nameWriter_instance.writeName(out, 465);
            out.value(data.contactType);
        }
        // invitees is handled as a single Invitee value, not as a list, in both write and read.
        if ((Object) data != data.invitees) {
            nameWriter_instance.writeName(out, 5);
            Class<Invitee> value_invitees_type = Invitee.class;
            AdapterResolver.resolveAdapter(gson_instance, value_invitees_type, data.invitees).write(out, data.invitees);
        }
        if ((Object) data != data.participantVO) {
            nameWriter_instance.writeName(out, 265);
            Class<Participant> value_participantVO_type = Participant.class;
            AdapterResolver.resolveAdapter(gson_instance, value_participantVO_type, data.participantVO).write(out, data.participantVO);
        }
        if ((Object) data != data.roles) {
            nameWriter_instance.writeName(out, 201);
            // A fresh token subclass captures ArrayList<String>; a plain ArrayList.class would
            // lose the String element type when the adapter is looked up.
            StringArrayListTypeToken2 value_roles_type = new StringArrayListTypeToken2();
            AdapterResolver.resolveAdapter(gson_instance, value_roles_type, data.roles).write(out, data.roles);
        }
        out.endObject();
    }


    @Override
    public final Object read(JsonReader reader) throws IOException {
        if (JsonToken.NULL == reader.peek()) {
            reader.skipValue();
            return null;
        }
        AssistantVo data = new AssistantVo();
        Gson gson_instance = gson;
        ValueReader nameReader_instance = nameReader;
        reader.beginObject();
        while (reader.hasNext()) {
            int i = nameReader_instance.readValue(reader);
            int j = i;
            // Computed once per property so each branch can choose between reading a value and
            // consuming an explicit null with nextNull.
            boolean hasValue = reader.peek() != JsonToken.NULL;
            boolean isContactType;
            {
                isContactType = 175 == j;
            }
            if (isContactType) {
                if (hasValue) {
                    data.contactType = getDataToString(reader);
                } else {
                    data.contactType = null;
                    reader.nextNull();
                }
            } else {
                boolean isBlock;
                {
                    isBlock = 538 == j;
                }
                if (isBlock) {
                    if (hasValue) {
                        // Read through Gson's Boolean adapter. A JSON null for block only consumes
                        // the token and leaves the field as constructed, unlike the reference
                        // fields below, which are set to null.
                        data.block = (Boolean) gson_instance.getAdapter(TypeToken.get(Boolean.class)).read(reader);
                    } else {
                        reader.nextNull();
                    }
                } else {
                    boolean isParticipantVO;
                    {
                        isParticipantVO = 475 == j;
                    }
                    if (isParticipantVO) {
                        if (hasValue) {
                            data.participantVO = (Participant) gson_instance.getAdapter(TypeToken.get(Participant.class)).read(reader);
                        } else {
                            data.participantVO = null;
                            reader.nextNull();
                        }
                    } else {
                        boolean isRoles;
                        {
                            isRoles = 61 == j;
                        }
                        if (isRoles) {
                            if (hasValue) {
                                // The cast to ArrayList<String> is unchecked; it relies on Gson
                                // building an ArrayList for the type this token captures.
                                data.roles = (ArrayList<String>) gson_instance.getAdapter(new
                                        StringArrayListTypeToken2()).read(reader);
                            } else {
                                data.roles = null;
                                reader.nextNull();
                            }
                        } else {
                            boolean isInvitees;
                            {
                                isInvitees = 102 == j;
                            }
                            if (isInvitees) {
                                if (hasValue) {
                                    data.invitees = (Invitee) gson_instance.getAdapter(TypeToken.get(Invitee.class)).read(reader);
                                } else {
                                    data.invitees = null;
                                    reader.nextNull();
                                }
                            } else {
                                // Unrecognised codes are skipped whole, so extra properties in the
                                // input do not abort the read.
                                reader.skipValue();
                            }
                        }
                    }
                }
            }
        }
        reader.endObject();
        return (data);
    }

    private String getDataToString(JsonReader reader) throws IOException {
        // Booleans are turned into "true" or "false" so a string field still accepts them; other
        // scalars come back as text from nextString.
        return (reader.peek() == JsonToken.BOOLEAN) ? Boolean.toString(reader.nextBoolean()) : reader.nextString();
    }
}
