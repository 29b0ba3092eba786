package app.fetch;

import com.evridor.core.data.model.OnBoardingConfig;
import com.evridor.core.data.model.OnBoardingImageType;

import java.io.IOException;
import java.util.ArrayList;

import app.fetch.thj;
import app.fetch.tie;
import app.fetch.tjk;
import app.fetch.tjm;
import app.fetch.tjo;

/**
 * Adapter for OnBoardingConfig: a list of OnBoardingImageType and a String type.
 */
public final class OnBoardingConfigTypeAdapter extends tie implements Marker {

    private thj gson;
    private ValueReader fieldReader;
    private TypeWriter fieldWriter;

    public OnBoardingConfigTypeAdapter(thj gson, ValueReader fieldReader, TypeWriter fieldWriter) {
        this.gson = gson;
        this.fieldReader = fieldReader;
        this.fieldWriter = fieldWriter;
    }

    /**
     * A null model is handled before any field. list is written before type, and type's name is
     * always written.
     */
    @Override
    public final void O(tjo writer, Object object) throws IOException {
        OnBoardingConfig value = (OnBoardingConfig) object;
        thj gson = this.gson;
        TypeWriter fieldWriter = this.fieldWriter;
        if (value == null) {
            writer.o0();
            return;
        }
        // Field names are written by their index in the shared name table.
        writer.o();
        if ((Object) value != value.list) {
            fieldWriter.writeName(writer, 96);
            ArrayList<OnBoardingImageType> arrayList2 = value.list;
            AdapterResolver.resolveAdapter(gson, new OnBoardingImageTypeListToken(), arrayList2)
                .O(writer, arrayList2);
        }
        String string2 = value.type;
        // 464 is the same write index the in-app adapters use for their Integer type. Here the
        // value is a String, since the index picks only the name.
        fieldWriter.writeName(writer, 464);
        writer.l(value.type);
        writer.l();
    }

    /**
     * A top-level NULL yields null. Fields may arrive in any order, and a repeated name keeps the
     * last value. Indices without a case leave the model untouched.
     */
    @Override
    public final Object O(tjk adapter) throws IOException {
        if (adapter.I1() == tjm.NULL) {
            adapter.lL();
            return null;
        }
        OnBoardingConfig result = new OnBoardingConfig();
        thj gson = this.gson;
        ValueReader fieldReader = this.fieldReader;

        adapter.L();
        while (adapter.lI()) {
            // Each field name is resolved to its index in the shared name table.
            int nextId = fieldReader.readValue(adapter);
            boolean _isPresent_ = adapter.I1() != tjm.NULL;
            switch (nextId) {
                case 465: {
                    if (_isPresent_) {
                        // A JSON boolean is kept as text, so true becomes "true".
                        result.type = adapter.I1() != tjm.BOOLEAN ? adapter.ll() : Boolean.toString(adapter.Il());
                        continue;
                    }
                    result.type = null;
                    adapter.l1();
                    continue;
                }
                case 49: {
                    if (_isPresent_) {
                        result.list = (ArrayList) gson.L(new OnBoardingImageTypeListToken()).O(adapter);
                        continue;
                    }
                    result.list = null;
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
