/*
 * Converts BotVo objects to and from JSON through Gson's streaming API, covering a bot name, an
 * integer bot user id, a command list and a start flag. write emits these in a fixed order, using
 * fieldNameWriter for every name and AdapterResolver for the command list. read maps each incoming
 * name to an int through fieldNameSelector and dispatches on it, skipping properties it does not
 * handle.
 */
package app.fetch;

import com.google.gson.stream.JsonWriter;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.stream.JsonToken;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;

import com.fennolin.podchat.chat.bot.model.BotVo;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.util.List;

public final class BotVoAdapter extends TypeAdapter implements Marker {

    private Gson gson;
    private ValueReader fieldNameSelector;
    private TypeWriter fieldNameWriter;

    public BotVoAdapter(Gson gson, ValueReader fieldNameSelector, TypeWriter fieldNameWriter) {
        this.gson = gson;
        this.fieldNameSelector = fieldNameSelector;
        this.fieldNameWriter = fieldNameWriter;
    }

    @Override
    public final void write(JsonWriter out, Object value) throws IOException {
        if (value == null) {
            out.nullValue();
        } else {
            BotVo object = (BotVo) value;
            Gson gson = this.gson;
            TypeWriter fieldNameWriter = this.fieldNameWriter;

            out.beginObject();
            if ((Object) object != object.botName) {
                fieldNameWriter.writeName(out, 269);
                out.value(object.botName);
            }

            fieldNameWriter.writeName(out, 98);
            // botUserId is boxed and written on every call, with no guard around it.
            out.value(Integer.valueOf(object.botUserId));
            if ((Object) object != object.commandList) {
                fieldNameWriter.writeName(out, 290);
                // StringListOfTypeToken carries the List<String> type for the command list, and
                // read uses the same token class.
                StringListOfTypeToken commandListType = new StringListOfTypeToken();
                List<String> commandList = object.commandList;
                AdapterResolver
                    .resolveAdapter(gson, commandListType, commandList).write(out, commandList);
            }

            // start is also written on every call, unguarded, as the last property.
            fieldNameWriter.writeName(out, 705);
            out.value(object.start);
            out.endObject();
        }
    }

    @Override
    public final Object read(JsonReader in) throws IOException {
        if (in.peek() == JsonToken.NULL) {
            in.nextNull();
            return null;
        }
        BotVo object = new BotVo();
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

            // Code 87 selects start, 464 botUserId, 580 commandList and 597 botName; any other
            // code skips the value.
            if (fieldIndex != 87) {
                if (fieldIndex != 464) {
                    if (fieldIndex != 580) {
                        if (fieldIndex != 597) {
                            in.skipValue();
                            continue;
                        } else if (notNull) {
                            String botName;
                            // A boolean token is kept as its text, so true becomes "true".
                            // nextString also returns a number as text, so 5 becomes "5".
                            if (in.peek() == JsonToken.BOOLEAN) {
                                botName = Boolean.toString(in.nextBoolean());
                            } else {
                                botName = in.nextString();
                            }

                            object.botName = botName;
                            continue;
                        } else {
                            object.botName = null;
                        }
                    } else if (notNull) {
                        StringListOfTypeToken commandListType = new StringListOfTypeToken();
                        object.commandList = (List) gson.getAdapter(commandListType).read(in);
                        continue;
                    } else {
                        object.commandList = null;
                    }
                } else if (notNull) {
                    try {
                        // nextInt throws NumberFormatException for a value that is not a whole
                        // int, such as 1.5 or 3000000000, and that exception is rethrown as Gson's
                        // JsonSyntaxException.
                        object.botUserId = in.nextInt();
                        continue;
                    } catch (NumberFormatException e) {
                        throw new JsonSyntaxException(e);
                    }
                }
            } else if (notNull) {
                // Read through Gson's built-in Boolean adapter, which also parses a string token
                // such as "true".
                object.start = gson.getAdapter(TypeToken.get(Boolean.class)).read(in);
                continue;
            }

            // Reached only after a null value. botName or commandList has just been set to null,
            // while botUserId and start keep their previous value. skipValue then consumes the
            // null.
            in.skipValue();
        }

        in.endObject();
        return object;
    }
}
