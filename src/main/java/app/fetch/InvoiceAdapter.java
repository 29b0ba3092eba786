/*
 * Reads and writes Invoice objects as JSON objects that hold an id, a payment date string and a
 * total amount. write always emits all three names through the stored TypeWriter. Numbers go
 * through adapters chosen by AdapterResolver, and the date goes straight to the JsonWriter. read
 * maps each name to an int key through the stored ValueReader and branches on it, skipping any key
 * it does not know. A JSON null for the whole object reads back as a Java null.
 */
package app.fetch;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;

import com.evridor.feature.contracts.common.data.model.Invoice;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import com.google.gson.stream.JsonWriter;
import com.google.gson.Gson;
import com.google.gson.stream.JsonToken;

public final class InvoiceAdapter extends TypeAdapter implements Marker
{
    private Gson context;
    private ValueReader idReader;
    private TypeWriter idWriter;

    public InvoiceAdapter(Gson context, ValueReader idReader, TypeWriter idWriter) {
    super();

    this.context = context;
    this.idReader = idReader;
    this.idWriter = idWriter;
  }

  @Override
  public final void write(JsonWriter writer, Object value) throws IOException {
    if (value == null) {
      writer.nullValue();
    } else {
      Invoice invoice = (Invoice) value;
      Gson context = this.context;
      TypeWriter nameWriter = this.idWriter;
      writer.beginObject();
      // The order is fixed: id, paymentDate, totalAmount.
      nameWriter.writeName(writer, 461);
      AdapterResolver.resolve(context, long.class, invoice.id).write(writer, invoice.id);
      String paymentDate = invoice.paymentDate;
      nameWriter.writeName(writer, 550);
      // JsonWriter.value(String) writes a JSON null when the date is null, so the name always gets
      // a value.
      writer.value(invoice.paymentDate);
      Double totalAmount = invoice.totalAmount;
      nameWriter.writeName(writer, 389);
      AdapterResolver.resolve(context, Double.class, invoice.totalAmount).write(writer, invoice.totalAmount);
      writer.endObject();
    }
  }

  @Override
  public final Object read(JsonReader reader) throws IOException {
    if (reader.peek() == JsonToken.NULL) {
      reader.skipValue();
      return null;
    } else {
      Invoice invoice = new Invoice();
      Gson context = this.context;
      ValueReader nameReader = this.idReader;
      reader.beginObject();

      while(reader.hasNext()) {
        // the property name is resolved to a numeric key
        int key = nameReader.readValue(reader);
        boolean hasValue;
        if (reader.peek() != JsonToken.NULL) {
          hasValue = true;
        } else {
          hasValue = false;
        }

        // The read keys 247, 558 and 584 are separate from the numbers used by write, so both sets
        // must be kept in step.
        if (key != 247) {
          if (key != 558) {
            if (key != 584) {
              reader.skipValue();
              continue;
            } else if (hasValue) {
              invoice.totalAmount = (Double)context.getAdapter(TypeToken.get(Double.class)).read(reader);
              continue;
            } else {
              invoice.totalAmount = null;
            }
          } else if (hasValue) {
            // A null id assigns nothing and falls through to nextNull, leaving the field as the
            // Invoice constructor set it.
            invoice.id = (Long)context.getAdapter(TypeToken.get(Long.class)).read(reader);
            continue;
          }
        } else if (hasValue) {
          // A boolean token becomes "true" or "false". Any other token goes to nextString, which
          // also accepts numbers, so 15 is stored as "15". An object or array token makes
          // nextString throw.
          if (reader.peek() != JsonToken.BOOLEAN) {
            invoice.paymentDate = reader.nextString();
          } else {
            invoice.paymentDate = Boolean.toString(reader.nextBoolean());
          }
          continue;
        } else {
          invoice.paymentDate = null;
        }

        // consume the null value of a known property
        reader.nextNull();
      }

      reader.endObject();
      return invoice;
    }
  }
}
