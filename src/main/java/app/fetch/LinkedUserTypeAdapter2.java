package app.fetch;

import com.fennolin.podchat.mainmodel.LinkedUser;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;

import app.fetch.thj;
import app.fetch.tjk;
import app.fetch.tjm;
import app.fetch.tjo;

/**
 * Streams a LinkedUser as a JSON object with two longs and four strings.
 */
public final class LinkedUserTypeAdapter2 extends JsonTypeAdapter implements Marker {
    private thj gson;
    private ValueReader fieldIndexer;
    private TypeWriter nameWriter;

    public LinkedUserTypeAdapter2(thj gson, ValueReader fieldIndexer, TypeWriter nameWriter) {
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
        LinkedUser model = (LinkedUser) value;
        thj gson = this.gson;
        TypeWriter nameWriter = this.nameWriter;
        out.o();
        // coreUserId and id are primitive longs, written on every call, zero included.
        nameWriter.writeName(out, 17);
        AdapterResolver.resolveAdapter(gson, long.class, model.coreUserId).write(out, model.coreUserId);
        nameWriter.writeName(out, 461);
        AdapterResolver.resolveAdapter(gson, long.class, model.id).write(out, model.id);
        if ((Object) model != model.image) {
            nameWriter.writeName(out, 136);
            out.l(model.image);
        }
        if ((Object) model != model.name) {
            nameWriter.writeName(out, 322);
            out.l(model.name);
        }
        if ((Object) model != model.nickname) {
            nameWriter.writeName(out, 434);
            out.l(model.nickname);
        }
        if ((Object) model != model.username) {
            nameWriter.writeName(out, 715);
            out.l(model.username);
        }
        out.l();
    }

    @Override
    public final Object read(tjk in) throws IOException {
        if (in.I1() == tjm.NULL) {
            in.lL();
            return null;
        }
        LinkedUser model = new LinkedUser();
        thj gson = this.gson;
        ValueReader fieldIndexer = this.fieldIndexer;
        in.L();
        while(in.lI()) {
            int fieldIndex = fieldIndexer.readValue(in);
            boolean hasValue = in.I1() != tjm.NULL;
            // Index pairs differ between sides: username is read as 126 and written as 715, and
            // nickname is read as 303 and written as 434.
            switch(fieldIndex) {
                case 126:
                    if (hasValue) {
                        // A boolean token becomes the text "true" or "false"; the other string
                        // cases do the same.
                        model.username = in.I1() != tjm.BOOLEAN ? in.ll() : Boolean.toString(in.Il());
                        continue;
                    }
                    else {
                        // A JSON null stores null and then reaches the trailing call below the
                        // switch.
                        model.username = null;
                    }
                    break;
                case 558:
                    if (hasValue) {
                        model.id = ((Long) gson.L(TypeToken.get(Long.class)).read(in)).longValue();
                        continue;
                    }
                    break;
                case 114:
                    if (hasValue) {
                        model.name = in.I1() != tjm.BOOLEAN ? in.ll() : Boolean.toString(in.Il());
                        continue;
                    }
                    else {
                        model.name = null;
                    }
                    break;
                case 24:
                    if (hasValue) {
                        model.coreUserId = ((Long) gson.L(TypeToken.get(Long.class)).read(in)).longValue();
                        continue;
                    }
                    // A JSON null for coreUserId keeps the constructor's value, as a long cannot
                    // be null.
                    break;
                case 303:
                    if (hasValue) {
                        model.nickname = in.I1() != tjm.BOOLEAN ? in.ll() : Boolean.toString(in.Il());
                        continue;
                    }
                    else {
                        model.nickname = null;
                    }
                    break;
                case 677:
                    if (hasValue) {
                        model.image = in.I1() != tjm.BOOLEAN ? in.ll() : Boolean.toString(in.Il());
                        continue;
                    }
                    else {
                        model.image = null;
                    }
                    break;
                default:
                    // Keys with no known index are passed over without touching the model.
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
