package app.fetch;

import com.evridor.core.data.model.InAppRatingConfig;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.util.Map;

import app.fetch.thj;
import app.fetch.tie;
import app.fetch.tjk;
import app.fetch.tjm;
import app.fetch.tjo;

/**
 * Adapter for InAppRatingConfig: enabled as a Boolean and routes as a String-to-String map.
 */
public final class InAppRatingConfigTypeAdapter extends tie implements Marker {

    private thj gson;
    private ValueReader fieldReader;
    private TypeWriter fieldWriter;

    public InAppRatingConfigTypeAdapter(thj gson, ValueReader fieldReader, TypeWriter fieldWriter) {
        this.gson = gson;
        this.fieldReader = fieldReader;
        this.fieldWriter = fieldWriter;
    }

    /**
     * A null model is handled before any field. enabled's name is always written, and it comes
     * before routes.
     */
    @Override
    public final void O(tjo writer, Object object) throws IOException {
        InAppRatingConfig value = (InAppRatingConfig) object;
        thj gson = this.gson;
        TypeWriter fieldWriter = this.fieldWriter;
        if (value == null) {
            writer.o0();
            return;
        }
        // Field names are written by their index in the shared name table.
        writer.o();
        fieldWriter.writeName(writer, 475);
        writer.O(value.enabled);
        if ((Object) value != value.routes) {
            fieldWriter.writeName(writer, 456);
            Map<String, String> map2 = value.routes;
            AdapterResolver.resolveAdapter(gson, new StringMapToken(), map2)
                .O(writer, map2);
        }
        writer.l();
    }

    /**
     * A top-level NULL yields null. Fields may come in any order, and the last occurrence wins.
     */
    @Override
    public final Object O(tjk adapter) throws IOException {
        if (adapter.I1() == tjm.NULL) {
            adapter.lL();
            return null;
        }
        InAppRatingConfig result = new InAppRatingConfig();
        thj gson = this.gson;
        ValueReader fieldReader = this.fieldReader;

        adapter.L();
        while (adapter.lI()) {
            // Each field name is resolved to its index in the shared name table.
            final int nextId = fieldReader.readValue(adapter);
            boolean _isPresent_ = adapter.I1() != tjm.NULL;
            switch (nextId) {
                case 665: {
                    if (_isPresent_) {
                        // StringMapToken decides the key and value types, and the raw Map cast
                        // relies on it.
                        result.routes = (Map) gson.L(new StringMapToken()).O(adapter);
                        continue;
                    }
                    result.routes = null;
                    adapter.l1();
                    continue;
                }
                case 698: {
                    if (_isPresent_) {
                        result.enabled = (Boolean) gson.L(TypeToken.get(Boolean.class)).O(adapter);
                        continue;
                    }
                    // Unlike the other fields, an explicit null leaves enabled as the constructor
                    // set it rather than clearing it.
                    adapter.l1();
                    continue;
                }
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
