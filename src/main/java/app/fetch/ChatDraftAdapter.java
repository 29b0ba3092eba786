package app.fetch;

import com.evridor.feature.chat.common.data.model.ChatDraftModel;
import com.fennolin.podchat.mainmodel.MessageVO;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;

/**
 * Streaming adapter for ChatDraftModel. The message is always written, and threadId is always
 * written as a primitive long.
 */
public final class ChatDraftAdapter extends tie implements tqf {
    private thj gson;
    private tqc fieldIndexer;
    private tqh nameWriter;

    @Override
    public final void O(tjo writer, Object value) throws IOException {
        if (value == null) {
            writer.o0();
            return;
        }

        ChatDraftModel modelGetter = (ChatDraftModel) value;
        thj gson = this.gson;
        tqh typeWriter = this.nameWriter;
        writer.o();

        String messageOut = modelGetter.message;
        typeWriter.o(writer, 524);
        writer.l(modelGetter.message);

        // The reply is written unless it is the same object as the model itself, so a null reply
        // is still written.
        if ((Object) modelGetter != modelGetter.replyMessageVO) {
            typeWriter.o(writer, 591);
            tqi.O(gson, MessageVO.class, modelGetter.replyMessageVO).O(writer, modelGetter.replyMessageVO);
        }

        typeWriter.o(writer, 371);
        Long threadIdOut = modelGetter.threadId;
        // Written with the primitive long type, matching the primitive field read back below.
        tqi.O(gson, Long.TYPE, threadIdOut).O(writer, threadIdOut);

        writer.l();
    }

    @Override
    public final Object O(tjk reader) throws IOException {
        if (reader.I1() == tjm.NULL) {
            reader.lL();
            return null;
        }

        ChatDraftModel modelSetter = new ChatDraftModel();
        thj gson = this.gson;
        tqc indexer = this.fieldIndexer;
        reader.L();

        while (reader.lI()) {
            int fieldId = indexer.L(reader);
            boolean isPresent = reader.I1() != tjm.NULL;

            switch (fieldId) {
                case 197:
                    if (isPresent) {
                        modelSetter.message = (reader.I1() != tjm.BOOLEAN)
                                ? reader.ll()
                                : Boolean.toString(reader.Il());
                        continue;
                    }
                    modelSetter.message = null;
                    break;
                case 15:
                    if (isPresent) {
                        modelSetter.replyMessageVO = (MessageVO) gson.L(TypeToken.get(MessageVO.class)).O(reader);
                        continue;
                    }
                    modelSetter.replyMessageVO = null;
                    break;
                case 368:
                    if (isPresent) {
                        // threadId is primitive, so a JSON null leaves the value set by the
                        // constructor and then goes to reader.l1() like the other null branches.
                        modelSetter.threadId = ((Long) gson.L(TypeToken.get(Long.class)).O(reader)).longValue();
                        continue;
                    }
                    break;
                default:
                    reader.lL();
                    continue;
            }
            reader.l1();
        }

        reader.O();
        return modelSetter;
    }

    public ChatDraftAdapter(thj gson, tqc valueReader, tqh typeWriter) {
        this.gson = gson;
        this.fieldIndexer = valueReader;
        this.nameWriter = typeWriter;
    }
}
