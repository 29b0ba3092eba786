/*
 * Converts SubjectInvoice objects to and from JSON. The fields are four Long numbers and two
 * String fields, one of which holds the payment date as plain text. Write emits the six properties
 * in a fixed order, naming each by an int id through nameWriter. Read dispatches each incoming key
 * through the int that fieldIndex returns and fills only the matching field. Other keys are
 * skipped, and duplicates overwrite earlier values.
 */
package app.fetch;

import com.google.gson.TypeAdapter;

import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import com.evridor.feature.contracts.common.data.model.SubjectInvoice;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;

/**
 * The raw TypeAdapter base leaves write typed as Object. Anything other than a SubjectInvoice
 * fails at the cast with ClassCastException.
 */
public final class SubjectInvoiceTypeAdapter extends TypeAdapter implements MarkerContracts {

  private final Gson gson;
  private final ValueReader fieldIndex;
  private final TypeWriter nameWriter;

  public SubjectInvoiceTypeAdapter(Gson gson, ValueReader fieldIndex, TypeWriter nameWriter) {
    this.gson = gson;
    this.fieldIndex = fieldIndex;
    this.nameWriter = nameWriter;
  }

  @Override
  public final void write(JsonWriter out, Object object) throws IOException {
    // A null invoice is emitted as a single JSON null.
    if (object == null) {
      out.nullValue();
      return;
    }
    SubjectInvoice value = (SubjectInvoice) object;
    final Gson gson = this.gson;
    final TypeWriter nameWriter = this.nameWriter;
    out.beginObject();
    final String description = value.description;
    nameWriter.writeName(out, 146);
    out.value(value.description);
    final Long id = value.id;
    nameWriter.writeName(out, 461);
    // Long values are written by the adapter AdapterResolver picks for Long.class and the value,
    // null included.
    AdapterResolver.resolveAdapter(gson, Long.class, value.id).write(out, value.id);
    final Long payableAmount = value.payableAmount;
    nameWriter.writeName(out, 141);
    AdapterResolver.resolveAdapter(gson, Long.class, value.payableAmount).write(out, value.payableAmount);
    final String paymentDate = value.paymentDate;
    nameWriter.writeName(out, 550);
    // paymentDate is written as a plain string, with no date parsing or formatting in either
    // direction.
    out.value(value.paymentDate);
    final Long referenceNumber = value.referenceNumber;
    nameWriter.writeName(out, 621);
    AdapterResolver.resolveAdapter(gson, Long.class, value.referenceNumber).write(out, value.referenceNumber);
    final Long totalAmount = value.totalAmount;
    nameWriter.writeName(out, 389);
    AdapterResolver.resolveAdapter(gson, Long.class, value.totalAmount).write(out, value.totalAmount);
    out.endObject();
  }

  @SuppressWarnings("unchecked")
  @Override
  public final Object read(JsonReader in) throws IOException {
    // A JSON null in place of the object is consumed, and read returns null.
    if (in.peek() == JsonToken.NULL) {
      in.skipValue();
      return null;
    }
    SubjectInvoice result = new SubjectInvoice();
    final Gson gson = this.gson;
    final ValueReader fieldIndex = this.fieldIndex;
    in.beginObject();
    while (in.hasNext()) {
      // Keys can come in any order, and a missing key leaves that field at its constructed value.
      int keyIndex = fieldIndex.readValue(in);
      boolean notNull = in.peek() != JsonToken.NULL;
      switch (keyIndex) {
        case 247:
          if (notNull) {
            // A boolean becomes "true" or "false", and a number becomes its text. Any other token
            // makes nextString throw.
            final String paymentDate = in.peek() != JsonToken.BOOLEAN ? in.nextString() : Boolean.toString(in.nextBoolean());
            result.paymentDate = paymentDate;
          } else {
            result.paymentDate = null;
            in.nextNull();
          }
          break;

        case 358:
          if (notNull) {
            // Gson's Long adapter accepts 9.0 as 9 but throws on 9.5, because it will not drop a
            // fraction.
            final Long payableAmount = (Long) gson.getAdapter(TypeToken.get(Long.class)).read(in);
            result.payableAmount = payableAmount;
          } else {
            result.payableAmount = null;
            // nextNull consumes the null token so the loop resumes at the next key, not at the
            // leftover value.
            in.nextNull();
          }
          break;

        case 584:
          if (notNull) {
            final Long totalAmount = (Long) gson.getAdapter(TypeToken.get(Long.class)).read(in);
            result.totalAmount = totalAmount;
          } else {
            result.totalAmount = null;
            in.nextNull();
          }
          break;

        case 478:
          if (notNull) {
            final String description = in.peek() != JsonToken.BOOLEAN ? in.nextString() : Boolean.toString(in.nextBoolean());
            result.description = description;
          } else {
            result.description = null;
            in.nextNull();
          }
          break;

        case 468:
          if (notNull) {
            final Long referenceNumber = (Long) gson.getAdapter(TypeToken.get(Long.class)).read(in);
            result.referenceNumber = referenceNumber;
          } else {
            result.referenceNumber = null;
            in.nextNull();
          }
          break;

        case 558:
          if (notNull) {
            final Long id = (Long) gson.getAdapter(TypeToken.get(Long.class)).read(in);
            result.id = id;
          } else {
            result.id = null;
            in.nextNull();
          }
          break;

        // Unknown keys have their entire value skipped, so nested content cannot desynchronise the
        // reader.
        default:
          in.skipValue();
          break;
      }
    }
    in.endObject();
    return result;
  }
}
