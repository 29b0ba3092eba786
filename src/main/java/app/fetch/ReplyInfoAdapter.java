package app.fetch;

import com.fennolin.podchat.mainmodel.Participant;
import com.fennolin.podchat.model.ReplyInfoVO;
import com.fennolin.podchat.model.ReplyPrivatelyInfoVO;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;

import app.fetch.thj;
import app.fetch.tie;
import app.fetch.tjk;
import app.fetch.tjm;
import app.fetch.tjo;

/**
 * Type adapter for {@link ReplyInfoVO}; property names are written and matched by numeric index.
 */
public final class ReplyInfoAdapter extends tie implements Marker {
    /**
     * Supplies the delegate adapters for the Long, Boolean, Participant and ReplyPrivatelyInfoVO
     * values in both directions.
     */
    private thj gson;
    /**
     * Returns, for each incoming property, the int that the read switch dispatches on.
     */
    private ValueReader fieldIndexReader;
    /**
     * Writes each property name from its numeric index. The indexes passed in the write method are
     * the only link to the actual names.
     */
    private TypeWriter nameWriter;

    public ReplyInfoAdapter (thj paramGson, ValueReader paramValueReader, TypeWriter paramTypeWriter) {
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
        ReplyInfoVO localReplyInfoVO = (ReplyInfoVO)paramObject;
        thj localGson = this.gson;
        TypeWriter localTypeWriter = this.nameWriter;
        paramJsonWriter.o();
        // Properties are written in one fixed order. The read switch accepts them in any order
        // because it dispatches on each index separately.
        localTypeWriter.writeName(paramJsonWriter, 607);
        paramJsonWriter.O(localReplyInfoVO.deleted);
        if ((Object) localReplyInfoVO != localReplyInfoVO.message)
        {
            localTypeWriter.writeName(paramJsonWriter, 524);
            paramJsonWriter.l(localReplyInfoVO.message);
        }
        localTypeWriter.writeName(paramJsonWriter, 426);
        // messageType, repliedToMessageId, repliedToMessageNanos and repliedToMessageTime have no
        // guard around them, so every non-null instance emits all four.
        Class<Long> messageTypeClass = Long.TYPE;
        Long messageType = localReplyInfoVO.messageType;
        AdapterResolver.resolveAdapter(localGson, messageTypeClass, messageType).O(paramJsonWriter, messageType);
        if ((Object) localReplyInfoVO != localReplyInfoVO.metadata)
        {
            localTypeWriter.writeName(paramJsonWriter, 651);
            paramJsonWriter.l(localReplyInfoVO.metadata);
        }
        if ((Object) localReplyInfoVO != localReplyInfoVO.participant)
        {
            localTypeWriter.writeName(paramJsonWriter, 82);
            Class<Participant> participantClass = Participant.class;
            Participant localParticipant = localReplyInfoVO.participant;
            AdapterResolver.resolveAdapter(localGson, participantClass, localParticipant).O(paramJsonWriter, localParticipant);
        }
        if ((Object) localReplyInfoVO != localReplyInfoVO.repliedToMessage)
        {
            localTypeWriter.writeName(paramJsonWriter, 6);
            paramJsonWriter.l(localReplyInfoVO.repliedToMessage);
        }
        localTypeWriter.writeName(paramJsonWriter, 368);
        Class<Long> repliedToMessageIdClass = Long.TYPE;
        Long repliedToMessageId = localReplyInfoVO.repliedToMessageId;
        AdapterResolver.resolveAdapter(localGson, repliedToMessageIdClass, repliedToMessageId).O(paramJsonWriter, repliedToMessageId);
        localTypeWriter.writeName(paramJsonWriter, 339);
        Class<Long> repliedToMessageNanosClass = Long.TYPE;
        Long repliedToMessageNanos = localReplyInfoVO.repliedToMessageNanos;
        AdapterResolver.resolveAdapter(localGson, repliedToMessageNanosClass, repliedToMessageNanos).O(paramJsonWriter, repliedToMessageNanos);
        localTypeWriter.writeName(paramJsonWriter, 690);
        Class<Long> repliedToMessageTimeClass = Long.TYPE;
        Long repliedToMessageTime = localReplyInfoVO.repliedToMessageTime;
        AdapterResolver.resolveAdapter(localGson, repliedToMessageTimeClass, repliedToMessageTime).O(paramJsonWriter, repliedToMessageTime);
        if ((Object) localReplyInfoVO != localReplyInfoVO.replyPrivatelyInfoVO)
        {
            localTypeWriter.writeName(paramJsonWriter, 93);
            Class<ReplyPrivatelyInfoVO> replyPrivatelyInfoClass = ReplyPrivatelyInfoVO.class;
            ReplyPrivatelyInfoVO localReplyPrivatelyInfoVO = localReplyInfoVO.replyPrivatelyInfoVO;
            AdapterResolver.resolveAdapter(localGson, replyPrivatelyInfoClass, localReplyPrivatelyInfoVO).O(paramJsonWriter, localReplyPrivatelyInfoVO);
        }
        if ((Object) localReplyInfoVO != localReplyInfoVO.systemMetadata)
        {
            localTypeWriter.writeName(paramJsonWriter, 124);
            paramJsonWriter.l(localReplyInfoVO.systemMetadata);
        }
        paramJsonWriter.l();
    }

    @Override
    public final Object O(tjk paramJsonReader2) throws IOException {
        // When the value is NULL this returns null rather than an empty ReplyInfoVO.
        if (paramJsonReader2.I1() == tjm.NULL)
        {
            paramJsonReader2.lL();
            return null;
        }
        // Properties missing from the input keep whatever value this constructor gives them.
        ReplyInfoVO localReplyInfoVO = new ReplyInfoVO();
        thj localGson = this.gson;
        ValueReader localValueReader = this.fieldIndexReader;
        paramJsonReader2.L();
        while (paramJsonReader2.lI())
        {
            // Indexes with no matching case go to default. The case values below must agree with
            // what fieldIndexReader returns for each property name.
            int i = localValueReader.readValue(paramJsonReader2);
            boolean notNull = false;
            tjm nextToken = paramJsonReader2.I1();
            tjm nullToken = tjm.NULL;
            // notNull is decided once per property, before the switch, from the peeked token.
            if (nextToken != nullToken)
                notNull = true;
            switch (i) {
                default:
                    paramJsonReader2.lL();
                    // Nothing follows the switch in the loop body, so break here has the same
                    // effect as continue.
                    break;
                case 604:
                    // The result is unboxed with longValue(), so the delegate must return a
                    // non-null Long. A JSON null skips the assignment and leaves
                    // repliedToMessageId as constructed.
                    if (notNull)
                        localReplyInfoVO.repliedToMessageId = ((Long)localGson.L(TypeToken.get(Long.class)).O(paramJsonReader2)).longValue();
                    else
                        paramJsonReader2.l1();
                    break;
                case 619:
                    if (notNull)
                        localReplyInfoVO.messageType = ((Long)localGson.L(TypeToken.get(Long.class)).O(paramJsonReader2)).longValue();
                    else
                        paramJsonReader2.l1();
                    break;
                case 599:
                    if (notNull)
                        localReplyInfoVO.replyPrivatelyInfoVO = ((ReplyPrivatelyInfoVO)localGson.L(TypeToken.get(ReplyPrivatelyInfoVO.class)).O(paramJsonReader2));
                    else
                    {
                        // Reference fields are reset to null explicitly on a JSON null. The Long
                        // and Boolean fields are not touched in that case and keep their prior
                        // value.
                        localReplyInfoVO.replyPrivatelyInfoVO = null;
                        paramJsonReader2.l1();
                    }
                    break;
                case 298:
                    if (notNull)
                        localReplyInfoVO.participant = ((Participant)localGson.L(TypeToken.get(Participant.class)).O(paramJsonReader2));
                    else
                    {
                        localReplyInfoVO.participant = null;
                        paramJsonReader2.l1();
                    }
                    break;
                case 338:
                    if (notNull)
                    {
                        // String properties also accept a boolean token and store its text, so
                        // true becomes "true" and false becomes "false".
                        if (paramJsonReader2.I1() != tjm.BOOLEAN)
                            localReplyInfoVO.repliedToMessage = paramJsonReader2.ll();
                        else
                            localReplyInfoVO.repliedToMessage = Boolean.toString(paramJsonReader2.Il());
                    }
                    else
                    {
                        localReplyInfoVO.repliedToMessage = null;
                        paramJsonReader2.l1();
                    }
                    break;
                case 252:
                    if (notNull)
                    {
                        if (paramJsonReader2.I1() != tjm.BOOLEAN)
                            localReplyInfoVO.systemMetadata = paramJsonReader2.ll();
                        else
                            localReplyInfoVO.systemMetadata = Boolean.toString(paramJsonReader2.Il());
                    }
                    else
                    {
                        localReplyInfoVO.systemMetadata = null;
                        paramJsonReader2.l1();
                    }
                    break;
                case 197:
                    if (notNull)
                    {
                        if (paramJsonReader2.I1() != tjm.BOOLEAN)
                            localReplyInfoVO.message = paramJsonReader2.ll();
                        else
                            localReplyInfoVO.message = Boolean.toString(paramJsonReader2.Il());
                    }
                    else
                    {
                        localReplyInfoVO.message = null;
                        paramJsonReader2.l1();
                    }
                    break;
                case 151:
                    if (notNull)
                        localReplyInfoVO.repliedToMessageNanos = ((Long)localGson.L(TypeToken.get(Long.class)).O(paramJsonReader2)).longValue();
                    else
                        paramJsonReader2.l1();
                    break;
                case 5:
                    if (notNull)
                    {
                        if (paramJsonReader2.I1() != tjm.BOOLEAN)
                            localReplyInfoVO.metadata = paramJsonReader2.ll();
                        else
                            localReplyInfoVO.metadata = Boolean.toString(paramJsonReader2.Il());
                    }
                    else
                    {
                        localReplyInfoVO.metadata = null;
                        paramJsonReader2.l1();
                    }
                    break;
                case 86:
                    // The Boolean from the delegate is assigned as is. A JSON null leaves deleted
                    // at its constructed value.
                    if (notNull)
                        localReplyInfoVO.deleted = ((Boolean)localGson.L(TypeToken.get(Boolean.class)).O(paramJsonReader2));
                    else
                        paramJsonReader2.l1();
                    break;
                case 47:
                    if (notNull)
                        localReplyInfoVO.repliedToMessageTime = ((Long)localGson.L(TypeToken.get(Long.class)).O(paramJsonReader2)).longValue();
                    else
                        paramJsonReader2.l1();
                    break;
            }

        }
        paramJsonReader2.O();
        return localReplyInfoVO;
    }
}
