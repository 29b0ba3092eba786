/*
 * Converts LoanFinancialInfoModel objects to and from JSON objects of 13 properties: amounts,
 * flags, and several nested financial-info objects. write emits every property in a fixed
 * alphabetical order. Each name goes through the stored TypeWriter, and each value goes through an
 * adapter from AdapterResolver or directly through the JsonWriter. read maps each incoming name to
 * an int key with the stored ValueReader and dispatches it through a switch. Nested and boxed
 * values come from adapters looked up in the shared Gson, and unknown keys are skipped. Nullable
 * fields are cleared on a JSON null, while long-typed fields keep their prior value.
 */
package app.fetch;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;

import com.evridor.feature.contracts.common.data.model.ClosestInstallmentInfo;
import com.evridor.feature.contracts.common.data.model.CreditCardFinancialInfo;
import com.evridor.feature.contracts.common.data.model.LoanFinancialInfoModel;
import com.evridor.feature.contracts.common.data.model.MicroLoanFinancialInfo;
import com.evridor.feature.contracts.common.data.model.MicroLoanFinancialInfoV2;
import com.evridor.feature.contracts.common.data.model.UsageCreditFinancialInfo;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import com.google.gson.stream.JsonWriter;
import com.google.gson.Gson;
import com.google.gson.stream.JsonToken;

public final class LoanFinancialInfoModelAdapter extends TypeAdapter implements Marker
{
    /**
     * Shared Gson instance, used to look up delegate adapters for the nested model types and for
     * the boxed Long and Boolean values.
     */
    private Gson context;
    private ValueReader idReader;
    private TypeWriter idWriter;

    public LoanFinancialInfoModelAdapter(Gson context, ValueReader idReader, TypeWriter idWriter) {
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
      LoanFinancialInfoModel model = (LoanFinancialInfoModel) value;
      Gson context = this.context;
      TypeWriter nameWriter = this.idWriter;
      writer.beginObject();
      ClosestInstallmentInfo closestInstallmentInfo = model.closestInstallmentInfo;
      // All 13 properties are written on every call, nulls included, so the output always has the
      // same set of names.
      nameWriter.writeName(writer, 80);
      AdapterResolver.resolve(context, ClosestInstallmentInfo.class, model.closestInstallmentInfo).write(writer, model.closestInstallmentInfo);
      CreditCardFinancialInfo creditCardFinancialInfo = model.creditCardFinancialInfo;
      nameWriter.writeName(writer, 604);
      AdapterResolver.resolve(context, CreditCardFinancialInfo.class, model.creditCardFinancialInfo).write(writer, model.creditCardFinancialInfo);
      Boolean hasDiscount = model.hasDiscount;
      nameWriter.writeName(writer, 491);
      // JsonWriter.value(Boolean) writes a JSON null for a null flag rather than leaving the name
      // without a value.
      writer.value(model.hasDiscount);
      nameWriter.writeName(writer, 461);
      // id, remainingAmount, settleDiscountAmount, totalAmount and usedAmount are resolved as
      // primitive long. totalPreSettlementAmount is resolved as boxed Long because it can be null.
      AdapterResolver.resolve(context, long.class, model.id).write(writer, model.id);
      Boolean isImmediateReceived = model.isImmediateReceived;
      nameWriter.writeName(writer, 445);
      writer.value(model.isImmediateReceived);
      MicroLoanFinancialInfo microLoanFinancialInfo = model.microLoanFinancialInfo;
      nameWriter.writeName(writer, 658);
      AdapterResolver.resolve(context, MicroLoanFinancialInfo.class, model.microLoanFinancialInfo).write(writer, model.microLoanFinancialInfo);
      MicroLoanFinancialInfoV2 microLoanFinancialInfoV2 = model.microLoanFinancialInfoV2;
      nameWriter.writeName(writer, 171);
      AdapterResolver.resolve(context, MicroLoanFinancialInfoV2.class, model.microLoanFinancialInfoV2).write(writer, model.microLoanFinancialInfoV2);
      nameWriter.writeName(writer, 354);
      AdapterResolver.resolve(context, long.class, model.remainingAmount).write(writer, model.remainingAmount);
      nameWriter.writeName(writer, 68);
      AdapterResolver.resolve(context, long.class, model.settleDiscountAmount).write(writer, model.settleDiscountAmount);
      nameWriter.writeName(writer, 389);
      AdapterResolver.resolve(context, long.class, model.totalAmount).write(writer, model.totalAmount);
      Long totalPreSettlementAmount = model.totalPreSettlementAmount;
      nameWriter.writeName(writer, 537);
      AdapterResolver.resolve(context, Long.class, model.totalPreSettlementAmount).write(writer, model.totalPreSettlementAmount);
      UsageCreditFinancialInfo usageCreditFinancialInfo = model.usageCreditFinancialInfo;
      nameWriter.writeName(writer, 286);
      AdapterResolver.resolve(context, UsageCreditFinancialInfo.class, model.usageCreditFinancialInfo).write(writer, model.usageCreditFinancialInfo);
      nameWriter.writeName(writer, 642);
      AdapterResolver.resolve(context, long.class, model.usedAmount).write(writer, model.usedAmount);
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
      LoanFinancialInfoModel model = new LoanFinancialInfoModel();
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

        // Inside this switch, continue restarts the while loop and skips the trailing nextNull,
        // while break falls through to nextNull. Each branch must therefore consume its value
        // exactly once.
        switch(key) {
          case 85:
            if (hasValue) {
              model.creditCardFinancialInfo = (CreditCardFinancialInfo)context.getAdapter(TypeToken.get(CreditCardFinancialInfo.class)).read(reader);
              continue;
            }

            // Nullable fields are reset on a JSON null, so an explicit null in the input overrides
            // any value the constructor set.
            model.creditCardFinancialInfo = null;
            break;
          case 109:
            if (hasValue) {
              model.usedAmount = (Long)context.getAdapter(TypeToken.get(Long.class)).read(reader);
              continue;
            }
            // usedAmount is handled as a primitive long, so a null leaves it unchanged. The same
            // holds for remainingAmount, id, totalAmount and settleDiscountAmount.
            break;
          case 156:
            if (hasValue) {
              model.remainingAmount = (Long)context.getAdapter(TypeToken.get(Long.class)).read(reader);
              continue;
            }
            break;
          case 163:
            if (hasValue) {
              model.totalPreSettlementAmount = (Long)context.getAdapter(TypeToken.get(Long.class)).read(reader);
              continue;
            }

            model.totalPreSettlementAmount = null;
            break;
          case 187:
            if (hasValue) {
              // hasDiscount goes through Gson's Boolean adapter, which also accepts a string such
              // as "true".
              model.hasDiscount = (Boolean)context.getAdapter(TypeToken.get(Boolean.class)).read(reader);
              continue;
            }

            model.hasDiscount = null;
            break;
          case 328:
            if (hasValue) {
              model.microLoanFinancialInfoV2 = (MicroLoanFinancialInfoV2)context.getAdapter(TypeToken.get(MicroLoanFinancialInfoV2.class)).read(reader);
              continue;
            }

            model.microLoanFinancialInfoV2 = null;
            break;
          case 498:
            if (hasValue) {
              model.usageCreditFinancialInfo = (UsageCreditFinancialInfo)context.getAdapter(TypeToken.get(UsageCreditFinancialInfo.class)).read(reader);
              continue;
            }

            model.usageCreditFinancialInfo = null;
            break;
          case 501:
            if (hasValue) {
              model.microLoanFinancialInfo = (MicroLoanFinancialInfo)context.getAdapter(TypeToken.get(MicroLoanFinancialInfo.class)).read(reader);
              continue;
            }

            model.microLoanFinancialInfo = null;
            break;
          case 536:
            if (hasValue) {
              model.closestInstallmentInfo = (ClosestInstallmentInfo)context.getAdapter(TypeToken.get(ClosestInstallmentInfo.class)).read(reader);
              continue;
            }

            model.closestInstallmentInfo = null;
            break;
          case 558:
            if (hasValue) {
              model.id = (Long)context.getAdapter(TypeToken.get(Long.class)).read(reader);
              continue;
            }
            break;
          case 584:
            if (hasValue) {
              model.totalAmount = (Long)context.getAdapter(TypeToken.get(Long.class)).read(reader);
              continue;
            }
            break;
          case 613:
            if (hasValue) {
              model.isImmediateReceived = (Boolean)context.getAdapter(TypeToken.get(Boolean.class)).read(reader);
              continue;
            }

            model.isImmediateReceived = null;
            break;
          case 638:
            if (hasValue) {
              model.settleDiscountAmount = (Long)context.getAdapter(TypeToken.get(Long.class)).read(reader);
              continue;
            }
            break;
          // An unknown key has its whole value skipped, including any nested object or array, so
          // new server fields do not break parsing.
          default:
            reader.skipValue();
            continue;
        }

        // consume the null value of a known property
        reader.nextNull();
      }

      // endObject succeeds only once every name/value pair has been consumed, which is why each
      // branch above reads or skips exactly one value.
      reader.endObject();
      return model;
    }
  }
}
