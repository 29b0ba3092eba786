/*
 * Converts ReactionCountVO, a pair of int values count and reaction, to and from a JSON object.
 * Neither direction asks Gson for an adapter: write emits both ints through JsonWriter and read
 * pulls them with nextInt.
 */
package app.fetch;

import com.google.gson.JsonSyntaxException;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;

import com.google.gson.Gson;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import com.fennolin.podchat.chat.reaction.model.ReactionCountVO;

import java.io.IOException;

/**
 * TypeAdapter of ReactionCountVO
 */
public final class ReactionCountVOAdapter extends TypeAdapter implements Marker {

    private Gson gson;
    private ValueReader valueReader;
    private TypeWriter typeWriter;

    public ReactionCountVOAdapter(Gson gson, ValueReader valueReader, TypeWriter typeWriter) {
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
        ReactionCountVO reactionCountVO = (ReactionCountVO) value;
        // gson is not copied to a local here because both values are plain ints written directly.
        TypeWriter typeWriter = this.typeWriter;
        out.beginObject();
        typeWriter.writeName(out, 305);
        // count is written first, after int 305, and reaction after 459; read accepts the two in
        // either order.
        out.value(Integer.valueOf(reactionCountVO.count));
        typeWriter.writeName(out, 459);
        out.value(Integer.valueOf(reactionCountVO.reaction));
        out.endObject();
    }

    @Override
    public final Object read(JsonReader in) throws IOException {
        if (in.peek() == JsonToken.NULL) {
            in.skipValue();
            return null;
        }
        ReactionCountVO reactionCountVO = new ReactionCountVO();
        ValueReader valueReader = this.valueReader;
        in.beginObject();
        while (in.hasNext()) {
            int fieldIndex = valueReader.readValue(in);
            boolean hasValue = in.peek() != JsonToken.NULL;
            // Int 254 fills reaction and 209 fills count; other values are skipped. A JSON null
            // for either breaks out of the switch, leaving the constructor's value, and the null
            // token is consumed after the switch.
            switch (fieldIndex) {
                default:
                    in.skipValue();
                    continue;
                case 254:
                    if (hasValue) {
                        try {
                            // nextInt throws NumberFormatException for a number that is not a
                            // whole int, such as 2.5, and it is rethrown as JsonSyntaxException.
                            reactionCountVO.reaction = in.nextInt();
                            continue;
                        } catch (NumberFormatException numberFormatException) {
                            throw new JsonSyntaxException(numberFormatException);
                        }
                    }
                    break;
                case 209:
                    if (hasValue) {
                        try {
                            reactionCountVO.count = in.nextInt();
                            continue;
                        } catch (NumberFormatException numberFormatException) {
                            throw new JsonSyntaxException(numberFormatException);
                        }
                    }
                    break;
            }
            // consume the JSON null of a known field
            in.nextNull();
        }
        in.endObject();
        // Returned even for an empty object, e.g. {} yields a ReactionCountVO with constructor
        // defaults.
        return reactionCountVO;
    }
}
