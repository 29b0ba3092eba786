/*
 * Serializes and parses a BotDefaultCommandsResponse, which mixes strings, a Boolean, boxed
 * Integer and Long values and a list of BotDefaultCommandModel. Writing emits each member after
 * its name-table index from the TypeWriter. Numbers and the list go through adapters chosen by
 * AdapterResolver, and the rest through JsonWriter.value. Reading maps each name to an int with
 * the ValueReader, dispatches in a switch and fetches the Boolean, Long, Integer and list adapters
 * from the Gson instance. Each matched member sent as JSON null is stored as null; unmatched
 * members are skipped.
 */
package app.fetch;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import com.evridor.core.data.model.BotDefaultCommandModel;
import com.evridor.core.data.model.BotDefaultCommandsResponse;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.util.ArrayList;

final public class BotDefaultCommandsResponseAdapter
        extends TypeAdapter
        implements Marker
{
    private Gson gson;
    private ValueReader fieldSelector;
    private TypeWriter nameWriter;

    public BotDefaultCommandsResponseAdapter(Gson gson, ValueReader fieldSelector, TypeWriter nameWriter)
    {
        this.gson = gson;
        this.fieldSelector = fieldSelector;
        this.nameWriter = nameWriter;
    }


    @Override
    @SuppressWarnings("unchecked")
    public final void write(final JsonWriter out, final Object object) throws IOException
    {
        if (object == null)
        {
            out.nullValue();
            return;
        }

        final BotDefaultCommandsResponse value = (BotDefaultCommandsResponse) object;
        final Gson gson = this.gson;
        final TypeWriter nameWriter = this.nameWriter;
        out.beginObject();
        Integer chatHistoryInHours = value.chatHistoryInHours;
        nameWriter.writeName(out, 203);
        // The boxed Integer goes through an adapter resolved from Integer.class together with the
        // value itself, not through JsonWriter.value.
        AdapterResolver.resolveAdapter(gson, Integer.class, value.chatHistoryInHours).write(out, value.chatHistoryInHours);
        Boolean chatTextboxControl = value.chatTextboxControl;
        nameWriter.writeName(out, 218);
        // A null chatTextboxControl gives JSON null, or a dropped pair when the writer does not
        // serialize nulls.
        out.value(value.chatTextboxControl);
        if (value != (Object) value.commands) {
            nameWriter.writeName(out, 413);
            ArrayList<BotDefaultCommandModel> commands = value.commands;
            // The list token carries ArrayList<BotDefaultCommandModel>, so the resolver sees the
            // element type rather than a raw list.
            AdapterResolver.resolveAdapter(gson, new BotDefaultCommandListToken(), commands).write(out, commands);
        }

        String text = value.hashIcon;
        nameWriter.writeName(out, 49);
        out.value(value.hashIcon);
        Long providerServiceId = value.providerServiceId;
        nameWriter.writeName(out, 190);
        // Like chatHistoryInHours, the boxed Long is written through an adapter resolved by class
        // and value.
        AdapterResolver.resolveAdapter(gson, Long.class, value.providerServiceId).write(out, value.providerServiceId);
        text = value.threadId;
        nameWriter.writeName(out, 371);
        out.value(value.threadId);
        text = value.title;
        nameWriter.writeName(out, 264);
        out.value(value.title);
        out.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public final Object read(final JsonReader in) throws IOException {
        BotDefaultCommandsResponse result;
        if (in.peek() == JsonToken.NULL) {
            in.skipValue();
            result = null;
        } else {
            BotDefaultCommandsResponse response = new BotDefaultCommandsResponse();
            final Gson gson = this.gson;
            ValueReader fieldSelector = this.fieldSelector;
            in.beginObject();

            // Runs once; break exits after endObject.
            while(true) {
                while(in.hasNext()) {
                    // field names are matched by their index in the shared name table
                    int fieldIndex = fieldSelector.readValue(in);
                    // 1 when a value is present and 0 for a JSON null; each case reads the value
                    // or clears its field based on this.
                    int notNull = in.peek() != JsonToken.NULL ? 1 : 0;
                    String text;
                    Object fieldValue;
                    // The cases appear out of numeric order, which has no effect because the
                    // switch matches by value.
                    switch (fieldIndex) {
                        case 141:
                            // A present value is read through Gson's Boolean adapter and continue
                            // skips nextNull. A JSON null stores null and breaks so nextNull
                            // consumes the token.
                            if (notNull != 0) {
                                fieldValue = gson.getAdapter(TypeToken.get(Boolean.class)).read(in);
                                response.chatTextboxControl = (Boolean)fieldValue;
                                continue;
                            } else {
                                response.chatTextboxControl = null;
                                break;
                            }
                        case 4:
                            if (notNull != 0) {
                                // Gson's Long adapter reads the number; a non-numeric string
                                // raises JsonSyntaxException.
                                fieldValue = gson.getAdapter(TypeToken.get(Long.class)).read(in);
                                response.providerServiceId = (Long)fieldValue;
                                continue;
                            } else {
                                response.providerServiceId = null;
                                break;
                            }
                        case  491:
                            if (notNull != 0) {
                                // title, threadId and hashIcon are read as text, so a boolean
                                // becomes "true" or "false" and a number becomes its digits.
                                text = in.peek() != JsonToken.BOOLEAN ? in.nextString() : Boolean.toString(in.nextBoolean());
                                response.title = text;
                                continue;
                            } else {
                                response.title = null;
                                break;
                            }
                        case 354:
                            if (notNull != 0) {
                                BotDefaultCommandListToken listToken = new BotDefaultCommandListToken();
                                // Gson builds the element adapter from the token's type, so the
                                // list comes back holding BotDefaultCommandModel items; the raw
                                // casts only satisfy the compiler.
                                fieldValue = (ArrayList)gson.getAdapter((TypeToken)listToken).read(in);
                                response.commands = (ArrayList<BotDefaultCommandModel>)fieldValue;
                                continue;
                            } else {
                                response.commands = null;
                                break;
                            }
                        case  368:
                            if (notNull != 0) {
                                text = in.peek() != JsonToken.BOOLEAN ? in.nextString() : Boolean.toString(in.nextBoolean());
                                response.threadId = text;
                                continue;
                            } else {
                                response.threadId = null;
                                break;
                            }
                        case  143:
                            if (notNull != 0) {
                                // A value that does not fit an int, such as 3000000000, makes
                                // Gson's Integer adapter raise JsonSyntaxException.
                                fieldValue = gson.getAdapter(TypeToken.get(Integer.class)).read(in);
                                response.chatHistoryInHours = (Integer)fieldValue;
                                continue;
                            } else {
                                response.chatHistoryInHours = null;
                                break;
                            }
                        case  527:
                            if (notNull != 0) {
                                text = in.peek() != JsonToken.BOOLEAN ? in.nextString() : Boolean.toString(in.nextBoolean());
                                response.hashIcon = text;
                                continue;
                            } else {
                                response.hashIcon = null;
                                break;
                            }
                        // The whole value is skipped, so continue bypasses nextNull.
                        default:
                            in.skipValue();
                            continue;
                    }

                    // Consumes the null after a null case's break; without it, readValue would
                    // next land on a value instead of a name.
                    in.nextNull();
                }

                in.endObject();
                result = response;
                break;
            }
        }

        return result;
    }


}
