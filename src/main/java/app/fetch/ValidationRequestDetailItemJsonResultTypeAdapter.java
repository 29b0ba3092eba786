/*
 * Serializes and parses ValidationRequestDetailItemJsonResult by hand with Gson's streaming API.
 * Property names never appear as strings: write passes an int to the ValueWriter for each name,
 * and read asks the ValueReader for an int per property and dispatches on it. Strings are written
 * directly, while the two Long fields and the resultDetails list go through adapters obtained from
 * the shared Gson, the list via ValidationDetailListTypeToken. A null object is written as JSON
 * null, and a JSON null in place of the object is read back as null.
 */
package app.fetch;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;

import com.google.gson.Gson;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import com.evridor.feature.validation.common.data.model.ValidationRequestDetailItemJsonResult;
import com.evridor.feature.validation.common.data.model.ValidationRequestDetailItemJsonResultDetails;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.util.ArrayList;

public final class ValidationRequestDetailItemJsonResultTypeAdapter extends TypeAdapter implements Marker {
    /**
     * Shared Gson used to look up adapters for Long values and for the result-detail list.
     */
    private Gson gson;
    /**
     * Turns each property name read into an int that read() branches on; ints matching no branch
     * cause the value to be skipped.
     */
    private ValueReader nameIndexReader;
    /**
     * Writes a property name from an int; the int used in write differs from the one read matches
     * for the same field, for example risk is 289 on write and 660 on read.
     */
    private ValueWriter nameWriter;

    public ValidationRequestDetailItemJsonResultTypeAdapter(Gson gson, ValueReader valueReader, ValueWriter valueWriter) {
        this.gson = gson;
        this.nameIndexReader = valueReader;
        this.nameWriter = valueWriter;
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object obj) throws IOException {
        if (obj == null) {
            jsonWriter.nullValue();
            return;
        }
        ValidationRequestDetailItemJsonResult validationRequestDetailItemJsonResult = (ValidationRequestDetailItemJsonResult) obj;
        Gson gson = this.gson;
        ValueWriter valueWriter = this.nameWriter;
        jsonWriter.beginObject();
        Long bouncedCount = validationRequestDetailItemJsonResult.bouncedCount;
        // Fields go out in a fixed order: bouncedCount, description, resultDetails, risk, score;
        // Long fields use a Gson-resolved adapter rather than jsonWriter.value.
        valueWriter.writeName(jsonWriter, 275);
        Adapters.resolveAdapter(gson, Long.class, validationRequestDetailItemJsonResult.bouncedCount).write(jsonWriter, validationRequestDetailItemJsonResult.bouncedCount);
        String description = validationRequestDetailItemJsonResult.description;
        valueWriter.writeName(jsonWriter, 146);
        jsonWriter.value(validationRequestDetailItemJsonResult.description);
        if ((Object) validationRequestDetailItemJsonResult != validationRequestDetailItemJsonResult.resultDetails) {
            valueWriter.writeName(jsonWriter, 81);
            ValidationDetailListTypeToken validationDetailListTypeToken = new ValidationDetailListTypeToken();
            ArrayList<ValidationRequestDetailItemJsonResultDetails> resultDetails = validationRequestDetailItemJsonResult.resultDetails;
            Adapters.resolveAdapter(gson, validationDetailListTypeToken, validationRequestDetailItemJsonResult.resultDetails).write(jsonWriter, validationRequestDetailItemJsonResult.resultDetails);
        }
        String risk = validationRequestDetailItemJsonResult.risk;
        valueWriter.writeName(jsonWriter, 289);
        jsonWriter.value(validationRequestDetailItemJsonResult.risk);
        Long score = validationRequestDetailItemJsonResult.score;
        valueWriter.writeName(jsonWriter, 41);
        Adapters.resolveAdapter(gson, Long.class, validationRequestDetailItemJsonResult.score).write(jsonWriter, validationRequestDetailItemJsonResult.score);
        jsonWriter.endObject();
    }

    @Override
    public final Object read(JsonReader reader) throws IOException {
        // A JSON null in place of the object is consumed and yields null instead of an empty
        // instance.
        if (reader.peek() == JsonToken.NULL) {
            reader.skipValue();
            return null;
        }
        ValidationRequestDetailItemJsonResult validationRequestDetailItemJsonResult = new ValidationRequestDetailItemJsonResult();
        Gson gson = this.gson;
        ValueReader valueReader = this.nameIndexReader;
        reader.beginObject();
        while (reader.hasNext()) {
            int readValue = valueReader.readValue(reader);
            // Null is detected before dispatch so each known property can clear its field with
            // nextNull; unknown properties are skipped whatever their value.
            boolean notNull = true;
            if (reader.peek() == JsonToken.NULL) {
                notNull = false;
            }
            if (readValue != 105) {
                if (readValue != 294) {
                    if (readValue != 384) {
                        if (readValue != 478) {
                            if (readValue != 660) {
                                reader.skipValue();
                            } else if (notNull) {
                                // String fields also accept a JSON boolean, stored as its text: a
                                // risk value of true becomes "true".
                                validationRequestDetailItemJsonResult.risk = reader.peek() != JsonToken.BOOLEAN ? reader.nextString() : Boolean.toString(reader.nextBoolean());
                            } else {
                                validationRequestDetailItemJsonResult.risk = null;
                                reader.nextNull();
                            }
                        } else if (notNull) {
                            validationRequestDetailItemJsonResult.description = reader.peek() != JsonToken.BOOLEAN ? reader.nextString() : Boolean.toString(reader.nextBoolean());
                        } else {
                            validationRequestDetailItemJsonResult.description = null;
                            reader.nextNull();
                        }
                    } else if (notNull) {
                        // The number is read by Gson's Long adapter; a JSON null never reaches it
                        // because the else branch consumes it first.
                        validationRequestDetailItemJsonResult.bouncedCount = (Long) gson.getAdapter(TypeToken.get(Long.class)).read(reader);
                    } else {
                        validationRequestDetailItemJsonResult.bouncedCount = null;
                        reader.nextNull();
                    }
                } else if (notNull) {
                    // The list is built by the adapter Gson returns for the ArrayList type token,
                    // element by element.
                    validationRequestDetailItemJsonResult.resultDetails = (ArrayList) gson.getAdapter(new ValidationDetailListTypeToken()).read(reader);
                } else {
                    validationRequestDetailItemJsonResult.resultDetails = null;
                    reader.nextNull();
                }
            } else if (notNull) {
                validationRequestDetailItemJsonResult.score = (Long) gson.getAdapter(TypeToken.get(Long.class)).read(reader);
            } else {
                validationRequestDetailItemJsonResult.score = null;
                reader.nextNull();
            }
        }
        // Properties absent from the input leave whatever the freshly constructed instance already
        // holds; a repeated property overwrites the earlier value.
        reader.endObject();
        return validationRequestDetailItemJsonResult;
    }
}
