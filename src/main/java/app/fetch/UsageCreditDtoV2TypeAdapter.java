/*
 * Converts UsageCreditDtoV2 objects to and from JSON. The fields are four String texts, a Boolean
 * flag and an Integer type code. Write emits all six in a fixed order, naming each through
 * nameWriter by an int id. Read maps each key through fieldIndex to a switch case and assigns the
 * matching field. It ignores keys it does not know and leaves absent fields as the no-arg
 * constructor made them.
 */
package app.fetch;

import com.google.gson.TypeAdapter;

import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import com.evridor.wepod.data.model.UsageCreditDtoV2;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;

/**
 * Because of the raw TypeAdapter base, write receives Object and casts it, so a wrong type ends in
 * ClassCastException.
 */
public final class UsageCreditDtoV2TypeAdapter extends TypeAdapter implements MarkerContracts {

  private final Gson gson;
  private final ValueReader fieldIndex;
  private final TypeWriter nameWriter;

  public UsageCreditDtoV2TypeAdapter(Gson gson, ValueReader fieldIndex, TypeWriter nameWriter) {
    this.gson = gson;
    this.fieldIndex = fieldIndex;
    this.nameWriter = nameWriter;
  }

  @Override
  public final void write(JsonWriter out, Object object) throws IOException {
    // A null value is written as JSON null, and no object is opened.
    if (object == null) {
      out.nullValue();
      return;
    }
    UsageCreditDtoV2 value = (UsageCreditDtoV2) object;
    final Gson gson = this.gson;
    final TypeWriter nameWriter = this.nameWriter;
    out.beginObject();
    final String description = value.description;
    nameWriter.writeName(out, 146);
    out.value(value.description);
    final String descriptionV2 = value.descriptionV2;
    nameWriter.writeName(out, 62);
    out.value(value.descriptionV2);
    final Boolean hasEvent = value.hasEvent;
    nameWriter.writeName(out, 451);
    // hasEvent is written directly, and a null Boolean becomes JSON null.
    out.value(value.hasEvent);
    final String info = value.info;
    nameWriter.writeName(out, 410);
    out.value(value.info);
    final String title = value.title;
    nameWriter.writeName(out, 264);
    out.value(value.title);
    final Integer usageCreditType = value.usageCreditType;
    nameWriter.writeName(out, 110);
    // Only the Integer field is routed through AdapterResolver. The others go straight to
    // JsonWriter.value.
    AdapterResolver.resolveAdapter(gson, Integer.class, value.usageCreditType).write(out, value.usageCreditType);
    out.endObject();
  }

  @SuppressWarnings("unchecked")
  @Override
  public final Object read(JsonReader in) throws IOException {
    // A top-level JSON null is consumed, and null is returned instead of an empty object.
    if (in.peek() == JsonToken.NULL) {
      in.skipValue();
      return null;
    }
    UsageCreditDtoV2 result = new UsageCreditDtoV2();
    final Gson gson = this.gson;
    final ValueReader fieldIndex = this.fieldIndex;
    in.beginObject();
    while (in.hasNext()) {
      int keyIndex = fieldIndex.readValue(in);
      boolean notNull = in.peek() != JsonToken.NULL;
      switch (keyIndex) {
        case 491:
          if (notNull) {
            // A boolean is stored as its text, and a number becomes its digits through nextString.
            final String title = in.peek() != JsonToken.BOOLEAN ? in.nextString() : Boolean.toString(in.nextBoolean());
            result.title = title;
          } else {
            result.title = null;
            in.nextNull();
          }
          break;

        case 478:
          if (notNull) {
            final String description = in.peek() != JsonToken.BOOLEAN ? in.nextString() : Boolean.toString(in.nextBoolean());
            result.description = description;
          } else {
            result.description = null;
            in.nextNull();
          }
          break;

        case 634:
          if (notNull) {
            final String info = in.peek() != JsonToken.BOOLEAN ? in.nextString() : Boolean.toString(in.nextBoolean());
            result.info = info;
          } else {
            result.info = null;
            in.nextNull();
          }
          break;

        case 513:
          if (notNull) {
            // Gson's Integer adapter rejects a value such as 3000000000 because it is outside int
            // range.
            final Integer usageCreditType = (Integer) gson.getAdapter(TypeToken.get(Integer.class)).read(in);
            result.usageCreditType = usageCreditType;
          } else {
            result.usageCreditType = null;
            in.nextNull();
          }
          break;

        case 179:
          if (notNull) {
            // Gson's Boolean adapter also takes a JSON string and parses it, so "true" gives true
            // while "yes" gives false.
            final Boolean hasEvent = (Boolean) gson.getAdapter(TypeToken.get(Boolean.class)).read(in);
            result.hasEvent = hasEvent;
          } else {
            result.hasEvent = null;
            in.nextNull();
          }
          break;

        case 3:
          if (notNull) {
            // descriptionV2 is read the same way as description but into its own field. The two
            // never fill each other.
            final String descriptionV2 = in.peek() != JsonToken.BOOLEAN ? in.nextString() : Boolean.toString(in.nextBoolean());
            result.descriptionV2 = descriptionV2;
          } else {
            result.descriptionV2 = null;
            in.nextNull();
          }
          break;

        // Unknown keys are skipped with their whole value, so later keys are still read at the
        // right position.
        default:
          in.skipValue();
          break;
      }
    }
    in.endObject();
    return result;
  }
}
