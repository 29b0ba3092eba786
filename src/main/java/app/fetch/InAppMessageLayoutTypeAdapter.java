/*
 * Converts an InAppMessageLayoutModel to and from JSON. The two O overloads do the work, and the
 * TypeAdapter write and read methods only forward to them. Writing emits the scalar fields
 * directly and the nested title and body through the adapter AdapterResolver returns for
 * InAppMessageLayoutTextModel. The buttons list goes through a list type token. Reading dispatches
 * on the id the ValueReader returns for each member name and hands nested text models and the
 * button list to adapters from the shared Gson, so each button element is decoded by whatever
 * adapter Gson holds for that element type.
 */
package app.fetch;

import com.evridor.core.data.model.InAppMessageLayoutButtonModel;
import com.evridor.core.data.model.InAppMessageLayoutModel;
import com.evridor.core.data.model.InAppMessageLayoutTextModel;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.util.ArrayList;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

public final class InAppMessageLayoutTypeAdapter extends TypeAdapter implements Marker {

    private Gson gson;
    private ValueReader fieldReader;
    private TypeWriter fieldWriter;

    public InAppMessageLayoutTypeAdapter(Gson gson, ValueReader fieldReader, TypeWriter fieldWriter) {
        this.gson = gson;
        this.fieldReader = fieldReader;
        this.fieldWriter = fieldWriter;
    }

    /**
     * Serialises one layout, reached only through write; members come out in a fixed order:
     * backgroundColor, body, buttons, expirationDate, image, startDate, title, type.
     */
    public final void O(JsonWriter writer, Object object) throws IOException {
        InAppMessageLayoutModel value = (InAppMessageLayoutModel) object;
        Gson gson = this.gson;
        TypeWriter fieldWriter = this.fieldWriter;
        if (value == null) {
            writer.nullValue();
            return;
        }
        // Field names are written by their index in the shared name table.
        writer.beginObject();
        Integer n = value.backgroundColor;
        fieldWriter.writeName(writer, 721);
        Integer n8 = value.backgroundColor;
        AdapterResolver.resolveAdapter(gson, Integer.class, n8)
            .write(writer, n8);
        InAppMessageLayoutTextModel n2 = value.body;
        fieldWriter.writeName(writer, 449);
        InAppMessageLayoutTextModel inAppMessageLayoutTextModel = value.body;
        // The body is written by the adapter resolved for InAppMessageLayoutTextModel and its
        // current value, so the names inside the nested object are that adapter's concern, not
        // this one's.
        AdapterResolver.resolveAdapter(gson, InAppMessageLayoutTextModel.class, inAppMessageLayoutTextModel)
            .write(writer, inAppMessageLayoutTextModel);
        if ((Object) value != value.buttons) {
            fieldWriter.writeName(writer, 707);
            ArrayList<InAppMessageLayoutButtonModel> buttons = value.buttons;
            // The token subclass carries the generic element type, which a plain Class cannot
            // express, so the resolved adapter can serialise each InAppMessageLayoutButtonModel in
            // the list.
            AdapterResolver.resolveAdapter(gson, new InAppMessageLayoutButtonListToken(), buttons)
                .write(writer, buttons);
        }
        String str = value.expirationDate;
        fieldWriter.writeName(writer, 630);
        // The dates and the image are plain String fields and are written as given; no date
        // parsing or formatting happens in this adapter.
        writer.value(value.expirationDate);
        String str2 = value.image;
        fieldWriter.writeName(writer, 136);
        writer.value(value.image);
        String str3 = value.startDate;
        fieldWriter.writeName(writer, 589);
        writer.value(value.startDate);
        InAppMessageLayoutTextModel n3 = value.title;
        fieldWriter.writeName(writer, 264);
        InAppMessageLayoutTextModel textModel1 = value.title;
        AdapterResolver.resolveAdapter(gson, InAppMessageLayoutTextModel.class, textModel1)
            .write(writer, textModel1);
        Integer n4 = value.type;
        fieldWriter.writeName(writer, 464);
        Integer n5 = value.type;
        AdapterResolver.resolveAdapter(gson, Integer.class, n5)
            .write(writer, n5);
        writer.endObject();
    }

    /**
     * Builds a fresh model on each call and fills only the members present in the input; reached
     * only through read.
     */
    public final Object O(JsonReader adapter) throws IOException {
        if (adapter.peek() == JsonToken.NULL) {
            adapter.skipValue();
            return null;
        }
        InAppMessageLayoutModel result = new InAppMessageLayoutModel();
        Gson gson = this.gson;
        ValueReader fieldReader = this.fieldReader;

        adapter.beginObject();
        while (adapter.hasNext()) {
            // Each field name is resolved to its index in the shared name table.
            final int nextId = fieldReader.readValue(adapter);
            // Computed before the switch so that every case decides between reading a value and
            // consuming a null from the same peek.
            boolean _isPresent_ = adapter.peek() != JsonToken.NULL;
            switch (nextId) {
                case 414: {
                    if (_isPresent_) {
                        result.backgroundColor = (Integer) gson.getAdapter(TypeToken.get(Integer.class))
                            .read(adapter);
                        continue;
                    }
                    result.backgroundColor = null;
                    adapter.nextNull();
                    continue;
                }
                case 727: {
                    if (_isPresent_) {
                        // Gson's adapter for InAppMessageLayoutTextModel consumes the whole nested
                        // object before the loop continues with the next name.
                        result.body = (InAppMessageLayoutTextModel) gson.getAdapter(TypeToken.get(InAppMessageLayoutTextModel.class))
                            .read(adapter);
                        continue;
                    }
                    result.body = null;
                    adapter.nextNull();
                    continue;
                }
                case 465: {
                    if (_isPresent_) {
                        result.type = (Integer) gson.getAdapter(TypeToken.get(Integer.class))
                            .read(adapter);
                        continue;
                    }
                    result.type = null;
                    adapter.nextNull();
                    continue;
                }
                case 491: {
                    if (_isPresent_) {
                        result.title = (InAppMessageLayoutTextModel) gson.getAdapter(TypeToken.get(InAppMessageLayoutTextModel.class))
                            .read(adapter);
                        continue;
                    }
                    result.title = null;
                    adapter.nextNull();
                    continue;
                }
                case 586: {
                    if (_isPresent_) {
                        // Dates are kept as text; a boolean token becomes "true" or "false" and a
                        // number its text form, and no check is made that the text is a date.
                        result.expirationDate = adapter.peek() != JsonToken.BOOLEAN ? adapter.nextString() : Boolean.toString(adapter.nextBoolean());
                        continue;
                    }
                    result.expirationDate = null;
                    adapter.nextNull();
                    continue;
                }
                case 677: {
                    if (_isPresent_) {
                        result.image = adapter.peek() != JsonToken.BOOLEAN ? adapter.nextString() : Boolean.toString(adapter.nextBoolean());
                        continue;
                    }
                    result.image = null;
                    adapter.nextNull();
                    continue;
                }
                case 628: {
                    if (_isPresent_) {
                        result.startDate = adapter.peek() != JsonToken.BOOLEAN ? adapter.nextString() : Boolean.toString(adapter.nextBoolean());
                        continue;
                    }
                    result.startDate = null;
                    adapter.nextNull();
                    continue;
                }
                case 449: {
                    if (_isPresent_) {
                        // The list token's adapter reads the whole array, and the cast to a raw
                        // ArrayList is unchecked, so the element types rest entirely on that
                        // adapter.
                        result.buttons = (ArrayList) gson.getAdapter(new InAppMessageLayoutButtonListToken())
                            .read(adapter);
                        continue;
                    }
                    result.buttons = null;
                    adapter.nextNull();
                    continue;
                }
                default: {
                    adapter.skipValue();
                    continue;
                }
            }

        }
        adapter.endObject();
        return result;
    }

    @Override
    public void write(JsonWriter writer, Object object) throws IOException {
        // Gson calls write, which only forwards to the O overload that takes a JsonWriter.
        O(writer, object);
    }

    @Override
    public Object read(JsonReader adapter) throws IOException {
        // read forwards to the O overload that takes a JsonReader and returns its model, or null
        // for a JSON null.
        return O(adapter);
    }
}
