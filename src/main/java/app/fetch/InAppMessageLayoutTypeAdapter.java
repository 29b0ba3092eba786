package app.fetch;

import com.evridor.core.data.model.InAppMessageLayoutButtonModel;
import com.evridor.core.data.model.InAppMessageLayoutModel;
import com.evridor.core.data.model.InAppMessageLayoutTextModel;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.util.ArrayList;

import app.fetch.thj;
import app.fetch.tie;
import app.fetch.tjk;
import app.fetch.tjm;
import app.fetch.tjo;

/**
 * Reads and writes InAppMessageLayoutModel as a JSON object with one case per field. Nested text
 * models, the button list and the Integer values go through adapters from gson, while the three
 * string fields are handled inline.
 */
public final class InAppMessageLayoutTypeAdapter extends tie implements Marker {

    private thj gson;
    private ValueReader fieldReader;
    private TypeWriter fieldWriter;

    public InAppMessageLayoutTypeAdapter(thj gson, ValueReader fieldReader, TypeWriter fieldWriter) {
        this.gson = gson;
        this.fieldReader = fieldReader;
        this.fieldWriter = fieldWriter;
    }

    /**
     * A null model is handled before any field is touched. Fields are written in name order:
     * backgroundColor, body, buttons, expirationDate, image, startDate, title, type. Every name
     * except buttons is written unconditionally.
     */
    @Override
    public final void O(tjo writer, Object object) throws IOException {
        InAppMessageLayoutModel value = (InAppMessageLayoutModel) object;
        thj gson = this.gson;
        TypeWriter fieldWriter = this.fieldWriter;
        if (value == null) {
            writer.o0();
            return;
        }
        // Field names are written by their index in the shared name table.
        writer.o();
        Integer n = value.backgroundColor;
        // The write index and the read index for the same field differ. backgroundColor is written
        // as 721 but matched as 414 on read, and type is written as 464 but read as 465. Change
        // each side only against its own table.
        fieldWriter.writeName(writer, 721);
        Integer n8 = value.backgroundColor;
        AdapterResolver.resolveAdapter(gson, Integer.class, n8)
            .O(writer, n8);
        InAppMessageLayoutTextModel n2 = value.body;
        fieldWriter.writeName(writer, 449);
        InAppMessageLayoutTextModel inAppMessageLayoutTextModel = value.body;
        AdapterResolver.resolveAdapter(gson, InAppMessageLayoutTextModel.class, inAppMessageLayoutTextModel)
            .O(writer, inAppMessageLayoutTextModel);
        if ((Object) value != value.buttons) {
            fieldWriter.writeName(writer, 707);
            ArrayList<InAppMessageLayoutButtonModel> buttons = value.buttons;
            AdapterResolver.resolveAdapter(gson, new InAppMessageLayoutButtonListToken(), buttons)
                .O(writer, buttons);
        }
        String str = value.expirationDate;
        fieldWriter.writeName(writer, 630);
        writer.l(value.expirationDate);
        String str2 = value.image;
        fieldWriter.writeName(writer, 136);
        writer.l(value.image);
        String str3 = value.startDate;
        fieldWriter.writeName(writer, 589);
        writer.l(value.startDate);
        InAppMessageLayoutTextModel n3 = value.title;
        // 264 also names title in OnBoardingImageTypeAdapter, where title is a String. An index
        // picks the name, not the value type.
        fieldWriter.writeName(writer, 264);
        InAppMessageLayoutTextModel textModel1 = value.title;
        AdapterResolver.resolveAdapter(gson, InAppMessageLayoutTextModel.class, textModel1)
            .O(writer, textModel1);
        Integer n4 = value.type;
        fieldWriter.writeName(writer, 464);
        Integer n5 = value.type;
        AdapterResolver.resolveAdapter(gson, Integer.class, n5)
            .O(writer, n5);
        writer.l();
    }

    /**
     * A top-level NULL yields null. Input fields may arrive in any order, and a name seen twice
     * overwrites the earlier value.
     */
    @Override
    public final Object O(tjk adapter) throws IOException {
        if (adapter.I1() == tjm.NULL) {
            adapter.lL();
            return null;
        }
        InAppMessageLayoutModel result = new InAppMessageLayoutModel();
        thj gson = this.gson;
        ValueReader fieldReader = this.fieldReader;

        adapter.L();
        while (adapter.lI()) {
            // Each field name is resolved to its index in the shared name table.
            final int nextId = fieldReader.readValue(adapter);
            // This is checked once per field, right after the name and before any value is read.
            boolean _isPresent_ = adapter.I1() != tjm.NULL;
            switch (nextId) {
                case 414: {
                    if (_isPresent_) {
                        result.backgroundColor = (Integer) gson.L(TypeToken.get(Integer.class))
                            .O(adapter);
                        continue;
                    }
                    // An explicit null clears the field rather than keeping the value the
                    // constructor set.
                    result.backgroundColor = null;
                    adapter.l1();
                    continue;
                }
                case 727: {
                    if (_isPresent_) {
                        result.body = (InAppMessageLayoutTextModel) gson.L(TypeToken.get(InAppMessageLayoutTextModel.class))
                            .O(adapter);
                        continue;
                    }
                    result.body = null;
                    adapter.l1();
                    continue;
                }
                case 465: {
                    if (_isPresent_) {
                        result.type = (Integer) gson.L(TypeToken.get(Integer.class))
                            .O(adapter);
                        continue;
                    }
                    result.type = null;
                    adapter.l1();
                    continue;
                }
                case 491: {
                    if (_isPresent_) {
                        result.title = (InAppMessageLayoutTextModel) gson.L(TypeToken.get(InAppMessageLayoutTextModel.class))
                            .O(adapter);
                        continue;
                    }
                    result.title = null;
                    adapter.l1();
                    continue;
                }
                case 586: {
                    if (_isPresent_) {
                        // A JSON boolean is accepted for a string field and stored as its text, so
                        // true becomes "true".
                        result.expirationDate = adapter.I1() != tjm.BOOLEAN ? adapter.ll() : Boolean.toString(adapter.Il());
                        continue;
                    }
                    result.expirationDate = null;
                    adapter.l1();
                    continue;
                }
                case 677: {
                    if (_isPresent_) {
                        result.image = adapter.I1() != tjm.BOOLEAN ? adapter.ll() : Boolean.toString(adapter.Il());
                        continue;
                    }
                    result.image = null;
                    adapter.l1();
                    continue;
                }
                case 628: {
                    if (_isPresent_) {
                        result.startDate = adapter.I1() != tjm.BOOLEAN ? adapter.ll() : Boolean.toString(adapter.Il());
                        continue;
                    }
                    result.startDate = null;
                    adapter.l1();
                    continue;
                }
                case 449: {
                    if (_isPresent_) {
                        result.buttons = (ArrayList) gson.L(new InAppMessageLayoutButtonListToken())
                            .O(adapter);
                        continue;
                    }
                    result.buttons = null;
                    adapter.l1();
                    continue;
                }
                // Every index without a case lands here, so a new field needs a case with its read
                // index or it is never set.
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
