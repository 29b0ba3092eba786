/*
 * Converts ContractAgreementList objects to and from JSON objects with Gson's streaming API. write
 * emits content, enable, id and title in that order, naming each through nameWriter by integer id.
 * content and title are written as strings, enable as a Boolean, and id through an adapter from
 * AdapterResolver. read asks fieldSelector for an integer per property name, then assigns content,
 * enable, id or title by case, skipping anything else. The Gson instance and helpers come from the
 * constructor and are shared by read and write.
 */
package app.fetch;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;

import com.google.gson.Gson;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import com.evridor.feature.contracts.common.data.model.ContractAgreementList;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;

public final class ContractAgreementListTypeAdapter extends TypeAdapter implements Marker {

    /**
     * Maps each property name met in read to the integer the switch compares against.
     */
    private ValueReader fieldSelector;
    private TypeWriter nameWriter;
    private Gson gson;

    public ContractAgreementListTypeAdapter(Gson gson, ValueReader fieldSelector, TypeWriter nameWriter) {
        this.gson = gson;
        this.fieldSelector = fieldSelector;
        this.nameWriter = nameWriter;
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object obj) throws IOException {
        // A null object turns into JSON null; JsonWriter.value also writes null for a null
        // content, title or enable.
        if (obj == null) { jsonWriter.nullValue(); return;}
        ContractAgreementList contractAgreementList = (ContractAgreementList) obj;
        Gson gson = this.gson;
        TypeWriter nameWriter = this.nameWriter;
        jsonWriter.beginObject();
        nameWriter.writeName(jsonWriter, 326);
        jsonWriter.value(contractAgreementList.content);
        nameWriter.writeName(jsonWriter, 48);
        jsonWriter.value(contractAgreementList.enable);
        nameWriter.writeName(jsonWriter, 461);
        Class<Long> idClass = Long.class;
        Long id = contractAgreementList.id;
        // The id value is handed to whatever adapter AdapterResolver returns for Long, so its
        // output format and null handling depend on that adapter.
        AdapterResolver.resolveAdapter(gson, idClass, id).write(jsonWriter, id);
        nameWriter.writeName(jsonWriter, 264);
        jsonWriter.value(contractAgreementList.title);
        jsonWriter.endObject();
    }

    @Override
    public final Object read(JsonReader jsonReader2) throws IOException {
        // A leading JSON null is consumed and null is returned.
        if (jsonReader2.peek() == JsonToken.NULL) { jsonReader2.skipValue(); return null; }
        ContractAgreementList contractAgreementList = new ContractAgreementList();
        Gson gson = this.gson;
        ValueReader fieldSelector = this.fieldSelector;
        jsonReader2.beginObject();
        while (jsonReader2.hasNext()) {
            int i = fieldSelector.readValue(jsonReader2);
            // Tests the value token after the name is read; a null value clears the field and
            // consumes the token.
            boolean notNull = jsonReader2.peek() != JsonToken.NULL;
            switch (i) {
                case 1:
                    if (notNull) {
                        // A boolean becomes its text and a number its digits, so false is stored
                        // as "false" and 3 as "3".
                        contractAgreementList.content = jsonReader2.peek() != JsonToken.BOOLEAN ? jsonReader2.nextString() : Boolean.toString(jsonReader2.nextBoolean());
                        break;
                    } else {
                        contractAgreementList.content = null;
                        jsonReader2.nextNull();
                        break;
                    }
                case 260:
                    if (notNull) {
                        // enable is read with the Gson instance's Boolean adapter, so what it
                        // accepts beyond true and false depends on that adapter.
                        contractAgreementList.enable = (Boolean) gson.getAdapter(TypeToken.get(Boolean.class)).read(jsonReader2);
                        break;
                    } else {
                        contractAgreementList.enable = null;
                        jsonReader2.nextNull();
                        break;
                    }
                case 491:
                    if (notNull) {
                        contractAgreementList.title = jsonReader2.peek() != JsonToken.BOOLEAN ? jsonReader2.nextString() : Boolean.toString(jsonReader2.nextBoolean());
                        break;
                    } else {
                        contractAgreementList.title = null;
                        jsonReader2.nextNull();
                        break;
                    }
                case 558:
                    if (notNull) {
                        // id uses the registered Long adapter; a value it cannot parse stops the
                        // read with its exception.
                        contractAgreementList.id = (Long) gson.getAdapter(TypeToken.get(Long.class)).read(jsonReader2);
                        break;
                    } else {
                        contractAgreementList.id = null;
                        jsonReader2.nextNull();
                        break;
                    }
                // Unknown properties are skipped, and missing ones keep their constructor value.
                default:
                    jsonReader2.skipValue();
                    break;
            }
        }
        jsonReader2.endObject();
        return contractAgreementList;
    }
}
