package app.fetch;

import com.fennolin.podchat.mainmodel.Inviter;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;

import app.fetch.thj;
import app.fetch.tjk;
import app.fetch.tjm;
import app.fetch.tjo;

/**
 * Streams an Inviter as a JSON object; coreUserId, id and notSeenDuration are primitive longs and
 * written on every call, zero included.
 */
public final class InviterTypeAdapter extends JsonTypeAdapter implements Marker {
    private thj gson;
    private ValueReader fieldIndexer;
    private TypeWriter nameWriter;

    public InviterTypeAdapter(thj gson, ValueReader fieldIndexer, TypeWriter nameWriter) {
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
        Inviter model = (Inviter) value;
        thj gson = this.gson;
        TypeWriter nameWriter = this.nameWriter;
        // Properties are written alphabetically by field name; read does not depend on that order.
        out.o();
        nameWriter.writeName(out, 236);
        // blocked is written directly on out, without an adapter from gson, unlike the long
        // fields.
        out.O(model.blocked);
        nameWriter.writeName(out, 17);
        AdapterResolver.resolveAdapter(gson, long.class, model.coreUserId).write(out, model.coreUserId);
        if ((Object) model != model.firstName) {
            nameWriter.writeName(out, 667);
            out.l(model.firstName);
        }
        nameWriter.writeName(out, 461);
        AdapterResolver.resolveAdapter(gson, long.class, model.id).write(out, model.id);
        if ((Object) model != model.image) {
            nameWriter.writeName(out, 136);
            out.l(model.image);
        }
        if ((Object) model != model.lastName) {
            nameWriter.writeName(out, 193);
            out.l(model.lastName);
        }
        if ((Object) model != model.name) {
            nameWriter.writeName(out, 322);
            out.l(model.name);
        }
        nameWriter.writeName(out, 704);
        AdapterResolver.resolveAdapter(gson, long.class, model.notSeenDuration).write(out, model.notSeenDuration);
        out.l();
    }

    @Override
    public final Object read(tjk in) throws IOException {
        if (in.I1() == tjm.NULL) {
            in.lL();
            return null;
        }
        Inviter model = new Inviter();
        thj gson = this.gson;
        ValueReader fieldIndexer = this.fieldIndexer;
        in.L();
        while(in.lI()) {
            int fieldIndex = fieldIndexer.readValue(in);
            boolean hasValue = in.I1() != tjm.NULL;
            // Each side keeps its own numbering: id is read as 558 but written as 461, and
            // firstName is read as 471 but written as 667.
            switch(fieldIndex) {
                case 630:
                    if (hasValue) {
                        model.blocked = (Boolean) gson.L(TypeToken.get(Boolean.class)).read(in);
                        continue;
                    }
                    // A JSON null leaves blocked unchanged; unlike the string fields, there is no
                    // branch that clears it.
                    break;
                case 558:
                    if (hasValue) {
                        model.id = ((Long) gson.L(TypeToken.get(Long.class)).read(in)).longValue();
                        continue;
                    }
                    break;
                case 677:
                    if (hasValue) {
                        // A boolean token is kept as "true" or "false" text; lastName, name and
                        // firstName do the same.
                        model.image = in.I1() != tjm.BOOLEAN ? in.ll() : Boolean.toString(in.Il());
                        continue;
                    }
                    else {
                        model.image = null;
                    }
                    break;
                case 594:
                    if (hasValue) {
                        model.lastName = in.I1() != tjm.BOOLEAN ? in.ll() : Boolean.toString(in.Il());
                        continue;
                    }
                    else {
                        model.lastName = null;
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
                    // A JSON null for coreUserId, as for the other longs, keeps the value the
                    // constructor set.
                    break;
                case 278:
                    if (hasValue) {
                        model.notSeenDuration = ((Long) gson.L(TypeToken.get(Long.class)).read(in)).longValue();
                        continue;
                    }
                    break;
                case 471:
                    if (hasValue) {
                        model.firstName = in.I1() != tjm.BOOLEAN ? in.ll() : Boolean.toString(in.Il());
                        continue;
                    }
                    else {
                        model.firstName = null;
                    }
                    break;
                default:
                    // Keys with no known index are passed over, and nothing on the model changes.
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
