/*
 * Converts ResultLeaveThread objects to and from JSON objects whose property names are written and
 * matched by numeric index. On write, firstName, image, lastName and name are emitted directly, id
 * as an integer, and notSeenDuration and threadId through delegates from AdapterResolver. On read,
 * the ValueReader maps each property name to an index, and a new ResultLeaveThread is filled: id
 * is read straight from the stream and the two longs through Gson's Long adapter. A top-level null
 * round-trips as JSON null.
 */
package app.fetch;

import com.fennolin.podchat.model.ResultLeaveThread;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

/**
 * Type adapter for {@link ResultLeaveThread}; property names are written and matched by numeric index.
 */
public final class ResultLeaveThreadAdapter extends TypeAdapter implements Marker {
    /**
     * Provides the Long adapter for read and the delegate lookups for write.
     */
    private Gson gson;
    /**
     * Converts each incoming property name into the index used by the read switch.
     */
    private ValueReader fieldIndexReader;
    /**
     * Writes a property name for an index, just before its value.
     */
    private TypeWriter nameWriter;

    /**
     * The collaborators are kept for the adapter's lifetime and shared by all calls.
     */
    public ResultLeaveThreadAdapter (Gson paramGson, ValueReader paramValueReader, TypeWriter paramTypeWriter) {
        this.gson = paramGson;
        this.fieldIndexReader = paramValueReader;
        this.nameWriter = paramTypeWriter;
    }

    @Override
    public final void write(JsonWriter paramJsonWriter, Object paramObject) throws IOException {
        if (paramObject == null) {
            paramJsonWriter.nullValue();
            return;
        }
        ResultLeaveThread localResultLeaveThread = (ResultLeaveThread)paramObject;
        Gson localGson = this.gson;
        TypeWriter localTypeWriter = this.nameWriter;
        paramJsonWriter.beginObject();
        // Each string property's name and value sit inside one block, so a name is never left
        // without a value.
        if ((Object) localResultLeaveThread != localResultLeaveThread.firstName)
        {
            localTypeWriter.writeName(paramJsonWriter, 667);
            paramJsonWriter.value(localResultLeaveThread.firstName);
        }
        localTypeWriter.writeName(paramJsonWriter, 461);
        // id is boxed with Integer.valueOf so JsonWriter.value(Number) writes it as a plain
        // integer; 42 is written as 42.
        paramJsonWriter.value(Integer.valueOf(localResultLeaveThread.id));
        if ((Object) localResultLeaveThread != localResultLeaveThread.image)
        {
            localTypeWriter.writeName(paramJsonWriter, 136);
            paramJsonWriter.value(localResultLeaveThread.image);
        }
        if ((Object) localResultLeaveThread != localResultLeaveThread.lastName)
        {
            localTypeWriter.writeName(paramJsonWriter, 193);
            paramJsonWriter.value(localResultLeaveThread.lastName);
        }
        if ((Object) localResultLeaveThread != localResultLeaveThread.name)
        {
            localTypeWriter.writeName(paramJsonWriter, 322);
            paramJsonWriter.value(localResultLeaveThread.name);
        }
        // notSeenDuration and threadId are always written, each through a delegate resolved from
        // the primitive long class and its current value.
        localTypeWriter.writeName(paramJsonWriter, 704);
        Class<Long> notSeenDurationClass = Long.TYPE;
        Long notSeenDuration = localResultLeaveThread.notSeenDuration;
        AdapterResolver.resolveAdapter(localGson, notSeenDurationClass, notSeenDuration).write(paramJsonWriter, notSeenDuration);
        localTypeWriter.writeName(paramJsonWriter, 371);
        Class<Long> threadIdClass = Long.TYPE;
        Long threadId = localResultLeaveThread.threadId;
        AdapterResolver.resolveAdapter(localGson, threadIdClass, threadId).write(paramJsonWriter, threadId);
        paramJsonWriter.endObject();
    }

    @Override
    public final Object read(JsonReader paramJsonReader2) throws IOException {
        if (paramJsonReader2.peek() == JsonToken.NULL)
        {
            paramJsonReader2.skipValue();
            return null;
        }
        ResultLeaveThread localResultLeaveThread = new ResultLeaveThread();
        Gson localGson = this.gson;
        ValueReader localValueReader = this.fieldIndexReader;
        paramJsonReader2.beginObject();
        while (paramJsonReader2.hasNext())
        {
            // The name is consumed here, so the following peek classifies the value token.
            int i = localValueReader.readValue(paramJsonReader2);
            boolean notNull = false;
            JsonToken nextToken = paramJsonReader2.peek();
            JsonToken nullToken = JsonToken.NULL;
            if (nextToken != nullToken)
                notNull = true;
            switch (i) {
                // An unrecognised index has its value skipped whole, which keeps the reader
                // aligned on the next name.
                default:
                    paramJsonReader2.skipValue();
                    continue;
                case 677:
                    // A boolean token becomes text, so false becomes "false"; any other non-null
                    // token goes to nextString, which returns numbers as text and throws
                    // IllegalStateException for an object or array.
                    if (notNull)
                    {
                        if (paramJsonReader2.peek() != JsonToken.BOOLEAN)
                            localResultLeaveThread.image = paramJsonReader2.nextString();
                        else
                            localResultLeaveThread.image = Boolean.toString(paramJsonReader2.nextBoolean());
                    }
                    else
                    {
                        localResultLeaveThread.image = null;
                        paramJsonReader2.nextNull();
                    }
                    break;
                case 471:
                    if (notNull)
                    {
                        if (paramJsonReader2.peek() != JsonToken.BOOLEAN)
                            localResultLeaveThread.firstName = paramJsonReader2.nextString();
                        else
                            localResultLeaveThread.firstName = Boolean.toString(paramJsonReader2.nextBoolean());
                    }
                    else
                    {
                        localResultLeaveThread.firstName = null;
                        paramJsonReader2.nextNull();
                    }
                    break;
                case 594:
                    if (notNull)
                    {
                        if (paramJsonReader2.peek() != JsonToken.BOOLEAN)
                            localResultLeaveThread.lastName = paramJsonReader2.nextString();
                        else
                            localResultLeaveThread.lastName = Boolean.toString(paramJsonReader2.nextBoolean());
                    }
                    else
                    {
                        localResultLeaveThread.lastName = null;
                        paramJsonReader2.nextNull();
                    }
                    break;
                case 558:
                    // JsonReader.nextInt also parses a quoted number such as "7", but rejects 7.5
                    // or a value beyond int range; a JSON null is only consumed, and id keeps its
                    // constructed value.
                    if (notNull)
                        try
                        {
                            // id is read directly from the reader instead of through a delegate. A
                            // NumberFormatException is rethrown wrapped in JsonSyntaxException, so a malformed
                            // number reaches callers as JsonSyntaxException.
                            localResultLeaveThread.id = paramJsonReader2.nextInt();
                        }
                        catch (NumberFormatException localNumberFormatException)
                        {
                            throw new JsonSyntaxException(localNumberFormatException);
                        }
                    else
                        paramJsonReader2.nextNull();
                    break;
                case 114:
                    if (notNull)
                    {
                        if (paramJsonReader2.peek() != JsonToken.BOOLEAN)
                            localResultLeaveThread.name = paramJsonReader2.nextString();
                        else
                            localResultLeaveThread.name = Boolean.toString(paramJsonReader2.nextBoolean());
                    }
                    else
                    {
                        localResultLeaveThread.name = null;
                        paramJsonReader2.nextNull();
                    }
                    break;
                case 368:
                    // The Long delegate's result is cast and unboxed only for a non-null token, so
                    // a JSON null leaves threadId as it was.
                    if (notNull)
                        localResultLeaveThread.threadId = ((Long)localGson.getAdapter(TypeToken.get(Long.class)).read(paramJsonReader2)).longValue();
                    else
                        paramJsonReader2.nextNull();
                    break;
                case 278:
                    // notSeenDuration is read the same way as threadId.
                    if (notNull)
                        localResultLeaveThread.notSeenDuration = ((Long)localGson.getAdapter(TypeToken.get(Long.class)).read(paramJsonReader2)).longValue();
                    else
                        paramJsonReader2.nextNull();
                    break;
            }

        }
        // endObject closes the object once every value has been consumed by a branch.
        paramJsonReader2.endObject();
        return localResultLeaveThread;
    }
}
