/*
 * Converts an ExtraInfo model to and from a JSON object for Gson. write emits the model's keys in
 * a fixed order. It asks the shared TypeWriter to emit each key from an integer index and hands
 * numeric, nested and list values to adapters obtained through AdapterResolver. read walks the
 * object's keys and lets the ValueReader turn each key into an integer, then a switch on that
 * integer fills the matching field and any key it does not recognise is skipped. The Gson,
 * ValueReader and TypeWriter given to the constructor serve every call.
 */
package app.fetch;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import com.evridor.feature.contracts.common.data.model.CreditSystemTitle;
import com.evridor.feature.contracts.common.data.model.ExtraInfo;
import com.evridor.feature.contracts.common.data.model.History;
import com.evridor.feature.contracts.common.data.model.ScoringSystem;
import com.evridor.feature.contracts.common.data.model.Step;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.util.ArrayList;

/**
 * Json serialize/deserialize class.
 */
public final class ExtraInfoTypeAdapter extends TypeAdapter implements Marker {
  /**
   * Gson instance used to look up adapters for the boxed numbers, the nested CreditSystemTitle and
   * the list fields, on both the read and the write side.
   */
  private Gson gson;

  /**
   * Turns each JSON key seen in read() into the integer that selects a switch case; it must return
   * the labels used there (the allowExtensionCount case is 480), otherwise values land in the
   * wrong field or fall to the default and are skipped.
   */
  private ValueReader fieldNameSelector;

  /**
   * Writes each key in write() from an integer index; this numbering is separate from the one
   * read() switches on (allowExtensionCount is written with 2 but read under case 480), so
   * changing one table does not change the other.
   */
  private TypeWriter nameWriter;

  /**
   * Only stores the three collaborators; every adapter lookup happens later, inside write and
   * read.
   */
  public ExtraInfoTypeAdapter(Gson gson, ValueReader fieldNameSelector,
                              TypeWriter nameWriter) {
    this.gson = gson;
    this.fieldNameSelector = fieldNameSelector;
    this.nameWriter = nameWriter;
  }

  /**
   * A null model is written as JSON null; any other value is cast to ExtraInfo, so an object of a
   * different type throws ClassCastException before any output is produced.
   */
  @Override
  public final void write(JsonWriter writer, Object value) throws IOException {
    if (value == null) {
      writer.nullValue();
      return;
    }
    ExtraInfo model = (ExtraInfo) value;
    // The collaborators are copied into locals once and then used throughout the long sequence
    // below.
    Gson gson = this.gson;
    TypeWriter nameWriter = this.nameWriter;
    // Keys are emitted in this fixed order, while read() accepts them in any order, so reordering
    // these blocks changes the output text but not what read() rebuilds.
    writer.beginObject();
    Integer allowExtensionCount = model.allowExtensionCount;
    // Each key is written before its value; the argument is an integer index handed to nameWriter,
    // not the key text.
    nameWriter.writeName(writer, 2 /*allowExtensionCount*/);
    // Boxed numbers go through an adapter that AdapterResolver picks from the declared class and
    // the current value, so a null Integer is passed to that adapter rather than being handled
    // here.
    AdapterResolver.resolveAdapter(gson, Integer.class, model.allowExtensionCount).write(writer, model.allowExtensionCount);
    String allowExtensionCountTitle = model.allowExtensionCountTitle;
    nameWriter.writeName(writer, 553 /*allowExtensionCountTitle*/);
    // JsonWriter.value(String) writes JSON null when the string is null, so a null String field
    // still produces its key.
    writer.value(model.allowExtensionCountTitle);
    Integer allowExtensionDuartion = model.allowExtensionDuartion;
    nameWriter.writeName(writer, 225 /*allowExtensionDuartion*/);
    AdapterResolver.resolveAdapter(gson, Integer.class, model.allowExtensionDuartion).write(writer, model.allowExtensionDuartion);
    String allowExtensionType = model.allowExtensionType;
    nameWriter.writeName(writer, 281 /*allowExtensionType*/);
    writer.value(model.allowExtensionType);
    Double commissionRate = model.commissionRate;
    nameWriter.writeName(writer, 679 /*commissionRate*/);
    // Double fields take the same resolver path as the Integer ones, with Double.class as the
    // declared type.
    AdapterResolver.resolveAdapter(gson, Double.class, model.commissionRate).write(writer, model.commissionRate);
    String creditAmountTitle = model.creditAmountTitle;
    nameWriter.writeName(writer, 304 /*creditAmountTitle*/);
    writer.value(model.creditAmountTitle);
    Integer creditSettlementDuration = model.creditSettlementDuration;
    nameWriter.writeName(writer, 202 /*creditSettlementDuration*/);
    AdapterResolver.resolveAdapter(gson, Integer.class, model.creditSettlementDuration).write(writer, model.creditSettlementDuration);
    String creditSettlementDurationTitle = model.creditSettlementDurationTitle;
    nameWriter.writeName(writer, 120 /*creditSettlementDurationTitle*/);
    writer.value(model.creditSettlementDurationTitle);
    String creditSettlementType = model.creditSettlementType;
    nameWriter.writeName(writer, 396 /*creditSettlementType*/);
    writer.value(model.creditSettlementType);
    CreditSystemTitle creditSystemV2 = model.creditSystemV2;
    nameWriter.writeName(writer, 327 /*creditSystemV2*/);
    // The nested CreditSystemTitle is serialised by whatever adapter the resolver returns for that
    // class, so its own keys are decided outside this method.
    AdapterResolver.resolveAdapter(gson, CreditSystemTitle.class, model.creditSystemV2).write(writer, model.creditSystemV2);
    String creditUsingDurationTitle = model.creditUsingDurationTitle;
    nameWriter.writeName(writer, 313 /*creditUsingDurationTitle*/);
    writer.value(model.creditUsingDurationTitle);
    String description = model.description;
    nameWriter.writeName(writer, 146 /*description*/);
    writer.value(model.description);
    // List fields are written only inside a guard like this one; when it holds, the key comes
    // first, then a new FeatureListType instance is passed to the resolver together with the list.
    if (model != model.features) {
      nameWriter.writeName(writer, 531 /*features*/);
      FeatureListType adapter_features = new FeatureListType();
      ArrayList<String> features = model.features;
      AdapterResolver.resolveAdapter(gson, adapter_features, model.features).write(writer, model.features);
    }
    if (model != model.history) {
      nameWriter.writeName(writer, 541 /*history*/);
      HistoryListType adapter_history = new HistoryListType();
      ArrayList<History> history = model.history;
      // History elements are model objects rather than strings, so their JSON form comes entirely
      // from the adapter resolved for HistoryListType.
      AdapterResolver.resolveAdapter(gson, adapter_history, model.history).write(writer, model.history);
    }
    String howToRepay = model.howToRepay;
    nameWriter.writeName(writer, 573 /*howToRepay*/);
    writer.value(model.howToRepay);
    if (model != model.howToUse) {
      nameWriter.writeName(writer, 128 /*howToUse*/);
      HowToUseListType adapter_howToUse = new HowToUseListType();
      ArrayList<String> howToUse = model.howToUse;
      AdapterResolver.resolveAdapter(gson, adapter_howToUse, model.howToUse).write(writer, model.howToUse);
    }
    Double maximumInterestForCurrentDeposit = model.maximumInterestForCurrentDeposit;
    nameWriter.writeName(writer, 348 /*maximumInterestForCurrentDeposit*/);
    AdapterResolver.resolveAdapter(gson, Double.class, model.maximumInterestForCurrentDeposit).write(writer, model.maximumInterestForCurrentDeposit);
    Double maximumInterestForShortTermDeposit = model.maximumInterestForShortTermDeposit;
    nameWriter.writeName(writer, 132 /*maximumInterestForShortTermDeposit*/);
    AdapterResolver.resolveAdapter(gson, Double.class, model.maximumInterestForShortTermDeposit).write(writer, model.maximumInterestForShortTermDeposit);
    Integer maximumInterval = model.maximumInterval;
    nameWriter.writeName(writer, 546 /*maximumInterval*/);
    AdapterResolver.resolveAdapter(gson, Integer.class, model.maximumInterval).write(writer, model.maximumInterval);
    Long maximumLoanAmount = model.maximumLoanAmount;
    nameWriter.writeName(writer, 195 /*maximumLoanAmount*/);
    // Loan amounts are declared with Long.class, unlike the Integer intervals just above, so the
    // resolver is asked for a Long adapter.
    AdapterResolver.resolveAdapter(gson, Long.class, model.maximumLoanAmount).write(writer, model.maximumLoanAmount);
    Double minimumInterestForCurrentDeposit = model.minimumInterestForCurrentDeposit;
    nameWriter.writeName(writer, 395 /*minimumInterestForCurrentDeposit*/);
    AdapterResolver.resolveAdapter(gson, Double.class, model.minimumInterestForCurrentDeposit).write(writer, model.minimumInterestForCurrentDeposit);
    Double minimumInterestForShortTermDeposit = model.minimumInterestForShortTermDeposit;
    nameWriter.writeName(writer, 525 /*minimumInterestForShortTermDeposit*/);
    AdapterResolver.resolveAdapter(gson, Double.class, model.minimumInterestForShortTermDeposit).write(writer, model.minimumInterestForShortTermDeposit);
    Integer minimumInterval = model.minimumInterval;
    nameWriter.writeName(writer, 398 /*minimumInterval*/);
    AdapterResolver.resolveAdapter(gson, Integer.class, model.minimumInterval).write(writer, model.minimumInterval);
    Long minimumLoanAmount = model.minimumLoanAmount;
    nameWriter.writeName(writer, 143 /*minimumLoanAmount*/);
    AdapterResolver.resolveAdapter(gson, Long.class, model.minimumLoanAmount).write(writer, model.minimumLoanAmount);
    if (model != model.nextSteps) {
      nameWriter.writeName(writer, 137 /*nextSteps*/);
      NextStepListType adapter_nextSteps = new NextStepListType();
      ArrayList<String> nextSteps = model.nextSteps;
      AdapterResolver.resolveAdapter(gson, adapter_nextSteps, model.nextSteps).write(writer, model.nextSteps);
    }
    if (model != model.rules) {
      nameWriter.writeName(writer, 527 /*rules*/);
      RuleListType adapter_rules = new RuleListType();
      ArrayList<String> rules = model.rules;
      AdapterResolver.resolveAdapter(gson, adapter_rules, model.rules).write(writer, model.rules);
    }
    if (model != model.scoringSystem) {
      nameWriter.writeName(writer, 592 /*scoringSystem*/);
      ScoringSystemListType adapter_scoringSystem = new ScoringSystemListType();
      ArrayList<ScoringSystem> scoringSystem = model.scoringSystem;
      // ScoringSystem and Step lists, like history, hold model elements whose JSON shape is set by
      // the adapters resolved for their list types.
      AdapterResolver.resolveAdapter(gson, adapter_scoringSystem, model.scoringSystem).write(writer, model.scoringSystem);
    }
    if (model != model.steps) {
      nameWriter.writeName(writer, 472 /*steps*/);
      StepListType adapter_steps = new StepListType();
      ArrayList<Step> steps = model.steps;
      AdapterResolver.resolveAdapter(gson, adapter_steps, model.steps).write(writer, model.steps);
    }
    String subTitle = model.subTitle;
    nameWriter.writeName(writer, 557 /*subTitle*/);
    writer.value(model.subTitle);
    String title = model.title;
    nameWriter.writeName(writer, 264 /*title*/);
    writer.value(model.title);
    Double validationFee = model.validationFee;
    nameWriter.writeName(writer, 83 /*validationFee*/);
    AdapterResolver.resolveAdapter(gson, Double.class, model.validationFee).write(writer, model.validationFee);
    // Closes the object opened by beginObject; it is reached only if none of the adapters above
    // threw an IOException.
    writer.endObject();
  }

  /**
   * A JSON null is consumed and yields a null model; any other token must start an object, or
   * beginObject throws.
   */
  @Override
  public final Object read(JsonReader reader) throws IOException {
    if (reader.peek() == JsonToken.NULL) {
      reader.skipValue();
      return null;
    }
    // Starts from a new ExtraInfo, so keys that are missing from the JSON leave whatever initial
    // values that class gives its fields.
    ExtraInfo _instance = new ExtraInfo();
    Gson gson = this.gson;
    ValueReader fieldNameSelector = this.fieldNameSelector;
    int n;
    reader.beginObject();
    // Keys may arrive in any order, and if a key repeats, the later value overwrites the earlier
    // one because each case simply assigns its field.
    while(reader.hasNext()) {
      // The selector must consume the key so that the following peek sees the value token rather
      // than the name.
      n = fieldNameSelector.readValue(reader);
      // Checked once per key, after the name; every case uses it to choose between reading a value
      // and consuming an explicit null.
      boolean _valueNotNull = reader.peek() != JsonToken.NULL;
      switch (n) {
        case /*allowExtensionCount*/ 480:
        {
          if (_valueNotNull) {
            // Integer values are read by Gson's Integer adapter, so a malformed number raises an
            // exception from that adapter instead of being skipped.
            _instance.allowExtensionCount = (Integer) gson.getAdapter(TypeToken.get(Integer.class)).read(reader);
          }
          else {
            // An explicit JSON null clears the field, and nextNull() consumes the token so the
            // loop stays aligned with the next key.
            _instance.allowExtensionCount = null;
            reader.nextNull();
          }
          break;
        }
        case /*allowExtensionCountTitle*/ 185:
        {
          if (_valueNotNull) {
            // String fields also accept a boolean token and store its text, so true becomes
            // "true"; any other token goes to nextString(), which returns number text (12 becomes
            // "12") and throws for an object or array.
            _instance.allowExtensionCountTitle = (reader.peek() != JsonToken.BOOLEAN)?reader.nextString():Boolean.toString(reader.nextBoolean());
          }
          else {
            _instance.allowExtensionCountTitle = null;
            reader.nextNull();
          }
          break;
        }
        case /*allowExtensionDuartion*/ 686:
        {
          if (_valueNotNull) {
            _instance.allowExtensionDuartion = (Integer) gson.getAdapter(TypeToken.get(Integer.class)).read(reader);
          }
          else {
            _instance.allowExtensionDuartion = null;
            reader.nextNull();
          }
          break;
        }
        case /*allowExtensionType*/ 595:
        {
          if (_valueNotNull) {
            _instance.allowExtensionType = (reader.peek() != JsonToken.BOOLEAN)?reader.nextString():Boolean.toString(reader.nextBoolean());
          }
          else {
            _instance.allowExtensionType = null;
            reader.nextNull();
          }
          break;
        }
        case /*commissionRate*/ 674:
        {
          if (_valueNotNull) {
            // Double fields are read through Gson's Double adapter, matching the Double.class type
            // used on the write side.
            _instance.commissionRate = (Double) gson.getAdapter(TypeToken.get(Double.class)).read(reader);
          }
          else {
            _instance.commissionRate = null;
            reader.nextNull();
          }
          break;
        }
        case /*creditAmountTitle*/ 445:
        {
          if (_valueNotNull) {
            _instance.creditAmountTitle = (reader.peek() != JsonToken.BOOLEAN)?reader.nextString():Boolean.toString(reader.nextBoolean());
          }
          else {
            _instance.creditAmountTitle = null;
            reader.nextNull();
          }
          break;
        }
        case /*creditSettlementDuration*/ 117:
        {
          if (_valueNotNull) {
            _instance.creditSettlementDuration = (Integer) gson.getAdapter(TypeToken.get(Integer.class)).read(reader);
          }
          else {
            _instance.creditSettlementDuration = null;
            reader.nextNull();
          }
          break;
        }
        case /*creditSettlementDurationTitle*/ 494:
        {
          if (_valueNotNull) {
            _instance.creditSettlementDurationTitle = (reader.peek() != JsonToken.BOOLEAN)?reader.nextString():Boolean.toString(reader.nextBoolean());
          }
          else {
            _instance.creditSettlementDurationTitle = null;
            reader.nextNull();
          }
          break;
        }
        case /*creditSettlementType*/ 74:
        {
          if (_valueNotNull) {
            _instance.creditSettlementType = (reader.peek() != JsonToken.BOOLEAN)?reader.nextString():Boolean.toString(reader.nextBoolean());
          }
          else {
            _instance.creditSettlementType = null;
            reader.nextNull();
          }
          break;
        }
        case /*creditSystemV2*/ 76:
        {
          if (_valueNotNull) {
            // Gson's adapter for CreditSystemTitle reads the whole nested object, so the next loop
            // pass starts at the following key.
            _instance.creditSystemV2 = (CreditSystemTitle) gson.getAdapter(TypeToken.get(CreditSystemTitle.class)).read(reader);
          }
          else {
            _instance.creditSystemV2 = null;
            reader.nextNull();
          }
          break;
        }
        case /*creditUsingDurationTitle*/ 229:
        {
          if (_valueNotNull) {
            _instance.creditUsingDurationTitle = (reader.peek() != JsonToken.BOOLEAN)?reader.nextString():Boolean.toString(reader.nextBoolean());
          }
          else {
            _instance.creditUsingDurationTitle = null;
            reader.nextNull();
          }
          break;
        }
        case /*description*/ 478:
        {
          if (_valueNotNull) {
            _instance.description = (reader.peek() != JsonToken.BOOLEAN)?reader.nextString():Boolean.toString(reader.nextBoolean());
          }
          else {
            _instance.description = null;
            reader.nextNull();
          }
          break;
        }
        case /*features*/ 717:
        {
          if (_valueNotNull) {
            // Lists are read through the adapter Gson returns for a new FeatureListType token, and
            // the result is cast to ArrayList, which throws ClassCastException if that adapter
            // yields another List type.
            _instance.features = (ArrayList) gson.getAdapter(new FeatureListType()).read(reader);
          }
          else {
            _instance.features = null;
            reader.nextNull();
          }
          break;
        }
        case /*history*/ 567:
        {
          if (_valueNotNull) {
            _instance.history = (ArrayList) gson.getAdapter(new HistoryListType()).read(reader);
          }
          else {
            _instance.history = null;
            reader.nextNull();
          }
          break;
        }
        case /*howToRepay*/ 51:
        {
          if (_valueNotNull) {
            _instance.howToRepay = (reader.peek() != JsonToken.BOOLEAN)?reader.nextString():Boolean.toString(reader.nextBoolean());
          }
          else {
            _instance.howToRepay = null;
            reader.nextNull();
          }
          break;
        }
        case /*howToUse*/ 81:
        {
          if (_valueNotNull) {
            _instance.howToUse = (ArrayList) gson.getAdapter(new HowToUseListType()).read(reader);
          }
          else {
            _instance.howToUse = null;
            reader.nextNull();
          }
          break;
        }
        case /*maximumInterestForCurrentDeposit*/ 217:
        {
          if (_valueNotNull) {
            _instance.maximumInterestForCurrentDeposit = (Double) gson.getAdapter(TypeToken.get(Double.class)).read(reader);
          }
          else {
            _instance.maximumInterestForCurrentDeposit = null;
            reader.nextNull();
          }
          break;
        }
        case /*maximumInterestForShortTermDeposit*/ 9:
        {
          if (_valueNotNull) {
            _instance.maximumInterestForShortTermDeposit = (Double) gson.getAdapter(TypeToken.get(Double.class)).read(reader);
          }
          else {
            _instance.maximumInterestForShortTermDeposit = null;
            reader.nextNull();
          }
          break;
        }
        case /*maximumInterval*/ 637:
        {
          if (_valueNotNull) {
            _instance.maximumInterval = (Integer) gson.getAdapter(TypeToken.get(Integer.class)).read(reader);
          }
          else {
            _instance.maximumInterval = null;
            reader.nextNull();
          }
          break;
        }
        case /*maximumLoanAmount*/ 458:
        {
          if (_valueNotNull) {
            // Loan amounts are read with Gson's Long adapter, so values beyond the Integer range
            // are still accepted.
            _instance.maximumLoanAmount = (Long) gson.getAdapter(TypeToken.get(Long.class)).read(reader);
          }
          else {
            _instance.maximumLoanAmount = null;
            reader.nextNull();
          }
          break;
        }
        case /*minimumInterestForCurrentDeposit*/ 333:
        {
          if (_valueNotNull) {
            _instance.minimumInterestForCurrentDeposit = (Double) gson.getAdapter(TypeToken.get(Double.class)).read(reader);
          }
          else {
            _instance.minimumInterestForCurrentDeposit = null;
            reader.nextNull();
          }
          break;
        }
        case /*minimumInterestForShortTermDeposit*/ 503:
        {
          if (_valueNotNull) {
            _instance.minimumInterestForShortTermDeposit = (Double) gson.getAdapter(TypeToken.get(Double.class)).read(reader);
          }
          else {
            _instance.minimumInterestForShortTermDeposit = null;
            reader.nextNull();
          }
          break;
        }
        case /*minimumInterval*/ 349:
        {
          if (_valueNotNull) {
            _instance.minimumInterval = (Integer) gson.getAdapter(TypeToken.get(Integer.class)).read(reader);
          }
          else {
            _instance.minimumInterval = null;
            reader.nextNull();
          }
          break;
        }
        case /*minimumLoanAmount*/ 314:
        {
          if (_valueNotNull) {
            _instance.minimumLoanAmount = (Long) gson.getAdapter(TypeToken.get(Long.class)).read(reader);
          }
          else {
            _instance.minimumLoanAmount = null;
            reader.nextNull();
          }
          break;
        }
        case /*nextSteps*/ 125:
        {
          if (_valueNotNull) {
            // Like features, the nextSteps and rules string lists are read through the adapters
            // for their own type tokens.
            _instance.nextSteps = (ArrayList) gson.getAdapter(new NextStepListType()).read(reader);
          }
          else {
            _instance.nextSteps = null;
            reader.nextNull();
          }
          break;
        }
        case /*rules*/ 351:
        {
          if (_valueNotNull) {
            _instance.rules = (ArrayList) gson.getAdapter(new RuleListType()).read(reader);
          }
          else {
            _instance.rules = null;
            reader.nextNull();
          }
          break;
        }
        case /*scoringSystem*/ 676:
        {
          if (_valueNotNull) {
            _instance.scoringSystem = (ArrayList) gson.getAdapter(new ScoringSystemListType()).read(reader);
          }
          else {
            _instance.scoringSystem = null;
            reader.nextNull();
          }
          break;
        }
        case /*steps*/ 529:
        {
          if (_valueNotNull) {
            _instance.steps = (ArrayList) gson.getAdapter(new StepListType()).read(reader);
          }
          else {
            _instance.steps = null;
            reader.nextNull();
          }
          break;
        }
        case /*subTitle*/ 64:
        {
          if (_valueNotNull) {
            _instance.subTitle = (reader.peek() != JsonToken.BOOLEAN)?reader.nextString():Boolean.toString(reader.nextBoolean());
          }
          else {
            _instance.subTitle = null;
            reader.nextNull();
          }
          break;
        }
        case /*title*/ 491:
        {
          if (_valueNotNull) {
            _instance.title = (reader.peek() != JsonToken.BOOLEAN)?reader.nextString():Boolean.toString(reader.nextBoolean());
          }
          else {
            _instance.title = null;
            reader.nextNull();
          }
          break;
        }
        case /*validationFee*/ 250:
        {
          if (_valueNotNull) {
            _instance.validationFee = (Double) gson.getAdapter(TypeToken.get(Double.class)).read(reader);
          }
          else {
            _instance.validationFee = null;
            reader.nextNull();
          }
          break;
        }
        // Any number the selector returns that has no case here, including the one for an unknown
        // key, has its whole value skipped, so extra JSON keys are ignored.
        default: {
          reader.skipValue();
          break;
        }
      }
    }
    // Consumes the closing brace; by this point every key in the object has gone through either a
    // case or the default.
    reader.endObject();
    return _instance;
  }
}
