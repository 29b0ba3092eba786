package app.fetch;

import com.fennolin.podchat.mainmodel.Invitee;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;

import app.fetch.thj;
import app.fetch.tjk;
import app.fetch.tjm;
import app.fetch.tjo;

/**
 * Streams an Invitee as a JSON object with historyTime, id and idType.
 */
public final class InviteeTypeAdapter extends JsonTypeAdapter implements Marker {
    private thj gson;
    private ValueReader fieldIndexer;
    private TypeWriter nameWriter;

    public InviteeTypeAdapter(thj gson, ValueReader fieldIndexer, TypeWriter nameWriter) {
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
        Invitee model = (Invitee) value;
        thj gson = this.gson;
        TypeWriter nameWriter = this.nameWriter;
        out.o();
        // historyTime and idType are primitives, so they are written on every call, zero included.
        nameWriter.writeName(out, 635);
        AdapterResolver.resolveAdapter(gson, long.class, model.historyTime).write(out, model.historyTime);
        if ((Object) model != model.id) {
            nameWriter.writeName(out, 461);
            out.l(model.id);
        }
        nameWriter.writeName(out, 183);
        // idType is boxed and written as a number.
        out.I(Integer.valueOf(model.idType));
        out.l();
    }

    @Override
    public final Object read(tjk in) throws IOException {
        if (in.I1() == tjm.NULL) {
            in.lL();
            return null;
        }
        Invitee model = new Invitee();
        thj gson = this.gson;
        ValueReader fieldIndexer = this.fieldIndexer;
        in.L();
        while(in.lI()) {
            int fieldIndex = fieldIndexer.readValue(in);
            boolean hasValue = in.I1() != tjm.NULL;
            // Read indices differ from write ones: id is read as 558 and written as 461.
            switch(fieldIndex) {
                case 370:
                    if (hasValue) {
                        model.historyTime = ((Long) gson.L(TypeToken.get(Long.class)).read(in)).longValue();
                        continue;
                    }
                    // A JSON null leaves historyTime as the constructor set it.
                    break;
                case 29:
                    if (hasValue) {
                        try {
                            model.idType = in.o0();
                            continue;
                        }
                        catch (NumberFormatException e) {
                            throw new JsonFormatException(e);
                        }
                    }
                    break;
                case 558:
                    if (hasValue) {
                        // A boolean token is stored as the text "true" or "false".
                        model.id = in.I1() != tjm.BOOLEAN ? in.ll() : Boolean.toString(in.Il());
                        continue;
                    }
                    else {
                        model.id = null;
                    }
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
