/*
 * Converts IncomeReceivedContractInfoResponse to and from JSON objects for Gson. The write path
 * emits up to ten properties in a fixed order: plain values go straight to the JsonWriter, the
 * Integer score and Long loan amount go through adapters found by AdapterResolver, and each of the
 * three list fields goes through the adapter for its own list type unless the list reference is
 * the object itself. The read path accepts the same ten properties in any order, keyed by numbers
 * from the ValueReader, and skips any it does not know. A new field needs an entry on both paths.
 */
package app.fetch;

import com.google.gson.stream.JsonToken;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import com.evridor.feature.contracts.common.data.model.IncomeReceivedContractInfoResponse;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.util.List;
import com.google.gson.Gson;

public final class IncomeReceivedContractInfoResponseTypeAdapter
    extends TypeAdapter implements Marker {

  private Gson gson;
  private ValueReader fieldIndexReader;
  private TypeWriter fieldNameWriter;

  public IncomeReceivedContractInfoResponseTypeAdapter(Gson context, ValueReader fieldIndexReader,
      TypeWriter fieldNameWriter) {
    this.gson = context;
    this.fieldIndexReader = fieldIndexReader;
    this.fieldNameWriter = fieldNameWriter;
  }

  @Override
  public final void write(JsonWriter jsonWriter, Object value) throws IOException {
    if (value == null) {
      jsonWriter.nullValue();
      return;
    }
    IncomeReceivedContractInfoResponse model = (IncomeReceivedContractInfoResponse) value;
    jsonWriter.beginObject();
    IncomeReceivedContractInfoResponse modelData = model;
    fieldNameWriter.writeName(jsonWriter, 356);
    // fromDateScore and the other plain values are passed straight to JsonWriter.value; a null
    // String there goes to nullValue.
    jsonWriter.value(modelData.fromDateScore);
    IncomeReceivedContractInfoResponse modelData1 = model;
    // a field holding the object itself is not written
    if (modelData1 != modelData1.incomeReceivedResourceBottomList) {
      fieldNameWriter.writeName(jsonWriter, 692);
      IncomeReceivedResourceBottomListType fieldType = new IncomeReceivedResourceBottomListType();
      TypeAdapter fieldTypeAdapter = AdapterResolver.resolveAdapter(this.gson, fieldType, modelData1.incomeReceivedResourceBottomList);
      fieldTypeAdapter.write(jsonWriter, modelData1.incomeReceivedResourceBottomList);
    }
    IncomeReceivedContractInfoResponse modelData2 = model;
    // The top list gets the same self-reference check as the bottom list above; each list field is
    // tested on its own, so skipping one does not affect the others.
    if (modelData2 != modelData2.incomeReceivedResourceTopList) {
      fieldNameWriter.writeName(jsonWriter, 374);
      IncomeReceivedResourceTopListType fieldType1 = new IncomeReceivedResourceTopListType();
      TypeAdapter fieldTypeAdapter1 = AdapterResolver.resolveAdapter(this.gson, fieldType1, modelData2.incomeReceivedResourceTopList);
      fieldTypeAdapter1.write(jsonWriter, modelData2.incomeReceivedResourceTopList);
    }
    IncomeReceivedContractInfoResponse modelData3 = model;
    Class<Integer> fieldType2 = Integer.class;
    fieldNameWriter.writeName(jsonWriter, 435);
    // The declared Integer type and the current value are both handed to AdapterResolver, which
    // returns the adapter that then writes incomeReceivedUserScore.
    TypeAdapter fieldTypeAdapter2 = AdapterResolver.resolveAdapter(this.gson, fieldType2, modelData3.incomeReceivedUserScore);
    fieldTypeAdapter2.write(jsonWriter, modelData3.incomeReceivedUserScore);
    IncomeReceivedContractInfoResponse modelData4 = model;
    fieldNameWriter.writeName(jsonWriter, 344);
    jsonWriter.value(modelData4.interestRate);
    IncomeReceivedContractInfoResponse modelData5 = model;
    fieldNameWriter.writeName(jsonWriter, 114);
    jsonWriter.value(modelData5.messageMinimumDepositAmountToReceivePoints);
    IncomeReceivedContractInfoResponse modelData6 = model;
    fieldNameWriter.writeName(jsonWriter, 603);
    jsonWriter.value(modelData6.messageUserLoanAmount);
    IncomeReceivedContractInfoResponse modelData7 = model;
    if (modelData7 != modelData7.offerAndGuidlineScoreList) {
      fieldNameWriter.writeName(jsonWriter, 577);
      // fieldType and fieldTypeAdapter are declared inside this if block only, so they do not
      // clash with the same names in the bottom-list block.
      OfferAndGuidLineScoreListType fieldType = new OfferAndGuidLineScoreListType();
      TypeAdapter fieldTypeAdapter = AdapterResolver.resolveAdapter(this.gson, fieldType, modelData7.offerAndGuidlineScoreList);
      fieldTypeAdapter.write(jsonWriter, modelData7.offerAndGuidlineScoreList);
    }
    IncomeReceivedContractInfoResponse modelData8 = model;
    fieldNameWriter.writeName(jsonWriter, 509);
    jsonWriter.value(modelData8.toDateScore);
    IncomeReceivedContractInfoResponse modelData9 = model;
    Class<Long> fieldType3 = Long.class;
    fieldNameWriter.writeName(jsonWriter, 199);
    TypeAdapter fieldTypeAdapter3 = AdapterResolver.resolveAdapter(this.gson, fieldType3, modelData9.userLoanAmount);
    fieldTypeAdapter3.write(jsonWriter, modelData9.userLoanAmount);
    jsonWriter.endObject();
    return;
  }

  @Override
  public final Object read(JsonReader jsonReader) throws IOException {
    if (jsonReader.peek() == JsonToken.NULL) {
      jsonReader.skipValue();
      return null;
    }
    // Properties absent from the JSON leave the constructor defaults in place, and when a name
    // appears twice the last value wins.
    IncomeReceivedContractInfoResponse model = new IncomeReceivedContractInfoResponse();
    jsonReader.beginObject();
    while (jsonReader.hasNext()) {
      // readValue must leave the reader on the property's value; the peek that follows and
      // skipValue in the default case both depend on that.
      int idx = fieldIndexReader.readValue(jsonReader);
      boolean isNotNull = jsonReader.peek() != JsonToken.NULL;
      switch (idx) {
        case 10:
          if (isNotNull) {
            // An Integer field accepts a JSON number or numeric string that fits in an int; 3
            // works, while 3.5 throws a JsonSyntaxException.
            model.incomeReceivedUserScore = (Integer)gson.getAdapter(TypeToken.get(Integer.class)).read(jsonReader);
            continue;
          }
          model.incomeReceivedUserScore = null;
          break;
        case 33:
          if (isNotNull) {
            // Each list is read by asking Gson for the adapter of a fresh
            // OfferAndGuidLineScoreListType; the raw List cast does not check the element types.
            model.offerAndGuidlineScoreList = (List) gson.getAdapter(new OfferAndGuidLineScoreListType()).read(jsonReader);
            continue;
          }
          model.offerAndGuidlineScoreList = null;
          break;
        case 110:
          if (isNotNull) {
            model.incomeReceivedResourceTopList = (List) gson.getAdapter(new IncomeReceivedResourceTopListType()).read(jsonReader);
            continue;
          }
          model.incomeReceivedResourceTopList = null;
          break;
        case 123:
          if (isNotNull) {
            // The interest rate is kept as text: a JSON number such as 4.5 becomes "4.5", and a
            // boolean becomes "true" or "false".
            model.interestRate = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
            continue;
          }
          model.interestRate = null;
          break;
        case 286:
          if (isNotNull) {
            // Gson's Long adapter reads with nextLong, so 1500 or "1500" works, but 1500.5 fails
            // with a JsonSyntaxException.
            model.userLoanAmount = (Long)gson.getAdapter(TypeToken.get(Long.class)).read(jsonReader);
            continue;
          }
          model.userLoanAmount = null;
          break;
        case 337:
          if (isNotNull) {
            model.toDateScore = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
            continue;
          }
          model.toDateScore = null;
          break;
        case 497:
          if (isNotNull) {
            model.fromDateScore = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
            continue;
          }
          model.fromDateScore = null;
          break;
        case 540:
          if (isNotNull) {
            model.messageUserLoanAmount = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
            continue;
          }
          model.messageUserLoanAmount = null;
          break;
        case 673:
          if (isNotNull) {
            model.incomeReceivedResourceBottomList = (List) gson.getAdapter(new IncomeReceivedResourceBottomListType()).read(jsonReader);
            continue;
          }
          model.incomeReceivedResourceBottomList = null;
          break;
        case 681:
          if (isNotNull) {
            model.messageMinimumDepositAmountToReceivePoints = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
            continue;
          }
          model.messageMinimumDepositAmountToReceivePoints = null;
          break;
        default:
          // skip properties this model does not know
          jsonReader.skipValue();
          continue;
      }
      // Consumes the null that the matching case saw and stored as null; the continue in each
      // non-null branch skips this line.
      jsonReader.nextNull();
    }
    jsonReader.endObject();
    return model;
  }
}
