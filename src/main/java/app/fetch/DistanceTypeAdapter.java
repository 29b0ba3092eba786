package app.fetch;

import com.fennolin.podchat.mainmodel.Distance;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;

import app.fetch.thj;
import app.fetch.tjk;
import app.fetch.tjm;
import app.fetch.tjo;

/**
 * Streams a Distance to and from a JSON object field by field; the long value goes through the
 * adapter gson holds for it.
 */
public final class DistanceTypeAdapter extends JsonTypeAdapter implements Marker {
    private thj gson;
    private ValueReader fieldIndexer;
    private TypeWriter nameWriter;

    public DistanceTypeAdapter(thj gson, ValueReader fieldIndexer, TypeWriter nameWriter) {
        this.gson = gson;
        this.fieldIndexer = fieldIndexer;
        this.nameWriter = nameWriter;
    }

    @Override
    public final void write(tjo out, Object value) throws IOException {
        if (value == null) {
            out.o0();
            return;
        }
        Distance model = (Distance) value;
        thj gson = this.gson;
        TypeWriter nameWriter = this.nameWriter;
        out.o();
        if ((Object) model != model.text) {
            nameWriter.writeName(out, 468);
            out.l(model.text);
        }
        // value is a primitive long, so it is written on every call, zero included.
        nameWriter.writeName(out, 391);
        AdapterResolver.resolveAdapter(gson, long.class, model.value).write(out, model.value);
        out.l();
    }

    @Override
    public final Object read(tjk in) throws IOException {
        if (in.I1() == tjm.NULL) {
            in.lL();
            return null;
        }
        Distance model = new Distance();
        thj gson = this.gson;
        ValueReader fieldIndexer = this.fieldIndexer;
        in.L();
        while(in.lI()) {
            int fieldIndex = fieldIndexer.readValue(in);
            // Checked once before the switch, as each case handles a JSON null on its own path.
            boolean hasValue = in.I1() != tjm.NULL;
            switch(fieldIndex) {
                case 290:
                    if (hasValue) {
                        // A boolean token is accepted and stored as the text "true" or "false".
                        model.text = in.I1() != tjm.BOOLEAN ? in.ll() : Boolean.toString(in.Il());
                        continue;
                    }
                    else {
                        model.text = null;
                    }
                    break;
                case 25:
                    if (hasValue) {
                        model.value = ((Long) gson.L(TypeToken.get(Long.class)).read(in)).longValue();
                        continue;
                    }
                    // A JSON null leaves value as the constructor set it, since a long cannot hold
                    // null.
                    break;
                default:
                    in.lL();
                    continue;
            }
            // only reached for a null value, which is consumed here
            in.l1();
        }
        in.O();
        return model;
    }
}
