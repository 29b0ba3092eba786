/*
 * Converts DefineBotCommandResult objects to and from JSON, covering a bot name, an integer bot
 * user id and a command list. write emits them in that order through fieldNameWriter, using
 * AdapterResolver with a CommandListTypeToken for the list. read maps each name to an int with
 * fieldNameSelector, fills the matching property and skips names it does not handle. A failed
 * integer parse comes out as Gson's JsonSyntaxException.
 */
package app.fetch;

import com.google.gson.stream.JsonWriter;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.stream.JsonToken;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;

import com.fennolin.podchat.chat.bot.result_model.DefineBotCommandResult;

import java.io.IOException;
import java.util.List;

public final class DefineBotCommandResultAdapter extends TypeAdapter implements Marker {

    private Gson gson;
    private ValueReader fieldNameSelector;
    private TypeWriter fieldNameWriter;

    public DefineBotCommandResultAdapter(Gson gson, ValueReader fieldNameSelector, TypeWriter fieldNameWriter) {
        this.gson = gson;
        this.fieldNameSelector = fieldNameSelector;
        this.fieldNameWriter = fieldNameWriter;
    }

    @Override
    public final void write(JsonWriter out, Object value) throws IOException {
        if (value == null) {
            out.nullValue();
        } else {
            DefineBotCommandResult object = (DefineBotCommandResult) value;
            Gson gson = this.gson;
            TypeWriter fieldNameWriter = this.fieldNameWriter;

            out.beginObject();
            if ((Object) object != object.botName) {
                fieldNameWriter.writeName(out, 269);
                out.value(object.botName);
            }

            fieldNameWriter.writeName(out, 98);
            // botUserId is boxed and written on every call, with no guard.
            out.value(Integer.valueOf(object.botUserId));
            if ((Object) object != object.commandList) {
                fieldNameWriter.writeName(out, 290);
                // CommandListTypeToken carries the List<String> type, and read uses the same token
                // class for this property.
                CommandListTypeToken commandListType = new CommandListTypeToken();
                List<String> commandList = object.commandList;
                AdapterResolver
                    .resolveAdapter(gson, commandListType, commandList).write(out, commandList);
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
        DefineBotCommandResult object = new DefineBotCommandResult();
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

            // Code 464 selects botUserId, 580 commandList and 597 botName; other codes skip the
            // value.
            if (fieldIndex != 464) {
                if (fieldIndex != 580) {
                    if (fieldIndex != 597) {
                        in.skipValue();
                        continue;
                    } else if (notNull) {
                        String botName;
                        // Boolean tokens are stored as text. nextString also returns numbers as
                        // text, and it throws IllegalStateException for an object or an array.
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
                    CommandListTypeToken commandListType = new CommandListTypeToken();
                    object.commandList = (List) gson.getAdapter(commandListType).read(in);
                    continue;
                } else {
                    object.commandList = null;
                }
            } else if (notNull) {
                try {
                    // nextInt accepts a quoted "42" as 42, but throws NumberFormatException for a
                    // fractional or out-of-range number such as 2.5, which is rethrown as
                    // JsonSyntaxException.
                    object.botUserId = in.nextInt();
                    continue;
                } catch (NumberFormatException e) {
                    throw new JsonSyntaxException(e);
                }
            }

            // Reached only after a null value. botName or commandList has been set to null, while
            // botUserId keeps its previous value. skipValue then consumes the null.
            in.skipValue();
        }

        in.endObject();
        return object;
    }
}
