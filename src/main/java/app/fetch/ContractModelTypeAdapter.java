/*
 * Converts ContractModel objects to and from JSON as a Gson TypeAdapter, handling every field by
 * hand instead of by reflection. Writing walks the fields in a fixed order. For each one it asks
 * the injected TypeWriter to emit the property name from an integer key, then writes the value
 * directly or through an adapter that AdapterResolver returns for the declared type. Reading
 * starts from a fresh ContractModel, lets the injected ValueReader turn each incoming property
 * name into an integer, and a switch on that integer assigns the matching field. The write side's
 * integers go to TypeWriter and the read side's come from ValueReader, so a field added here needs
 * a key and a branch on each side.
 */
package app.fetch;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;

import com.google.gson.Gson;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import com.evridor.feature.contracts.common.data.model.ContractInsurancePolicyCommissionFeeInfo;
import com.evridor.feature.contracts.common.data.model.ContractModel;
import com.evridor.feature.contracts.common.data.model.ExtraInfo;
import com.evridor.feature.contracts.common.data.model.Usage;
import com.evridor.feature.contracts.common.data.model.UsageCredit;
import com.evridor.feature.contracts.common.data.model.UsageCreditExpiredDigitalCommission;
import com.evridor.wepod.data.model.WepodCreditConfigModel;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.util.ArrayList;

public final class ContractModelTypeAdapter extends TypeAdapter<ContractModel> implements Marker {
  /**
   * Supplies the adapters for boxed numbers and booleans, nested model objects and list fields, in
   * both directions.
   */
  private Gson gson;

  /**
   * Consumes a property name from the reader and returns the integer that the switch in read
   * matches; an integer with no case makes read skip that property's value.
   */
  private ValueReader fieldBinder;

  /**
   * Receives the writer and an integer key before each value in write; JsonWriter refuses a value
   * inside an object unless a name precedes it, so this call has to produce that name.
   */
  private TypeWriter nameWriter;

  /**
   * The three collaborators are stored as given and not checked for null, so a null argument only
   * fails on the first write or read of a non-null model.
   */
  public ContractModelTypeAdapter(Gson gson, ValueReader fieldBinder, TypeWriter nameWriter) {
    this.gson = gson;
    this.fieldBinder = fieldBinder;
    this.nameWriter = nameWriter;
  }

  /**
   * A null model becomes a single JSON null and nothing else is written. Otherwise one object is
   * produced whose properties follow the alphabetical order of the model's field names. Strings
   * and flags go straight to jsonWriter.value, while numbers, nested objects and lists go through
   * an adapter resolved per field.
   */
  @Override public final void write(JsonWriter jsonWriter, ContractModel value) throws IOException {
    if (value == null) {
      jsonWriter.nullValue();
      return;
    }
    ContractModel newValue = (ContractModel) value;
    // Local copies of the two fields, used for every property below.
    Gson localGson = gson;
    TypeWriter localWriteMap = nameWriter;
    jsonWriter.beginObject();
    // Each property is a writeName call with its integer key, immediately followed by exactly one
    // value; dropping or reordering either half leaves a name without a value or a value without a
    // name, and JsonWriter then throws.
    localWriteMap.writeName(jsonWriter, 407);
    // JsonWriter.value writes a null String as JSON null; whether that property then survives in
    // the output depends on the writer's serializeNulls setting.
    jsonWriter.value(newValue.activationDate);
    localWriteMap.writeName(jsonWriter, 392);
    jsonWriter.value(newValue.breathingPeriodType);
    localWriteMap.writeName(jsonWriter, 338);
    jsonWriter.value(newValue.businessName);
    localWriteMap.writeName(jsonWriter, 462);
    jsonWriter.value(newValue.contractEndDate);
    localWriteMap.writeName(jsonWriter, 518);
    jsonWriter.value(newValue.contractFaqLink);
    localWriteMap.writeName(jsonWriter, 669);
    // The resolver receives Gson, the declared class and the runtime value, and the returned
    // adapter writes the nested object. How this part looks is therefore decided by whatever
    // adapter Gson holds for that type, not by this class.
    AdapterResolver.resolveAdapter(localGson,ContractInsurancePolicyCommissionFeeInfo.class,newValue.contractInsurancePolicyCommissionFeeInfo).write(jsonWriter, newValue.contractInsurancePolicyCommissionFeeInfo);
    localWriteMap.writeName(jsonWriter, 662);
    jsonWriter.value(newValue.contractName);
    localWriteMap.writeName(jsonWriter, 23);
    // contractNo and id are resolved with the primitive long class, while the other whole-number
    // fields use Long or Integer.
    AdapterResolver.resolveAdapter(localGson,long.class,newValue.contractNo).write(jsonWriter, newValue.contractNo);
    localWriteMap.writeName(jsonWriter, 608);
    AdapterResolver.resolveAdapter(localGson,Integer.class,newValue.contractOrder).write(jsonWriter, newValue.contractOrder);
    localWriteMap.writeName(jsonWriter, 25);
    AdapterResolver.resolveAdapter(localGson,Long.class,newValue.contractPlanId).write(jsonWriter, newValue.contractPlanId);
    localWriteMap.writeName(jsonWriter, 376);
    AdapterResolver.resolveAdapter(localGson,Integer.class,newValue.contractStatus).write(jsonWriter, newValue.contractStatus);
    localWriteMap.writeName(jsonWriter, 357);
    jsonWriter.value(newValue.contractTitle);
    localWriteMap.writeName(jsonWriter, 453);
    jsonWriter.value(newValue.contractUniqueName);
    localWriteMap.writeName(jsonWriter, 214);
    // Boxed amounts such as creditAmount may be null; the resolved adapter is handed the null and
    // decides what to write.
    AdapterResolver.resolveAdapter(localGson,Long.class,newValue.creditAmount).write(jsonWriter, newValue.creditAmount);
    localWriteMap.writeName(jsonWriter, 260);
    AdapterResolver.resolveAdapter(localGson,Integer.class,newValue.creditCardType).write(jsonWriter, newValue.creditCardType);
    localWriteMap.writeName(jsonWriter, 303);
    AdapterResolver.resolveAdapter(localGson,Integer.class,newValue.creditSupplyStatus).write(jsonWriter, newValue.creditSupplyStatus);
    localWriteMap.writeName(jsonWriter, 146);
    jsonWriter.value(newValue.description);
    localWriteMap.writeName(jsonWriter, 414);
    AdapterResolver.resolveAdapter(localGson,Long.class,newValue.digitalCommissionFee).write(jsonWriter, newValue.digitalCommissionFee);
    localWriteMap.writeName(jsonWriter, 535);
    AdapterResolver.resolveAdapter(localGson,Integer.class,newValue.digitalCommissionFeeExpiredByHour).write(jsonWriter, newValue.digitalCommissionFeeExpiredByHour);
    localWriteMap.writeName(jsonWriter, 340);
    jsonWriter.value(newValue.digitalCommissionFeePayed);
    localWriteMap.writeName(jsonWriter, 148);
    AdapterResolver.resolveAdapter(localGson,Long.class,newValue.digitalCommissionFeeWithDiscount).write(jsonWriter, newValue.digitalCommissionFeeWithDiscount);
    localWriteMap.writeName(jsonWriter, 475);
    jsonWriter.value(newValue.enabled);
    localWriteMap.writeName(jsonWriter, 689);
    AdapterResolver.resolveAdapter(localGson,Integer.class,newValue.extendType).write(jsonWriter, newValue.extendType);
    localWriteMap.writeName(jsonWriter, 492);
    AdapterResolver.resolveAdapter(localGson,ExtraInfo.class,newValue.extraInfo).write(jsonWriter, newValue.extraInfo);
    localWriteMap.writeName(jsonWriter, 697);
    AdapterResolver.resolveAdapter(localGson,Integer.class,newValue.financialLevel).write(jsonWriter, newValue.financialLevel);
    localWriteMap.writeName(jsonWriter, 381);
    AdapterResolver.resolveAdapter(localGson,Long.class,newValue.firstContractInCategoryAmount).write(jsonWriter, newValue.firstContractInCategoryAmount);
    localWriteMap.writeName(jsonWriter, 49);
    jsonWriter.value(newValue.hashIcon);
    localWriteMap.writeName(jsonWriter, 461);
    AdapterResolver.resolveAdapter(localGson,long.class,newValue.id).write(jsonWriter, newValue.id);
    localWriteMap.writeName(jsonWriter, 136);
    jsonWriter.value(newValue.image);
    localWriteMap.writeName(jsonWriter, 673);
    AdapterResolver.resolveAdapter(localGson,Integer.class,newValue.installmentsNumber).write(jsonWriter, newValue.installmentsNumber);
    localWriteMap.writeName(jsonWriter, 344);
    AdapterResolver.resolveAdapter(localGson,Double.class,newValue.interestRate).write(jsonWriter, newValue.interestRate);
    localWriteMap.writeName(jsonWriter, 430);
    // Flag fields go through jsonWriter.value directly rather than through an adapter.
    jsonWriter.value(newValue.isDigitalCommissionExpireDate);
    localWriteMap.writeName(jsonWriter, 605);
    jsonWriter.value(newValue.isShowAssuranceExpiredBottomSheet);
    localWriteMap.writeName(jsonWriter, 664);
    jsonWriter.value(newValue.isShowLanding);
    localWriteMap.writeName(jsonWriter, 660);
    jsonWriter.value(newValue.isShowMessageHowUseCredit);
    localWriteMap.writeName(jsonWriter, 447);
    AdapterResolver.resolveAdapter(localGson,Integer.class,newValue.maxBreathingPeriodCount).write(jsonWriter, newValue.maxBreathingPeriodCount);
    localWriteMap.writeName(jsonWriter, 230);
    AdapterResolver.resolveAdapter(localGson,Long.class,newValue.nextContractInCategoryAmount).write(jsonWriter, newValue.nextContractInCategoryAmount);
    localWriteMap.writeName(jsonWriter, 583);
    jsonWriter.value(newValue.onlyForPasargadUsers);
    localWriteMap.writeName(jsonWriter, 300);
    jsonWriter.value(newValue.rangeAmountTitle);
    localWriteMap.writeName(jsonWriter, 79);
    jsonWriter.value(newValue.route);
    localWriteMap.writeName(jsonWriter, 219);
    jsonWriter.value(newValue.settledWithDebt);
    localWriteMap.writeName(jsonWriter, 570);
    jsonWriter.value(newValue.shortDescription);
    localWriteMap.writeName(jsonWriter, 107);
    jsonWriter.value(newValue.statusHashIcon);
    localWriteMap.writeName(jsonWriter, 52);
    jsonWriter.value(newValue.terms);
    localWriteMap.writeName(jsonWriter, 125);
    AdapterResolver.resolveAdapter(localGson,UsageCreditExpiredDigitalCommission.class,newValue.usageCreditExpiredDigitalCommission).write(jsonWriter, newValue.usageCreditExpiredDigitalCommission);
    // usageCredits is written under its name with UsageCreditListType, a TypeToken instance that
    // carries the generic element type which a Class literal cannot. This lets the resolved
    // adapter treat each element as a UsageCredit.
    if ((Object) newValue != newValue.usageCredits) {
      localWriteMap.writeName(jsonWriter, 441);
      AdapterResolver.resolveAdapter(localGson,new UsageCreditListType(),newValue.usageCredits).write(jsonWriter, newValue.usageCredits);
    }
    // Same pattern as the block above, with ChequeUsageListType describing the usages list so each
    // element is written as a Usage.
    if ((Object) newValue != newValue.usages) {
      localWriteMap.writeName(jsonWriter, 191);
      AdapterResolver.resolveAdapter(localGson,new ChequeUsageListType(),newValue.usages).write(jsonWriter, newValue.usages);
    }
    localWriteMap.writeName(jsonWriter, 130);
    // The nested credit configuration is handled like the other nested objects, through an adapter
    // resolved for WepodCreditConfigModel.
    AdapterResolver.resolveAdapter(localGson,WepodCreditConfigModel.class,newValue.wepodCreditConfig).write(jsonWriter, newValue.wepodCreditConfig);
    if ((Object) newValue != newValue.wepodCreditRepaymentMonths) {
      localWriteMap.writeName(jsonWriter, 176);
      // IntegerArrayListType gives the adapter the Integer element type, so the repayment months
      // are written as a JSON array of numbers.
      AdapterResolver.resolveAdapter(localGson,new IntegerArrayListType(),newValue.wepodCreditRepaymentMonths).write(jsonWriter, newValue.wepodCreditRepaymentMonths);
    }
    // Closes the object opened at the start; every property above is written between these two
    // calls.
    jsonWriter.endObject();
  }

  /**
   * A JSON null is consumed with skipValue and yields null, which keeps the reader positioned
   * after the value. Otherwise every property is visited once. Unknown ones are skipped, and a
   * name that appears twice is assigned twice, so the later value wins. Fields that never appear
   * keep whatever the ContractModel constructor left in them.
   */
  @Override public final ContractModel read(JsonReader jsonReader) throws IOException {
    if (jsonReader.peek() == JsonToken.NULL) {
      jsonReader.skipValue();
      return null;
    }
    // This instance is filled in place and returned; there is no validation that required
    // properties were present.
    ContractModel instance = new ContractModel();
    Gson localGson = gson;
    ValueReader localFieldBinder = fieldBinder;
    // JsonReader throws IllegalStateException here if the current token is not an object, for
    // example when the payload is an array.
    jsonReader.beginObject();
    while (jsonReader.hasNext()) {
      // readValue has to consume the property name, so the peek below sees the value token.
      int i = localFieldBinder.readValue(jsonReader);
      // Evaluated once per property before the switch, so every case can tell whether the value is
      // a JSON null without consuming it.
      boolean nextIsNull = jsonReader.peek() == JsonToken.NULL;
      // Values that were read continue the loop; only null values reach finishValue() below.
      switch (i) {
        case 16:
          if (nextIsNull) {
            instance.rangeAmountTitle = null;
            break;
          }
          // nextString accepts string tokens and also number tokens, returning the number's text
          // as it appears, so 12 becomes "12". A boolean token is converted instead, so true
          // becomes "true". An object or array token makes nextString throw IllegalStateException.
          instance.rangeAmountTitle = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
          continue;
        case 44:
          if (nextIsNull) {
            instance.isShowAssuranceExpiredBottomSheet = null;
            break;
          }
          // Boxed Booleans come from Gson's adapter; with Gson's built-in Boolean adapter, a
          // quoted "true" is accepted as well as a bare true.
          instance.isShowAssuranceExpiredBottomSheet = localGson.getAdapter(TypeToken.get(Boolean.class)).read(jsonReader);
          continue;
        case 46:
          if (nextIsNull) {
            instance.activationDate = null;
            break;
          }
          instance.activationDate = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
          continue;
        case 66:
          if (nextIsNull) {
            instance.contractFaqLink = null;
            break;
          }
          instance.contractFaqLink = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
          continue;
        case 68:
          if (nextIsNull) {
            // On null this case leaves digitalCommissionFeePayed untouched, so it keeps the
            // constructor's value or one read earlier from the same object, and the null is
            // consumed after the switch.
            break;
          }
          instance.digitalCommissionFeePayed = localGson.getAdapter(TypeToken.get(Boolean.class)).read(jsonReader);
          continue;
        case 92:
          if (nextIsNull) {
            instance.extraInfo = null;
            break;
          }
          instance.extraInfo = localGson.getAdapter(TypeToken.get(ExtraInfo.class)).read(jsonReader);
          continue;
        case 95:
          if (nextIsNull) {
            instance.onlyForPasargadUsers = null;
            break;
          }
          instance.onlyForPasargadUsers = localGson.getAdapter(TypeToken.get(Boolean.class)).read(jsonReader);
          continue;
        case 116:
          if (nextIsNull) {
            instance.usageCredits = null;
            break;
          }
          // The list adapter comes from the UsageCreditListType token. The cast to ArrayList
          // checks only the list class at runtime, not its element type.
          instance.usageCredits = (ArrayList<UsageCredit>)localGson.getAdapter(new UsageCreditListType()).read(jsonReader);
          continue;
        case 123:
          if (nextIsNull) {
            instance.interestRate = null;
            break;
          }
          instance.interestRate = localGson.getAdapter(TypeToken.get(Double.class)).read(jsonReader);
          continue;
        case 149:
          if (nextIsNull) {
            instance.breathingPeriodType = null;
            break;
          }
          instance.breathingPeriodType = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
          continue;
        case 174:
          if (nextIsNull) {
            instance.shortDescription = null;
            break;
          }
          instance.shortDescription = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
          continue;
        case 199:
          if (nextIsNull) {
            instance.digitalCommissionFee = null;
            break;
          }
          // With Gson's built-in Long adapter, a fractional number such as 12.5 fails with
          // JsonSyntaxException, while 12.0 reads as 12.
          instance.digitalCommissionFee = localGson.getAdapter(TypeToken.get(Long.class)).read(jsonReader);
          continue;
        case 207:
          if (nextIsNull) {
            instance.contractStatus = null;
            break;
          }
          instance.contractStatus = localGson.getAdapter(TypeToken.get(Integer.class)).read(jsonReader);
          continue;
        case 212:
          if (nextIsNull) {
            instance.isDigitalCommissionExpireDate = null;
            break;
          }
          instance.isDigitalCommissionExpireDate = localGson.getAdapter(TypeToken.get(Boolean.class)).read(jsonReader);
          continue;
        case 224:
          if (nextIsNull) {
            instance.maxBreathingPeriodCount = null;
            break;
          }
          instance.maxBreathingPeriodCount = localGson.getAdapter(TypeToken.get(Integer.class)).read(jsonReader);
          continue;
        case 243:
          if (nextIsNull) {
            instance.contractInsurancePolicyCommissionFeeInfo = null;
            break;
          }
          // Nested objects are read by Gson's adapter for their class, which consumes the whole
          // sub-object before the loop asks for the next name.
          instance.contractInsurancePolicyCommissionFeeInfo = localGson.getAdapter(TypeToken.get(ContractInsurancePolicyCommissionFeeInfo.class)).read(jsonReader);
          continue;
        case 259:
          if (nextIsNull) {
            instance.wepodCreditConfig = null;
            break;
          }
          instance.wepodCreditConfig = localGson.getAdapter(TypeToken.get(WepodCreditConfigModel.class)).read(jsonReader);
          continue;
        case 269:
          if (nextIsNull) {
            instance.contractName = null;
            break;
          }
          instance.contractName = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
          continue;
        case 295:
          if (nextIsNull) {
            instance.digitalCommissionFeeWithDiscount = null;
            break;
          }
          instance.digitalCommissionFeeWithDiscount = localGson.getAdapter(TypeToken.get(Long.class)).read(jsonReader);
          continue;
        case 310:
          if (nextIsNull) {
            instance.statusHashIcon = null;
            break;
          }
          instance.statusHashIcon = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
          continue;
        case 316:
          if (nextIsNull) {
            instance.contractEndDate = null;
            break;
          }
          instance.contractEndDate = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
          continue;
        case 319:
          if (nextIsNull) {
            instance.financialLevel = null;
            break;
          }
          instance.financialLevel = localGson.getAdapter(TypeToken.get(Integer.class)).read(jsonReader);
          continue;
        case 342:
          if (nextIsNull) {
            instance.installmentsNumber = null;
            break;
          }
          instance.installmentsNumber = localGson.getAdapter(TypeToken.get(Integer.class)).read(jsonReader);
          continue;
        case 371:
          if (nextIsNull) {
            instance.contractOrder = null;
            break;
          }
          instance.contractOrder = localGson.getAdapter(TypeToken.get(Integer.class)).read(jsonReader);
          continue;
        case 386:
          if (nextIsNull) {
            instance.contractUniqueName = null;
            break;
          }
          instance.contractUniqueName = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
          continue;
        case 396:
          if (nextIsNull) {
            instance.isShowMessageHowUseCredit = null;
            break;
          }
          instance.isShowMessageHowUseCredit = localGson.getAdapter(TypeToken.get(Boolean.class)).read(jsonReader);
          continue;
        case 404:
          if (nextIsNull) {
            instance.contractTitle = null;
            break;
          }
          instance.contractTitle = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
          continue;
        case 423:
          if (nextIsNull) {
            instance.digitalCommissionFeeExpiredByHour = null;
            break;
          }
          instance.digitalCommissionFeeExpiredByHour = localGson.getAdapter(TypeToken.get(Integer.class)).read(jsonReader);
          continue;
        case 428:
          if (nextIsNull) {
            instance.creditAmount = null;
            break;
          }
          instance.creditAmount = localGson.getAdapter(TypeToken.get(Long.class)).read(jsonReader);
          continue;
        case 441:
          if (nextIsNull) {
            instance.isShowLanding = null;
            break;
          }
          instance.isShowLanding = localGson.getAdapter(TypeToken.get(Boolean.class)).read(jsonReader);
          continue;
        case 446:
          if (nextIsNull) {
            instance.settledWithDebt = null;
            break;
          }
          instance.settledWithDebt = localGson.getAdapter(TypeToken.get(Boolean.class)).read(jsonReader);
          continue;
        case 459:
          if (nextIsNull) {
            instance.contractPlanId = null;
            break;
          }
          instance.contractPlanId = localGson.getAdapter(TypeToken.get(Long.class)).read(jsonReader);
          continue;
        case 466:
          if (nextIsNull) {
            break;
          }
          // contractNo is read through the boxed Long adapter, while write resolves long.class for
          // it. A null leaves the field as it was instead of assigning null.
          instance.contractNo = localGson.getAdapter(TypeToken.get(Long.class)).read(jsonReader);
          continue;
        case 473:
          if (nextIsNull) {
            instance.usages = null;
            break;
          }
          // The usages list uses the same ChequeUsageListType token as write, so both directions
          // agree on the element type Usage.
          instance.usages = (ArrayList<Usage>)localGson.getAdapter(new ChequeUsageListType()).read(jsonReader);
          continue;
        case 478:
          if (nextIsNull) {
            instance.description = null;
            break;
          }
          instance.description = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
          continue;
        case 490:
          if (nextIsNull) {
            instance.creditCardType = null;
            break;
          }
          instance.creditCardType = localGson.getAdapter(TypeToken.get(Integer.class)).read(jsonReader);
          continue;
        case 512:
          if (nextIsNull) {
            instance.nextContractInCategoryAmount = null;
            break;
          }
          instance.nextContractInCategoryAmount = localGson.getAdapter(TypeToken.get(Long.class)).read(jsonReader);
          continue;
        case 527:
          if (nextIsNull) {
            instance.hashIcon = null;
            break;
          }
          instance.hashIcon = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
          continue;
        case 543:
          if (nextIsNull) {
            instance.route = null;
            break;
          }
          instance.route = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
          continue;
        case 555:
          if (nextIsNull) {
            instance.terms = null;
            break;
          }
          instance.terms = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
          continue;
        case 558:
          if (nextIsNull) {
            break;
          }
          // Like contractNo, id ignores a JSON null and keeps its current value; a non-null value
          // goes through the Long adapter.
          instance.id = localGson.getAdapter(TypeToken.get(Long.class)).read(jsonReader);
          continue;
        case 571:
          if (nextIsNull) {
            instance.wepodCreditRepaymentMonths = null;
            break;
          }
          // Repayment months are read as an Integer list via IntegerArrayListType. A JSON null
          // stores null rather than an empty list.
          instance.wepodCreditRepaymentMonths = (ArrayList<Integer>)localGson.getAdapter(new IntegerArrayListType()).read(jsonReader);
          continue;
        case 573:
          if (nextIsNull) {
            instance.firstContractInCategoryAmount = null;
            break;
          }
          instance.firstContractInCategoryAmount = localGson.getAdapter(TypeToken.get(Long.class)).read(jsonReader);
          continue;
        case 575:
          if (nextIsNull) {
            instance.extendType = null;
            break;
          }
          instance.extendType = localGson.getAdapter(TypeToken.get(Integer.class)).read(jsonReader);
          continue;
        case 576:
          if (nextIsNull) {
            instance.creditSupplyStatus = null;
            break;
          }
          instance.creditSupplyStatus = localGson.getAdapter(TypeToken.get(Integer.class)).read(jsonReader);
          continue;
        case 582:
          if (nextIsNull) {
            instance.businessName = null;
            break;
          }
          instance.businessName = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
          continue;
        case 655:
          if (nextIsNull) {
            instance.usageCreditExpiredDigitalCommission = null;
            break;
          }
          instance.usageCreditExpiredDigitalCommission = localGson.getAdapter(TypeToken.get(UsageCreditExpiredDigitalCommission.class)).read(jsonReader);
          continue;
        case 677:
          if (nextIsNull) {
            instance.image = null;
            break;
          }
          instance.image = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
          continue;
        case 698:
          if (nextIsNull) {
            instance.enabled = null;
            break;
          }
          instance.enabled = localGson.getAdapter(TypeToken.get(Boolean.class)).read(jsonReader);
          continue;
        default:
          // skipValue consumes the entire value, including nested objects and arrays. Unrecognised
          // properties therefore never leave the reader mid-value, and the next readValue still
          // sees a name.
          jsonReader.skipValue();
          continue;
      }
      // Only reached through the break in a null branch; nextNull consumes the pending null token.
      // Without it the next readValue would be handed a value where a name is expected.
      jsonReader.nextNull();
    }
    // Runs once hasNext reports no more properties. It requires the closing brace of the object
    // opened at the top of read, after which the filled instance is returned.
    jsonReader.endObject();
    return instance;
  }
}
