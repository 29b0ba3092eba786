/*
 * Converts DefineBotCommandRequest objects to and from JSON, covering a bot name, a command list,
 * a TypeCode, a unique id and a useCache flag. write emits them in that order, with
 * fieldNameWriter supplying names and AdapterResolver writing the list and the TypeCode. read
 * turns each name into an int through fieldNameSelector, fills the matching property and skips
 * unknown ones. String properties also accept boolean tokens, which are stored as their text.
 */
package app.fetch;

import com.google.gson.stream.JsonWriter;

import com.google.gson.Gson;
import com.google.gson.stream.JsonToken;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;

import com.fennolin.podchat.chat.TypeCode;
import com.fennolin.podchat.chat.bot.request_model.DefineBotCommandRequest;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.util.List;

public final class DefineBotCommandRequestAdapter extends TypeAdapter implements Marker {

    private Gson gson;
    private ValueReader fieldNameSelector;
    private TypeWriter fieldNameWriter;

    public DefineBotCommandRequestAdapter(Gson gson, ValueReader fieldNameSelector, TypeWriter fieldNameWriter) {
        this.gson = gson;
        this.fieldNameSelector = fieldNameSelector;
        this.fieldNameWriter = fieldNameWriter;
    }

    @Override
    public final void write(JsonWriter out, Object value) throws IOException {
        if (value == null) {
            out.nullValue();
        } else {
            DefineBotCommandRequest object = (DefineBotCommandRequest) value;
            Gson gson = this.gson;
            TypeWriter fieldNameWriter = this.fieldNameWriter;

            out.beginObject();
            if ((Object) object != object.botName) {
                fieldNameWriter.writeName(out, 269);
                out.value(object.botName);
            }

            if ((Object) object != object.commandList) {
                fieldNameWriter.writeName(out, 290);
                // StringListTypeToken3 carries the List<String> type for the command list, and
                // read uses the same token class.
                StringListTypeToken3 commandListType = new StringListTypeToken3();
                List<String> commandList = object.commandList;
                AdapterResolver
                    .resolveAdapter(gson, commandListType, commandList).write(out, commandList);
            }

            if ((Object) object != object.typeCode) {
                fieldNameWriter.writeName(out, 530);
                // TypeCode is resolved by its class, so whatever adapter the resolver returns for
                // that type decides its JSON form.
                Class<TypeCode> typeCodeClass = TypeCode.class;
                TypeCode typeCode = object.typeCode;
                AdapterResolver.resolveAdapter(gson, typeCodeClass, typeCode).write(out, typeCode);
            }

            if ((Object) object != object.uniqueId) {
                fieldNameWriter.writeName(out, 586);
                out.value(object.uniqueId);
            }

            // useCache is written on every call, with no guard, as the last property.
            fieldNameWriter.writeName(out, 321);
            out.value(object.useCache);
            out.endObject();
        }
    }

    @Override
    public final Object read(JsonReader in) throws IOException {
        if (in.peek() == JsonToken.NULL) {
            in.nextNull();
            return null;
        }
        DefineBotCommandRequest object = new DefineBotCommandRequest();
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

            // Code 580 selects commandList and 597 botName. The inner chain handles 132 for
            // typeCode, 255 for uniqueId and 605 for useCache.
            if (fieldIndex != 580) {
                if (fieldIndex != 597) {
                    // hasValue repeats the notNull test for the three inner codes and plays the
                    // same role there.
                    boolean hasValue = false;
                    if (in.peek() != JsonToken.NULL) {
                        hasValue = true;
                    }

                    if (fieldIndex != 132) {
                        if (fieldIndex != 255) {
                            if (fieldIndex != 605) {
                                // Any code outside the five handled ones skips its value.
                                in.skipValue();
                                continue;
                            }
                            // A null useCache assigns nothing and falls through to skipValue, so
                            // useCache keeps whatever the constructor left.
                            if (hasValue) {
                                object.useCache = gson.getAdapter(TypeToken.get(Boolean.class)).read(in);
                                continue;
                            }
                        } else if (hasValue) {
                            String uniqueId;
                            if (in.peek() == JsonToken.BOOLEAN) {
                                // Boolean tokens become text, and nextString also returns numbers
                                // as text, so 12 is stored as "12".
                                uniqueId = Boolean.toString(in.nextBoolean());
                            } else {
                                uniqueId = in.nextString();
                            }

                            object.uniqueId = uniqueId;
                            continue;
                        } else {
                            object.uniqueId = null;
                        }
                    } else if (hasValue) {
                        // Gson's adapter for TypeCode consumes the value. A null instead stores
                        // null and falls through to skipValue.
                        object.typeCode = gson.getAdapter(TypeToken.get(TypeCode.class)).read(in);
                        continue;
                    } else {
                        object.typeCode = null;
                    }
                } else if (notNull) {
                    String botName;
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
                StringListTypeToken3 commandListType = new StringListTypeToken3();
                object.commandList = (List) gson.getAdapter(commandListType).read(in);
                continue;
            } else {
                object.commandList = null;
            }

            // Reached only after a null value for a known property; consumes the JSON null so the
            // loop can move on.
            in.skipValue();
        }

        in.endObject();
        return object;
    }
}
