/*
 * Serializes NetworkLog to and from JSON with Gson's streaming API, naming properties through
 * integer ids instead of literal keys. write emits all nine fields in a fixed order and asks
 * typeWriter for each name. read asks valueReader for an id per property, dispatches on that id to
 * the matching field and skips ids it does not know. The Gson instance supplies the adapters for
 * the time and error values.
 */
package app.fetch;

import com.google.gson.TypeAdapter;

import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import com.google.gson.reflect.TypeToken;

import java.io.IOException;

public final class NetworkLogTypeAdapter extends TypeAdapter implements Marker {

    /**
     * The three collaborators are stored at construction and used on every call: gson resolves
     * value adapters, valueReader reads property ids and typeWriter writes property names.
     */
    private Gson gson;
    private ValueReader valueReader;
    private TypeWriter typeWriter;

    public NetworkLogTypeAdapter(final Gson gson, final ValueReader valueReader, final TypeWriter typeWriter) {
        super();
        this.gson = gson;
        this.valueReader = valueReader;
        this.typeWriter = typeWriter;
    }

    @Override
    @SuppressWarnings({"all"})
    public final void write(JsonWriter out, Object value) throws IOException {
        // A null value becomes a JSON null, not an empty object.
        if (value == null) {
            out.nullValue();
            return;
        }
        NetworkLog log = (NetworkLog) value;
        Gson gson = this.gson;
        TypeWriter typeWriter = this.typeWriter;
        // Names go out in the order isError, requestBody, requestId, responseBody, responseCode,
        // responseRequestId, time, type, url. Each id passed to writeName pairs with one field;
        // for example, 317 precedes isError and 661 precedes url.
        out.beginObject();

        // write isError
        typeWriter.writeName(out, 317);
        boolean isError = log.isError;
        out.value(isError);

        // write requestBody
        String requestBody = log.requestBody;
        typeWriter.writeName(out, 713);
        String requestBodyValue = log.requestBody;
        // JsonWriter.value(String) writes a JSON null for a null string, so absent optional fields
        // still appear under their names.
        out.value(requestBodyValue);

        // write requestId
        String requestId = log.requestId;
        typeWriter.writeName(out, 412);
        String requestIdValue = log.requestId;
        out.value(requestIdValue);

        // write responseBody
        String responseBody = log.responseBody;
        typeWriter.writeName(out, 700);
        String responseBodyValue = log.responseBody;
        out.value(responseBodyValue);

        // write responseCode
        String responseCode = log.responseCode;
        typeWriter.writeName(out, 90);
        String responseCodeValue = log.responseCode;
        out.value(responseCodeValue);

        // write responseRequestId
        String responseRequestId = log.responseRequestId;
        typeWriter.writeName(out, 580);
        String responseRequestIdValue = log.responseRequestId;
        out.value(responseRequestIdValue);

        // write time
        typeWriter.writeName(out, 299);
        Class<Long> timeType = long.class;
        Long time = log.time;
        // time is boxed and written through the adapter that AdapterResolver.resolveAdapter
        // returns for long, not through out.value.
        AdapterResolver.resolveAdapter(gson, timeType, time).write(out, time);

        // write type
        String type = log.type;
        typeWriter.writeName(out, 464);
        String typeValue = log.type;
        out.value(typeValue);

        // write url
        String url = log.url;
        typeWriter.writeName(out, 661);
        String urlValue = log.url;
        out.value(urlValue);

        out.endObject();
    }

    @Override
    @SuppressWarnings({"all"})
    public final Object read(JsonReader reader) throws IOException {
        // A JSON null is consumed and yields a null result, which leaves the reader positioned
        // after it.
        if (reader.peek() == JsonToken.NULL) {
            reader.skipValue();
            return null;
        }
        // Starts from the no-argument NetworkLog, so a property missing from the JSON keeps its
        // default: null for strings, false for isError and 0 for time.
        NetworkLog object = new NetworkLog();
        Gson gson = this.gson;
        ValueReader valueReader = this.valueReader;
        reader.beginObject();
        while (reader.hasNext()) {
            // The ids read here differ from those written. 8 is responseCode, 23 time, 262
            // requestId, 385 requestBody, 390 responseBody, 465 type, 516 responseRequestId, 549
            // url and 587 isError, and any other id has its value skipped.
            int readValue = valueReader.readValue(reader);
            // Peeked before dispatch, so each branch knows whether the value is a JSON null before
            // consuming anything.
            boolean hasValue = reader.peek() != JsonToken.NULL;
            if (readValue != 8) {
                if (readValue != 23) {
                    if (readValue != 262) {
                        if (readValue != 385) {
                            if (readValue != 390) {
                                if (readValue != 465) {
                                    if (readValue != 516) {
                                        if (readValue != 549) {
                                            if (readValue != 587) {
                                                // The continue is required after skipValue, because
                                                // otherwise the nextNull at the end of the loop
                                                // would try to consume the next token.
                                                reader.skipValue();
                                                continue;
                                            } else if (hasValue) {
                                                Class booleanType = Boolean.class;
                                                object.isError = ((Boolean) gson.getAdapter(TypeToken.get(booleanType)).read(reader)).booleanValue();
                                                continue;
                                            }
                                        } else if (hasValue) {
                                            JsonToken cursor = reader.peek();
                                            // A JSON boolean becomes the text "true" or "false".
                                            // Anything else is read with nextString, which also
                                            // accepts numbers, so 200 becomes "200".
                                            String text = cursor == JsonToken.BOOLEAN ? Boolean.toString(reader.nextBoolean()) : reader.nextString();
                                            object.url = text;
                                            continue;
                                        } else {
                                            // A JSON null clears the field and falls through to
                                            // nextNull below, which consumes the null token.
                                            object.url = null;
                                        }
                                    } else if (hasValue) {
                                        JsonToken cursor = reader.peek();
                                        String text = cursor == JsonToken.BOOLEAN ? Boolean.toString(reader.nextBoolean()) : reader.nextString();
                                        object.responseRequestId = text;
                                        continue;
                                    } else {
                                        object.responseRequestId = null;
                                    }
                                } else if (hasValue) {
                                    JsonToken cursor = reader.peek();
                                    String text = cursor == JsonToken.BOOLEAN ? Boolean.toString(reader.nextBoolean()) : reader.nextString();
                                    object.type = text;
                                    continue;
                                } else {
                                    object.type = null;
                                }
                            } else if (hasValue) {
                                JsonToken cursor = reader.peek();
                                String text = cursor == JsonToken.BOOLEAN ? Boolean.toString(reader.nextBoolean()) : reader.nextString();
                                object.responseBody = text;
                                continue;
                            } else {
                                object.responseBody = null;
                            }
                        } else if (hasValue) {
                            JsonToken cursor = reader.peek();
                            String text = cursor == JsonToken.BOOLEAN ? Boolean.toString(reader.nextBoolean()) : reader.nextString();
                            object.requestBody = text;
                            continue;
                        } else {
                            object.requestBody = null;
                        }
                    } else if (hasValue) {
                        JsonToken cursor = reader.peek();
                        String text = cursor == JsonToken.BOOLEAN ? Boolean.toString(reader.nextBoolean()) : reader.nextString();
                        object.requestId = text;
                        continue;
                    } else {
                        object.requestId = null;
                    }
                } else if (hasValue) {
                    Class longType = Long.class;
                    // Reads through Gson's boxed Long adapter and unboxes the result; a value that
                    // adapter rejects throws out of read.
                    object.time = ((Long) gson.getAdapter(TypeToken.get(longType)).read(reader)).longValue();
                    continue;
                }
            } else if (hasValue) {
                JsonToken cursor = reader.peek();
                String text = cursor == JsonToken.BOOLEAN ? Boolean.toString(reader.nextBoolean()) : reader.nextString();
                object.responseCode = text;
                continue;
            } else {
                object.responseCode = null;
            }
            // Reached only for a JSON null. String fields were set to null above, while a null for
            // time or isError leaves the field as it was, 0 or false on a fresh object.
            reader.nextNull();
        }
        reader.endObject();
        return object;
    }

}
