/*
 * Converts ScoringSystem objects to and from JSON. The fields are two Double amounts and four
 * String texts. Write emits every field in a fixed order, each name given as an int id through
 * nameWriter. Read walks the object's keys, maps each one to an int with fieldIndex, and fills the
 * matching field. Any key without a case is skipped.
 */
package app.fetch;

import com.google.gson.TypeAdapter;

import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import com.evridor.feature.contracts.common.data.model.ScoringSystem;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;

/**
 * The raw TypeAdapter base means write accepts Object and casts it, so a value of another type
 * ends in ClassCastException.
 */
public final class ScoringSystemTypeAdapter extends TypeAdapter implements MarkerContracts {

  private final Gson gson;
  private final ValueReader fieldIndex;
  private final TypeWriter nameWriter;

  public ScoringSystemTypeAdapter(Gson gson, ValueReader fieldIndex, TypeWriter nameWriter) {
    this.gson = gson;
    this.fieldIndex = fieldIndex;
    this.nameWriter = nameWriter;
  }

  @Override
  public final void write(JsonWriter out, Object object) throws IOException {
    // With no object, a single JSON null is written and no property names are emitted.
    if (object == null) {
      out.nullValue();
      return;
    }
    ScoringSystem value = (ScoringSystem) object;
    final Gson gson = this.gson;
    final TypeWriter nameWriter = this.nameWriter;
    out.beginObject();
    final Double conditionAmount = value.conditionAmount;
    nameWriter.writeName(out, 154);
    // Amounts go through the adapter AdapterResolver returns for Double and the current value.
    // This keeps number formatting in Gson's hands instead of calling JsonWriter.value directly.
    AdapterResolver.resolveAdapter(gson, Double.class, value.conditionAmount).write(out, value.conditionAmount);
    final String conditionDescription = value.conditionDescription;
    nameWriter.writeName(out, 71);
    // Text fields are written as-is, and a null String produces JSON null.
    out.value(value.conditionDescription);
    final String conditionUnit = value.conditionUnit;
    nameWriter.writeName(out, 687);
    out.value(value.conditionUnit);
    final Double scoreAmount = value.scoreAmount;
    nameWriter.writeName(out, 58);
    AdapterResolver.resolveAdapter(gson, Double.class, value.scoreAmount).write(out, value.scoreAmount);
    final String scoreDescription = value.scoreDescription;
    nameWriter.writeName(out, 126);
    out.value(value.scoreDescription);
    final String scoreUnit = value.scoreUnit;
    nameWriter.writeName(out, 386);
    out.value(value.scoreUnit);
    out.endObject();
  }

  @SuppressWarnings("unchecked")
  @Override
  public final Object read(JsonReader in) throws IOException {
    // A top-level JSON null is consumed and returns null, so callers must handle a null
    // ScoringSystem.
    if (in.peek() == JsonToken.NULL) {
      in.skipValue();
      return null;
    }
    ScoringSystem result = new ScoringSystem();
    final Gson gson = this.gson;
    final ValueReader fieldIndex = this.fieldIndex;
    in.beginObject();
    while (in.hasNext()) {
      // The switch labels are read-side ints and do not match the ids used in write.
      int keyIndex = fieldIndex.readValue(in);
      boolean notNull = in.peek() != JsonToken.NULL;
      switch (keyIndex) {
        case 401:
          if (notNull) {
            // Gson's Double adapter reads a JSON number as a double. A null token never reaches
            // this call, because the else branch handles it.
            final Double scoreAmount = (Double) gson.getAdapter(TypeToken.get(Double.class)).read(in);
            result.scoreAmount = scoreAmount;
          } else {
            result.scoreAmount = null;
            in.nextNull();
          }
          break;

        case 329:
          if (notNull) {
            // A boolean value such as false is stored as the text "false". Numbers come back as
            // their text through nextString. Object and array values throw.
            final String conditionUnit = in.peek() != JsonToken.BOOLEAN ? in.nextString() : Boolean.toString(in.nextBoolean());
            result.conditionUnit = conditionUnit;
          } else {
            result.conditionUnit = null;
            in.nextNull();
          }
          break;

        case 65:
          if (notNull) {
            final String conditionDescription = in.peek() != JsonToken.BOOLEAN ? in.nextString() : Boolean.toString(in.nextBoolean());
            result.conditionDescription = conditionDescription;
          } else {
            result.conditionDescription = null;
            in.nextNull();
          }
          break;

        case 69:
          if (notNull) {
            final String scoreUnit = in.peek() != JsonToken.BOOLEAN ? in.nextString() : Boolean.toString(in.nextBoolean());
            result.scoreUnit = scoreUnit;
          } else {
            result.scoreUnit = null;
            in.nextNull();
          }
          break;

        case 426:
          if (notNull) {
            final Double conditionAmount = (Double) gson.getAdapter(TypeToken.get(Double.class)).read(in);
            result.conditionAmount = conditionAmount;
          } else {
            // The field is set to null explicitly, and nextNull consumes the token so the next
            // pass starts at a key.
            result.conditionAmount = null;
            in.nextNull();
          }
          break;

        case 272:
          if (notNull) {
            final String scoreDescription = in.peek() != JsonToken.BOOLEAN ? in.nextString() : Boolean.toString(in.nextBoolean());
            result.scoreDescription = scoreDescription;
          } else {
            result.scoreDescription = null;
            in.nextNull();
          }
          break;

        // Unrecognised keys have their whole value skipped, which keeps the reader aligned however
        // deep that value is.
        default:
          in.skipValue();
          break;
      }
    }
    // The closing brace is consumed here, leaving the reader just after this object for the
    // enclosing parser.
    in.endObject();
    return result;
  }
}
