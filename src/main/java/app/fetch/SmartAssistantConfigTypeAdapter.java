/*
 * Converts SmartAssistantConfig objects, a mix of strings, Long limits, Boolean flags and a list
 * of strings, to and from a JSON object. write emits fourteen members in a fixed order, all of
 * them unconditionally except messageButtons. read fills a fresh instance from whichever members
 * arrive, in any order. Long and Boolean members go through Gson adapters, the string list through
 * the adapter for StringListTypeToken, and strings come straight off the stream. On read,
 * isEnabled and showHistory are treated as primitives, so a JSON null leaves their existing value
 * in place instead of assigning null.
 */
package app.fetch;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;

import com.google.gson.Gson;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import com.evridor.core.data.model.SmartAssistantConfig;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.util.List;

public final class SmartAssistantConfigTypeAdapter extends TypeAdapter implements GeneratedAdapter {

    private TypeWriter writer;
    private ValueReader reader;
    private Gson gson;

    public SmartAssistantConfigTypeAdapter(Gson gson, ValueReader reader, TypeWriter writer) {
        this.gson = gson;
        this.reader = reader;
        this.writer = writer;
    }


    /**
     * Writes one JSON value (an array, object, string, number, boolean or null)
     * for {@code value}.
     */
    @Override
    public final void write(JsonWriter jsonWriter, Object value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        // The cast throws for anything that is not a SmartAssistantConfig.
        SmartAssistantConfig smartAssistantConfig = (SmartAssistantConfig) value;
        Gson gson = this.gson;
        TypeWriter writer = this.writer;
        jsonWriter.beginObject();
        writer.writeName(jsonWriter, 135);
        jsonWriter.value(smartAssistantConfig.clientIssuer);
        writer.writeName(jsonWriter, 590);
        jsonWriter.value(smartAssistantConfig.defaultPrompt);
        writer.writeName(jsonWriter, 316);
        // Long members go through AdapterResolver with their current value, so a null id or limit
        // is passed to the resolved adapter rather than skipped here.
        AdapterResolver.resolveAdapter(gson, Long.class, smartAssistantConfig.defaultStarterServiceId).write(jsonWriter, smartAssistantConfig.defaultStarterServiceId);
        writer.writeName(jsonWriter, 529);
        // Flags go straight to JsonWriter.value; for a boxed Boolean that is null, JsonWriter
        // writes a JSON null.
        jsonWriter.value(smartAssistantConfig.enableToolContent);
        writer.writeName(jsonWriter, 49);
        jsonWriter.value(smartAssistantConfig.hashIcon);
        writer.writeName(jsonWriter, 411);
        jsonWriter.value(smartAssistantConfig.isEnabled);
        writer.writeName(jsonWriter, 620);
        jsonWriter.value(smartAssistantConfig.isVoiceMessageEnabled);
        writer.writeName(jsonWriter, 422);
        AdapterResolver.resolveAdapter(gson, Long.class, smartAssistantConfig.loadingTimeoutInSecond).write(jsonWriter, smartAssistantConfig.loadingTimeoutInSecond);
        writer.writeName(jsonWriter, 197);
        jsonWriter.value(smartAssistantConfig.mainTypeCode);
        writer.writeName(jsonWriter, 255);
        AdapterResolver.resolveAdapter(gson, Long.class, smartAssistantConfig.maxMessageLength).write(jsonWriter, smartAssistantConfig.maxMessageLength);
        // messageButtons is the only conditional member. It is left out only when the field refers
        // to the config itself, so a null list still goes through the adapter.
        if (smartAssistantConfig != (Object) smartAssistantConfig.messageButtons) {
            writer.writeName(jsonWriter, 437);
            StringListTypeToken typeToken_messageButtons = new StringListTypeToken();
            AdapterResolver.resolveAdapter(gson, typeToken_messageButtons, smartAssistantConfig.messageButtons).write(jsonWriter, smartAssistantConfig.messageButtons);
        }
        writer.writeName(jsonWriter, 477);
        jsonWriter.value(smartAssistantConfig.navigationName);
        writer.writeName(jsonWriter, 91);
        jsonWriter.value(smartAssistantConfig.showHistory);
        writer.writeName(jsonWriter, 20);
        jsonWriter.value(smartAssistantConfig.singleToolContentMode);
        jsonWriter.endObject();
    }


    /**
     * Reads one JSON value (an array, object, string, number, boolean or null)
     * and converts it to a SmartAssistantConfig object.
     */
    @Override
    @SuppressWarnings("all")
    public final Object read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        SmartAssistantConfig smartAssistantConfig = new SmartAssistantConfig();
        Gson gson = this.gson;
        ValueReader reader = this.reader;
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            // The cases are ordered by id, not by member. maxMessageLength, for example, is
            // matched as 137 but written as 255, so a new member needs an id on both sides.
            int _id = reader.readValue(jsonReader);
            boolean _b = jsonReader.peek() != JsonToken.NULL;
            switch (_id) {
                case 130: {
                    smartAssistantConfig.defaultPrompt = _b ? jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean()) : null;
                    break;
                }
                case 137: {
                    // Gson's Long adapter reads the number, and a repeated member overwrites the
                    // earlier value.
                    smartAssistantConfig.maxMessageLength = _b ? (Long) gson.getAdapter(TypeToken.get(Long.class)).read(jsonReader) : null;
                    break;
                }
                case 377: {
                    // Boxed flags such as enableToolContent become null on a JSON null, unlike
                    // isEnabled and showHistory.
                    smartAssistantConfig.enableToolContent = _b ? (Boolean) gson.getAdapter(TypeToken.get(Boolean.class)).read(jsonReader) : null;
                    break;
                }
                case 403: {
                    // primitive field: a null value leaves it unchanged
                    if (_b) smartAssistantConfig.isEnabled = (Boolean) gson.getAdapter(TypeToken.get(Boolean.class)).read(jsonReader);
                    break;
                }
                case 424: {
                    smartAssistantConfig.mainTypeCode = _b ? jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean()) : null;
                    break;
                }
                case 488: {
                    smartAssistantConfig.clientIssuer = _b ? jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean()) : null;
                    break;
                }
                case 527: {
                    smartAssistantConfig.hashIcon = _b ? jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean()) : null;
                    break;
                }
                case 528: {
                    // The adapter for StringListTypeToken reads the whole array, and the result is
                    // stored as a raw List.
                    smartAssistantConfig.messageButtons = _b ? (List) gson.getAdapter(new StringListTypeToken()).read(jsonReader) : null;
                    break;
                }
                case 535: {
                    smartAssistantConfig.singleToolContentMode = _b ? (Boolean) gson.getAdapter(TypeToken.get(Boolean.class)).read(jsonReader) : null;
                    break;
                }
                case 624: {
                    smartAssistantConfig.loadingTimeoutInSecond = _b ? (Long) gson.getAdapter(TypeToken.get(Long.class)).read(jsonReader) : null;
                    break;
                }
                case 635: {
                    smartAssistantConfig.navigationName = _b ? jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean()) : null;
                    break;
                }
                case 684: {
                    smartAssistantConfig.defaultStarterServiceId = _b ? (Long) gson.getAdapter(TypeToken.get(Long.class)).read(jsonReader) : null;
                    break;
                }
                case 704: {
                    smartAssistantConfig.isVoiceMessageEnabled = _b ? (Boolean) gson.getAdapter(TypeToken.get(Boolean.class)).read(jsonReader) : null;
                    break;
                }
                case 708: {
                    // primitive field: a null value leaves it unchanged
                    if (_b) smartAssistantConfig.showHistory = (Boolean) gson.getAdapter(TypeToken.get(Boolean.class)).read(jsonReader);
                    break;
                }
                default: {
                    jsonReader.skipValue();
                    // Skipping and then continuing keeps unknown members, including nested objects
                    // and arrays, from reaching nextNull or throwing the loop out of step.
                    continue;
                }
            }
            // a null value still has to be consumed
            if (!_b) jsonReader.nextNull();
        }
        jsonReader.endObject();
        // Only members present in the JSON have been assigned; all others keep constructor
        // defaults.
        return smartAssistantConfig;
    }
}
