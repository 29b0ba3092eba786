package app.fetch;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import com.evridor.feature.contracts.common.data.model.InstallmentModel;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;

/**
 * Json serialize/deserialize class.
 */
public final class InstallmentModelTypeAdapter extends TypeAdapter implements Marker {
  private Gson gson;

  private ValueReader fieldNameSelector;

  private TypeWriter nameWriter;

  public InstallmentModelTypeAdapter(Gson gson, ValueReader fieldNameSelector,
                                     TypeWriter nameWriter) {
    this.gson = gson;
    this.fieldNameSelector = fieldNameSelector;
    this.nameWriter = nameWriter;
  }

  /**
   * Writes amount, dueDate, installmentId, installmentStatus, isPayable and penaltyAmount, always
   * in this order. A null value writes no fields.
   */
  @Override
  public final void write(JsonWriter writer, Object value) throws IOException {
    if (value == null) {
      writer.o0();
      return;
    }
    InstallmentModel model = (InstallmentModel) value;
    Gson gson = this.gson;
    TypeWriter nameWriter = this.nameWriter;
    writer.o();
    nameWriter.writeName(writer, 499 /*amount*/);
    // amount and installmentId are primitive longs resolved with long.class. penaltyAmount is a
    // boxed Long and may be written as null.
    AdapterResolver.resolveAdapter(gson, long.class, model.amount).write(writer, model.amount);
    String dueDate = model.dueDate;
    nameWriter.writeName(writer, 576 /*dueDate*/);
    writer.l(model.dueDate);
    nameWriter.writeName(writer, 560 /*installmentId*/);
    AdapterResolver.resolveAdapter(gson, long.class, model.installmentId).write(writer, model.installmentId);
    String installmentStatus = model.installmentStatus;
    nameWriter.writeName(writer, 45 /*installmentStatus*/);
    writer.l(model.installmentStatus);
    Boolean isPayable = model.isPayable;
    nameWriter.writeName(writer, 514 /*isPayable*/);
    writer.o(model.isPayable);
    Long penaltyAmount = model.penaltyAmount;
    // Write code 0 and read case 486 both label penaltyAmount. The two numberings are separate
    // tables.
    nameWriter.writeName(writer, 0 /*penaltyAmount*/);
    AdapterResolver.resolveAdapter(gson, Long.class, model.penaltyAmount).write(writer, model.penaltyAmount);
    writer.l();
  }

  /**
   * Fields may arrive in any order. A missing one keeps its starting value, and the last duplicate
   * wins. An unmatched property sets nothing.
   */
  @Override
  public final Object read(JsonReader reader) throws IOException {
    if (reader.I1() == JsonToken.NULL) {
      reader.lL();
      return null;
    }
    InstallmentModel _instance = new InstallmentModel();
    Gson gson = this.gson;
    ValueReader fieldNameSelector = this.fieldNameSelector;
    int n;
    reader.L();
    while(reader.lI()) {
      n = fieldNameSelector.readValue(reader);
      boolean _valueNotNull = reader.I1() != JsonToken.NULL;
      switch (n) {
        case /*amount*/ 590:
        {
          if (_valueNotNull) {
            // A JSON null for amount or installmentId leaves the primitive at its starting value.
            // The boxed fields below are instead set to null.
            _instance.amount = ((Long) gson.L(TypeToken.get(Long.class)).read(reader)).longValue();
          }
          else {
            reader.l1();
          }
          break;
        }
        case /*dueDate*/ 144:
        {
          if (_valueNotNull) {
            // A BOOLEAN token is accepted and stored as text, so true becomes "true".
            _instance.dueDate = (reader.I1() != JsonToken.BOOLEAN)?reader.ll():Boolean.toString(reader.Il());
          }
          else {
            _instance.dueDate = null;
            reader.l1();
          }
          break;
        }
        case /*installmentId*/ 436:
        {
          if (_valueNotNull) {
            _instance.installmentId = ((Long) gson.L(TypeToken.get(Long.class)).read(reader)).longValue();
          }
          else {
            reader.l1();
          }
          break;
        }
        case /*installmentStatus*/ 195:
        {
          if (_valueNotNull) {
            _instance.installmentStatus = (reader.I1() != JsonToken.BOOLEAN)?reader.ll():Boolean.toString(reader.Il());
          }
          else {
            _instance.installmentStatus = null;
            reader.l1();
          }
          break;
        }
        case /*isPayable*/ 353:
        {
          if (_valueNotNull) {
            // isPayable stays a boxed Boolean, so a JSON null is kept as null rather than becoming
            // false.
            _instance.isPayable = (Boolean) gson.L(TypeToken.get(Boolean.class)).read(reader);
          }
          else {
            _instance.isPayable = null;
            reader.l1();
          }
          break;
        }
        case /*penaltyAmount*/ 486:
        {
          if (_valueNotNull) {
            _instance.penaltyAmount = (Long) gson.L(TypeToken.get(Long.class)).read(reader);
          }
          else {
            _instance.penaltyAmount = null;
            reader.l1();
          }
          break;
        }
        default: {
          reader.lL();
          break;
        }
      }
    }
    reader.O();
    return _instance;
  }
}
