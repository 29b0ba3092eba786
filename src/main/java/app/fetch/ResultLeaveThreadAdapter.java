package app.fetch;

import com.fennolin.podchat.model.ResultLeaveThread;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;

import app.fetch.thj;
import app.fetch.thy;
import app.fetch.tie;
import app.fetch.tjk;
import app.fetch.tjm;
import app.fetch.tjo;

/**
 * Type adapter for {@link ResultLeaveThread}; property names are written and matched by numeric index.
 */
public final class ResultLeaveThreadAdapter extends tie implements Marker {
    /**
     * Used only to look up the Long delegates for notSeenDuration and threadId.
     */
    private thj gson;
    private ValueReader fieldIndexReader;
    private TypeWriter nameWriter;

    public ResultLeaveThreadAdapter (thj paramGson, ValueReader paramValueReader, TypeWriter paramTypeWriter) {
        this.gson = paramGson;
        this.fieldIndexReader = paramValueReader;
        this.nameWriter = paramTypeWriter;
    }

    @Override
    public final void O(tjo paramJsonWriter, Object paramObject) throws IOException {
        // A null instance takes the early return, so none of its properties is written.
        if (paramObject == null) {
            paramJsonWriter.o0();
            return;
        }
        ResultLeaveThread localResultLeaveThread = (ResultLeaveThread)paramObject;
        thj localGson = this.gson;
        TypeWriter localTypeWriter = this.nameWriter;
        paramJsonWriter.o();
        if ((Object) localResultLeaveThread != localResultLeaveThread.firstName)
        {
            localTypeWriter.writeName(paramJsonWriter, 667);
            paramJsonWriter.l(localResultLeaveThread.firstName);
        }
        // id is an int, boxed through Integer.valueOf and written without a guard, so it is always
        // present.
        localTypeWriter.writeName(paramJsonWriter, 461);
        paramJsonWriter.I(Integer.valueOf(localResultLeaveThread.id));
        if ((Object) localResultLeaveThread != localResultLeaveThread.image)
        {
            localTypeWriter.writeName(paramJsonWriter, 136);
            paramJsonWriter.l(localResultLeaveThread.image);
        }
        if ((Object) localResultLeaveThread != localResultLeaveThread.lastName)
        {
            localTypeWriter.writeName(paramJsonWriter, 193);
            paramJsonWriter.l(localResultLeaveThread.lastName);
        }
        if ((Object) localResultLeaveThread != localResultLeaveThread.name)
        {
            localTypeWriter.writeName(paramJsonWriter, 322);
            paramJsonWriter.l(localResultLeaveThread.name);
        }
        localTypeWriter.writeName(paramJsonWriter, 704);
        Class<Long> notSeenDurationClass = Long.TYPE;
        Long notSeenDuration = localResultLeaveThread.notSeenDuration;
        AdapterResolver.resolveAdapter(localGson, notSeenDurationClass, notSeenDuration).O(paramJsonWriter, notSeenDuration);
        localTypeWriter.writeName(paramJsonWriter, 371);
        Class<Long> threadIdClass = Long.TYPE;
        Long threadId = localResultLeaveThread.threadId;
        AdapterResolver.resolveAdapter(localGson, threadIdClass, threadId).O(paramJsonWriter, threadId);
        paramJsonWriter.l();
    }

    @Override
    public final Object O(tjk paramJsonReader2) throws IOException {
        // When the value is NULL this returns null rather than an empty ResultLeaveThread.
        if (paramJsonReader2.I1() == tjm.NULL)
        {
            paramJsonReader2.lL();
            return null;
        }
        // Properties missing from the input keep whatever value this constructor gives them.
        ResultLeaveThread localResultLeaveThread = new ResultLeaveThread();
        thj localGson = this.gson;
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
                case 677:
                    if (notNull)
                    {
                        // A boolean token is stored as its text, so true becomes "true".
                        if (paramJsonReader2.I1() != tjm.BOOLEAN)
                            localResultLeaveThread.image = paramJsonReader2.ll();
                        else
                            localResultLeaveThread.image = Boolean.toString(paramJsonReader2.Il());
                    }
                    else
                    {
                        // String fields are reset to null on a JSON null, overwriting any
                        // constructed value.
                        localResultLeaveThread.image = null;
                        paramJsonReader2.l1();
                    }
                    break;
                case 471:
                    if (notNull)
                    {
                        if (paramJsonReader2.I1() != tjm.BOOLEAN)
                            localResultLeaveThread.firstName = paramJsonReader2.ll();
                        else
                            localResultLeaveThread.firstName = Boolean.toString(paramJsonReader2.Il());
                    }
                    else
                    {
                        localResultLeaveThread.firstName = null;
                        paramJsonReader2.l1();
                    }
                    break;
                case 594:
                    if (notNull)
                    {
                        if (paramJsonReader2.I1() != tjm.BOOLEAN)
                            localResultLeaveThread.lastName = paramJsonReader2.ll();
                        else
                            localResultLeaveThread.lastName = Boolean.toString(paramJsonReader2.Il());
                    }
                    else
                    {
                        localResultLeaveThread.lastName = null;
                        paramJsonReader2.l1();
                    }
                    break;
                case 558:
                    if (notNull)
                        try
                        {
                            // id is read directly from the reader instead of through a delegate. A
                            // NumberFormatException is rethrown wrapped in thy, so a malformed
                            // number reaches callers as thy.
                            localResultLeaveThread.id = paramJsonReader2.o0();
                        }
                        catch (NumberFormatException localNumberFormatException)
                        {
                            throw new thy(localNumberFormatException);
                        }
                    else
                        paramJsonReader2.l1();
                    break;
                case 114:
                    if (notNull)
                    {
                        if (paramJsonReader2.I1() != tjm.BOOLEAN)
                            localResultLeaveThread.name = paramJsonReader2.ll();
                        else
                            localResultLeaveThread.name = Boolean.toString(paramJsonReader2.Il());
                    }
                    else
                    {
                        localResultLeaveThread.name = null;
                        paramJsonReader2.l1();
                    }
                    break;
                case 368:
                    // The result is unboxed with longValue(), so the delegate must return a
                    // non-null Long. A JSON null leaves threadId as constructed.
                    if (notNull)
                        localResultLeaveThread.threadId = ((Long)localGson.L(TypeToken.get(Long.class)).O(paramJsonReader2)).longValue();
                    else
                        paramJsonReader2.l1();
                    break;
                case 278:
                    if (notNull)
                        localResultLeaveThread.notSeenDuration = ((Long)localGson.L(TypeToken.get(Long.class)).O(paramJsonReader2)).longValue();
                    else
                        paramJsonReader2.l1();
                    break;
            }

        }
        paramJsonReader2.O();
        return localResultLeaveThread;
    }
}
