/*
 * Converts ForwardInfo to and from a JSON object that holds two nested values, conversation and
 * participant. write names each key with the TypeWriter and writes the nested value through an
 * adapter from AdapterResolver for ConversationSummery or Participant. read turns each key into an
 * int with the ValueReader and reads the nested value with Gson's adapter for that class. Both
 * fields are references, so JSON null sets them to null, and keys with no case are skipped.
 */
package app.fetch;

import com.google.gson.TypeAdapter;

import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import com.fennolin.podchat.mainmodel.ForwardInfo;
import com.fennolin.podchat.mainmodel.Participant;
import com.fennolin.podchat.model.ConversationSummery;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;

public final class ForwardInfoAdapter extends TypeAdapter implements Marker {

    private Gson gson;
    private ValueReader fieldIndex;
    private TypeWriter fieldWriter;

    public ForwardInfoAdapter(Gson gson, ValueReader fieldIndex, TypeWriter fieldWriter) {
        this.gson = gson;
        this.fieldIndex = fieldIndex;
        this.fieldWriter = fieldWriter;
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object object) throws IOException {
        if (object == null) {
            jsonWriter.nullValue();
            return;
        }
        ForwardInfo forwardInfo = (ForwardInfo) object;
        Gson gson = this.gson;
        TypeWriter fieldWriter = this.fieldWriter;
        jsonWriter.beginObject();
        if ((Object) forwardInfo != forwardInfo.conversation) {
            fieldWriter.writeName(jsonWriter, 259);
            // The adapter is resolved for ConversationSummery.class together with the runtime
            // value being written.
            AdapterResolver.resolveAdapter(gson, ConversationSummery.class, forwardInfo.conversation).write(jsonWriter, forwardInfo.conversation);
        }
        if ((Object) forwardInfo != forwardInfo.participant) {
            fieldWriter.writeName(jsonWriter, 82);
            // The participant is written in the same way, with the adapter resolved for
            // Participant.class.
            AdapterResolver.resolveAdapter(gson, Participant.class, forwardInfo.participant).write(jsonWriter, forwardInfo.participant);
        }
        jsonWriter.endObject();
    }

    @Override
    public final Object read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        ForwardInfo forwardInfo = new ForwardInfo();
        Gson gson = this.gson;
        ValueReader fieldIndex = this.fieldIndex;
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            // readValue consumes the key, so the peek below sees the value.
            int index = fieldIndex.readValue(jsonReader);
            JsonToken peek = jsonReader.peek();
            boolean hasValue = peek != JsonToken.NULL;
            switch (index) {
                case 298:
                    if (hasValue) {
                        // Gson's Participant adapter has to consume the whole nested object so the
                        // loop resumes at the next key.
                        forwardInfo.participant = gson.getAdapter(TypeToken.get(Participant.class)).read(jsonReader);
                        break;
                    } else {
                        forwardInfo.participant = null;
                        jsonReader.nextNull();
                        break;
                    }
                case 646:
                    if (hasValue) {
                        forwardInfo.conversation = gson.getAdapter(TypeToken.get(ConversationSummery.class)).read(jsonReader);
                        break;
                    } else {
                        forwardInfo.conversation = null;
                        jsonReader.nextNull();
                        break;
                    }
                default:
                    // Keys with no case are skipped together with any nested object or array they
                    // hold.
                    jsonReader.skipValue();
                    break;
            }
        }
        jsonReader.endObject();
        return forwardInfo;
    }
}
