/*
 * Converts CreateBotResult objects to and from JSON, covering an API token string and a nested
 * ThingVO. write emits the token as a plain string and hands the ThingVO to the adapter that
 * AdapterResolver returns for ThingVO.class and the value. read maps each property name to an int
 * through fieldNameSelector. It fills the token from a string or boolean token and the ThingVO
 * through gson.getAdapter, and skips any other property.
 */
package app.fetch;

import com.google.gson.stream.JsonWriter;

import com.google.gson.Gson;
import com.google.gson.stream.JsonToken;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;

import com.fennolin.podchat.chat.bot.model.ThingVO;
import com.fennolin.podchat.chat.bot.result_model.CreateBotResult;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;

public final class CreateBotResultAdapter extends TypeAdapter implements Marker {

    private Gson gson;
    private ValueReader fieldNameSelector;
    private TypeWriter fieldNameWriter;

    public CreateBotResultAdapter(Gson gson, ValueReader fieldNameSelector, TypeWriter fieldNameWriter) {
        this.gson = gson;
        this.fieldNameSelector = fieldNameSelector;
        this.fieldNameWriter = fieldNameWriter;
    }

    @Override
    public final void write(JsonWriter out, Object value) throws IOException {
        if (value == null) {
            out.nullValue();
        } else {
            CreateBotResult object = (CreateBotResult) value;
            Gson gson = this.gson;
            TypeWriter fieldNameWriter = this.fieldNameWriter;

            out.beginObject();
            if ((Object) object != object.apiToken) {
                fieldNameWriter.writeName(out, 242);
                out.value(object.apiToken);
            }

            if ((Object) object != object.thingVO) {
                fieldNameWriter.writeName(out, 432);
                // A plain Class is enough here because ThingVO is not generic, unlike the list
                // properties, which need TypeToken subclasses.
                Class<ThingVO> thingClass = ThingVO.class;
                ThingVO thingVO = object.thingVO;
                AdapterResolver.resolveAdapter(gson, thingClass, thingVO).write(out, thingVO);
            }

            out.endObject();
        }
    }

    @Override
    public final Object read(JsonReader in) throws IOException {
        if (in.peek() == JsonToken.NULL) {
            in.nextNull();
            return null;
        }
        CreateBotResult object = new CreateBotResult();
        Gson gson = this.gson;
        ValueReader fieldNameSelector = this.fieldNameSelector;
        in.beginObject();

        while (in.hasNext()) {
            int fieldIndex = fieldNameSelector.readValue(in);
            boolean notNull;
            if (in.peek() != JsonToken.NULL) {
                notNull = true;
            } else {
                notNull = false;
            }

            // Code 566 selects apiToken and 651 selects thingVO; every other code skips its value.
            if (fieldIndex != 566) {
                if (fieldIndex != 651) {
                    in.skipValue();
                    continue;
                } else if (notNull) {
                    // Gson's adapter for ThingVO consumes the whole nested object, so no skip is
                    // needed afterwards.
                    object.thingVO = gson.getAdapter(TypeToken.get(ThingVO.class)).read(in);
                    continue;
                } else {
                    object.thingVO = null;
                }
            } else if (notNull) {
                String apiToken;
                if (in.peek() == JsonToken.BOOLEAN) {
                    // A boolean token is stored as its text, so true becomes "true".
                    apiToken = Boolean.toString(in.nextBoolean());
                } else {
                    apiToken = in.nextString();
                }

                object.apiToken = apiToken;
                continue;
            } else {
                object.apiToken = null;
            }

            // Reached only after a null was stored for apiToken or thingVO; skipValue consumes
            // that null token.
            in.skipValue();
        }

        in.endObject();
        return object;
    }
}
