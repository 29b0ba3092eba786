/*
 * Converts ResultHistory objects to and from JSON objects whose property names are written and
 * matched by numeric index. On write, the count and offset go through delegates from
 * AdapterResolver, hasNext is written directly, and each of the four lists (failed, history,
 * sending, uploadingQueue) goes through an adapter selected with a type token for that list. On
 * read, the ValueReader maps each incoming name to an index, and a fresh ResultHistory is filled
 * using Gson.getAdapter with the same kinds of list tokens. A top-level null is written and read
 * as JSON null.
 */
package app.fetch;

import com.fennolin.podchat.cachemodel.queue.Failed;
import com.fennolin.podchat.cachemodel.queue.Sending;
import com.fennolin.podchat.cachemodel.queue.Uploading;
import com.fennolin.podchat.mainmodel.MessageVO;
import com.fennolin.podchat.model.ResultHistory;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.util.List;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

/**
 * Type adapter for {@link ResultHistory}; property names are written and matched by numeric index.
 */
public final class ResultHistoryAdapter extends TypeAdapter implements Marker {
    /**
     * Supplies the list, Long and Boolean adapters used by read and the delegate lookups used by
     * write.
     */
    private Gson gson;
    /**
     * Maps each incoming property name to the index that read switches on.
     */
    private ValueReader fieldIndexReader;
    /**
     * Writes the property name for a given index, always just before that property's value.
     */
    private TypeWriter nameWriter;

    public ResultHistoryAdapter (Gson paramGson, ValueReader paramValueReader, TypeWriter paramTypeWriter) {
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
        ResultHistory localResultHistory = (ResultHistory)paramObject;
        Gson localGson = this.gson;
        TypeWriter localTypeWriter = this.nameWriter;
        paramJsonWriter.beginObject();
        // contentCount and nextOffset are each written through a delegate resolved from the Gson
        // instance, the primitive long class and the boxed value.
        localTypeWriter.writeName(paramJsonWriter, 394);
        Class<Long> contentCountClass = Long.TYPE;
        Long contentCount = localResultHistory.contentCount;
        AdapterResolver.resolveAdapter(localGson, contentCountClass, contentCount).write(paramJsonWriter, contentCount);
        if (localResultHistory != localResultHistory.failed)
        {
            localTypeWriter.writeName(paramJsonWriter, 157);
            // A new token is built on each write and paired with the List<Failed> value to select
            // the adapter that writes the JSON array element by element.
            FailedListToken localFailedListToken = new FailedListToken();
            List<Failed> failedList = localResultHistory.failed;
            AdapterResolver.resolveAdapter(localGson, localFailedListToken, failedList).write(paramJsonWriter, failedList);
        }
        localTypeWriter.writeName(paramJsonWriter, 442);
        // hasNext is written as a plain JSON value without any delegate.
        paramJsonWriter.value(localResultHistory.hasNext);
        if (localResultHistory != localResultHistory.history)
        {
            localTypeWriter.writeName(paramJsonWriter, 541);
            MessageVOListToken localMessageVOListToken = new MessageVOListToken();
            List<MessageVO> historyList = localResultHistory.history;
            AdapterResolver.resolveAdapter(localGson, localMessageVOListToken, historyList).write(paramJsonWriter, historyList);
        }
        localTypeWriter.writeName(paramJsonWriter, 40);
        Class<Long> nextOffsetClass = Long.TYPE;
        Long nextOffset = localResultHistory.nextOffset;
        AdapterResolver.resolveAdapter(localGson, nextOffsetClass, nextOffset).write(paramJsonWriter, nextOffset);
        if (localResultHistory != localResultHistory.sending)
        {
            localTypeWriter.writeName(paramJsonWriter, 345);
            SendingListToken localSendingListToken = new SendingListToken();
            List<Sending> sendingList = localResultHistory.sending;
            AdapterResolver.resolveAdapter(localGson, localSendingListToken, sendingList).write(paramJsonWriter, sendingList);
        }
        if (localResultHistory != localResultHistory.uploadingQueue)
        {
            localTypeWriter.writeName(paramJsonWriter, 500);
            UploadingListToken localUploadingListToken = new UploadingListToken();
            List<Uploading> uploadingList = localResultHistory.uploadingQueue;
            AdapterResolver.resolveAdapter(localGson, localUploadingListToken, uploadingList).write(paramJsonWriter, uploadingList);
        }
        paramJsonWriter.endObject();
    }

    @Override
    public final Object read(JsonReader paramJsonReader2) throws IOException {
        if (paramJsonReader2.peek() == JsonToken.NULL)
        {
            paramJsonReader2.skipValue();
            return null;
        }
        ResultHistory localResultHistory = new ResultHistory();
        Gson localGson = this.gson;
        ValueReader localValueReader = this.fieldIndexReader;
        paramJsonReader2.beginObject();
        while (paramJsonReader2.hasNext())
        {
            // Reading the name first leaves the value as the next token, which peek then
            // classifies as null or not.
            int i = localValueReader.readValue(paramJsonReader2);
            boolean notNull = false;
            JsonToken nextToken = paramJsonReader2.peek();
            JsonToken nullToken = JsonToken.NULL;
            if (nextToken != nullToken)
                notNull = true;
            switch (i) {
                // This default uses continue while the cases use break; both have the same effect
                // because the switch is the last statement of the loop body, and either way the
                // value is consumed before the next name.
                default:
                    paramJsonReader2.skipValue();
                    continue;
                case 583:
                    // nextOffset is unboxed from the Long delegate only for a non-null token; a
                    // JSON null is consumed and the field keeps its constructed value.
                    if (notNull)
                        localResultHistory.nextOffset = localGson.getAdapter(TypeToken.get(Long.class)).read(paramJsonReader2).longValue();
                    else
                        paramJsonReader2.nextNull();
                    break;
                case 567:
                    // The adapter chosen by the token builds the list from the JSON array; a JSON
                    // null sets history to null, so callers can receive a null list rather than an
                    // empty one.
                    if (notNull)
                        localResultHistory.history = ((List)localGson.getAdapter(new MessageVOListToken()).read(paramJsonReader2));
                    else
                    {
                        localResultHistory.history = null;
                        paramJsonReader2.nextNull();
                    }
                    break;
                case 544:
                    if (notNull)
                        localResultHistory.sending = ((List)localGson.getAdapter(new SendingListToken()).read(paramJsonReader2));
                    else
                    {
                        localResultHistory.sending = null;
                        paramJsonReader2.nextNull();
                    }
                    break;
                case 505:
                    if (notNull)
                        localResultHistory.failed = ((List)localGson.getAdapter(new FailedListToken()).read(paramJsonReader2));
                    else
                    {
                        localResultHistory.failed = null;
                        paramJsonReader2.nextNull();
                    }
                    break;
                // hasNext takes the Boolean delegate's result, and a JSON null leaves it
                // unchanged.
                case 472:
                    if (notNull)
                        localResultHistory.hasNext = localGson.getAdapter(TypeToken.get(Boolean.class)).read(paramJsonReader2);
                    else
                        paramJsonReader2.nextNull();
                    break;
                case 315:
                    if (notNull)
                        localResultHistory.contentCount = localGson.getAdapter(TypeToken.get(Long.class)).read(paramJsonReader2).longValue();
                    else
                        paramJsonReader2.nextNull();
                    break;
                // uploadingQueue follows the same list handling as history: a token-selected
                // adapter for a value, and null for a JSON null.
                case 266:
                    if (notNull)
                        localResultHistory.uploadingQueue = ((List)localGson.getAdapter(new UploadingListToken()).read(paramJsonReader2));
                    else
                    {
                        localResultHistory.uploadingQueue = null;
                        paramJsonReader2.nextNull();
                    }
                    break;
            }

        }
        // Every value was consumed inside the loop, so the reader is positioned at the end of the
        // object here.
        paramJsonReader2.endObject();
        return localResultHistory;
    }
}
