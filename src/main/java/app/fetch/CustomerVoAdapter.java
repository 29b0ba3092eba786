/*
 * Converts CustomerVo to and from a JSON object with Gson's streaming API. write emits each
 * property after a typeWriter.writeName call with a fixed int, writing strings, booleans and ints
 * directly and handing jobs, joinDate and userId to adapters returned by AdapterResolver. read
 * starts from a new CustomerVo, asks the ValueReader for an int at each property name and
 * dispatches on it, skipping values whose int matches no case. The Gson instance, ValueReader and
 * TypeWriter given at construction are the only state, and each call uses them.
 */
package app.fetch;

import com.google.gson.JsonSyntaxException;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;

import com.google.gson.Gson;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import com.fennolin.podchat.chat.contact.model.CustomerVo;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;

/**
 * TypeAdapter of CustomerVo
 */
public final class CustomerVoAdapter extends TypeAdapter implements Marker {

    /**
     * gson supplies adapters for nested and boxed values, valueReader is called by read where the
     * next token is a property name and returns the int read switches on, and typeWriter is called
     * by write before each value; none is reassigned after construction.
     */
    private Gson gson;
    private ValueReader valueReader;
    private TypeWriter typeWriter;

    public CustomerVoAdapter(Gson gson, ValueReader valueReader, TypeWriter typeWriter) {
        this.gson = gson;
        this.valueReader = valueReader;
        this.typeWriter = typeWriter;
    }

    @Override
    public final void write(JsonWriter out, Object value) throws IOException {
        // A null CustomerVo becomes a JSON null rather than an empty object, which the NULL check
        // at the start of read turns back into null.
        if (value == null) {
            out.nullValue();
            return;
        }
        CustomerVo customerVo = (CustomerVo) value;
        Gson gson = this.gson;
        TypeWriter typeWriter = this.typeWriter;
        // Properties are always written in this fixed order; read accepts them in any order
        // because it dispatches per name.
        out.beginObject();
        typeWriter.writeName(out, 493);
        out.value(customerVo.chatReceiveEnable);
        typeWriter.writeName(out, 593);
        out.value(customerVo.chatSendEnable);
        if ((Object) customerVo != customerVo.email) {
            typeWriter.writeName(out, 701);
            out.value(customerVo.email);
        }
        typeWriter.writeName(out, 200);
        // followingCount is boxed with Integer.valueOf so JsonWriter.value(Number) writes it as a
        // plain number, e.g. 12 is written as 12.
        out.value(Integer.valueOf(customerVo.followingCount));
        typeWriter.writeName(out, 401);
        out.value(customerVo.guest);
        if ((Object) customerVo != customerVo.jobs) {
            typeWriter.writeName(out, 44);
            // The array is written by the adapter that resolveAdapter returns for String[], not
            // element by element here.
            AdapterResolver.resolveAdapter(gson, String[].class, customerVo.jobs).write(out, customerVo.jobs);
        }
        typeWriter.writeName(out, 229);
        // joinDate is boxed and passed with long.class, so its adapter is looked up for the
        // primitive type; userId further down takes the same path.
        AdapterResolver.resolveAdapter(gson, long.class, Long.valueOf(customerVo.joinDate)).write(out, Long.valueOf(customerVo.joinDate));
        typeWriter.writeName(out, 641);
        out.value(customerVo.master);
        if ((Object) customerVo != customerVo.nickName) {
            typeWriter.writeName(out, 350);
            out.value(customerVo.nickName);
        }
        if ((Object) customerVo != customerVo.profileImage) {
            typeWriter.writeName(out, 13);
            out.value(customerVo.profileImage);
        }
        if ((Object) customerVo != customerVo.readOnlyFields) {
            typeWriter.writeName(out, 549);
            out.value(customerVo.readOnlyFields);
        }
        typeWriter.writeName(out, 612);
        out.value(customerVo.registeredInSayyah);
        if ((Object) customerVo != customerVo.sheba) {
            typeWriter.writeName(out, 282);
            out.value(customerVo.sheba);
        }
        if ((Object) customerVo != customerVo.ssoId) {
            typeWriter.writeName(out, 388);
            out.value(customerVo.ssoId);
        }
        if ((Object) customerVo != customerVo.ssoIssuerCode) {
            typeWriter.writeName(out, 227);
            out.value(customerVo.ssoIssuerCode);
        }
        typeWriter.writeName(out, 109);
        AdapterResolver.resolveAdapter(gson, long.class, Long.valueOf(customerVo.userId)).write(out, Long.valueOf(customerVo.userId));
        if ((Object) customerVo != customerVo.username) {
            typeWriter.writeName(out, 715);
            out.value(customerVo.username);
        }
        typeWriter.writeName(out, 296);
        out.value(Integer.valueOf(customerVo.version));
        out.endObject();
    }

    @Override
    public final Object read(JsonReader in) throws IOException {
        // A JSON null in place of the object yields null; skipValue consumes the null token so the
        // caller's reader is left just after it.
        if (in.peek() == JsonToken.NULL) {
            in.skipValue();
            return null;
        }
        // Properties missing from the JSON leave the values the CustomerVo constructor gave them.
        CustomerVo customerVo = new CustomerVo();
        Gson gson = this.gson;
        ValueReader valueReader = this.valueReader;
        in.beginObject();
        while (in.hasNext()) {
            String value;
            // After readValue returns, peek looks at this property's value, so hasValue is false
            // only for a literal JSON null.
            int fieldIndex = valueReader.readValue(in);
            boolean hasValue = in.peek() != JsonToken.NULL;

            switch (fieldIndex) {
                default:
                    // An unknown int drops the whole value, including nested objects or arrays, so
                    // extra properties do not stop parsing.
                    in.skipValue();
                    continue;
                case 91:
                    // Boolean properties go through Gson's Boolean adapter; on a JSON null the
                    // case breaks without assigning, so the field keeps its prior value and only
                    // the null token is consumed after the switch.
                    if (hasValue) {
                        customerVo
                                .registeredInSayyah = (Boolean) gson.getAdapter(TypeToken.get(Boolean.class)).read(in);
                        continue;
                    }
                    break;
                case 122:
                    if (hasValue) {
                        // jobs uses Gson's String[] adapter; a JSON null clears jobs explicitly
                        // before the null token is consumed after the switch.
                        customerVo.jobs = (String[]) gson.getAdapter(TypeToken.get(String[].class)).read(in);
                        continue;
                    }
                    customerVo.jobs = null;
                    break;
                case 126:
                    if (hasValue) {
                        // String properties accept a JSON boolean by turning it into text, so
                        // "username": true stores "true"; any other token goes to nextString,
                        // which also returns a number's text, e.g. 42 becomes "42".
                        if (in.peek() != JsonToken.BOOLEAN) {
                            value = in.nextString();
                        } else {
                            value = Boolean.toString(in.nextBoolean());
                        }
                        customerVo.username = value;
                        continue;
                    }
                    customerVo.username = null;
                    break;
                case 140:
                    if (hasValue) {
                        if (in.peek() != JsonToken.BOOLEAN) {
                            value = in.nextString();
                        } else {
                            value = Boolean.toString(in.nextBoolean());
                        }
                        customerVo.email = value;
                        continue;
                    }
                    customerVo.email = null;
                    break;
                case 168:
                    if (hasValue) {
                        // Gson's Long adapter returns a non-null Long here because hasValue
                        // already excluded a JSON null, so longValue() has a value to unbox; a
                        // null token leaves joinDate unchanged.
                        customerVo
                                .joinDate = ((Long) gson.getAdapter(TypeToken.get(Long.class)).read(in)).longValue();
                        continue;
                    }
                    break;
                case 214:
                    if (hasValue) {
                        if (in.peek() != JsonToken.BOOLEAN) {
                            value = in.nextString();
                        } else {
                            value = Boolean.toString(in.nextBoolean());
                        }
                        customerVo.sheba = value;
                        continue;
                    }
                    customerVo.sheba = null;
                    break;
                case 232:
                    if (hasValue) {
                        try {
                            // nextInt rejects numbers that do not fit an int, such as 1.5 or
                            // 3000000000, with NumberFormatException, which is rethrown as
                            // JsonSyntaxException so callers see a Gson parse error.
                            customerVo.version = in.nextInt();
                            continue;
                        } catch (NumberFormatException numberFormatException) {
                            throw new JsonSyntaxException(numberFormatException);
                        }
                    }
                    break;
                case 249:
                    if (hasValue) {
                        if (in.peek() != JsonToken.BOOLEAN) {
                            value = in.nextString();
                        } else {
                            value = Boolean.toString(in.nextBoolean());
                        }
                        customerVo.nickName = value;
                        continue;
                    }
                    customerVo.nickName = null;
                    break;
                case 265:
                    if (hasValue) {
                        if (in.peek() != JsonToken.BOOLEAN) {
                            value = in.nextString();
                        } else {
                            value = Boolean.toString(in.nextBoolean());
                        }
                        customerVo.readOnlyFields = value;
                        continue;
                    }
                    customerVo.readOnlyFields = null;
                    break;
                case 322:
                    if (hasValue) {
                        try {
                            customerVo.followingCount = in.nextInt();
                            continue;
                        } catch (NumberFormatException numberFormatException) {
                            throw new JsonSyntaxException(numberFormatException);
                        }
                    }
                    break;
                case 369:
                    if (hasValue) {
                        customerVo
                                .master = (Boolean) gson.getAdapter(TypeToken.get(Boolean.class)).read(in);
                        continue;
                    }
                    break;
                case 398:
                    if (hasValue) {
                        customerVo
                                .userId = ((Long) gson.getAdapter(TypeToken.get(Long.class)).read(in)).longValue();
                        continue;
                    }
                    break;
                case 438:
                    if (hasValue) {
                        customerVo
                                .chatSendEnable = (Boolean) gson.getAdapter(TypeToken.get(Boolean.class)).read(in);
                        continue;
                    }
                    break;
                case 504:
                    if (hasValue) {
                        if (in.peek() != JsonToken.BOOLEAN) {
                            value = in.nextString();
                        } else {
                            value = Boolean.toString(in.nextBoolean());
                        }
                        customerVo.ssoIssuerCode = value;
                        continue;
                    }
                    customerVo.ssoIssuerCode = null;
                    break;
                case 625:
                    if (hasValue) {
                        if (in.peek() != JsonToken.BOOLEAN) {
                            value = in.nextString();
                        } else {
                            value = Boolean.toString(in.nextBoolean());
                        }
                        customerVo.profileImage = value;
                        continue;
                    }
                    customerVo.profileImage = null;
                    break;
                case 657:
                    if (hasValue) {
                        customerVo
                                .chatReceiveEnable = (Boolean) gson.getAdapter(TypeToken.get(Boolean.class)).read(in);
                        continue;
                    }
                    break;
                case 668:
                    if (hasValue) {
                        customerVo
                                .guest = (Boolean) gson.getAdapter(TypeToken.get(Boolean.class)).read(in);
                        continue;
                    }
                    break;
                case 723:
                    if (hasValue) {
                        if (in.peek() != JsonToken.BOOLEAN) {
                            value = in.nextString();
                        } else {
                            value = Boolean.toString(in.nextBoolean());
                        }
                        customerVo.ssoId = value;
                        continue;
                    }
                    customerVo.ssoId = null;
                    break;
            }
            // consume the JSON null of a known field
            in.nextNull();
        }

        // Reached once hasNext reports the closing brace; the CustomerVo is returned even if no
        // known property appeared, e.g. {} gives one holding constructor defaults.
        in.endObject();
        return customerVo;
    }
}
