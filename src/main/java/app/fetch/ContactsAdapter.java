/*
 * Serializes and deserializes Contacts objects (count, errorCode, hasError, message, ott,
 * referenceNumber and a result list of Contact) as a Gson TypeAdapter. write() has no
 * unconditional field: each value follows a TypeWriter key, in alphabetical order of field name,
 * and boxed numbers and the list go through AdapterResolver. read() gets an integer key per
 * property from the ValueReader and walks a chain of comparisons in ascending key order, from 27
 * to 649. All seven fields are set to null when their JSON value is null.
 */
package app.fetch;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;

import com.google.gson.Gson;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import com.fennolin.podchat.mainmodel.Contact;
import com.fennolin.podchat.model.Contacts;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.util.List;

public final class ContactsAdapter extends TypeAdapter implements Marker {
    /**
     * Gson used for the boxed numbers, the Boolean flag and the contact list.
     */
    private Gson gson;
    /**
     * Yields, for each property, the integer key that read() dispatches on.
     */
    private ValueReader readerIndexer;
    /**
     * Given a numeric key before each value that write() emits.
     */
    private TypeWriter writerIndexer;

    public ContactsAdapter(Gson gson, ValueReader readerIndexer, TypeWriter writerIndexer) {
        this.gson = gson;
        this.readerIndexer = readerIndexer;
        this.writerIndexer = writerIndexer;
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object obj) throws IOException {
        if (obj == null) {
            jsonWriter.nullValue();
            return;
        }
        // The cast throws ClassCastException if any object other than Contacts reaches this
        // adapter.
        Contacts contacts = (Contacts) obj;
        Gson gson = this.gson;
        TypeWriter typeWriter = this.writerIndexer;
        jsonWriter.beginObject();
        // Each guard compares the holder with one of its fields, so it never skips a field.
        if ((Object) contacts != contacts.count) {
            // count and errorCode are Integer, so the resolver gets the boxed Integer.class and a
            // null count is passed on as null.
            typeWriter.writeName(jsonWriter, 305);
            Class<Integer> countClass = Integer.class;
            Integer count = contacts.count;
            AdapterResolver.resolveAdapter(gson, countClass, count).write(jsonWriter, count);
        }
        if ((Object) contacts != contacts.errorCode) {
            typeWriter.writeName(jsonWriter, 122);
            Class<Integer> errorCodeClass = Integer.class;
            Integer errorCode = contacts.errorCode;
            AdapterResolver.resolveAdapter(gson, errorCodeClass, errorCode).write(jsonWriter, errorCode);
        }
        if ((Object) contacts != contacts.hasError) {
            typeWriter.writeName(jsonWriter, 504);
            jsonWriter.value(contacts.hasError);
        }
        // message, ott and referenceNumber go through JsonWriter.value(String), which writes a
        // JSON null when the field is null.
        if ((Object) contacts != contacts.message) {
            typeWriter.writeName(jsonWriter, 524);
            jsonWriter.value(contacts.message);
        }
        if ((Object) contacts != contacts.ott) {
            typeWriter.writeName(jsonWriter, 258);
            jsonWriter.value(contacts.ott);
        }
        if ((Object) contacts != contacts.referenceNumber) {
            typeWriter.writeName(jsonWriter, 621);
            jsonWriter.value(contacts.referenceNumber);
        }
        if ((Object) contacts != contacts.result) {
            typeWriter.writeName(jsonWriter, 24);
            // ContactListToken keeps the element type, so the resolver sees List<Contact> rather
            // than a raw List.
            TypeToken contactListToken = new ContactListToken();
            List<Contact> result = contacts.result;
            AdapterResolver.resolveAdapter(gson, contactListToken, result).write(jsonWriter, result);
        }
        jsonWriter.endObject();
    }

    @Override
    public final Object read(JsonReader jsonReader) throws IOException {
        // A JSON null yields a null Contacts; skipValue consumes the null token.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        Contacts contacts = new Contacts();
        Gson gson = this.gson;
        ValueReader valueReader = this.readerIndexer;
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            // After readValue the reader sits on the property's value, so this peek looks at the
            // value itself.
            int readValue = valueReader.readValue(jsonReader);
            boolean hasValue = jsonReader.peek() != JsonToken.NULL;
            // Read values and skipped names continue the loop; null values are consumed at the end.
            if (readValue != 27) {
                // Key 273 passes the tests against 27, 197 and 209, fails the one against 273 and
                // reads errorCode in that level's else branch.
                if (readValue != 197) {
                    if (readValue != 209) {
                        if (readValue != 273) {
                            if (readValue != 437) {
                                if (readValue != 468) {
                                    if (readValue != 649) {
                                        // Unrecognised keys lose their value to skipValue and
                                        // leave the object unchanged.
                                        jsonReader.skipValue();
                                        continue;
                                    }
                                    if (hasValue) {
                                        // A fresh ContactListToken still matches Gson's cached
                                        // adapter, since TypeToken equality depends only on the
                                        // captured type.
                                        contacts.result = (List) gson.getAdapter(new ContactListToken()).read(jsonReader);
                                        continue;
                                    }
                                    contacts.result = null;
                                } else if (hasValue) {
                                    // A JSON boolean is stored as text, so true becomes "true"; a
                                    // number comes back as its text from nextString, and an object
                                    // or array makes it throw.
                                    contacts.referenceNumber = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
                                    continue;
                                } else {
                                    contacts.referenceNumber = null;
                                }
                            } else if (hasValue) {
                                // With Gson's built-in Boolean adapter a string is parsed too, so
                                // "true" gives true and any other text gives false.
                                contacts.hasError = gson.getAdapter(TypeToken.get(Boolean.class)).read(jsonReader);
                                continue;
                            } else {
                                contacts.hasError = null;
                            }
                        } else if (hasValue) {
                            // Values that do not fit an int, such as 2.5, make Gson's built-in
                            // Integer adapter throw JsonSyntaxException.
                            contacts.errorCode = gson.getAdapter(TypeToken.get(Integer.class)).read(jsonReader);
                            continue;
                        } else {
                            contacts.errorCode = null;
                        }
                    } else if (hasValue) {
                        contacts.count = gson.getAdapter(TypeToken.get(Integer.class)).read(jsonReader);
                        continue;
                    } else {
                        contacts.count = null;
                    }
                } else if (hasValue) {
                    contacts.message = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
                    continue;
                } else {
                    contacts.message = null;
                }
            } else if (hasValue) {
                contacts.ott = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
                continue;
            } else {
                contacts.ott = null;
            }
            jsonReader.nextNull();
        }
        jsonReader.endObject();
        return contacts;
    }
}
