/*
 * Serializes and parses ValidationRequestDetailItemJsonResultDetails, the element type of the
 * resultDetails list, by hand with Gson's streaming API. Properties are named through int codes:
 * write hands each to the ValueWriter, and read dispatches on the int the ValueReader returns for
 * each property. Five String fields (bankCode, contractId, contractName, dueDate, issueDate) are
 * written and read as text with no date parsing, and three Long fields (debtAmount, debtCount,
 * loanAmount) go through Gson's adapters. Null objects map to JSON null in both directions.
 */
package app.fetch;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;

import com.google.gson.Gson;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import com.evridor.feature.validation.common.data.model.ValidationRequestDetailItemJsonResultDetails;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;

public final class ValidationRequestDetailItemTypeAdapter extends TypeAdapter implements Marker {
    /**
     * Supplies the Long adapters used by both write and read.
     */
    private Gson gson;
    /**
     * Maps each incoming property name to the int the read loop branches on.
     */
    private ValueReader nameIndexReader;
    /**
     * Emits a property name for an int; contractId uses 694 on both sides, while every other field
     * uses a different int on write than the one read matches.
     */
    private ValueWriter nameWriter;

    public ValidationRequestDetailItemTypeAdapter(Gson gson, ValueReader valueReader, ValueWriter valueWriter) {
        this.gson = gson;
        this.nameIndexReader = valueReader;
        this.nameWriter = valueWriter;
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object obj) throws IOException {
        // A null item is written as JSON null rather than an empty object.
        if (obj == null) {
            jsonWriter.nullValue();
            return;
        }
        ValidationRequestDetailItemJsonResultDetails validationRequestDetailItemJsonResultDetails = (ValidationRequestDetailItemJsonResultDetails) obj;
        Gson gson = this.gson;
        ValueWriter valueWriter = this.nameWriter;
        // Output order is fixed and independent of input order: bankCode, contractId,
        // contractName, debtAmount, debtCount, dueDate, issueDate, loanAmount.
        jsonWriter.beginObject();
        String bankCode = validationRequestDetailItemJsonResultDetails.bankCode;
        valueWriter.writeName(jsonWriter, 116);
        jsonWriter.value(validationRequestDetailItemJsonResultDetails.bankCode);
        String contractId = validationRequestDetailItemJsonResultDetails.contractId;
        valueWriter.writeName(jsonWriter, 694);
        jsonWriter.value(validationRequestDetailItemJsonResultDetails.contractId);
        String contractName = validationRequestDetailItemJsonResultDetails.contractName;
        valueWriter.writeName(jsonWriter, 662);
        jsonWriter.value(validationRequestDetailItemJsonResultDetails.contractName);
        Long debtAmount = validationRequestDetailItemJsonResultDetails.debtAmount;
        valueWriter.writeName(jsonWriter, 101);
        // Long values go through an adapter resolved from the shared Gson for Long and this value,
        // unlike the String fields written with jsonWriter.value.
        Adapters.resolveAdapter(gson, Long.class, validationRequestDetailItemJsonResultDetails.debtAmount).write(jsonWriter, validationRequestDetailItemJsonResultDetails.debtAmount);
        Long debtCount = validationRequestDetailItemJsonResultDetails.debtCount;
        valueWriter.writeName(jsonWriter, 277);
        Adapters.resolveAdapter(gson, Long.class, validationRequestDetailItemJsonResultDetails.debtCount).write(jsonWriter, validationRequestDetailItemJsonResultDetails.debtCount);
        String dueDate = validationRequestDetailItemJsonResultDetails.dueDate;
        valueWriter.writeName(jsonWriter, 576);
        jsonWriter.value(validationRequestDetailItemJsonResultDetails.dueDate);
        String issueDate = validationRequestDetailItemJsonResultDetails.issueDate;
        valueWriter.writeName(jsonWriter, 587);
        jsonWriter.value(validationRequestDetailItemJsonResultDetails.issueDate);
        Long loanAmount = validationRequestDetailItemJsonResultDetails.loanAmount;
        valueWriter.writeName(jsonWriter, 15);
        Adapters.resolveAdapter(gson, Long.class, validationRequestDetailItemJsonResultDetails.loanAmount).write(jsonWriter, validationRequestDetailItemJsonResultDetails.loanAmount);
        jsonWriter.endObject();
    }

    @Override
    public final Object read(JsonReader reader) throws IOException {
        // Consumes a JSON null in place of the object and returns null, so a null list element
        // stays null.
        if (reader.peek() == JsonToken.NULL) {
            reader.skipValue();
            return null;
        }
        ValidationRequestDetailItemJsonResultDetails validationRequestDetailItemJsonResultDetails = new ValidationRequestDetailItemJsonResultDetails();
        Gson gson = this.gson;
        ValueReader valueReader = this.nameIndexReader;
        reader.beginObject();
        while (reader.hasNext()) {
            // Gets the int for the next property name; the nested checks below test it against 75,
            // 144, 172, 246, 269, 279, 502 and 694 in turn, and the final else skips any value
            // matching none of them.
            int readValue = valueReader.readValue(reader);
            boolean notNull = true;
            // Peeked before dispatch, so a known property holding null is consumed with nextNull
            // and its field set to null rather than handed to a String or Long reader.
            if (reader.peek() == JsonToken.NULL) {
                notNull = false;
            }
            if (readValue != 75) {
                if (readValue != 144) {
                    if (readValue != 172) {
                        if (readValue != 246) {
                            if (readValue != 269) {
                                if (readValue != 279) {
                                    if (readValue != 502) {
                                        if (readValue != 694) {
                                            reader.skipValue();
                                        } else if (notNull) {
                                            // Example: an int of 694 with value false stores
                                            // contractId as "false"; a JSON number arrives as its
                                            // text through nextString.
                                            validationRequestDetailItemJsonResultDetails.contractId = reader.peek() != JsonToken.BOOLEAN ? reader.nextString() : Boolean.toString(reader.nextBoolean());
                                        } else {
                                            validationRequestDetailItemJsonResultDetails.contractId = null;
                                            reader.nextNull();
                                        }
                                    } else if (notNull) {
                                        // Gson's Long adapter reads the number; with an int of 502
                                        // and value 1500, debtAmount becomes 1500L.
                                        validationRequestDetailItemJsonResultDetails.debtAmount = (Long) gson.getAdapter(TypeToken.get(Long.class)).read(reader);
                                    } else {
                                        validationRequestDetailItemJsonResultDetails.debtAmount = null;
                                        reader.nextNull();
                                    }
                                } else if (notNull) {
                                    validationRequestDetailItemJsonResultDetails.loanAmount = (Long) gson.getAdapter(TypeToken.get(Long.class)).read(reader);
                                } else {
                                    validationRequestDetailItemJsonResultDetails.loanAmount = null;
                                    reader.nextNull();
                                }
                            } else if (notNull) {
                                validationRequestDetailItemJsonResultDetails.contractName = reader.peek() != JsonToken.BOOLEAN ? reader.nextString() : Boolean.toString(reader.nextBoolean());
                            } else {
                                validationRequestDetailItemJsonResultDetails.contractName = null;
                                reader.nextNull();
                            }
                        } else if (notNull) {
                            // Int 246 fills bankCode, which write emits under 116.
                            validationRequestDetailItemJsonResultDetails.bankCode = reader.peek() != JsonToken.BOOLEAN ? reader.nextString() : Boolean.toString(reader.nextBoolean());
                        } else {
                            validationRequestDetailItemJsonResultDetails.bankCode = null;
                            reader.nextNull();
                        }
                    } else if (notNull) {
                        validationRequestDetailItemJsonResultDetails.debtCount = (Long) gson.getAdapter(TypeToken.get(Long.class)).read(reader);
                    } else {
                        validationRequestDetailItemJsonResultDetails.debtCount = null;
                        reader.nextNull();
                    }
                } else if (notNull) {
                    // dueDate is kept as the raw string; no date format is checked here.
                    validationRequestDetailItemJsonResultDetails.dueDate = reader.peek() != JsonToken.BOOLEAN ? reader.nextString() : Boolean.toString(reader.nextBoolean());
                } else {
                    validationRequestDetailItemJsonResultDetails.dueDate = null;
                    reader.nextNull();
                }
            } else if (notNull) {
                validationRequestDetailItemJsonResultDetails.issueDate = reader.peek() != JsonToken.BOOLEAN ? reader.nextString() : Boolean.toString(reader.nextBoolean());
            } else {
                validationRequestDetailItemJsonResultDetails.issueDate = null;
                reader.nextNull();
            }
        }
        // Closes the object; fields whose property never appeared keep the values of the freshly
        // constructed instance, and a repeated property overwrites the earlier one.
        reader.endObject();
        return validationRequestDetailItemJsonResultDetails;
    }
}
