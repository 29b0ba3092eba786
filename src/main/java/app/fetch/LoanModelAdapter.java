/*
 * Converts LoanModel objects to JSON and back for Gson with explicit per-property code. write
 * emits all fifteen properties in a fixed order, each named through the shared TypeWriter by an
 * integer id; strings and the revokable flag go straight to the JsonWriter, while numbers and the
 * nested SubjectInvoice go through adapters chosen by AdapterResolver. read feeds each name
 * through the ValueReader and switches on the returned int, with one case for each property write
 * emits and unknown names skipped. Each of those cases assigns null when the JSON value is null.
 */
package app.fetch;

import com.google.gson.stream.JsonToken;

import com.google.gson.TypeAdapter;

import com.evridor.wepod.data.model.LoanModel;
import com.evridor.feature.contracts.common.data.model.SubjectInvoice;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import com.google.gson.Gson;
import com.google.gson.stream.JsonWriter;
import com.google.gson.stream.JsonReader;

public final class LoanModelAdapter extends TypeAdapter implements Marker {
  /**
   * Supplies the adapters for boxed numbers, the Boolean flag and the nested SubjectInvoice in
   * both directions.
   */
  private Gson gson;

  /**
   * Reads one property name per call and returns the int that read switches on.
   */
  private ValueReader nameIndex;

  /**
   * Writes the property name for a given int id before each value in write.
   */
  private TypeWriter nameWriter;

  public LoanModelAdapter(Gson gson, ValueReader nameIndex, TypeWriter nameWriter) {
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
    // Any other object type fails here with ClassCastException before the object is opened.
    LoanModel value = (LoanModel) object;
    writer.beginObject();
    // Each name is written directly before its value; JsonWriter refuses a bare value inside an
    // object, so the pairs must stay together.
    nameWriter.writeName(writer, 100);
    // A null string comes out as JSON null, keeping the name-value pair complete.
    writer.value(value.creationDate);
    nameWriter.writeName(writer, 539);
    // Here every number passes a boxed class, Long.class or Integer.class, to the resolver, unlike
    // the long.class used for several fields in the installment adapter.
    Class<Long> currentInstallmentAmountType = Long.class;
    Long currentInstallmentAmount = value.currentInstallmentAmount;
    AdapterResolver.resolveAdapter(gson, currentInstallmentAmountType, currentInstallmentAmount).write(writer, currentInstallmentAmount);
    nameWriter.writeName(writer, 576);
    writer.value(value.dueDate);
    nameWriter.writeName(writer, 177);
    Class<Long> grantAmountType = Long.class;
    Long grantAmount = value.grantAmount;
    AdapterResolver.resolveAdapter(gson, grantAmountType, grantAmount).write(writer, grantAmount);
    nameWriter.writeName(writer, 461);
    Class<Long> idType = Long.class;
    Long id = value.id;
    AdapterResolver.resolveAdapter(gson, idType, id).write(writer, id);
    nameWriter.writeName(writer, 136);
    writer.value(value.image);
    nameWriter.writeName(writer, 250);
    Class<Long> installmentAmountSumType = Long.class;
    Long installmentAmountSum = value.installmentAmountSum;
    AdapterResolver.resolveAdapter(gson, installmentAmountSumType, installmentAmountSum).write(writer, installmentAmountSum);
    nameWriter.writeName(writer, 673);
    Class<Integer> installmentsNumberType = Integer.class;
    Integer installmentsNumber = value.installmentsNumber;
    AdapterResolver.resolveAdapter(gson, installmentsNumberType, installmentsNumber).write(writer, installmentsNumber);
    nameWriter.writeName(writer, 111);
    Class<Integer> invoiceStatusCodeType = Integer.class;
    Integer invoiceStatusCode = value.invoiceStatusCode;
    AdapterResolver.resolveAdapter(gson, invoiceStatusCodeType, invoiceStatusCode).write(writer, invoiceStatusCode);
    nameWriter.writeName(writer, 207);
    writer.value(value.invoiceStatusTitle);
    nameWriter.writeName(writer, 77);
    // JsonWriter.value(Boolean) writes true, false, or JSON null when the flag is null.
    writer.value(value.revokable);
    nameWriter.writeName(writer, 160);
    Class<SubjectInvoice> subjectInvoiceType = SubjectInvoice.class;
    SubjectInvoice subjectInvoice = value.subjectInvoice;
    // The nested invoice's inner layout is left entirely to the adapter AdapterResolver returns
    // for SubjectInvoice.
    AdapterResolver.resolveAdapter(gson, subjectInvoiceType, subjectInvoice).write(writer, subjectInvoice);
    nameWriter.writeName(writer, 264);
    writer.value(value.title);
    nameWriter.writeName(writer, 312);
    writer.value(value.usageInstructionDescription);
    nameWriter.writeName(writer, 3);
    writer.value(value.usageInstructionTitle);
    writer.endObject();
  }

  @Override
  public final Object read(JsonReader reader) throws IOException {
    boolean hasValue;
    // A JSON null in place of the whole object yields null; skipValue consumes the token so the
    // reader stays aligned.
    if (reader.peek() == JsonToken.NULL) {
      reader.skipValue();
      return null;
    }
    // Properties absent from the JSON keep whatever this new instance starts with.
    LoanModel loanModel = new LoanModel();
    Gson gson = this.gson;
    ValueReader nameIndex = this.nameIndex;
    reader.beginObject();
    while (reader.hasNext()) {
      // The int is read-side numbering: dueDate is written with id 576 but matched here as 144,
      // and title with 264 against 491.
      int fieldIndex = nameIndex.readValue(reader);
      // The peek does not consume anything, so the chosen case can still read the value or leave a
      // null for nextNull().
      if (reader.peek() != JsonToken.NULL) {
        hasValue = true;
      } else {
        hasValue = false;
      }
      // a read value continues the loop; a JSON null falls through to nextNull()
      switch (fieldIndex) {
        // On JSON null this case sets the field to null and breaks, and nextNull() below consumes
        // the token; any other value goes to Gson's Long adapter.
        case 63:
          if (hasValue) {
            loanModel.currentInstallmentAmount = (Long) gson.getAdapter(TypeToken.get(Long.class)).read(reader);
            continue;
          } else {
            loanModel.currentInstallmentAmount = null;
            break;
          }
        case 80:
          if (hasValue) {
            // A boolean token is stored as its text, so false becomes "false"; numbers come back
            // as text from nextString(), and an object or array makes it throw.
            loanModel.creationDate = reader.peek() != JsonToken.BOOLEAN ? reader.nextString() : Boolean.toString(reader.nextBoolean());
            continue;
          } else {
            loanModel.creationDate = null;
            break;
          }
        case 144:
          if (hasValue) {
            loanModel.dueDate = reader.peek() != JsonToken.BOOLEAN ? reader.nextString() : Boolean.toString(reader.nextBoolean());
            continue;
          } else {
            loanModel.dueDate = null;
            break;
          }
        case 342:
          if (hasValue) {
            // Gson's Integer adapter fails on a number that does not fit in an int rather than
            // truncating it.
            loanModel.installmentsNumber = (Integer) gson.getAdapter(TypeToken.get(Integer.class)).read(reader);
            continue;
          } else {
            loanModel.installmentsNumber = null;
            break;
          }
        case 460:
          if (hasValue) {
            loanModel.usageInstructionDescription = reader.peek() != JsonToken.BOOLEAN ? reader.nextString() : Boolean.toString(reader.nextBoolean());
            continue;
          } else {
            loanModel.usageInstructionDescription = null;
            break;
          }
        case 476:
          if (hasValue) {
            loanModel.subjectInvoice = (SubjectInvoice) gson.getAdapter(TypeToken.get(SubjectInvoice.class)).read(reader);
            continue;
          } else {
            loanModel.subjectInvoice = null;
            break;
          }
        case 485:
          if (hasValue) {
            loanModel.usageInstructionTitle = reader.peek() != JsonToken.BOOLEAN ? reader.nextString() : Boolean.toString(reader.nextBoolean());
            continue;
          } else {
            loanModel.usageInstructionTitle = null;
            break;
          }
        case 491:
          if (hasValue) {
            loanModel.title = reader.peek() != JsonToken.BOOLEAN ? reader.nextString() : Boolean.toString(reader.nextBoolean());
            continue;
          } else {
            loanModel.title = null;
            break;
          }
        case 492:
          if (hasValue) {
            loanModel.invoiceStatusTitle = reader.peek() != JsonToken.BOOLEAN ? reader.nextString() : Boolean.toString(reader.nextBoolean());
            continue;
          } else {
            loanModel.invoiceStatusTitle = null;
            break;
          }
        case 523:
          if (hasValue) {
            loanModel.invoiceStatusCode = (Integer) gson.getAdapter(TypeToken.get(Integer.class)).read(reader);
            continue;
          } else {
            loanModel.invoiceStatusCode = null;
            break;
          }
        case 545:
          if (hasValue) {
            loanModel.installmentAmountSum = (Long) gson.getAdapter(TypeToken.get(Long.class)).read(reader);
            continue;
          } else {
            loanModel.installmentAmountSum = null;
            break;
          }
        case 558:
          if (hasValue) {
            loanModel.id = (Long) gson.getAdapter(TypeToken.get(Long.class)).read(reader);
            continue;
          } else {
            loanModel.id = null;
            break;
          }
        case 658:
          if (hasValue) {
            loanModel.grantAmount = (Long) gson.getAdapter(TypeToken.get(Long.class)).read(reader);
            continue;
          } else {
            loanModel.grantAmount = null;
            break;
          }
        case 675:
          if (hasValue) {
            // Gson's Boolean adapter also accepts a JSON string, parsing it with
            // Boolean.parseBoolean, so "true" gives true and any other text gives false.
            loanModel.revokable = (Boolean) gson.getAdapter(TypeToken.get(Boolean.class)).read(reader);
            continue;
          } else {
            loanModel.revokable = null;
            break;
          }
        case 677:
          if (hasValue) {
            loanModel.image = reader.peek() != JsonToken.BOOLEAN ? reader.nextString() : Boolean.toString(reader.nextBoolean());
            continue;
          } else {
            loanModel.image = null;
            break;
          }
        default:
          // Names with no case have their value skipped whole, nested content included.
          reader.skipValue();
          continue;
      }
      // Only reached after a case broke on JSON null; consumes that null so the loop can move to
      // the next name.
      reader.nextNull();
    }
    // Requires the object to close here; the filled instance is then returned.
    reader.endObject();
    return loanModel;
  }
}
