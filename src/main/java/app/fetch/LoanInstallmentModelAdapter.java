/*
 * Converts LoanInstallmentModel objects to JSON and back for Gson with explicit per-property code
 * rather than reflection. write emits every property in a fixed order, naming each through the
 * shared TypeWriter by an integer id; strings go straight to the JsonWriter, while numbers, the
 * nested loan object and the invoice list go through adapters picked by AdapterResolver. read
 * passes each incoming name through the ValueReader and switches on the int it returns to fill a
 * new instance, skipping names it does not know. The Gson instance and both name helpers are set
 * once in the constructor and used by every call.
 */
package app.fetch;

import com.google.gson.stream.JsonToken;

import com.google.gson.TypeAdapter;

import com.evridor.feature.contracts.common.data.model.InstallmentLoanSoftModel;
import com.evridor.feature.contracts.common.data.model.Invoice;
import com.evridor.wepod.data.model.LoanInstallmentModel;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.util.ArrayList;
import com.google.gson.Gson;
import com.google.gson.stream.JsonWriter;
import com.google.gson.stream.JsonReader;

public final class LoanInstallmentModelAdapter extends TypeAdapter implements Marker {
  /**
   * Source of adapters for boxed numbers, the nested loan object and the invoice list, in both
   * write and read.
   */
  private Gson gson;

  /**
   * Consumes one property name per call in read and returns the int the switch is keyed on.
   */
  private ValueReader nameIndex;

  /**
   * Writes the property name matching the int id it is given, just ahead of each value in write.
   */
  private TypeWriter nameWriter;

  public LoanInstallmentModelAdapter(Gson gson, ValueReader nameIndex, TypeWriter nameWriter) {
    this.gson = gson;
    this.nameIndex = nameIndex;
    this.nameWriter = nameWriter;
  }

  @Override
  public final void write(JsonWriter writer, Object object) throws IOException {
    if (object == null) {
      writer.nullValue();
      return;
    }
    Gson gson = this.gson;
    TypeWriter nameWriter = this.nameWriter;
    LoanInstallmentModel value = (LoanInstallmentModel) object;
    writer.beginObject();
    // Each name id is followed at once by its value; JsonWriter rejects a value inside an object
    // with no name before it, so a pair must never be split.
    nameWriter.writeName(writer, 499);
    // The primitive long.class, not Long.class, is what the resolver gets here, while
    // creditCardInstallmentAmount and penaltyRemainAmount pass Long.class.
    Class<Long> amountType = long.class;
    Long amount = value.amount;
    AdapterResolver.resolveAdapter(gson, amountType, amount).write(writer, amount);
    nameWriter.writeName(writer, 220);
    Class<Long> creditCardInstallmentAmountType = Long.class;
    Long creditCardInstallmentAmount = value.creditCardInstallmentAmount;
    AdapterResolver.resolveAdapter(gson, creditCardInstallmentAmountType, creditCardInstallmentAmount).write(writer, creditCardInstallmentAmount);
    nameWriter.writeName(writer, 271);
    // JsonWriter.value(String) writes JSON null for a null string, so the name just written still
    // gets a value.
    writer.value(value.deepLink);
    nameWriter.writeName(writer, 576);
    writer.value(value.dueDate);
    nameWriter.writeName(writer, 461);
    Class<Long> idType = long.class;
    Long id = value.id;
    AdapterResolver.resolveAdapter(gson, idType, id).write(writer, id);
    nameWriter.writeName(writer, 560);
    Class<Long> installmentIdType = long.class;
    Long installmentId = value.installmentId;
    AdapterResolver.resolveAdapter(gson, installmentIdType, installmentId).write(writer, installmentId);
    nameWriter.writeName(writer, 45);
    writer.value(value.installmentStatus);
    nameWriter.writeName(writer, 11);
    Class<InstallmentLoanSoftModel> loanSoftType = InstallmentLoanSoftModel.class;
    InstallmentLoanSoftModel loanSoft = value.loanSoft;
    AdapterResolver.resolveAdapter(gson, loanSoftType, loanSoft).write(writer, loanSoft);
    nameWriter.writeName(writer, 0);
    Class<Long> penaltyAmountType = long.class;
    Long penaltyAmount = value.penaltyAmount;
    AdapterResolver.resolveAdapter(gson, penaltyAmountType, penaltyAmount).write(writer, penaltyAmount);
    nameWriter.writeName(writer, 37);
    Class<Long> penaltyRemainAmountType = Long.class;
    Long penaltyRemainAmount = value.penaltyRemainAmount;
    AdapterResolver.resolveAdapter(gson, penaltyRemainAmountType, penaltyRemainAmount).write(writer, penaltyRemainAmount);
    // a field that refers back to the object itself is skipped to avoid endless recursion
    if (value != (Object) value.relatedInvoices) {
      nameWriter.writeName(writer, 294);
      InvoiceListType invoiceListType = new InvoiceListType();
      ArrayList<Invoice> arrayList = value.relatedInvoices;
      // Resolved from the InvoiceListType token rather than a plain Class, the same token read
      // passes to gson.getAdapter for this list.
      AdapterResolver.resolveTokenAdapter(gson, invoiceListType, arrayList).write(writer, arrayList);
    }
    nameWriter.writeName(writer, 131);
    Class<Long> remainAmountType = long.class;
    Long remainAmount = value.remainAmount;
    AdapterResolver.resolveAdapter(gson, remainAmountType, remainAmount).write(writer, remainAmount);
    nameWriter.writeName(writer, 264);
    writer.value(value.title);
    writer.endObject();
  }

  @Override
  public final Object read(JsonReader reader) throws IOException {
    boolean hasValue;
    // A JSON null in place of the object gives a null result; skipValue consumes it so the
    // caller's reader stays in step.
    if (reader.peek() == JsonToken.NULL) {
      reader.skipValue();
      return null;
    }
    LoanInstallmentModel loanInstallmentModel = new LoanInstallmentModel();
    Gson gson = this.gson;
    ValueReader nameIndex = this.nameIndex;
    reader.beginObject();
    while (reader.hasNext()) {
      // These ints are not the ids used by write: title, for one, is written with 264 but matched
      // here as 491.
      int fieldIndex = nameIndex.readValue(reader);
      // Peeking does not consume the value, so a case can still read it, or leave the null for
      // nextNull() below.
      if (reader.peek() != JsonToken.NULL) {
        hasValue = true;
      } else {
        hasValue = false;
      }
      // a read value continues the loop; a JSON null falls through to nextNull()
      switch (fieldIndex) {
        // Cases that unbox with longValue() leave the field untouched on JSON null: hasValue is
        // false, the case breaks without assigning, and nextNull() consumes the token, so the
        // instance keeps its existing value.
        case 39:
          if (hasValue) {
            loanInstallmentModel.remainAmount = ((Long) gson.getAdapter(TypeToken.get(Long.class)).read(reader)).longValue();
            continue;
          }
          break;
        case 139:
          if (hasValue) {
            // A boolean token is stored as "true" or "false"; other scalars come back as text from
            // nextString(), so 12 becomes "12", while an object or array makes nextString() throw.
            loanInstallmentModel.deepLink = reader.peek() != JsonToken.BOOLEAN ? reader.nextString() : Boolean.toString(reader.nextBoolean());
            continue;
          } else {
            loanInstallmentModel.deepLink = null;
            break;
          }
        case 144:
          if (hasValue) {
            loanInstallmentModel.dueDate = reader.peek() != JsonToken.BOOLEAN ? reader.nextString() : Boolean.toString(reader.nextBoolean());
            continue;
          } else {
            loanInstallmentModel.dueDate = null;
            break;
          }
        case 195:
          if (hasValue) {
            loanInstallmentModel.installmentStatus = reader.peek() != JsonToken.BOOLEAN ? reader.nextString() : Boolean.toString(reader.nextBoolean());
            continue;
          } else {
            loanInstallmentModel.installmentStatus = null;
            break;
          }
        case 218:
          if (hasValue) {
            // Boxed fields such as this one take an explicit null, unlike the unboxed long fields.
            loanInstallmentModel.penaltyRemainAmount = (Long) gson.getAdapter(TypeToken.get(Long.class)).read(reader);
            continue;
          } else {
            loanInstallmentModel.penaltyRemainAmount = null;
            break;
          }
        case 225:
          if (hasValue) {
            loanInstallmentModel.creditCardInstallmentAmount = (Long) gson.getAdapter(TypeToken.get(Long.class)).read(reader);
            continue;
          } else {
            loanInstallmentModel.creditCardInstallmentAmount = null;
            break;
          }
        case 380:
          if (hasValue) {
            // The list comes back through the same InvoiceListType token write uses and is stored
            // with a raw ArrayList cast.
            loanInstallmentModel.relatedInvoices = (ArrayList) gson.getAdapter(new InvoiceListType()).read(reader);
            continue;
          } else {
            loanInstallmentModel.relatedInvoices = null;
            break;
          }
        case 436:
          if (hasValue) {
            loanInstallmentModel.installmentId = ((Long) gson.getAdapter(TypeToken.get(Long.class)).read(reader)).longValue();
            continue;
          }
          break;
        case 486:
          if (hasValue) {
            loanInstallmentModel.penaltyAmount = ((Long) gson.getAdapter(TypeToken.get(Long.class)).read(reader)).longValue();
            continue;
          }
          break;
        case 491:
          if (hasValue) {
            loanInstallmentModel.title = reader.peek() != JsonToken.BOOLEAN ? reader.nextString() : Boolean.toString(reader.nextBoolean());
            continue;
          } else {
            loanInstallmentModel.title = null;
            break;
          }
        case 558:
          if (hasValue) {
            loanInstallmentModel.id = ((Long) gson.getAdapter(TypeToken.get(Long.class)).read(reader)).longValue();
            continue;
          }
          break;
        case 590:
          if (hasValue) {
            loanInstallmentModel.amount = ((Long) gson.getAdapter(TypeToken.get(Long.class)).read(reader)).longValue();
            continue;
          }
          break;
        case 683:
          if (hasValue) {
            loanInstallmentModel.loanSoft = (InstallmentLoanSoftModel) gson.getAdapter(TypeToken.get(InstallmentLoanSoftModel.class)).read(reader);
            continue;
          } else {
            loanInstallmentModel.loanSoft = null;
            break;
          }
        default:
          // Unknown names have their value skipped whole, nested objects included, whether or not
          // it is null.
          reader.skipValue();
          continue;
      }
      // Reached only after a case broke on JSON null; consumes that null so the next hasNext()
      // sees the following name.
      reader.nextNull();
    }
    // Fails unless the object closes here; the instance is returned even if some properties never
    // appeared.
    reader.endObject();
    return loanInstallmentModel;
  }
}
