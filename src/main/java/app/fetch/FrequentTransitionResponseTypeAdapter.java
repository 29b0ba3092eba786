package app.fetch;

import com.evridor.core.data.model.LinkedUser;
import com.evridor.feature.smarttransfer.common.data.model.SmartTransferFrequentTransitionResponse;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;

/**
 * Reads and writes SmartTransferFrequentTransitionResponse field by field, naming fields by
 * numeric index. The write and read sides use different numbers: contactId is written as 234 and
 * matched as 650. Adding a field means updating both the write sequence and the read switch.
 */
public final class FrequentTransitionResponseTypeAdapter extends tie implements Marker {
    private thj gson;
    private ValueReader fieldIdResolver;
    private TypeWriter fieldNameWriter;

    public FrequentTransitionResponseTypeAdapter(thj gson, ValueReader fieldIdResolver, TypeWriter fieldNameWriter) {
        this.gson = gson;
        this.fieldIdResolver = fieldIdResolver;
        this.fieldNameWriter = fieldNameWriter;
    }

    @Override
    public final void O(tjo jsonWriter, Object obj) throws IOException {
        // Null input takes its own path and writes no fields.
        if (obj == null) {
            jsonWriter.o0();
            return;
        }
        SmartTransferFrequentTransitionResponse smartTransferFrequentTransitionResponse = (SmartTransferFrequentTransitionResponse) obj;
        thj gson = this.gson;
        TypeWriter typeWriter = this.fieldNameWriter;
        jsonWriter.o();
        // Fields are written in a fixed order: contactId, fullNames, inputType, linkedUser, value.
        // Boxed fields go through a gson-resolved adapter, while the two strings are written
        // directly.
        Long contactId = smartTransferFrequentTransitionResponse.contactId;
        // Field names are written by their index in the name table
        typeWriter.writeName(jsonWriter, 234);
        tie typeAdapter = AdapterResolver.resolveAdapter(gson, Long.class, contactId);
        Long contactIdValue = smartTransferFrequentTransitionResponse.contactId;
        typeAdapter.O(jsonWriter, contactIdValue);
        String fullNames = smartTransferFrequentTransitionResponse.fullNames;
        typeWriter.writeName(jsonWriter, 247);
        jsonWriter.l(smartTransferFrequentTransitionResponse.fullNames);
        Integer inputType = smartTransferFrequentTransitionResponse.inputType;
        typeWriter.writeName(jsonWriter, 168);
        tie typeAdapter2 = AdapterResolver.resolveAdapter(gson, Integer.class, inputType);
        Integer inputTypeValue = smartTransferFrequentTransitionResponse.inputType;
        typeAdapter2.O(jsonWriter, inputTypeValue);
        LinkedUser linkedUser = smartTransferFrequentTransitionResponse.linkedUser;
        typeWriter.writeName(jsonWriter, 86);
        tie typeAdapter3 = AdapterResolver.resolveAdapter(gson, LinkedUser.class, linkedUser);
        LinkedUser linkedUserValue = smartTransferFrequentTransitionResponse.linkedUser;
        typeAdapter3.O(jsonWriter, linkedUserValue);
        String value = smartTransferFrequentTransitionResponse.value;
        typeWriter.writeName(jsonWriter, 391);
        jsonWriter.l(smartTransferFrequentTransitionResponse.value);
        jsonWriter.l();
    }

    @Override
    public final Object O(tjk jsonReader) throws IOException {
        // A top-level NULL token yields null rather than an empty object.
        if (jsonReader.I1() == tjm.NULL) {
            jsonReader.lL();
            return null;
        }
        // A key missing from the input leaves the value set by the no-arg constructor. A key that
        // appears twice keeps its last value.
        SmartTransferFrequentTransitionResponse smartTransferFrequentTransitionResponse = new SmartTransferFrequentTransitionResponse();
        thj gson = this.gson;
        ValueReader fieldIdResolver = this.fieldIdResolver;
        jsonReader.L();
        while (jsonReader.lI()) {
            // Field names are read as their index in the name table
            int nameId = fieldIdResolver.readValue(jsonReader);
            // Checked before the switch so every known field can tell an explicit JSON null from a
            // value. A null clears the field.
            boolean valueIsPresent = jsonReader.I1() != tjm.NULL;
            switch (nameId) {
                case 25:
                    if (valueIsPresent) {
                        // A boolean token is accepted for this string field and stored as the text
                        // "true" or "false".
                        smartTransferFrequentTransitionResponse.value = jsonReader.I1() != tjm.BOOLEAN ? jsonReader.ll() : Boolean.toString(jsonReader.Il());
                    } else {
                        smartTransferFrequentTransitionResponse.value = null;
                        jsonReader.l1();
                    }
                    break;
                case 72:
                    if (valueIsPresent) {
                        String fullNames;
                        if (jsonReader.I1() != tjm.BOOLEAN) {
                            fullNames = jsonReader.ll();
                        } else {
                            fullNames = Boolean.toString(jsonReader.Il());
                        }
                        smartTransferFrequentTransitionResponse.fullNames = fullNames;
                    } else {
                        smartTransferFrequentTransitionResponse.fullNames = null;
                        jsonReader.l1();
                    }
                    break;
                case 296:
                    if (valueIsPresent) {
                        smartTransferFrequentTransitionResponse.inputType =
                                (Integer) gson.L(TypeToken.get(Integer.class))
                                        .O(jsonReader);
                    } else {
                        smartTransferFrequentTransitionResponse.inputType = null;
                        jsonReader.l1();
                    }
                    break;
                case 650:
                    if (valueIsPresent) {
                        smartTransferFrequentTransitionResponse.contactId =
                                (Long) gson.L(TypeToken.get(Long.class)).O(jsonReader);
                    } else {
                        smartTransferFrequentTransitionResponse.contactId = null;
                        jsonReader.l1();
                    }
                    break;
                case 653:
                    if (valueIsPresent) {
                        smartTransferFrequentTransitionResponse.linkedUser =
                                (LinkedUser) gson
                                        .L(TypeToken.get(LinkedUser.class))
                                        .O(jsonReader);
                    } else {
                        smartTransferFrequentTransitionResponse.linkedUser = null;
                        jsonReader.l1();
                    }
                    break;
                // Unmatched names go to lL, the same call used for a top-level NULL, and set no
                // field.
                default:
                    jsonReader.lL();
                    break;
            }
        }
        jsonReader.O();
        return smartTransferFrequentTransitionResponse;
    }
}
