/*
 * Converts an InstallmentModel to and from a JSON object with six keys. write emits them in a
 * fixed order, resolving the two primitive long fields through long.class and the nullable penalty
 * through Long.class. read maps each key to an integer through the ValueReader and assigns the
 * matching field. Unknown keys are skipped, and null tokens are consumed so the reader stays
 * aligned with the next key.
 */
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
   * A null model becomes JSON null; any other value is cast to InstallmentModel, so an object of
   * the wrong type throws before output begins.
   */
  @Override
  public final void write(JsonWriter writer, Object value) throws IOException {
    if (value == null) {
      writer.nullValue();
      return;
    }
    InstallmentModel model = (InstallmentModel) value;
    Gson gson = this.gson;
    TypeWriter nameWriter = this.nameWriter;
    writer.beginObject();
    nameWriter.writeName(writer, 499 /*amount*/);
    // amount and installmentId are primitive longs, so they always produce a number, unlike
    // penaltyAmount below.
    AdapterResolver.resolveAdapter(gson, long.class, model.amount).write(writer, model.amount);
    String dueDate = model.dueDate;
    nameWriter.writeName(writer, 576 /*dueDate*/);
    writer.value(model.dueDate);
    nameWriter.writeName(writer, 560 /*installmentId*/);
    AdapterResolver.resolveAdapter(gson, long.class, model.installmentId).write(writer, model.installmentId);
    String installmentStatus = model.installmentStatus;
    nameWriter.writeName(writer, 45 /*installmentStatus*/);
    writer.value(model.installmentStatus);
    Boolean isPayable = model.isPayable;
    nameWriter.writeName(writer, 514 /*isPayable*/);
    // JsonWriter.value(Boolean) writes true, false, or JSON null for a null reference, so
    // isPayable keeps all three states in the output.
    writer.value(model.isPayable);
    Long penaltyAmount = model.penaltyAmount;
    nameWriter.writeName(writer, 0 /*penaltyAmount*/);
    // penaltyAmount is a boxed Long that may be null, so it resolves with Long.class rather than
    // long.class.
    AdapterResolver.resolveAdapter(gson, Long.class, model.penaltyAmount).write(writer, model.penaltyAmount);
    writer.endObject();
  }

  @Override
  public final Object read(JsonReader reader) throws IOException {
    if (reader.peek() == JsonToken.NULL) {
      reader.skipValue();
      return null;
    }
    // A new instance is filled key by key, so any key missing from the JSON leaves its field at
    // the value InstallmentModel starts with.
    InstallmentModel _instance = new InstallmentModel();
    Gson gson = this.gson;
    ValueReader fieldNameSelector = this.fieldNameSelector;
    int n;
    reader.beginObject();
    while(reader.hasNext()) {
      n = fieldNameSelector.readValue(reader);
      boolean _valueNotNull = reader.peek() != JsonToken.NULL;
      switch (n) {
        case /*amount*/ 590:
        {
          if (_valueNotNull) {
            // Read as a Long and then unboxed; a JSON null never gets here because of the
            // _valueNotNull check.
            _instance.amount = ((Long) gson.getAdapter(TypeToken.get(Long.class)).read(reader)).longValue();
          }
          else {
            // A null amount is consumed but not stored, so the primitive keeps its initial value;
            // the same holds for installmentId below.
            reader.nextNull();
          }
          break;
        }
        case /*dueDate*/ 144:
        {
          if (_valueNotNull) {
            _instance.dueDate = (reader.peek() != JsonToken.BOOLEAN)?reader.nextString():Boolean.toString(reader.nextBoolean());
          }
          else {
            _instance.dueDate = null;
            reader.nextNull();
          }
          break;
        }
        case /*installmentId*/ 436:
        {
          if (_valueNotNull) {
            _instance.installmentId = ((Long) gson.getAdapter(TypeToken.get(Long.class)).read(reader)).longValue();
          }
          else {
            reader.nextNull();
          }
          break;
        }
        case /*installmentStatus*/ 195:
        {
          if (_valueNotNull) {
            _instance.installmentStatus = (reader.peek() != JsonToken.BOOLEAN)?reader.nextString():Boolean.toString(reader.nextBoolean());
          }
          else {
            _instance.installmentStatus = null;
            reader.nextNull();
          }
          break;
        }
        case /*isPayable*/ 353:
        {
          if (_valueNotNull) {
            // isPayable is read with Gson's Boolean adapter, so JSON true or false becomes the
            // matching Boolean, and an explicit null is stored as null in the else branch.
            _instance.isPayable = (Boolean) gson.getAdapter(TypeToken.get(Boolean.class)).read(reader);
          }
          else {
            _instance.isPayable = null;
            reader.nextNull();
          }
          break;
        }
        case /*penaltyAmount*/ 486:
        {
          if (_valueNotNull) {
            // Unlike amount, penaltyAmount stays boxed, so it is assigned without unboxing and a
            // JSON null can clear it.
            _instance.penaltyAmount = (Long) gson.getAdapter(TypeToken.get(Long.class)).read(reader);
          }
          else {
            _instance.penaltyAmount = null;
            reader.nextNull();
          }
          break;
        }
        // Unrecognised keys have their whole value skipped, including nested objects or arrays, so
        // parsing continues with the next key.
        default: {
          reader.skipValue();
          break;
        }
      }
    }
    reader.endObject();
    return _instance;
  }
}
