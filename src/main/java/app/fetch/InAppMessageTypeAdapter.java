/*
 * Converts an InAppMessageModel, which holds a layout string and two lists of events and seen
 * events, to and from JSON. write emits events, layout and seenEvents in that order, and sends
 * each list through the adapter AdapterResolver returns for its list token. read matches member
 * ids from the ValueReader and gets adapters for the same list tokens from the shared Gson.
 * Unknown members are skipped, and a JSON null yields a null model.
 */
package app.fetch;

import com.evridor.core.data.model.InAppMessageEventModel;
import com.evridor.core.data.model.InAppMessageModel;

import java.io.IOException;
import java.util.ArrayList;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

public final class InAppMessageTypeAdapter extends TypeAdapter implements Marker {

    private Gson gson;
    private ValueReader fieldReader;
    private TypeWriter fieldWriter;

    public InAppMessageTypeAdapter(Gson gson, ValueReader fieldReader, TypeWriter fieldWriter) {
        this.gson = gson;
        this.fieldReader = fieldReader;
        this.fieldWriter = fieldWriter;
    }

    @Override
    public final void write(JsonWriter writer, Object object) throws IOException {
        InAppMessageModel value = (InAppMessageModel) object;
        Gson gson = this.gson;
        TypeWriter fieldWriter = this.fieldWriter;
        if (value == null) {
            writer.nullValue();
            return;
        }
        // Field names are written by their index in the shared name table.
        writer.beginObject();
        if ((Object) value != value.events) {
            fieldWriter.writeName(writer, 588);
            ArrayList<InAppMessageEventModel> events = value.events;
            // The event-list token gives the resolver the InAppMessageEventModel element type, so
            // each event is written by the adapter for that type.
            AdapterResolver.resolveAdapter(gson, new InAppMessageEventListToken(), events)
                .write(writer, events);
        }
        String str = value.layout;
        fieldWriter.writeName(writer, 336);
        // layout is a String field, so it goes to the writer as one value with no nested adapter
        // involved.
        writer.value(value.layout);
        if ((Object) value != value.seenEvents) {
            fieldWriter.writeName(writer, 252);
            ArrayList<String> seenEvents = value.seenEvents;
            // seenEvents holds plain strings and is written through the adapter resolved for the
            // string-list token and the current list.
            AdapterResolver.resolveAdapter(gson, new StringListToken(), seenEvents)
                .write(writer, seenEvents);
        }
        writer.endObject();

    }

    @Override
    public final Object read(JsonReader adapter) throws IOException {
        if (adapter.peek() == JsonToken.NULL) {
            adapter.skipValue();
            return null;
        }
        InAppMessageModel result = new InAppMessageModel();
        Gson gson = this.gson;
        ValueReader fieldReader = this.fieldReader;

        adapter.beginObject();
        while (adapter.hasNext()) {
            // Each field name is resolved to its index in the shared name table.
            final int nextId = fieldReader.readValue(adapter);
            // Checked once per member so that each case can tell a JSON null from a real value
            // before consuming anything.
            boolean _isPresent_ = adapter.peek() != JsonToken.NULL;
            switch (nextId) {
                case 206: {
                    if (_isPresent_) {
                        // A string is kept as is, a number becomes its text and a boolean becomes
                        // "true" or "false".
                        result.layout = adapter.peek() != JsonToken.BOOLEAN ? adapter.nextString() : Boolean.toString(adapter.nextBoolean());
                        continue;
                    }
                    result.layout = null;
                    adapter.nextNull();
                    continue;
                }
                case 19: {
                    if (_isPresent_) {
                        // The list read here replaces the field outright; it is not merged with
                        // any list already on the new model.
                        result.seenEvents = (ArrayList) gson.getAdapter(new StringListToken())
                            .read(adapter);
                        continue;
                    }
                    result.seenEvents = null;
                    adapter.nextNull();
                    continue;
                }
                case 240: {
                    if (_isPresent_) {
                        result.events = (ArrayList) gson.getAdapter(new InAppMessageEventListToken())
                            .read(adapter);
                        continue;
                    }
                    // An explicit null clears events, while a member that never appears leaves the
                    // value the constructor gave it.
                    result.events = null;
                    adapter.nextNull();
                    continue;
                }
                default: {
                    adapter.skipValue();
                    continue;
                }
            }

        }
        adapter.endObject();
        return result;
    }
}
