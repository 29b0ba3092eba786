/*
 * Converts AddContactVO objects to and from JSON with Gson's streaming API, handling six
 * string-list properties. write emits a JSON object whose property names come from
 * fieldNameWriter, called with a numeric code for each property, and passes each list to the
 * adapter that AdapterResolver returns for its TypeToken subclass and value. read walks the
 * incoming object, turns each property name into an int through fieldNameSelector, and dispatches
 * on that int to fill the matching list through gson.getAdapter. Both directions share the Gson
 * instance and the two name helpers given to the constructor.
 */
package app.fetch;

import com.google.gson.stream.JsonWriter;

import com.google.gson.Gson;
import com.google.gson.stream.JsonToken;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;

import com.fennolin.podchat.chat.contact.model.AddContactVO;

import java.io.IOException;
import java.util.List;

/**
 * Extends the raw TypeAdapter, so write takes a plain Object and casts it to AddContactVO; any
 * other runtime type fails with ClassCastException.
 */
public final class AddContactVoAdapter extends TypeAdapter implements Marker {

    /**
     * Supplies the adapters for the nested lists in both read and write.
     */
    private Gson gson;
    /**
     * Turns each incoming property name into the int code that read branches on.
     */
    private ValueReader fieldNameSelector;
    /**
     * Writes a property name for a given int code ahead of each value in write.
     */
    private TypeWriter fieldNameWriter;

    public AddContactVoAdapter(Gson gson, ValueReader fieldNameSelector, TypeWriter fieldNameWriter) {
        this.gson = gson;
        this.fieldNameSelector = fieldNameSelector;
        this.fieldNameWriter = fieldNameWriter;
    }

    @Override
    public final void write(JsonWriter out, Object value) throws IOException {
        if (value == null) {
            out.nullValue();
        } else {
            AddContactVO object = (AddContactVO) value;
            Gson gson = this.gson;
            TypeWriter fieldNameWriter = this.fieldNameWriter;

            out.beginObject();
            if ((Object) object != object.cellphoneNumberList) {
                // The name has to be written before the value, because JsonWriter rejects a bare
                // value inside an object with IllegalStateException.
                fieldNameWriter.writeName(out, 505);
                // A fresh TypeToken subclass carries the full List<String> type, so the resolver
                // sees the generic element type and not just List.
                CellphoneNumberListTypeToken cellphoneNumberListType = new CellphoneNumberListTypeToken();
                List<String> cellphoneNumberList = object.cellphoneNumberList;
                AdapterResolver
                        .resolveAdapter(gson, cellphoneNumberListType, cellphoneNumberList).write(out, cellphoneNumberList);
            }

            if ((Object) object != object.emailList) {
                fieldNameWriter.writeName(out, 699);
                EmailListTypeToken emailListType = new EmailListTypeToken();
                List<String> emailList = object.emailList;
                AdapterResolver.resolveAdapter(gson, emailListType, emailList).write(out, emailList);
            }

            if ((Object) object != object.firstNameList) {
                fieldNameWriter.writeName(out, 341);
                FirstNameListTypeToken firstNameListType = new FirstNameListTypeToken();
                List<String> firstNameList = object.firstNameList;
                AdapterResolver.resolveAdapter(gson, firstNameListType, firstNameList).write(out, firstNameList);
            }

            if ((Object) object != object.lastNameList) {
                fieldNameWriter.writeName(out, 403);
                LastNameListTypeToken lastNameListType = new LastNameListTypeToken();
                List<String> lastNameList = object.lastNameList;
                AdapterResolver.resolveAdapter(gson, lastNameListType, lastNameList).write(out, lastNameList);
            }

            if ((Object) object != object.uniqueIdList) {
                fieldNameWriter.writeName(out, 205);
                UniqueIdListTypeToken uniqueIdListType = new UniqueIdListTypeToken();
                List<String> uniqueIdList = object.uniqueIdList;
                AdapterResolver.resolveAdapter(gson, uniqueIdListType, uniqueIdList).write(out, uniqueIdList);
            }

            if ((Object) object != object.userNameList) {
                fieldNameWriter.writeName(out, 150);
                UserNameListTypeToken userNameListType = new UserNameListTypeToken();
                List<String> userNameList = object.userNameList;
                AdapterResolver
                        .resolveAdapter(gson, userNameListType, userNameList).write(out, userNameList);
            }

            out.endObject();
        }
    }

    @Override
    public final Object read(JsonReader in) throws IOException {
        if (in.peek() == JsonToken.NULL) {
            in.nextNull();
            return null;
        }
        AddContactVO object = new AddContactVO();
        Gson gson = this.gson;
        ValueReader fieldNameSelector = this.fieldNameSelector;
        in.beginObject();

        while (in.hasNext()) {
            // readValue consumes the property name, so the reader is now positioned on that
            // property's value.
            int fieldIndex = fieldNameSelector.readValue(in);
            // notNull decides, for a known code, between reading a list and storing null.
            boolean notNull;
            if (in.peek() != JsonToken.NULL) {
                notNull = true;
            } else {
                notNull = false;
            }

            // Code 53 selects emails, 148 unique ids, 248 user names, 267 first names, 714
            // cellphone numbers and 715 last names. Any other code skips its value, so unknown
            // properties are ignored.
            if (fieldIndex != 53) {
                if (fieldIndex != 148) {
                    if (fieldIndex != 248) {
                        if (fieldIndex != 267) {
                            if (fieldIndex != 714) {
                                if (fieldIndex != 715) {
                                    in.skipValue();
                                    continue;
                                } else if (notNull) {
                                    LastNameListTypeToken lastNameListType = new LastNameListTypeToken();
                                    // Gson's list adapter consumes the whole array, and continue
                                    // then goes to the next property without reaching the trailing
                                    // skipValue.
                                    object.lastNameList = (List) gson.getAdapter(lastNameListType).read(in);
                                    continue;
                                } else {
                                    // For a JSON null the list is set to null, and control falls
                                    // through to the skipValue after the chain, which consumes the
                                    // null token.
                                    object.lastNameList = null;
                                }
                            } else if (notNull) {
                                CellphoneNumberListTypeToken cellphoneNumberListType = new CellphoneNumberListTypeToken();
                                object.cellphoneNumberList = (List) gson.getAdapter(cellphoneNumberListType).read(in);
                                continue;
                            } else {
                                object.cellphoneNumberList = null;
                            }
                        } else if (notNull) {
                            FirstNameListTypeToken firstNameListType = new FirstNameListTypeToken();
                            object.firstNameList = (List) gson.getAdapter(firstNameListType).read(in);
                            continue;
                        } else {
                            object.firstNameList = null;
                        }
                    } else if (notNull) {
                        UserNameListTypeToken userNameListType = new UserNameListTypeToken();
                        object.userNameList = (List) gson.getAdapter(userNameListType).read(in);
                        continue;
                    } else {
                        object.userNameList = null;
                    }
                } else if (notNull) {
                    UniqueIdListTypeToken uniqueIdListType = new UniqueIdListTypeToken();
                    object.uniqueIdList = (List) gson.getAdapter(uniqueIdListType).read(in);
                    continue;
                } else {
                    object.uniqueIdList = null;
                }
            } else if (notNull) {
                EmailListTypeToken emailListType = new EmailListTypeToken();
                object.emailList = (List) gson.getAdapter(emailListType).read(in);
                continue;
            } else {
                object.emailList = null;
            }

            // Reached only after a null was stored for a known property; skipValue consumes that
            // null so the next hasNext sees the following property.
            in.skipValue();
        }

        // endObject succeeds because every value was consumed, either by a read or by a skip.
        in.endObject();
        return object;
    }
}
