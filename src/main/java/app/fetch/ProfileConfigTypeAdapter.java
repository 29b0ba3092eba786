package app.fetch;

import com.evridor.core.data.model.ProfileConfig;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;

import app.fetch.thj;
import app.fetch.tie;
import app.fetch.tjk;
import app.fetch.tjm;
import app.fetch.tjo;

/**
 * Adapter for ProfileConfig's two Boolean flags.
 */
public final class ProfileConfigTypeAdapter extends tie implements Marker {

    private thj gson;
    private ValueReader fieldReader;
    private TypeWriter fieldWriter;

    public ProfileConfigTypeAdapter(thj gson, ValueReader fieldReader, TypeWriter fieldWriter) {
        this.gson = gson;
        this.fieldReader = fieldReader;
        this.fieldWriter = fieldWriter;
    }

    /**
     * A null model is handled first. Both flags are handed to the writer directly,
     * enableUserSignature first, and both names are always written.
     */
    @Override
    public final void O(tjo writer, Object object) throws IOException {
        ProfileConfig value = (ProfileConfig) object;
        TypeWriter fieldWriter = this.fieldWriter;
        if (value == null) {
            writer.o0();
            return;
        }
        // Field names are written by their index in the shared name table.
        writer.o();
        Boolean enableUserSignature = value.enableUserSignature;
        fieldWriter.writeName(writer, 78);
        writer.o(value.enableUserSignature);
        Boolean forceProfileExtraInfoBottomSheet = value.forceProfileExtraInfoBottomSheet;
        fieldWriter.writeName(writer, 585);
        writer.o(value.forceProfileExtraInfoBottomSheet);
        writer.l();
    }

    /**
     * A top-level NULL yields null. The read indices (416, 71) differ from the write indices (78,
     * 585) for the same two fields, so keep each side against its own table. A repeated name keeps
     * the last value.
     */
    @Override
    public final Object O(tjk adapter) throws IOException {
        if (adapter.I1() == tjm.NULL) {
            adapter.lL();
            return null;
        }
        ProfileConfig result = new ProfileConfig();
        thj gson = this.gson;
        ValueReader fieldReader = this.fieldReader;

        adapter.L();
        while (adapter.lI()) {
            // Each field name is resolved to its index in the shared name table.
            final int nextId = fieldReader.readValue(adapter);
            boolean _isPresent_ = adapter.I1() != tjm.NULL;
            switch (nextId) {
                case 71: {
                    if (_isPresent_) {
                        result.forceProfileExtraInfoBottomSheet = (Boolean) gson.L(TypeToken.get(Boolean.class))
                            .O(adapter);
                        continue;
                    }
                    // An explicit null clears the flag rather than keeping the constructor's
                    // value.
                    result.forceProfileExtraInfoBottomSheet = null;
                    adapter.l1();
                    continue;
                }
                case 416: {
                    if (_isPresent_) {
                        result.enableUserSignature = (Boolean) gson.L(TypeToken.get(Boolean.class)).O(adapter);
                        continue;
                    }
                    result.enableUserSignature = null;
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
