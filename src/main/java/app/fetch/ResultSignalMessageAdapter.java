package app.fetch;

import com.fennolin.podchat.model.ResultSignalMessage;

import java.io.IOException;

import app.fetch.thj;
import app.fetch.thy;
import app.fetch.tie;
import app.fetch.tjk;
import app.fetch.tjm;
import app.fetch.tjo;

/**
 * Type adapter for {@link ResultSignalMessage}; property names are written and matched by numeric index.
 */
public final class ResultSignalMessageAdapter extends tie implements Marker {
    private thj gson;
    private TypeWriter nameWriter;
    private ValueReader fieldIndexReader;

    public ResultSignalMessageAdapter (thj paramGson, ValueReader paramValueReader, TypeWriter paramTypeWriter) {
        this.gson = paramGson;
        this.nameWriter = paramTypeWriter;
        this.fieldIndexReader = paramValueReader;
    }

    @Override
    public final void O(tjo paramJsonWriter, Object paramObject) throws IOException {
        // A null instance takes the early return, so none of its properties is written.
        if (paramObject == null) {
            paramJsonWriter.o0();
            return;
        }
        ResultSignalMessage localResultSignalMessage = (ResultSignalMessage)paramObject;
        TypeWriter localTypeWriter = this.nameWriter;
        paramJsonWriter.o();
        // coreUserId, smt and userId are ints, boxed through Integer.valueOf and always written.
        localTypeWriter.writeName(paramJsonWriter, 17);
        paramJsonWriter.I(Integer.valueOf(localResultSignalMessage.coreUserId));
        localTypeWriter.writeName(paramJsonWriter, 581);
        paramJsonWriter.I(Integer.valueOf(localResultSignalMessage.smt));
        // ssoId and user are the only string properties, and they are written with their own
        // guard.
        if ((Object) localResultSignalMessage != localResultSignalMessage.ssoId)
        {
            localTypeWriter.writeName(paramJsonWriter, 388);
            paramJsonWriter.l(localResultSignalMessage.ssoId);
        }
        if ((Object) localResultSignalMessage != localResultSignalMessage.user)
        {
            localTypeWriter.writeName(paramJsonWriter, 460);
            paramJsonWriter.l(localResultSignalMessage.user);
        }
        localTypeWriter.writeName(paramJsonWriter, 109);
        paramJsonWriter.I(Integer.valueOf(localResultSignalMessage.userId));
        paramJsonWriter.l();
    }

    @Override
    public final Object O(tjk paramJsonReader2) throws IOException {
        // When the value is NULL this returns null rather than an empty ResultSignalMessage.
        if (paramJsonReader2.I1() == tjm.NULL)
        {
            paramJsonReader2.lL();
            return null;
        }
        // Properties missing from the input keep their constructed value. That includes the three
        // int fields when the input holds a JSON null for them.
        ResultSignalMessage localResultSignalMessage = new ResultSignalMessage();
        ValueReader localValueReader = this.fieldIndexReader;
        paramJsonReader2.L();
        while (paramJsonReader2.lI())
        {
            // The case values below must agree with what fieldIndexReader returns for each
            // property name.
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
                case 398:
                    if (notNull)
                        try
                        {
                            // A NumberFormatException is rethrown wrapped in thy, so a malformed
                            // number reaches callers as thy.
                            localResultSignalMessage.userId = paramJsonReader2.o0();
                        }
                        catch (NumberFormatException localNumberFormatException)
                        {
                            throw new thy(localNumberFormatException);
                        }
                    else
                        paramJsonReader2.l1();
                    break;
                case 723:
                    if (notNull)
                    {
                        // A boolean token is stored as its text, so true becomes "true".
                        if (paramJsonReader2.I1() != tjm.BOOLEAN)
                            localResultSignalMessage.ssoId = paramJsonReader2.ll();
                        else
                            localResultSignalMessage.ssoId = Boolean.toString(paramJsonReader2.Il());
                    }
                    else
                    {
                        // String fields are reset to null on a JSON null, overwriting any
                        // constructed value.
                        localResultSignalMessage.ssoId = null;
                        paramJsonReader2.l1();
                    }
                    break;
                case 325:
                    if (notNull)
                    {
                        if (paramJsonReader2.I1() != tjm.BOOLEAN)
                            localResultSignalMessage.user = paramJsonReader2.ll();
                        else
                            localResultSignalMessage.user = Boolean.toString(paramJsonReader2.Il());
                    }
                    else
                    {
                        localResultSignalMessage.user = null;
                        paramJsonReader2.l1();
                    }
                    break;
                case 90:
                    if (notNull)
                        try
                        {
                            localResultSignalMessage.smt = paramJsonReader2.o0();
                        }
                        catch (NumberFormatException localNumberFormatException)
                        {
                            throw new thy(localNumberFormatException);
                        }
                    else
                        paramJsonReader2.l1();
                    break;
                case 24:
                    if (notNull)
                        try
                        {
                            localResultSignalMessage.coreUserId = paramJsonReader2.o0();
                        }
                        catch (NumberFormatException localNumberFormatException)
                        {
                            throw new thy(localNumberFormatException);
                        }
                    else
                        paramJsonReader2.l1();
                    break;
            }
        }
        paramJsonReader2.O();
        return localResultSignalMessage;
    }
}
