/*
 * Serializes and deserializes ContractNotificationModel by hand with Gson's streaming API. write
 * emits five properties in a fixed order, naming each through the TypeWriter by a numeric id and
 * delegating the two nested objects and the Long ids to adapters. read turns each property name
 * into an int through the ValueReader and switches on it. The nested AutomaticWithdrawal and
 * SuccessActivation values are handled by whatever adapters the shared Gson instance returns for
 * those classes.
 */
package app.fetch;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;

import com.google.gson.Gson;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import com.evridor.feature.contracts.core.presentation.screens.notification.ContractNotification.ContractNotificationModel;
import com.evridor.feature.contracts.core.presentation.screens.notification.ContractNotification.ContractNotificationModel.AutomaticWithdrawal;
import com.evridor.feature.contracts.core.presentation.screens.notification.ContractNotification.ContractNotificationModel.SuccessActivation;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;

/**
 * ContractNotificationModel type adapter
 */
public final class ContractNotificationModelAdapter extends TypeAdapter implements Marker {
    private Gson gson;
    private ValueReader fieldIndexer;
    private TypeWriter fieldNameWriter;

    public ContractNotificationModelAdapter(
            Gson gson,
            ValueReader fieldIndexer,
            TypeWriter fieldNameWriter) {
        this.gson = gson;
        this.fieldIndexer = fieldIndexer;
        this.fieldNameWriter = fieldNameWriter;
    }

    @Override
    public final void write(final JsonWriter jsonWriter, Object value) throws IOException {
        // A null value becomes a JSON null, and any value that is not a ContractNotificationModel
        // fails at the cast with ClassCastException.
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        Gson gson = this.gson;
        TypeWriter typeWriter = this.fieldNameWriter;
        ContractNotificationModel src_param = (ContractNotificationModel) value;
        jsonWriter.beginObject();

        AutomaticWithdrawal property001 = src_param.automaticWithdrawal;
        typeWriter.writeName(jsonWriter, 471);
        // The nested object goes through the adapter that AdapterResolver picks for the declared
        // class and the current value, so a null field is passed to that adapter rather than
        // handled here.
        AdapterResolver.resolveAdapter(gson, AutomaticWithdrawal.class, src_param.automaticWithdrawal).write(jsonWriter, src_param.automaticWithdrawal);

        Long property002 = src_param.contractId;
        typeWriter.writeName(jsonWriter, 694);
        AdapterResolver.resolveAdapter(gson, Long.class, src_param.contractId).write(jsonWriter, src_param.contractId);

        Long property003 = src_param.contractPlanId;
        typeWriter.writeName(jsonWriter, 25);
        AdapterResolver.resolveAdapter(gson, Long.class, src_param.contractPlanId).write(jsonWriter, src_param.contractPlanId);

        SuccessActivation property004 = src_param.successActivation;
        typeWriter.writeName(jsonWriter, 74);
        AdapterResolver.resolveAdapter(gson, SuccessActivation.class, src_param.successActivation).write(jsonWriter, src_param.successActivation);

        String property005 = src_param.type;
        typeWriter.writeName(jsonWriter, 464);
        // The type string is written straight onto the stream, without an adapter.
        jsonWriter.value(src_param.type);
        jsonWriter.endObject();
    }

    @Override
    public final Object read(final JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            // skipValue consumes the null token, so the reader is positioned after it when null is
            // returned.
            return null;
        }
        // Properties absent from the input keep whatever the model's constructor set, and
        // duplicate names are assigned in turn, so the last occurrence wins.
        ContractNotificationModel src_param = new ContractNotificationModel();
        Gson gson = this.gson;
        boolean hasValue;
        int index;
        ValueReader valueReader = this.fieldIndexer;
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            // The code relies on readValue consuming the name, since the next peek is treated as
            // the value token.
            index = valueReader.readValue(jsonReader);
            hasValue = jsonReader.peek() != JsonToken.NULL;
            switch (index) {
                case 459: {
                    if (hasValue) {
                        src_param.contractPlanId = (Long) gson.getAdapter(TypeToken.get(Long.class)).read(jsonReader);
                        continue;
                    }
                    src_param.contractPlanId = null;
                    break;
                }
                case 706: {
                    if (hasValue) {
                        // Reading the nested object through gson.getAdapter means its layout is
                        // decided by the adapter registered for that class, not by this switch.
                        src_param.automaticWithdrawal = (AutomaticWithdrawal) gson.getAdapter(TypeToken.get(AutomaticWithdrawal.class)).read(jsonReader);
                        continue;
                    }
                    src_param.automaticWithdrawal = null;
                    break;
                }
                case 465: {
                    if (hasValue) {
                        // A boolean becomes "true" or "false", while numbers and strings go
                        // through nextString, so 7 is stored as "7".
                        src_param.type = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
                        continue;
                    }
                    src_param.type = null;
                    break;
                }
                case 67: {
                    if (hasValue) {
                        src_param.successActivation = (SuccessActivation) gson.getAdapter(TypeToken.get(SuccessActivation.class)).read(jsonReader);
                        continue;
                    }
                    src_param.successActivation = null;
                    break;
                }
                case 694: {
                    if (hasValue) {
                        src_param.contractId = (Long) gson.getAdapter(TypeToken.get(Long.class)).read(jsonReader);
                        continue;
                    }
                    src_param.contractId = null;
                    break;
                }
                default:
                    jsonReader.skipValue();
                    continue;
            }
            // Only a matched field with a JSON null reaches here, through break; nextNull consumes
            // that null before the next property.
            jsonReader.nextNull();
        }
        jsonReader.endObject();
        return src_param;
    }
}
