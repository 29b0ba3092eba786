/*
 * Converts SmartTransferFrequentTransitionResponse objects to and from JSON for Gson. Property
 * names never appear as literals. write asks the TypeWriter to emit each name by a numeric index,
 * and read asks the ValueReader to turn each incoming name into a numeric id that a switch maps to
 * a field. Numeric and linkedUser values go through Gson adapters, while the two string fields are
 * written and read directly. A JSON null maps to a null field in both directions.
 */
package app.fetch;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import com.evridor.wepod.data.model.LinkedUser;
import com.evridor.feature.smarttransfer.common.data.model.SmartTransferFrequentTransitionResponse;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;

/**
 * Extends the raw TypeAdapter, so both methods use Object. The target type is enforced only by the
 * cast in write and by the object that read creates.
 */
public final class FrequentTransitionResponseTypeAdapter extends TypeAdapter implements Marker {
    /**
     * Supplies the adapters for the Long, Integer and LinkedUser values.
     */
    private Gson gson;
    /**
     * Used only by read, to turn a property name into the id the switch tests.
     */
    private ValueReader fieldIdResolver;
    /**
     * Used only by write, to emit a property name from its index.
     */
    private TypeWriter fieldNameWriter;

    public FrequentTransitionResponseTypeAdapter(Gson gson, ValueReader fieldIdResolver, TypeWriter fieldNameWriter) {
        this.gson = gson;
        this.fieldIdResolver = fieldIdResolver;
        this.fieldNameWriter = fieldNameWriter;
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object obj) throws IOException {
        if (obj == null) {
            jsonWriter.nullValue();
            return;
        }
        // A non-null argument of any other type fails here with ClassCastException.
        SmartTransferFrequentTransitionResponse smartTransferFrequentTransitionResponse = (SmartTransferFrequentTransitionResponse) obj;
        Gson gson = this.gson;
        TypeWriter typeWriter = this.fieldNameWriter;
        jsonWriter.beginObject();
        // Properties are written in a fixed order: contactId (234), fullNames (247), inputType
        // (168), linkedUser (86) and value (391).
        Long contactId = smartTransferFrequentTransitionResponse.contactId;
        // Field names are written by their index in the name table
        typeWriter.writeName(jsonWriter, 234);
        // AdapterResolver chooses the adapter from the declared class and the current value. A
        // null contactId is passed to that adapter as well, so how nulls are written depends on
        // it.
        TypeAdapter typeAdapter = AdapterResolver.resolveAdapter(gson, Long.class, contactId);
        Long contactIdValue = smartTransferFrequentTransitionResponse.contactId;
        typeAdapter.write(jsonWriter, contactIdValue);
        String fullNames = smartTransferFrequentTransitionResponse.fullNames;
        typeWriter.writeName(jsonWriter, 247);
        // Written directly rather than through an adapter; JsonWriter.value(String) turns a null
        // string into nullValue().
        jsonWriter.value(smartTransferFrequentTransitionResponse.fullNames);
        Integer inputType = smartTransferFrequentTransitionResponse.inputType;
        typeWriter.writeName(jsonWriter, 168);
        TypeAdapter typeAdapter2 = AdapterResolver.resolveAdapter(gson, Integer.class, inputType);
        Integer inputTypeValue = smartTransferFrequentTransitionResponse.inputType;
        typeAdapter2.write(jsonWriter, inputTypeValue);
        LinkedUser linkedUser = smartTransferFrequentTransitionResponse.linkedUser;
        typeWriter.writeName(jsonWriter, 86);
        TypeAdapter typeAdapter3 = AdapterResolver.resolveAdapter(gson, LinkedUser.class, linkedUser);
        LinkedUser linkedUserValue = smartTransferFrequentTransitionResponse.linkedUser;
        typeAdapter3.write(jsonWriter, linkedUserValue);
        String value = smartTransferFrequentTransitionResponse.value;
        typeWriter.writeName(jsonWriter, 391);
        jsonWriter.value(smartTransferFrequentTransitionResponse.value);
        jsonWriter.endObject();
    }

    @Override
    public final Object read(JsonReader jsonReader) throws IOException {
        // A top-level JSON null yields a null object, and skipValue consumes that token.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        // Properties absent from the JSON keep whatever values the no-argument constructor sets.
        SmartTransferFrequentTransitionResponse smartTransferFrequentTransitionResponse = new SmartTransferFrequentTransitionResponse();
        Gson gson = this.gson;
        ValueReader fieldIdResolver = this.fieldIdResolver;
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            // Field names are read as their index in the name table
            int nameId = fieldIdResolver.readValue(jsonReader);
            // Checked after the name is consumed and before the switch, so it describes this
            // property's value.
            boolean valueIsPresent = jsonReader.peek() != JsonToken.NULL;
            // Ids map as follows: 25 to value, 72 to fullNames, 296 to inputType, 650 to contactId
            // and 653 to linkedUser. A repeated key overwrites the earlier value.
            switch (nameId) {
                case 25:
                    if (valueIsPresent) {
                        // A boolean token becomes its text, so true gives "true". Other tokens go
                        // to nextString, which in Gson also returns numbers as text and throws for
                        // objects or arrays.
                        smartTransferFrequentTransitionResponse.value = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
                    } else {
                        smartTransferFrequentTransitionResponse.value = null;
                        // nextNull must still consume the null token; otherwise the reader stays
                        // on it and the next name read fails.
                        jsonReader.nextNull();
                    }
                    break;
                case 72:
                    if (valueIsPresent) {
                        String fullNames;
                        if (jsonReader.peek() != JsonToken.BOOLEAN) {
                            fullNames = jsonReader.nextString();
                        } else {
                            fullNames = Boolean.toString(jsonReader.nextBoolean());
                        }
                        smartTransferFrequentTransitionResponse.fullNames = fullNames;
                    } else {
                        smartTransferFrequentTransitionResponse.fullNames = null;
                        jsonReader.nextNull();
                    }
                    break;
                case 296:
                    if (valueIsPresent) {
                        // With Gson's built-in Integer adapter, a fractional or out-of-range
                        // number fails with JsonSyntaxException.
                        smartTransferFrequentTransitionResponse.inputType =
                                (Integer) gson.getAdapter(TypeToken.get(Integer.class))
                                        .read(jsonReader);
                    } else {
                        smartTransferFrequentTransitionResponse.inputType = null;
                        jsonReader.nextNull();
                    }
                    break;
                case 650:
                    if (valueIsPresent) {
                        smartTransferFrequentTransitionResponse.contactId =
                                (Long) gson.getAdapter(TypeToken.get(Long.class)).read(jsonReader);
                    } else {
                        smartTransferFrequentTransitionResponse.contactId = null;
                        jsonReader.nextNull();
                    }
                    break;
                case 653:
                    if (valueIsPresent) {
                        smartTransferFrequentTransitionResponse.linkedUser =
                                (LinkedUser) gson
                                        .getAdapter(TypeToken.get(LinkedUser.class))
                                        .read(jsonReader);
                    } else {
                        smartTransferFrequentTransitionResponse.linkedUser = null;
                        jsonReader.nextNull();
                    }
                    break;
                default:
                    // skipValue consumes the whole value, including nested objects and arrays, so
                    // unrecognized properties are ignored.
                    jsonReader.skipValue();
                    break;
            }
        }
        // Requires the object's closing brace. Any content after it is left for the caller.
        jsonReader.endObject();
        return smartTransferFrequentTransitionResponse;
    }
}
