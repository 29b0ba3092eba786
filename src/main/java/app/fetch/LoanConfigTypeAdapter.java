package app.fetch;

import com.evridor.core.data.model.LoanConfig;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;

import app.fetch.thj;
import app.fetch.tie;
import app.fetch.tjk;
import app.fetch.tjm;
import app.fetch.tjo;

/**
 * Adapter for LoanConfig, which has a single Boolean field.
 */
public final class LoanConfigTypeAdapter extends tie implements Marker {

    private thj gson;
    private ValueReader fieldReader;
    private TypeWriter fieldWriter;

    public LoanConfigTypeAdapter(thj gson, ValueReader fieldReader, TypeWriter fieldWriter) {
        this.gson = gson;
        this.fieldReader = fieldReader;
        this.fieldWriter = fieldWriter;
    }

    /**
     * There is no gson lookup on write; the Boolean goes straight to the writer. A null model is
     * handled before any field, and the field's name is always written.
     */
    @Override
    public final void O(tjo writer, Object object) throws IOException {
        LoanConfig value = (LoanConfig) object;
        TypeWriter fieldWriter = this.fieldWriter;
        if (value == null) {
            writer.o0();
            return;
        }
        // Field names are written by their index in the shared name table.
        writer.o();
        Boolean bool = value.enableHomePageTotalDebitsInquiry;
        fieldWriter.writeName(writer, 103);
        Boolean bool2 = value.enableHomePageTotalDebitsInquiry;
        writer.o(bool2);
        writer.l();
    }

    /**
     * A top-level NULL yields null. On read, the Boolean goes through gson. Write index 103 and
     * read index 633 name the same field in separate tables.
     */
    @Override
    public final Object O(tjk adapter) throws IOException {
        if (adapter.I1() == tjm.NULL) {
            adapter.lL();
            return null;
        }
        LoanConfig result = new LoanConfig();
        thj gson = this.gson;
        ValueReader fieldReader = this.fieldReader;

        adapter.L();
        while (adapter.lI()) {
            // Each field name is resolved to its index in the shared name table.
            final int nextId = fieldReader.readValue(adapter);
            boolean _isPresent_ = adapter.I1() != tjm.NULL;
            switch (nextId) {
                case 633: {
                    if (_isPresent_) {
                        result.enableHomePageTotalDebitsInquiry = (Boolean) gson.L(TypeToken.get(Boolean.class))
                            .O(adapter);
                        continue;
                    }
                    // An explicit null clears the field rather than keeping the constructor's
                    // value.
                    result.enableHomePageTotalDebitsInquiry = null;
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
