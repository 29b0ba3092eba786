/*
 * Converts OfferAndGuidLineScore objects to and from JSON, one property per field, with Gson as
 * the stream layer. On write, each property name goes out through nameWriter as an int id, and the
 * value follows. Boxed numbers go through an adapter from AdapterResolver, while Boolean and
 * String values are written directly. On read, fieldIndex turns each incoming key into an int that
 * a switch uses to pick the field. Keys with no matching case are skipped. Apart from the injected
 * Gson and the two name helpers, read and write share no state.
 */
package app.fetch;

import com.google.gson.TypeAdapter;

import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import com.evridor.feature.contracts.common.data.model.OfferAndGuidLineScore;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;

/**
 * The class extends the raw TypeAdapter, so write takes any Object and casts it. Passing anything
 * other than an OfferAndGuidLineScore fails with ClassCastException.
 */
public final class OfferAndGuidLineScoreTypeAdapter extends TypeAdapter implements MarkerContracts {

  private final Gson gson;
  private final ValueReader fieldIndex;
  private final TypeWriter nameWriter;

  public OfferAndGuidLineScoreTypeAdapter(Gson gson, ValueReader fieldIndex, TypeWriter nameWriter) {
    this.gson = gson;
    this.fieldIndex = fieldIndex;
    this.nameWriter = nameWriter;
  }

  @Override
  public final void write(JsonWriter out, Object object) throws IOException {
    // A null object becomes a bare JSON null, and no object or names are written for it.
    if (object == null) {
      out.nullValue();
      return;
    }
    OfferAndGuidLineScore value = (OfferAndGuidLineScore) object;
    final Gson gson = this.gson;
    final TypeWriter nameWriter = this.nameWriter;
    out.beginObject();
    final Long amount = value.amount;
    // The ids given to writeName are not the ints that read switches on for the same field: title
    // is 264 here but 491 in read. A change on one side cannot be copied to the other.
    nameWriter.writeName(out, 499);
    // The adapter is picked from the declared class together with the current value, which may be
    // null.
    AdapterResolver.resolveAdapter(gson, Long.class, value.amount).write(out, value.amount);
    final Long contractPlanId = value.contractPlanId;
    nameWriter.writeName(out, 25);
    AdapterResolver.resolveAdapter(gson, Long.class, value.contractPlanId).write(out, value.contractPlanId);
    final Integer fromScore = value.fromScore;
    nameWriter.writeName(out, 479);
    AdapterResolver.resolveAdapter(gson, Integer.class, value.fromScore).write(out, value.fromScore);
    final Boolean isEnabled = value.isEnabled;
    nameWriter.writeName(out, 411);
    // The Boolean and String fields skip adapter lookup and use JsonWriter.value, which writes
    // JSON null for a null argument.
    out.value(value.isEnabled);
    final String route = value.route;
    nameWriter.writeName(out, 79);
    out.value(value.route);
    final Integer score = value.score;
    nameWriter.writeName(out, 41);
    AdapterResolver.resolveAdapter(gson, Integer.class, value.score).write(out, value.score);
    final String title = value.title;
    nameWriter.writeName(out, 264);
    out.value(value.title);
    final Integer toScore = value.toScore;
    nameWriter.writeName(out, 163);
    AdapterResolver.resolveAdapter(gson, Integer.class, value.toScore).write(out, value.toScore);
    out.endObject();
  }

  @SuppressWarnings("unchecked")
  @Override
  public final Object read(JsonReader in) throws IOException {
    // A JSON null where the object should be is consumed and yields null instead of an empty
    // instance.
    if (in.peek() == JsonToken.NULL) {
      in.skipValue();
      return null;
    }
    OfferAndGuidLineScore result = new OfferAndGuidLineScore();
    final Gson gson = this.gson;
    final ValueReader fieldIndex = this.fieldIndex;
    in.beginObject();
    // Keys may arrive in any order. A repeated key overwrites the earlier value, and a missing key
    // leaves the field as the no-arg constructor set it.
    while (in.hasNext()) {
      int keyIndex = fieldIndex.readValue(in);
      // This is checked after fieldIndex has taken the key, so it looks at the property's value.
      boolean notNull = in.peek() != JsonToken.NULL;
      switch (keyIndex) {
        case 654:
          if (notNull) {
            // Gson's Integer adapter rejects values that do not fit an int, so 3000000000 raises
            // an error instead of wrapping.
            final Integer toScore = (Integer) gson.getAdapter(TypeToken.get(Integer.class)).read(in);
            result.toScore = toScore;
          } else {
            result.toScore = null;
            // The null token must be consumed here. If it were left, the next loop pass would read
            // it where a key is expected.
            in.nextNull();
          }
          break;

        case 543:
          if (notNull) {
            // A JSON boolean is turned into text, so true becomes "true". Gson's nextString also
            // accepts a number, so 7 becomes "7". An object or array throws.
            final String route = in.peek() != JsonToken.BOOLEAN ? in.nextString() : Boolean.toString(in.nextBoolean());
            result.route = route;
          } else {
            result.route = null;
            in.nextNull();
          }
          break;

        case 590:
          if (notNull) {
            final Long amount = (Long) gson.getAdapter(TypeToken.get(Long.class)).read(in);
            result.amount = amount;
          } else {
            result.amount = null;
            in.nextNull();
          }
          break;

        case 105:
          if (notNull) {
            final Integer score = (Integer) gson.getAdapter(TypeToken.get(Integer.class)).read(in);
            result.score = score;
          } else {
            result.score = null;
            in.nextNull();
          }
          break;

        case 459:
          if (notNull) {
            final Long contractPlanId = (Long) gson.getAdapter(TypeToken.get(Long.class)).read(in);
            result.contractPlanId = contractPlanId;
          } else {
            result.contractPlanId = null;
            in.nextNull();
          }
          break;

        case 311:
          if (notNull) {
            final Integer fromScore = (Integer) gson.getAdapter(TypeToken.get(Integer.class)).read(in);
            result.fromScore = fromScore;
          } else {
            result.fromScore = null;
            in.nextNull();
          }
          break;

        case 491:
          if (notNull) {
            final String title = in.peek() != JsonToken.BOOLEAN ? in.nextString() : Boolean.toString(in.nextBoolean());
            result.title = title;
          } else {
            result.title = null;
            in.nextNull();
          }
          break;

        case 403:
          if (notNull) {
            final Boolean isEnabled = (Boolean) gson.getAdapter(TypeToken.get(Boolean.class)).read(in);
            result.isEnabled = isEnabled;
          } else {
            result.isEnabled = null;
            in.nextNull();
          }
          break;

        // skipValue consumes the whole value, nested objects included, so unknown keys do not
        // disturb the key/value alignment.
        default:
          in.skipValue();
          break;
      }
    }
    // endObject checks that the reader is at the closing brace and steps past it for the caller.
    in.endObject();
    return result;
  }
}
