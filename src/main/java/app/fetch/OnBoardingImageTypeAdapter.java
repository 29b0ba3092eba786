package app.fetch;

import com.evridor.core.data.model.OnBoardingImageType;

import java.io.IOException;

import app.fetch.thj;
import app.fetch.tie;
import app.fetch.tjk;
import app.fetch.tjm;
import app.fetch.tjo;

/**
 * Adapter for OnBoardingImageType. Its three fields are all strings, so reading needs no gson.
 */
public final class OnBoardingImageTypeAdapter extends tie implements Marker {

    private thj gson;
    private ValueReader fieldReader;
    private TypeWriter fieldWriter;

    public OnBoardingImageTypeAdapter(thj gson, ValueReader fieldReader, TypeWriter fieldWriter) {
        this.gson = gson;
        this.fieldReader = fieldReader;
        this.fieldWriter = fieldWriter;
    }

    /**
     * A null model is handled first. description, imageUrl and title are written in that order,
     * and their names are always present.
     */
    @Override
    public final void O(tjo writer, Object object) throws IOException {
        OnBoardingImageType value = (OnBoardingImageType) object;
        TypeWriter fieldWriter = this.fieldWriter;
        if (value == null) {
            writer.o0();
            return;
        }
        // Field names are written by their index in the shared name table.
        writer.o();
        String description = value.description;
        fieldWriter.writeName(writer, 146);
        writer.l(value.description);
        String imageUrl = value.imageUrl;
        fieldWriter.writeName(writer, 519);
        writer.l(value.imageUrl);
        String title = value.title;
        // 264 is the same title index as in InAppMessageLayoutTypeAdapter, where title is a text
        // model rather than a String.
        fieldWriter.writeName(writer, 264);
        writer.l(value.title);
        writer.l();
    }

    @Override
    public final Object O(tjk adapter) throws IOException {
        if (adapter.I1() == tjm.NULL) {
            adapter.lL();
            return null;
        }
        OnBoardingImageType result = new OnBoardingImageType();
        ValueReader fieldReader = this.fieldReader;

        adapter.L();
        while (adapter.lI()) {
            // Each field name is resolved to its index in the shared name table.
            final int nextId = fieldReader.readValue(adapter);
            boolean _isPresent_ = adapter.I1() != tjm.NULL;
            switch (nextId) {
                case 478: {
                    if (_isPresent_) {
                        // A JSON boolean is accepted and stored as its text, so false becomes
                        // "false".
                        result.description = adapter.I1() != tjm.BOOLEAN ? adapter.ll() : Boolean.toString(adapter.Il());
                        continue;
                    }
                    // An explicit null clears the field rather than keeping the constructor's
                    // value.
                    result.description = null;
                    adapter.l1();
                    continue;
                }
                case 430: {
                    if (_isPresent_) {
                        result.imageUrl = adapter.I1() != tjm.BOOLEAN ? adapter.ll() : Boolean.toString(adapter.Il());
                        continue;
                    }
                    result.imageUrl = null;
                    adapter.l1();
                    continue;
                }
                case 491: {
                    if (_isPresent_) {
                        result.title = adapter.I1() != tjm.BOOLEAN ? adapter.ll() : Boolean.toString(adapter.Il());
                        continue;
                    }
                    result.title = null;
                    adapter.l1();
                    continue;
                }
                // Indices without a case leave the model untouched, so a new field needs its read
                // index added here.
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
