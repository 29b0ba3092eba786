/*
 * Converts GetCustomerInfoResult to and from a JSON object whose only handled property is the
 * customerVos list. Both directions use CustomerVoListToken so Gson picks the adapter for
 * List<CustomerVo>, and the list's elements are handled by whatever adapter Gson holds for
 * CustomerVo.
 */
package app.fetch;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;

import com.google.gson.Gson;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import com.fennolin.podchat.chat.contact.model.CustomerVo;
import com.fennolin.podchat.chat.contact.result_model.GetCustomerInfoResult;

import java.io.IOException;
import java.util.List;

/**
 * TypeAdapter of GetCustomerInfoResult
 */
public final class GetCustomerInfoResultAdapter extends TypeAdapter implements Marker {

    private Gson gson;
    private ValueReader reader;
    private TypeWriter writer;

    public GetCustomerInfoResultAdapter(Gson gson, ValueReader reader, TypeWriter writer) {
        this.gson = gson;
        this.reader = reader;
        this.writer = writer;
    }

    @Override
    public final void write(JsonWriter out, Object value) throws IOException {
        if (value == null) {
            out.nullValue();
            return;
        }
        GetCustomerInfoResult getCustomerInfoResult = (GetCustomerInfoResult) value;
        Gson gson = this.gson;
        TypeWriter typeWriter = this.writer;
        out.beginObject();
        if ((Object) getCustomerInfoResult != getCustomerInfoResult.customerVos) {
            typeWriter.writeName(out, 187);
            // A new CustomerVoListToken is made on each write; its generic supertype carries the
            // List<CustomerVo> element type that a plain List.class would lose.
            AdapterResolver.resolveAdapter(gson, new CustomerVoListToken(), getCustomerInfoResult.customerVos).write(out, getCustomerInfoResult.customerVos);
        }
        out.endObject();
    }

    @Override
    public final Object read(JsonReader in) throws IOException {
        if (in.peek() == JsonToken.NULL) {
            in.skipValue();
            return null;
        }
        GetCustomerInfoResult getCustomerInfoResult = new GetCustomerInfoResult();
        Gson gson = this.gson;
        ValueReader valueReader = this.reader;
        in.beginObject();
        while (in.hasNext()) {
            int fieldIndex = valueReader.readValue(in);
            boolean hasValue = in.peek() != JsonToken.NULL;
            // Only int 405 leaves the switch; every other property value is skipped, so the code
            // after the switch handles customerVos alone.
            switch (fieldIndex) {
                default:
                    in.skipValue();
                    continue;
                case 405:
                    break;
            }
            if (hasValue) {
                getCustomerInfoResult
                        .customerVos = (List<CustomerVo>) gson.getAdapter(new CustomerVoListToken()).read(in);
                continue;
            }
            // A JSON null clears the list, and nextNull consumes the token so the loop can move on
            // to the next name.
            getCustomerInfoResult.customerVos = null;
            in.nextNull();
        }

        in.endObject();
        return getCustomerInfoResult;
    }
}
