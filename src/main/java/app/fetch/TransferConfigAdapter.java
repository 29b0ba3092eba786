/*
 * Converts TransferConfig, which holds Long amounts, Integer lengths and Boolean flags, to and
 * from a JSON object keyed by numeric indices. write emits the twelve fields in one fixed order,
 * using JsonWriter.value for the Boolean flags and adapters resolved from the shared Gson for the
 * Long and Integer values. read turns each member name into an index through the ValueReader and
 * dispatches on it, reading every field through the Gson adapter for its boxed type. Every field
 * is a reference type, so an explicit JSON null is stored as null.
 */
package app.fetch;

import com.google.gson.TypeAdapter;

import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import com.evridor.core.data.model.TransferConfig;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;

/**
 * Type adapter for {@link TransferConfig}; JSON field names are handled as numeric indices.
 */
public final class TransferConfigAdapter extends TypeAdapter implements Marker {
    /**
     * Source of the Long, Integer and Boolean adapters on read, and of the Long and Integer
     * adapters on write.
     */
    private Gson gson;
    private ValueReader fieldIndexReader;
    private TypeWriter fieldNameWriter;

    public TransferConfigAdapter(final Gson gson, final ValueReader fieldIndexReader, final TypeWriter fieldNameWriter) {
        this.gson = gson;
        this.fieldIndexReader = fieldIndexReader;
        this.fieldNameWriter = fieldNameWriter;
    }

    @Override
    public final void write(JsonWriter out, Object value) throws IOException {
        TransferConfig model = (TransferConfig) value;
        // A null config is written as a single JSON null.
        if (model == null) {
            out.nullValue();
            return;
        }
        
        Gson gson = this.gson;
        TypeWriter typeWriter = this.fieldNameWriter;
        
        out.beginObject();
        // Both QR-code amount bounds are Long and go through a resolved adapter, so the Gson
        // configuration decides how they are encoded.
        final Long QRCodeTransferMaxValAmount = model.QRCodeTransferMaxValAmount;
        typeWriter.writeName(out, 671);
        AdapterResolver.resolveAdapter(gson, Long.class, QRCodeTransferMaxValAmount).write(out, QRCodeTransferMaxValAmount);
        final Long QRCodeTransferMinValAmount = model.QRCodeTransferMinValAmount;
        typeWriter.writeName(out, 409);
        AdapterResolver.resolveAdapter(gson, Long.class, QRCodeTransferMinValAmount).write(out, QRCodeTransferMinValAmount);
        final Boolean allowCardToCardRetransfer = model.allowCardToCardRetransfer;
        typeWriter.writeName(out, 711);
        // JsonWriter.value(Boolean) writes null for a null flag, so an unset flag appears as JSON
        // null rather than false.
        out.value(model.allowCardToCardRetransfer);
        final Boolean autoSearchInDestination = model.autoSearchInDestination;
        typeWriter.writeName(out, 676);
        out.value(model.autoSearchInDestination);
        final Integer cardToCardOtpCharLength = model.cardToCardOtpCharLength;
        typeWriter.writeName(out, 352);
        // Each OTP length is an Integer and is written through the adapter resolved for Integer
        // and its current value.
        AdapterResolver.resolveAdapter(gson, Integer.class, cardToCardOtpCharLength).write(out, cardToCardOtpCharLength);
        final Integer payaOrSatnaOtpCharLength = model.payaOrSatnaOtpCharLength;
        typeWriter.writeName(out, 617);
        AdapterResolver.resolveAdapter(gson, Integer.class, payaOrSatnaOtpCharLength).write(out, payaOrSatnaOtpCharLength);
        final Integer polOtpCharLength = model.polOtpCharLength;
        typeWriter.writeName(out, 511);
        AdapterResolver.resolveAdapter(gson, Integer.class, polOtpCharLength).write(out, polOtpCharLength);
        final Boolean showMyDepositList = model.showMyDepositList;
        typeWriter.writeName(out, 640);
        out.value(model.showMyDepositList);
        final Boolean showPrintBillingButton = model.showPrintBillingButton;
        typeWriter.writeName(out, 311);
        out.value(model.showPrintBillingButton);
        final Boolean showTransferWithQRButton = model.showTransferWithQRButton;
        typeWriter.writeName(out, 594);
        out.value(model.showTransferWithQRButton);
        final Long vBankMinAmount = model.vBankMinAmount;
        typeWriter.writeName(out, 274);
        // The minimum amount is a Long and is written the same way as the QR-code bounds.
        AdapterResolver.resolveAdapter(gson, Long.class, vBankMinAmount).write(out, vBankMinAmount);
        final Integer wepodOtpCharLength = model.wepodOtpCharLength;
        typeWriter.writeName(out, 347);
        AdapterResolver.resolveAdapter(gson, Integer.class, wepodOtpCharLength).write(out, wepodOtpCharLength);
        out.endObject();
    }

    @Override
    public final Object read(JsonReader in) throws IOException {
        // A JSON null in place of the object returns null, and skipValue keeps the reader in step.
        if(in.peek() == JsonToken.NULL) {
            in.skipValue();
            return null;
        }
        final TransferConfig model = new TransferConfig();
        
        Gson gson = this.gson;
        ValueReader fieldIndexReader = this.fieldIndexReader;
        boolean isNull;
        
        in.beginObject();
        while (in.hasNext()) {
            // The member name is consumed here, so isNull refers to the value that follows it.
            int fieldIndex = fieldIndexReader.readValue(in);
            isNull = in.peek() == JsonToken.NULL;
            switch (fieldIndex) {
                case 213: {
                    if(!isNull) {
                        // Amounts are read as Long, so a bound such as 50000000000, which is past
                        // the int range, is kept whole.
                        model.QRCodeTransferMaxValAmount = (Long) gson.getAdapter(TypeToken.get(Long.class)).read(in);
                        break;
                    }
                    model.QRCodeTransferMaxValAmount = null;
                    in.nextNull();
                    break;
                }
                case 570: {
                    if(!isNull) {
                        model.QRCodeTransferMinValAmount = (Long) gson.getAdapter(TypeToken.get(Long.class)).read(in);
                        break;
                    }
                    model.QRCodeTransferMinValAmount = null;
                    in.nextNull();
                    break;
                }
                case 712: {
                    if(!isNull) {
                        // With Gson's built-in Boolean adapter, a string value is parsed as text,
                        // so "true" gives true and "yes" gives false.
                        model.allowCardToCardRetransfer = (Boolean) gson.getAdapter(TypeToken.get(Boolean.class)).read(in);
                        break;
                    }
                    model.allowCardToCardRetransfer = null;
                    in.nextNull();
                    break;
                }
                case 483: {
                    if(!isNull) {
                        model.autoSearchInDestination = (Boolean) gson.getAdapter(TypeToken.get(Boolean.class)).read(in);
                        break;
                    }
                    model.autoSearchInDestination = null;
                    in.nextNull();
                    break;
                }
                case 268: {
                    if(!isNull) {
                        // The OTP lengths are read through the Integer adapter; for example, 5 is
                        // stored as Integer 5.
                        model.cardToCardOtpCharLength = (Integer) gson.getAdapter(TypeToken.get(Integer.class)).read(in);
                        break;
                    }
                    model.cardToCardOtpCharLength = null;
                    in.nextNull();
                    break;
                }
                case 330: {
                    if(!isNull) {
                        model.payaOrSatnaOtpCharLength = (Integer) gson.getAdapter(TypeToken.get(Integer.class)).read(in);
                        break;
                    }
                    model.payaOrSatnaOtpCharLength = null;
                    in.nextNull();
                    break;
                }
                case 70: {
                    if(!isNull) {
                        model.polOtpCharLength = (Integer) gson.getAdapter(TypeToken.get(Integer.class)).read(in);
                        break;
                    }
                    model.polOtpCharLength = null;
                    in.nextNull();
                    break;
                }
                case 659: {
                    if(!isNull) {
                        model.showMyDepositList = (Boolean) gson.getAdapter(TypeToken.get(Boolean.class)).read(in);
                        break;
                    }
                    model.showMyDepositList = null;
                    in.nextNull();
                    break;
                }
                case 366: {
                    if(!isNull) {
                        model.showPrintBillingButton = (Boolean) gson.getAdapter(TypeToken.get(Boolean.class)).read(in);
                        break;
                    }
                    model.showPrintBillingButton = null;
                    in.nextNull();
                    break;
                }
                case 288: {
                    if(!isNull) {
                        model.showTransferWithQRButton = (Boolean) gson.getAdapter(TypeToken.get(Boolean.class)).read(in);
                        break;
                    }
                    model.showTransferWithQRButton = null;
                    in.nextNull();
                    break;
                }
                case 373: {
                    if(!isNull) {
                        model.vBankMinAmount = (Long) gson.getAdapter(TypeToken.get(Long.class)).read(in);
                        break;
                    }
                    model.vBankMinAmount = null;
                    in.nextNull();
                    break;
                }
                case 317: {
                    if(!isNull) {
                        model.wepodOtpCharLength = (Integer) gson.getAdapter(TypeToken.get(Integer.class)).read(in);
                        break;
                    }
                    model.wepodOtpCharLength = null;
                    in.nextNull();
                    break;
                }
                // Unknown indices skip the entire value, so unrecognised members are ignored.
                default: {
                    in.skipValue();
                    break;
                }
            }
        }
        in.endObject();
        return model;
    }
}
