/*
 * Converts ResultSignalMessage objects to and from JSON objects whose property names are written
 * and matched by numeric index. On write, coreUserId, smt and userId are emitted as numbers and
 * ssoId and user as strings, directly on the stream. On read, the ValueReader maps each property
 * name to an index, ints are read with JsonReader.nextInt and strings with nextString or
 * nextBoolean, without any delegate adapter. A null object is written and read as JSON null.
 */
package app.fetch;

import com.fennolin.podchat.model.ResultSignalMessage;

import java.io.IOException;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

/**
 * Type adapter for {@link ResultSignalMessage}; property names are written and matched by numeric index.
 */
public final class ResultSignalMessageAdapter extends TypeAdapter implements Marker {
    private Gson gson;
    /**
     * Writes the property name for each index, just before its value.
     */
    private TypeWriter nameWriter;
    /**
     * Turns each incoming property name into the index used by the read switch.
     */
    private ValueReader fieldIndexReader;

    /**
     * The fields are assigned in a different order than the parameters, but each one receives the
     * argument of its own type.
     */
    public ResultSignalMessageAdapter (Gson paramGson, ValueReader paramValueReader, TypeWriter paramTypeWriter) {
        this.gson = paramGson;
        this.nameWriter = paramTypeWriter;
        this.fieldIndexReader = paramValueReader;
    }

    @Override
    public final void write(JsonWriter paramJsonWriter, Object paramObject) throws IOException {
        if (paramObject == null) {
            paramJsonWriter.nullValue();
            return;
        }
        ResultSignalMessage localResultSignalMessage = (ResultSignalMessage)paramObject;
        TypeWriter localTypeWriter = this.nameWriter;
        paramJsonWriter.beginObject();
        localTypeWriter.writeName(paramJsonWriter, 17);
        // Integer.valueOf boxes the int so JsonWriter.value(Number) writes an integer literal;
        // coreUserId, smt and userId are written on every call, while ssoId and user are written
        // inside their own blocks.
        paramJsonWriter.value(Integer.valueOf(localResultSignalMessage.coreUserId));
        localTypeWriter.writeName(paramJsonWriter, 581);
        paramJsonWriter.value(Integer.valueOf(localResultSignalMessage.smt));
        if ((Object) localResultSignalMessage != localResultSignalMessage.ssoId)
        {
            localTypeWriter.writeName(paramJsonWriter, 388);
            paramJsonWriter.value(localResultSignalMessage.ssoId);
        }
        if ((Object) localResultSignalMessage != localResultSignalMessage.user)
        {
            localTypeWriter.writeName(paramJsonWriter, 460);
            paramJsonWriter.value(localResultSignalMessage.user);
        }
        localTypeWriter.writeName(paramJsonWriter, 109);
        paramJsonWriter.value(Integer.valueOf(localResultSignalMessage.userId));
        paramJsonWriter.endObject();
    }

    @Override
    public final Object read(JsonReader paramJsonReader2) throws IOException {
        if (paramJsonReader2.peek() == JsonToken.NULL)
        {
            paramJsonReader2.skipValue();
            return null;
        }
        ResultSignalMessage localResultSignalMessage = new ResultSignalMessage();
        ValueReader localValueReader = this.fieldIndexReader;
        paramJsonReader2.beginObject();
        while (paramJsonReader2.hasNext())
        {
            // Consuming the name leaves the value next, so notNull reflects that value's token.
            int i = localValueReader.readValue(paramJsonReader2);
            boolean notNull = false;
            JsonToken nextToken = paramJsonReader2.peek();
            JsonToken nullToken = JsonToken.NULL;
            if (nextToken != nullToken)
                notNull = true;
            switch (i) {
                default:
                    // An unknown property's value is skipped whole, keeping the reader on the next
                    // name.
                    paramJsonReader2.skipValue();
                    continue;
                // nextInt accepts 7, 7.0 or "7", but not 7.5 or 3000000000, since the result must
                // fit an int without loss; a JSON null is only consumed, and userId keeps its
                // constructed value.
                case 398:
                    if (notNull)
                        try
                        {
                            // A NumberFormatException is rethrown wrapped in JsonSyntaxException, so a malformed
                            // number reaches callers as JsonSyntaxException.
                            localResultSignalMessage.userId = paramJsonReader2.nextInt();
                        }
                        catch (NumberFormatException localNumberFormatException)
                        {
                            throw new JsonSyntaxException(localNumberFormatException);
                        }
                    else
                        paramJsonReader2.nextNull();
                    break;
                case 723:
                    if (notNull)
                    {
                        // A boolean token becomes text, so true becomes "true"; any other non-null
                        // token goes through nextString, which also returns numbers as text.
                        if (paramJsonReader2.peek() != JsonToken.BOOLEAN)
                            localResultSignalMessage.ssoId = paramJsonReader2.nextString();
                        else
                            localResultSignalMessage.ssoId = Boolean.toString(paramJsonReader2.nextBoolean());
                    }
                    else
                    {
                        localResultSignalMessage.ssoId = null;
                        paramJsonReader2.nextNull();
                    }
                    break;
                case 325:
                    if (notNull)
                    {
                        if (paramJsonReader2.peek() != JsonToken.BOOLEAN)
                            localResultSignalMessage.user = paramJsonReader2.nextString();
                        else
                            localResultSignalMessage.user = Boolean.toString(paramJsonReader2.nextBoolean());
                    }
                    else
                    {
                        localResultSignalMessage.user = null;
                        paramJsonReader2.nextNull();
                    }
                    break;
                case 90:
                    // smt uses the same int parsing and null rule as userId.
                    if (notNull)
                        try
                        {
                            localResultSignalMessage.smt = paramJsonReader2.nextInt();
                        }
                        catch (NumberFormatException localNumberFormatException)
                        {
                            throw new JsonSyntaxException(localNumberFormatException);
                        }
                    else
                        paramJsonReader2.nextNull();
                    break;
                case 24:
                    // coreUserId follows the same int parsing and null rule as userId and smt.
                    if (notNull)
                        try
                        {
                            localResultSignalMessage.coreUserId = paramJsonReader2.nextInt();
                        }
                        catch (NumberFormatException localNumberFormatException)
                        {
                            throw new JsonSyntaxException(localNumberFormatException);
                        }
                    else
                        paramJsonReader2.nextNull();
                    break;
            }
        }
        // Closes the object after every property value has been consumed.
        paramJsonReader2.endObject();
        return localResultSignalMessage;
    }
}
