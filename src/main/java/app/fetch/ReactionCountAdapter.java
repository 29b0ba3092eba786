/*
 * Converts ReactionCount to and from a JSON object holding messageId, a list of ReactionCountVO
 * and a UserReaction. write emits them in that order, passing each value to an adapter obtained
 * through AdapterResolver; read dispatches on the int the ValueReader returns for each name, using
 * nested comparisons instead of a switch, and skips any int it does not know.
 */
package app.fetch;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;

import com.google.gson.Gson;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import com.fennolin.podchat.chat.reaction.model.ReactionCount;
import com.fennolin.podchat.chat.reaction.model.ReactionCountVO;
import com.fennolin.podchat.chat.reaction.model.UserReaction;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.util.List;

/**
 * TypeAdapter of ReactionCount
 */
public final class ReactionCountAdapter extends TypeAdapter implements Marker {

    private Gson gson;
    private ValueReader valueReader;
    private TypeWriter typeWriter;

    public ReactionCountAdapter(Gson gson, ValueReader valueReader, TypeWriter typeWriter) {
        this.gson = gson;
        this.valueReader = valueReader;
        this.typeWriter = typeWriter;
    }

    @Override
    public final void write(JsonWriter out, Object value) throws IOException {
        if (value == null) {
            out.nullValue();
            return;
        }
        ReactionCount reactionCount = (ReactionCount) value;
        Gson gson = this.gson;
        TypeWriter typeWriter = this.typeWriter;
        out.beginObject();
        typeWriter.writeName(out, 57);
        // messageId is boxed and written through the long.class adapter after writeName int 57,
        // the same int ResultPinMessageAdapter uses before its messageId.
        AdapterResolver.resolveAdapter(gson, long.class, Long.valueOf(reactionCount.messageId)).write(out, Long.valueOf(reactionCount.messageId));
        if ((Object) reactionCount != reactionCount.reactionCountVO) {
            typeWriter.writeName(out, 466);
            // ReactionCountVOListToken keeps the element type, so each list entry is written by
            // Gson's adapter for ReactionCountVO.
            AdapterResolver.resolveAdapter(gson, new ReactionCountVOListToken(), reactionCount.reactionCountVO).write(out, reactionCount.reactionCountVO);
        }
        if ((Object) reactionCount != reactionCount.userReaction) {
            typeWriter.writeName(out, 382);
            AdapterResolver.resolveAdapter(gson, UserReaction.class, reactionCount.userReaction).write(out, reactionCount.userReaction);
        }
        out.endObject();
    }

    @Override
    public final Object read(JsonReader in) throws IOException {
        if (in.peek() == JsonToken.NULL) {
            in.skipValue();
            return null;
        }
        ReactionCount reactionCount = new ReactionCount();
        Gson gson = this.gson;
        ValueReader valueReader = this.valueReader;
        in.beginObject();
        while (in.hasNext()) {
            int fieldIndex = valueReader.readValue(in);
            boolean hasValue = in.peek() != JsonToken.NULL;
            // Dispatch: 350 reads userReaction, 602 reads reactionCountVO, 692 reads messageId,
            // and any other int skips the value; e.g. an int of 5 passes all three tests and
            // reaches skipValue.
            if (fieldIndex != 350) {
                if (fieldIndex != 602) {
                    if (fieldIndex != 692) {
                        in.skipValue();
                        continue;
                    }
                    if (hasValue) {
                        reactionCount.messageId = ((Long)gson.getAdapter(TypeToken.get(Long.class)).read(in)).longValue();
                        continue;
                    }
                    // messageId is a long read through Gson's Long adapter; on a JSON null it
                    // keeps its current value and only the null token is consumed.
                    in.nextNull();
                    continue;
                }
                if (hasValue) {
                    reactionCount.reactionCountVO = (List<ReactionCountVO>)gson.getAdapter(new ReactionCountVOListToken()).read(in);
                    continue;
                }
                // Unlike messageId, the list and userReaction are reset to null when their
                // property is a JSON null.
                reactionCount.reactionCountVO = null;
                in.nextNull();
                continue;
            }
            if (hasValue) {
                reactionCount
                  .userReaction = (UserReaction)gson.getAdapter(TypeToken.get(UserReaction.class)).read(in);
                continue;
            }
            reactionCount.userReaction = null;
            in.nextNull();
        } 
        in.endObject();
        return reactionCount;
    }
}
