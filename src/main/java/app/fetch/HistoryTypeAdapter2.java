/*
 * Serializes History query models to and from JSON: a count, message id bounds, time and
 * nanosecond bounds, an offset, text filters, unique ids and nested metadata criteria. write emits
 * properties in a fixed order, each name given to the TypeWriter as an int code, with longs and
 * nested types written through adapters from AdapterResolver. read maps every property name to an
 * int code through the ValueReader and assigns by code, so input order does not matter and a
 * repeated property keeps its last value. Read and write codes are separate tables: id is 461 on
 * output and 558 on input.
 */
package app.fetch;

import com.google.gson.JsonSyntaxException;

import com.google.gson.TypeAdapter;

import com.fennolin.podchat.mainmodel.History;
import com.fennolin.podchat.mainmodel.NosqlSearchMetadataCriteria;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;

import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

/**
 * This is a raw TypeAdapter, so write accepts any Object and casts it; passing something other
 * than a History fails with ClassCastException.
 */
public final class HistoryTypeAdapter2 extends TypeAdapter implements Marker {
    /**
     * gson supplies nested and boxed adapters in both directions; fieldIndexer is used only by
     * read and nameWriter only by write.
     */
    private Gson gson;
    private ValueReader fieldIndexer;
    private TypeWriter nameWriter;

    public HistoryTypeAdapter2(Gson gson, ValueReader fieldIndexer, TypeWriter nameWriter) {
        this.gson = gson;
        this.fieldIndexer = fieldIndexer;
        this.nameWriter = nameWriter;
    }

    @Override
    public final void write(JsonWriter out, Object value) throws IOException {
        if (value == null) {
            out.nullValue();
            return;
        }
        History model = (History) value;
        Gson gson = this.gson;
        TypeWriter nameWriter = this.nameWriter;
        out.beginObject();
        nameWriter.writeName(out, 305);
        // Each long property is written on every call, zero included, because a primitive has no
        // absent state; the adapter resolved for long.class decides the output form.
        AdapterResolver.resolveAdapter(gson, long.class, model.count).write(out, model.count);
        nameWriter.writeName(out, 373);
        AdapterResolver.resolveAdapter(gson, long.class, model.firstMessageId).write(out, model.firstMessageId);
        nameWriter.writeName(out, 364);
        AdapterResolver.resolveAdapter(gson, long.class, model.fromTime).write(out, model.fromTime);
        nameWriter.writeName(out, 686);
        AdapterResolver.resolveAdapter(gson, long.class, model.fromTimeNanos).write(out, model.fromTimeNanos);
        if ((Object) model != model.hashtag) {
            nameWriter.writeName(out, 295);
            out.value(model.hashtag);
        }
        nameWriter.writeName(out, 461);
        AdapterResolver.resolveAdapter(gson, long.class, model.id).write(out, model.id);
        nameWriter.writeName(out, 320);
        AdapterResolver.resolveAdapter(gson, long.class, model.lastMessageId).write(out, model.lastMessageId);
        nameWriter.writeName(out, 426);
        // messageType is boxed so the Number overload of JsonWriter.value writes it directly, with
        // no Gson adapter involved.
        out.value(Integer.valueOf(model.messageType));
        if ((Object) model != model.metadataCriteria) {
            nameWriter.writeName(out, 267);
            // Nested criteria are written by whatever adapter AdapterResolver returns for
            // NosqlSearchMetadataCriteria and the runtime value.
            AdapterResolver.resolveAdapter(gson, NosqlSearchMetadataCriteria.class, model.metadataCriteria).write(out, model.metadataCriteria);
        }
        nameWriter.writeName(out, 600);
        AdapterResolver.resolveAdapter(gson, long.class, model.offset).write(out, model.offset);
        if ((Object) model != model.order) {
            nameWriter.writeName(out, 502);
            out.value(model.order);
        }
        if ((Object) model != model.query) {
            nameWriter.writeName(out, 301);
            out.value(model.query);
        }
        nameWriter.writeName(out, 36);
        AdapterResolver.resolveAdapter(gson, long.class, model.toTime).write(out, model.toTime);
        nameWriter.writeName(out, 185);
        AdapterResolver.resolveAdapter(gson, long.class, model.toTimeNanos).write(out, model.toTimeNanos);
        if ((Object) model != model.uniqueIds) {
            nameWriter.writeName(out, 115);
            AdapterResolver.resolveAdapter(gson, String[].class, model.uniqueIds).write(out, model.uniqueIds);
        }
        if ((Object) model != model.unreadMentioned) {
            nameWriter.writeName(out, 256);
            // JsonWriter.value(Boolean) writes a JSON null when unreadMentioned is null.
            out.value(model.unreadMentioned);
        }
        out.endObject();
    }

    @Override
    public final Object read(JsonReader in) throws IOException {
        // A top-level JSON null yields a null History rather than an empty one; skipValue consumes
        // the token.
        if (in.peek() == JsonToken.NULL) {
            in.skipValue();
            return null;
        }
        // Properties missing from the input keep whatever the History constructor set.
        History model = new History();
        Gson gson = this.gson;
        ValueReader fieldIndexer = this.fieldIndexer;
        in.beginObject();
        while(in.hasNext()) {
            // The ValueReader has to consume the property name, because the peek that follows
            // inspects the value token. hasValue lets each case tell a JSON null apart from a real
            // value.
            int fieldIndex = fieldIndexer.readValue(in);
            boolean hasValue = in.peek() != JsonToken.NULL;
            switch(fieldIndex) {
                case 124:
                    if (hasValue) {
                        // The boxed Boolean adapter is used because unreadMentioned can hold null,
                        // which the else branch stores for a JSON null.
                        model.unreadMentioned = gson.getAdapter(TypeToken.get(Boolean.class)).read(in);
                        continue;
                    }
                    else {
                        model.unreadMentioned = null;
                    }
                    break;
                case 18:
                    if (hasValue) {
                        // For primitive longs a JSON null leaves the field as it was, because
                        // there is no null to store. The value is read through gson's Long adapter
                        // and unboxed, and unboxing cannot meet null here since hasValue is true.
                        model.fromTimeNanos = gson.getAdapter(TypeToken.get(Long.class)).read(in).longValue();
                        continue;
                    }
                    break;
                case 209:
                    if (hasValue) {
                        model.count = gson.getAdapter(TypeToken.get(Long.class)).read(in).longValue();
                        continue;
                    }
                    break;
                case 300:
                    if (hasValue) {
                        model.toTimeNanos = gson.getAdapter(TypeToken.get(Long.class)).read(in).longValue();
                        continue;
                    }
                    break;
                case 304:
                    if (hasValue) {
                        // uniqueIds is read by gson's String[] adapter, which consumes the whole
                        // JSON array.
                        model.uniqueIds = gson.getAdapter(TypeToken.get(String[].class)).read(in);
                        continue;
                    }
                    else {
                        model.uniqueIds = null;
                    }
                    break;
                case 307:
                    if (hasValue) {
                        // Text properties accept a boolean token as its text, so true becomes
                        // "true"; nextString also returns numbers as text, so 5 becomes "5".
                        model.order = in.peek() != JsonToken.BOOLEAN ? in.nextString() : Boolean.toString(in.nextBoolean());
                        continue;
                    }
                    else {
                        model.order = null;
                    }
                    break;
                case 324:
                    if (hasValue) {
                        model.metadataCriteria = gson.getAdapter(TypeToken.get(NosqlSearchMetadataCriteria.class)).read(in);
                        continue;
                    }
                    else {
                        model.metadataCriteria = null;
                    }
                    break;
                case 443:
                    if (hasValue) {
                        model.lastMessageId = gson.getAdapter(TypeToken.get(Long.class)).read(in).longValue();
                        continue;
                    }
                    break;
                case 469:
                    if (hasValue) {
                        model.hashtag = in.peek() != JsonToken.BOOLEAN ? in.nextString() : Boolean.toString(in.nextBoolean());
                        continue;
                    }
                    else {
                        model.hashtag = null;
                    }
                    break;
                case 558:
                    if (hasValue) {
                        model.id = gson.getAdapter(TypeToken.get(Long.class)).read(in).longValue();
                        continue;
                    }
                    break;
                case 562:
                    if (hasValue) {
                        model.toTime = gson.getAdapter(TypeToken.get(Long.class)).read(in).longValue();
                        continue;
                    }
                    break;
                case 564:
                    if (hasValue) {
                        model.query = in.peek() != JsonToken.BOOLEAN ? in.nextString() : Boolean.toString(in.nextBoolean());
                        continue;
                    }
                    else {
                        model.query = null;
                    }
                    break;
                case 585:
                    if (hasValue) {
                        model.offset = gson.getAdapter(TypeToken.get(Long.class)).read(in).longValue();
                        continue;
                    }
                    break;
                case 619:
                    if (hasValue) {
                        try {
                            // nextInt accepts an int literal or a quoted int. A value such as 1.5,
                            // or one beyond int range, raises NumberFormatException, which is
                            // rethrown as Gson's JsonSyntaxException so callers see a parse error.
                            model.messageType = in.nextInt();
                            continue;
                        }
                        catch (NumberFormatException e) {
                            throw new JsonSyntaxException(e);
                        }
                    }
                    break;
                case 629:
                    if (hasValue) {
                        model.firstMessageId = gson.getAdapter(TypeToken.get(Long.class)).read(in).longValue();
                        continue;
                    }
                    break;
                case 695:
                    if (hasValue) {
                        model.fromTime = gson.getAdapter(TypeToken.get(Long.class)).read(in).longValue();
                        continue;
                    }
                    break;
                default:
                    // An unrecognised code skips the whole value, nested objects and arrays
                    // included, and also absorbs a null, so nothing is left for nextNull.
                    in.skipValue();
                    continue;
            }
            // only reached for a null value, which is consumed here
            in.nextNull();
        }
        in.endObject();
        return model;
    }
}
