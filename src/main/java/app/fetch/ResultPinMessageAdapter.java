/*
 * Converts ResultPinMessage to and from a JSON object with a message id, metadata and text
 * strings, a notifyAll flag, a Participant and a time. write emits those properties in a fixed
 * order, passing the two long values and the Participant to adapters obtained through
 * AdapterResolver. read dispatches on the int the ValueReader returns for each name and skips any
 * it does not know.
 */
package app.fetch;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;

import com.google.gson.Gson;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import com.fennolin.podchat.chat.pin.pin_message.model.ResultPinMessage;
import com.fennolin.podchat.mainmodel.Participant;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;

/**
 * TypeAdapter of ResultPinMessage
 */
public final class ResultPinMessageAdapter extends TypeAdapter implements Marker {

  private Gson gson;
  private ValueReader valueReader;
  private TypeWriter typeWriter;

  public ResultPinMessageAdapter(Gson gson, ValueReader valueReader, TypeWriter typeWriter) {
    this.gson = gson;
    this.valueReader = valueReader;
    this.typeWriter = typeWriter;
  }

  @Override
  public final void write(JsonWriter out, Object value) throws IOException {
    if (value == null) {
      out.nullValue();
      return;
    }
    ResultPinMessage resultPinMessage = (ResultPinMessage) value;
    Gson gson = this.gson;
    TypeWriter typeWriter = this.typeWriter;
    out.beginObject();
    typeWriter.writeName(out, 57);
    // messageId and time are boxed and resolved as long.class, so their output comes from the
    // adapter for the primitive type rather than from out.value.
    AdapterResolver.resolveAdapter(gson, long.class, Long.valueOf(resultPinMessage.messageId)).write(out, Long.valueOf(
        resultPinMessage.messageId));
    if ((Object) resultPinMessage != resultPinMessage.metadata) {
      typeWriter.writeName(out, 651);
      out.value(resultPinMessage.metadata);
    }
    typeWriter.writeName(out, 276);
    // notifyAll is written directly through JsonWriter.value.
    out.value(resultPinMessage.notifyAll);
    if ((Object) resultPinMessage != resultPinMessage.participant) {
      typeWriter.writeName(out, 571);
      // participant is resolved with Participant.class, so its nested object is written by the
      // adapter that call returns.
      AdapterResolver.resolveAdapter(gson, Participant.class, resultPinMessage.participant).write(out, resultPinMessage.participant);
    }
    if ((Object) resultPinMessage != resultPinMessage.text) {
      typeWriter.writeName(out, 468);
      out.value(resultPinMessage.text);
    }
    typeWriter.writeName(out, 299);
    AdapterResolver.resolveAdapter(gson, long.class, Long.valueOf(resultPinMessage.time)).write(out, Long.valueOf(
        resultPinMessage.time));
    out.endObject();
  }

  @Override
  public final Object read(JsonReader in) throws IOException {
    if (in.peek() == JsonToken.NULL) {
      in.skipValue();
      return null;
    }
    ResultPinMessage resultPinMessage = new ResultPinMessage();
    Gson gson = this.gson;
    ValueReader valueReader = this.valueReader;
    in.beginObject();
    while (in.hasNext()) {
      String value;
      int fieldIndex = valueReader.readValue(in);
      boolean hasValue = in.peek() != JsonToken.NULL;
      // Cases 692 and 23 fill messageId and time, 5 and 290 fill metadata and text, 94 fills
      // participant and 263 fills notifyAll.
      switch (fieldIndex) {
        default:
          in.skipValue();
          continue;
        case 692:
          if (hasValue) {
            resultPinMessage.messageId = ((Long) gson.getAdapter(TypeToken.get(Long.class)).read(in)).longValue();
            continue;
          }
          break;
        case 5:
          if (hasValue) {
            // metadata and text take a JSON boolean as its text, e.g. false becomes "false"; any
            // other token goes to nextString.
            if (in.peek() != JsonToken.BOOLEAN) {
              value = in.nextString();
            } else {
              value = Boolean.toString(in.nextBoolean());
            }
            resultPinMessage.metadata = value;
            continue;
          }
          // For string and Participant properties a JSON null sets the field to null; for
          // messageId, time and notifyAll the case only breaks, so those keep their current
          // values.
          resultPinMessage.metadata = null;
          break;
        case 94:
          if (hasValue) {
            resultPinMessage
                .participant = (Participant) gson.getAdapter(TypeToken.get(Participant.class)).read(in);
            continue;
          }
          resultPinMessage.participant = null;
          break;
        case 290:
          if (hasValue) {
            if (in.peek() != JsonToken.BOOLEAN) {
              value = in.nextString();
            } else {
              value = Boolean.toString(in.nextBoolean());
            }
            resultPinMessage.text = value;
            continue;
          }
          resultPinMessage.text = null;
          break;
        case 23:
          if (hasValue) {
            // time is read with Gson's Long adapter; hasValue already excluded a JSON null, so the
            // adapter's result is non-null before longValue() unboxes it.
            resultPinMessage.time = ((Long) gson.getAdapter(TypeToken.get(Long.class)).read(in)).longValue();
            continue;
          }
          break;
        case 263:
          if (hasValue) {
            resultPinMessage
                .notifyAll = (Boolean) gson.getAdapter(TypeToken.get(Boolean.class)).read(in);
            continue;
          }
          break;
      }
      // consume the JSON null of a known field
      in.nextNull();
    }
    in.endObject();
    return resultPinMessage;
  }
}
