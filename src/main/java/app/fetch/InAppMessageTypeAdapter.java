package app.fetch;

import com.evridor.core.data.model.InAppMessageEventModel;
import com.evridor.core.data.model.InAppMessageModel;

import java.io.IOException;
import java.util.ArrayList;

import app.fetch.thj;
import app.fetch.tie;
import app.fetch.tjk;
import app.fetch.tjm;
import app.fetch.tjo;

/**
 * Adapter for InAppMessageModel. It handles two lists, events and seenEvents, whose element types
 * come from their list tokens, plus the string layout.
 */
public final class InAppMessageTypeAdapter extends tie implements Marker {

    private thj gson;
    private ValueReader fieldReader;
    private TypeWriter fieldWriter;

    public InAppMessageTypeAdapter(thj gson, ValueReader fieldReader, TypeWriter fieldWriter) {
        this.gson = gson;
        this.fieldReader = fieldReader;
        this.fieldWriter = fieldWriter;
    }

    /**
     * A null model is handled before any field. The write order is events, layout, seenEvents, and
     * layout's name is always written.
     */
    @Override
    public final void O(tjo writer, Object object) throws IOException {
        InAppMessageModel value = (InAppMessageModel) object;
        thj gson = this.gson;
        TypeWriter fieldWriter = this.fieldWriter;
        if (value == null) {
            writer.o0();
            return;
        }
        // Field names are written by their index in the shared name table.
        writer.o();
        if ((Object) value != value.events) {
            fieldWriter.writeName(writer, 588);
            ArrayList<InAppMessageEventModel> events = value.events;
            AdapterResolver.resolveAdapter(gson, new InAppMessageEventListToken(), events)
                .O(writer, events);
        }
        String str = value.layout;
        fieldWriter.writeName(writer, 336);
        writer.l(value.layout);
        if ((Object) value != value.seenEvents) {
            fieldWriter.writeName(writer, 252);
            ArrayList<String> seenEvents = value.seenEvents;
            AdapterResolver.resolveAdapter(gson, new StringListToken(), seenEvents)
                .O(writer, seenEvents);
        }
        writer.l();

    }

    /**
     * A top-level NULL yields null. Input order does not matter, and a repeated name keeps the
     * last value.
     */
    @Override
    public final Object O(tjk adapter) throws IOException {
        if (adapter.I1() == tjm.NULL) {
            adapter.lL();
            return null;
        }
        InAppMessageModel result = new InAppMessageModel();
        thj gson = this.gson;
        ValueReader fieldReader = this.fieldReader;

        adapter.L();
        while (adapter.lI()) {
            // Each field name is resolved to its index in the shared name table.
            final int nextId = fieldReader.readValue(adapter);
            boolean _isPresent_ = adapter.I1() != tjm.NULL;
            switch (nextId) {
                case 206: {
                    if (_isPresent_) {
                        // A JSON boolean is kept as text, so true is stored as "true".
                        result.layout = adapter.I1() != tjm.BOOLEAN ? adapter.ll() : Boolean.toString(adapter.Il());
                        continue;
                    }
                    result.layout = null;
                    adapter.l1();
                    continue;
                }
                case 19: {
                    if (_isPresent_) {
                        // The raw ArrayList cast relies on StringListToken. With a different
                        // token, elements of another type would be stored without a cast error
                        // here.
                        result.seenEvents = (ArrayList) gson.L(new StringListToken())
                            .O(adapter);
                        continue;
                    }
                    result.seenEvents = null;
                    adapter.l1();
                    continue;
                }
                case 240: {
                    if (_isPresent_) {
                        result.events = (ArrayList) gson.L(new InAppMessageEventListToken())
                            .O(adapter);
                        continue;
                    }
                    result.events = null;
                    adapter.l1();
                    continue;
                }
                // Indices without a case leave the model unchanged.
                default: {
                    adapter.lL();
                    continue;
                }
            }

        }
        adapter.O();
        return result;
    }
}
