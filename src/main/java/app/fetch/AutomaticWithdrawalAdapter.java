/*
 * Converts AutomaticWithdrawal objects to and from JSON by hand with Gson's streaming API. write
 * emits three properties in a fixed order and names each one through the TypeWriter by a numeric
 * id. read maps each incoming property name to an int through the ValueReader and switches on that
 * int. Integer fields go through Gson adapters, while the string field is handled directly on the
 * stream.
 */
package app.fetch;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;

import com.google.gson.Gson;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import com.evridor.feature.contracts.core.presentation.screens.notification.ContractNotification.ContractNotificationModel.AutomaticWithdrawal;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;

/**
 * AutomaticWithdrawal type adapter
 */
public final class AutomaticWithdrawalAdapter extends TypeAdapter implements Marker {
    private Gson gson;
    private ValueReader fieldIndexer;
    private TypeWriter fieldNameWriter;

    public AutomaticWithdrawalAdapter(
            Gson gson,
            ValueReader fieldIndexer,
            TypeWriter fieldNameWriter) {
        this.gson = gson;
        this.fieldIndexer = fieldIndexer;
        this.fieldNameWriter = fieldNameWriter;
    }

    @Override
    public final void write(final JsonWriter jsonWriter, Object value) throws IOException {
        // A null object becomes a JSON null; any other value must be an AutomaticWithdrawal, or
        // the cast below throws ClassCastException.
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        Gson gson = this.gson;
        TypeWriter typeWriter = this.fieldNameWriter;
        AutomaticWithdrawal src_param = (AutomaticWithdrawal) value;
        jsonWriter.beginObject();

        String property001 = src_param.dateAutoDebitWithdrawal;
        typeWriter.writeName(jsonWriter, 513);
        jsonWriter.value(src_param.dateAutoDebitWithdrawal);

        Integer property004 = src_param.extendDays;
        typeWriter.writeName(jsonWriter, 56);
        // AdapterResolver picks the adapter from the declared class and the current value, and a
        // null Integer is passed on to that adapter rather than handled here.
        AdapterResolver.resolveAdapter(gson, Integer.class, src_param.extendDays).write(jsonWriter, src_param.extendDays);

        Integer property005 = src_param.extendType;
        typeWriter.writeName(jsonWriter, 689);
        AdapterResolver.resolveAdapter(gson, Integer.class, src_param.extendType).write(jsonWriter, src_param.extendType);
        jsonWriter.endObject();
    }

    @Override
    public final Object read(final JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        // Properties absent from the input keep whatever the constructor set, and a repeated name
        // is assigned again, so its last occurrence wins.
        AutomaticWithdrawal src_param = new AutomaticWithdrawal();
        Gson gson = this.gson;
        boolean hasValue;
        int index;
        ValueReader valueReader = this.fieldIndexer;
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            // readValue must consume the property name, because the peek that follows is taken as
            // the property's value.
            index = valueReader.readValue(jsonReader);
            hasValue = jsonReader.peek() != JsonToken.NULL;
            switch (index) {
                case 375: {
                    if (hasValue) {
                        src_param.extendDays = (Integer) gson.getAdapter(TypeToken.get(Integer.class)).read(jsonReader);
                        // continue skips the nextNull at the bottom of the loop, which is reached
                        // only when the value was a JSON null.
                        continue;
                    }
                    src_param.extendDays = null;
                    break;
                }
                case 612: {
                    if (hasValue) {
                        // A boolean token becomes "true" or "false"; any other token goes to
                        // nextString, which accepts strings and numbers (42 becomes "42") and
                        // throws for objects or arrays.
                        src_param.dateAutoDebitWithdrawal = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
                        continue;
                    }
                    src_param.dateAutoDebitWithdrawal = null;
                    break;
                }
                case 575: {
                    if (hasValue) {
                        src_param.extendType = (Integer) gson.getAdapter(TypeToken.get(Integer.class)).read(jsonReader);
                        continue;
                    }
                    src_param.extendType = null;
                    break;
                }
                // Unknown properties are skipped whole, whatever their type, so extra fields in
                // the input do not fail the read.
                default:
                    jsonReader.skipValue();
                    continue;
            }
            // Reached only through break after a known field matched a JSON null; consumes that
            // null so the reader sits on the next name.
            jsonReader.nextNull();
        }
        jsonReader.endObject();
        return src_param;
    }
}
