package app.fetch;

import com.fennolin.podchat.model.ResultMessage;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;

import app.fetch.thj;
import app.fetch.tie;
import app.fetch.tjk;
import app.fetch.tjm;
import app.fetch.tjo;

/**
 * Type adapter for {@link ResultMessage}; property names are written and matched by numeric index.
 */
public final class ResultMessageAdapter extends tie implements Marker {
    private thj gson;
    private ValueReader fieldIndexReader;
    private TypeWriter nameWriter;

    public ResultMessageAdapter (thj paramGson, ValueReader paramValueReader, TypeWriter paramTypeWriter) {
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
        ResultMessage localResultMessage = (ResultMessage)paramObject;
        thj localGson = this.gson;
        TypeWriter localTypeWriter = this.nameWriter;
        paramJsonWriter.o();
        // All three ids are written without a guard, in this order, through the Long delegate.
        localTypeWriter.writeName(paramJsonWriter, 579);
        Class<Long> conversationIdClass = Long.TYPE;
        Long conversationId = localResultMessage.conversationId;
        AdapterResolver.resolveAdapter(localGson, conversationIdClass, conversationId).O(paramJsonWriter, conversationId);
        localTypeWriter.writeName(paramJsonWriter, 57);
        Class<Long> messageIdClass = Long.TYPE;
        Long messageId = localResultMessage.messageId;
        AdapterResolver.resolveAdapter(localGson, messageIdClass, messageId).O(paramJsonWriter, messageId);
        localTypeWriter.writeName(paramJsonWriter, 343);
        Class<Long> participantIdClass = Long.TYPE;
        Long participantId = localResultMessage.participantId;
        AdapterResolver.resolveAdapter(localGson, participantIdClass, participantId).O(paramJsonWriter, participantId);
        paramJsonWriter.l();
    }

    @Override
    public final Object O(tjk paramJsonReader2) throws IOException {
        if (paramJsonReader2.I1() == tjm.NULL)
        {
            paramJsonReader2.lL();
            return null;
        }
        // Ids missing from the input keep whatever value this constructor gives them.
        ResultMessage localResultMessage = new ResultMessage();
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
                // Each id is unboxed with longValue(), so the delegate must return a non-null
                // Long. A JSON null skips the assignment and leaves the id as constructed.
                case 692:
                    if (notNull)
                        localResultMessage.messageId = ((Long)localGson.L(TypeToken.get(Long.class)).O(paramJsonReader2)).longValue();
                    else
                        paramJsonReader2.l1();
                    break;
                case 421:
                    if (notNull)
                        localResultMessage.participantId = ((Long)localGson.L(TypeToken.get(Long.class)).O(paramJsonReader2)).longValue();
                    else
                        paramJsonReader2.l1();
                    break;
                case 145:
                    if (notNull)
                        localResultMessage.conversationId = ((Long)localGson.L(TypeToken.get(Long.class)).O(paramJsonReader2)).longValue();
                    else
                        paramJsonReader2.l1();
                    break;
            }
        }
        paramJsonReader2.O();
        return localResultMessage;
    }
}
