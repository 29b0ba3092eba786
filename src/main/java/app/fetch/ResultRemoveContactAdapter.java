package app.fetch;

import com.fennolin.podchat.model.ResultRemoveContact;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;

import app.fetch.thj;
import app.fetch.tie;
import app.fetch.tjk;
import app.fetch.tjm;
import app.fetch.tjo;

/**
 * Type adapter for {@link ResultRemoveContact}; property names are written and matched by numeric index.
 */
public final class ResultRemoveContactAdapter extends tie implements Marker {
    private thj gson;
    private ValueReader fieldIndexReader;
    private TypeWriter nameWriter;

    public ResultRemoveContactAdapter (thj paramGson, ValueReader paramValueReader, TypeWriter paramTypeWriter) {
        this.gson = paramGson;
        this.fieldIndexReader = paramValueReader;
        this.nameWriter = paramTypeWriter;
    }

    @Override
    public final void O(tjo paramJsonWriter, Object paramObject) throws IOException {
        // A null instance takes the early return, so nothing is written for it.
        if (paramObject == null) {
            paramJsonWriter.o0();
            return;
        }
        ResultRemoveContact localResultRemoveContact = (ResultRemoveContact)paramObject;
        TypeWriter localTypeWriter = this.nameWriter;
        paramJsonWriter.o();
        localTypeWriter.writeName(paramJsonWriter, 24);
        // result has no guard around it, so every non-null instance yields exactly this one
        // property.
        paramJsonWriter.O(localResultRemoveContact.result);
        paramJsonWriter.l();
    }

    @Override
    public final Object O(tjk paramJsonReader2) throws IOException {
        if (paramJsonReader2.I1() == tjm.NULL)
        {
            paramJsonReader2.lL();
            return null;
        }
        // If the input lacks the property, result keeps the value this constructor gives it.
        ResultRemoveContact localResultRemoveContact = new ResultRemoveContact();
        thj localGson = this.gson;
        ValueReader localValueReader = this.fieldIndexReader;
        paramJsonReader2.L();
        while (paramJsonReader2.lI())
        {
            // Only one index is recognised here. Every other index goes to default.
            int i = localValueReader.readValue(paramJsonReader2);
            boolean notNull = false;
            tjm nextToken = paramJsonReader2.I1();
            tjm nullToken = tjm.NULL;
            if (nextToken != nullToken)
                notNull = true;
            switch (i) {
                default:
                    paramJsonReader2.lL();
                    continue;
                // A JSON null skips the assignment and leaves result at its constructed value.
                case 649:
                    if (notNull)
                        localResultRemoveContact.result = ((Boolean)localGson.L(TypeToken.get(Boolean.class)).O(paramJsonReader2));
                    else
                        paramJsonReader2.l1();
                    break;
            }
        }
        paramJsonReader2.O();
        return localResultRemoveContact;
    }
}
