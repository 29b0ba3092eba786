/*
 * Converts LegsItem route legs between model and JSON: a nested Distance, a MapDuration, a list of
 * steps and a summary string. Nested values are not built here. write asks AdapterResolver for an
 * adapter for each declared type, and read asks gson for one, so the shape of a nested Distance is
 * set by the adapter gson provides for it. Property names are int codes passed to the TypeWriter
 * on output and produced by the ValueReader on input, and unknown input codes are skipped.
 */
package app.fetch;

import com.google.gson.TypeAdapter;

import com.fennolin.podchat.mainmodel.Distance;
import com.fennolin.podchat.mainmodel.LegsItem;
import com.fennolin.podchat.mainmodel.MapDuration;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.util.List;

import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

public final class LegsItemTypeAdapter extends TypeAdapter implements Marker {
    private Gson gson;
    private ValueReader fieldIndexer;
    private TypeWriter nameWriter;

    public LegsItemTypeAdapter(Gson gson, ValueReader fieldIndexer, TypeWriter nameWriter) {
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
        LegsItem model = (LegsItem) value;
        Gson gson = this.gson;
        TypeWriter nameWriter = this.nameWriter;
        out.beginObject();
        if ((Object) model != model.distance) {
            nameWriter.writeName(out, 506);
            // The runtime distance value is passed to AdapterResolver along with Distance.class,
            // and the adapter it returns writes the nested object.
            AdapterResolver.resolveAdapter(gson, Distance.class, model.distance).write(out, model.distance);
        }
        if ((Object) model != model.duration) {
            nameWriter.writeName(out, 421);
            AdapterResolver.resolveAdapter(gson, MapDuration.class, model.duration).write(out, model.duration);
        }
        if (model != model.steps) {
            nameWriter.writeName(out, 472);
            // steps is described by a StepsListType instance instead of a plain Class, and read
            // passes the same kind of token to gson.getAdapter.
            AdapterResolver.resolveAdapter(gson, new StepsListType(), model.steps).write(out, model.steps);
        }
        if ((Object) model != model.summary) {
            nameWriter.writeName(out, 273);
            out.value(model.summary);
        }
        out.endObject();
    }

    @Override
    public final Object read(JsonReader in) throws IOException {
        if (in.peek() == JsonToken.NULL) {
            in.skipValue();
            return null;
        }
        // Each read builds a new LegsItem, and properties absent from the input keep its
        // constructed values.
        LegsItem model = new LegsItem();
        Gson gson = this.gson;
        ValueReader fieldIndexer = this.fieldIndexer;
        in.beginObject();
        while(in.hasNext()) {
            int fieldIndex = fieldIndexer.readValue(in);
            boolean hasValue = in.peek() != JsonToken.NULL;
            switch(fieldIndex) {
                case 142:
                    if (hasValue) {
                        model.summary = in.peek() != JsonToken.BOOLEAN ? in.nextString() : Boolean.toString(in.nextBoolean());
                        continue;
                    }
                    else {
                        model.summary = null;
                    }
                    break;
                case 678:
                    if (hasValue) {
                        // A null duration is stored as null, replacing any value the constructor
                        // set.
                        model.duration = gson.getAdapter(TypeToken.get(MapDuration.class)).read(in);
                        continue;
                    }
                    else {
                        model.duration = null;
                    }
                    break;
                case 219:
                    if (hasValue) {
                        model.distance = gson.getAdapter(TypeToken.get(Distance.class)).read(in);
                        continue;
                    }
                    else {
                        model.distance = null;
                    }
                    break;
                case 529:
                    if (hasValue) {
                        // The adapter's result is cast to List; a JSON null sets steps to null
                        // instead.
                        model.steps = (List) gson.getAdapter(new StepsListType()).read(in);
                        continue;
                    }
                    else {
                        model.steps = null;
                    }
                    break;
                default:
                    // Unknown properties are skipped whole, so extra route data in the input is
                    // ignored.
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
