/*
 * Converts MicroLoanFinancialInfo objects to and from JSON objects holding 13 numeric amounts.
 * write emits every amount on each call, in alphabetical order of the field names, with names
 * produced by the stored TypeWriter and values by adapters from AdapterResolver. read maps each
 * incoming name to an int key through the stored ValueReader and switches on it. Non-null values
 * are decoded with the Gson Long adapter. A JSON null assigns nothing and is consumed after the
 * switch, and unknown keys are skipped.
 */
package app.fetch;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;

import com.evridor.feature.contracts.common.data.model.MicroLoanFinancialInfo;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import com.google.gson.stream.JsonWriter;
import com.google.gson.Gson;
import com.google.gson.stream.JsonToken;

public final class MicroLoanFinancialInfoAdapter extends TypeAdapter implements Marker
{
    /**
     * Shared Gson instance that provides the Long adapter used for every field in read.
     */
    private Gson context;
    private ValueReader idReader;
    private TypeWriter idWriter;

    public MicroLoanFinancialInfoAdapter(Gson context, ValueReader idReader, TypeWriter idWriter) {
    super();

    this.context = context;
    this.idReader = idReader;
    this.idWriter = idWriter;
  }

  @Override
  public final void write(JsonWriter writer, Object value) throws IOException {
    if (value == null) {
      writer.nullValue();
      return;
    } else {
      MicroLoanFinancialInfo info = (MicroLoanFinancialInfo) value;
      Gson context = this.context;
      TypeWriter nameWriter = this.idWriter;
      writer.beginObject();
      // Every field is resolved as primitive long, so none of the 13 names is ever written with a
      // null value.
      nameWriter.writeName(writer, 498);
      AdapterResolver.resolve(context, long.class, info.beforeDueDateInterest).write(writer, info.beforeDueDateInterest);
      nameWriter.writeName(writer, 606);
      AdapterResolver.resolve(context, long.class, info.currentCredit).write(writer, info.currentCredit);
      nameWriter.writeName(writer, 611);
      AdapterResolver.resolve(context, long.class, info.currentFee).write(writer, info.currentFee);
      nameWriter.writeName(writer, 297);
      AdapterResolver.resolve(context, long.class, info.currentInterest).write(writer, info.currentInterest);
      nameWriter.writeName(writer, 436);
      AdapterResolver.resolve(context, long.class, info.currentSurchargeAndLateInterest).write(writer, info.currentSurchargeAndLateInterest);
      nameWriter.writeName(writer, 182);
      AdapterResolver.resolve(context, long.class, info.dueInterest).write(writer, info.dueInterest);
      nameWriter.writeName(writer, 543);
      AdapterResolver.resolve(context, long.class, info.installmentAfterDueDate).write(writer, info.installmentAfterDueDate);
      nameWriter.writeName(writer, 561);
      AdapterResolver.resolve(context, long.class, info.installmentBeforeDueDate).write(writer, info.installmentBeforeDueDate);
      nameWriter.writeName(writer, 508);
      AdapterResolver.resolve(context, long.class, info.minimumPayment).write(writer, info.minimumPayment);
      nameWriter.writeName(writer, 601);
      AdapterResolver.resolve(context, long.class, info.oldCredit).write(writer, info.oldCredit);
      nameWriter.writeName(writer, 27);
      AdapterResolver.resolve(context, long.class, info.oldFee).write(writer, info.oldFee);
      nameWriter.writeName(writer, 372);
      AdapterResolver.resolve(context, long.class, info.oldInterest).write(writer, info.oldInterest);
      nameWriter.writeName(writer, 29);
      AdapterResolver.resolve(context, long.class, info.prevSurchargeAndLtInterest).write(writer, info.prevSurchargeAndLtInterest);
      writer.endObject();
      return;
    }
  }

  @Override
  public final Object read(JsonReader reader) throws IOException {
    if (reader.peek() == JsonToken.NULL) {
      reader.skipValue();
      return null;
    } else {
      MicroLoanFinancialInfo info = new MicroLoanFinancialInfo();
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

        // All 13 cases have the same shape. For example, a key of 60 with value 1200 stores 1200
        // in oldCredit and continues the loop, while a key of 60 with null breaks to nextNull and
        // leaves oldCredit unchanged.
        switch(key) {
          case 60:
            if (hasValue) {
              // getAdapter runs on each matching property, and Gson caches adapters by type, so
              // repeated lookups return the cached Long adapter.
              info.oldCredit = (Long)context.getAdapter(TypeToken.get(Long.class)).read(reader);
              continue;
            }
            break;
          case 282:
            if (hasValue) {
              info.dueInterest = (Long)context.getAdapter(TypeToken.get(Long.class)).read(reader);
              continue;
            }
            break;
          // Case order has no effect on a switch, so 277 being listed after 282 changes nothing.
          case 277:
            if (hasValue) {
              info.oldInterest = (Long)context.getAdapter(TypeToken.get(Long.class)).read(reader);
              continue;
            }
            break;
          case 281:
            if (hasValue) {
              info.currentSurchargeAndLateInterest = (Long)context.getAdapter(TypeToken.get(Long.class)).read(reader);
              continue;
            }
            break;
          case 320:
            if (hasValue) {
              info.beforeDueDateInterest = (Long)context.getAdapter(TypeToken.get(Long.class)).read(reader);
              continue;
            }
            break;
          case 346:
            if (hasValue) {
              info.installmentBeforeDueDate = (Long)context.getAdapter(TypeToken.get(Long.class)).read(reader);
              continue;
            }
            break;
          case 381:
            if (hasValue) {
              info.minimumPayment = (Long)context.getAdapter(TypeToken.get(Long.class)).read(reader);
              continue;
            }
            break;
          // The Long adapter rejects a fractional number such as 1.5 with an exception, which
          // stops the whole read.
          case 399:
            if (hasValue) {
              info.oldFee = (Long)context.getAdapter(TypeToken.get(Long.class)).read(reader);
              continue;
            }
            break;
          case 477:
            if (hasValue) {
              info.currentInterest = (Long)context.getAdapter(TypeToken.get(Long.class)).read(reader);
              continue;
            }
            break;
          case 496:
            if (hasValue) {
              info.currentCredit = (Long)context.getAdapter(TypeToken.get(Long.class)).read(reader);
              continue;
            }
            break;
          case 509:
            if (hasValue) {
              info.currentFee = (Long)context.getAdapter(TypeToken.get(Long.class)).read(reader);
              continue;
            }
            break;
          case 518:
            if (hasValue) {
              info.installmentAfterDueDate = (Long)context.getAdapter(TypeToken.get(Long.class)).read(reader);
              continue;
            }
            break;
          case 593:
            if (hasValue) {
              info.prevSurchargeAndLtInterest = (Long)context.getAdapter(TypeToken.get(Long.class)).read(reader);
              continue;
            }
            break;
          // A key with no case has its value skipped in full, nested content included, before the
          // next name is read.
          default:
            reader.skipValue();
            continue;
        }

        // consume the null value of a known property
        reader.nextNull();
      }

      // The object is closed only after every pair has been consumed, which each branch above
      // guarantees.
      reader.endObject();
      return info;
    }
  }
}
