/*
 * Converts a RequestGetHistory to and from a JSON object. Its own members are handled here by
 * numeric key: long ids and times, a message type, text filters, an array of unique ids and a
 * mention flag. On output, the name writer names each member from its key, and value.L adds the
 * model's other members before the object closes. On input, the name indexer gives a key per
 * member; listed keys are read here, and any other key is passed to value.I with the reader.
 */
package app.fetch;

import com.google.gson.JsonSyntaxException;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;

import com.google.gson.Gson;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import com.fennolin.podchat.requestobject.RequestGetHistory;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;

/**
 * JSON serialization adapter for {@link com.fennolin.podchat.requestobject.RequestGetHistory}.
 *
 * <p>Own fields are handled here by integer name index; all other fields are
 * delegated to the methods generated on the model class.
 */
public final class RequestGetHistoryAdapter extends TypeAdapter implements Marker {

  private Gson gson;
  private ValueReader nameIndexer;
  private TypeWriter nameWriter;

  public RequestGetHistoryAdapter(Gson gson, ValueReader nameIndexer, TypeWriter nameWriter) {
    this.gson = gson;
    this.nameIndexer = nameIndexer;
    this.nameWriter = nameWriter;
  }

  @Override
  public final void write(JsonWriter out, Object rawValue) throws IOException {
    if (rawValue == null) {
      out.nullValue();
      return;
    }

    RequestGetHistory value = (RequestGetHistory) rawValue;
    Gson resolvedGson = this.gson;
    TypeWriter writer = this.nameWriter;

    out.beginObject();

    // Each of the nine long members is written through an adapter the resolver picks from the Gson
    // instance for long and the value. None has a guard, so all of them always appear in the
    // output, whatever their value.
    writer.writeName(out, 373);
    AdapterResolver.<Long>resolveAdapter(resolvedGson, long.class, value.firstMessageId).write(out, value.firstMessageId);
    writer.writeName(out, 364);
    AdapterResolver.<Long>resolveAdapter(resolvedGson, long.class, value.fromTime).write(out, value.fromTime);
    writer.writeName(out, 686);
    AdapterResolver.<Long>resolveAdapter(resolvedGson, long.class, value.fromTimeNanos).write(out, value.fromTimeNanos);
    if ((Object) value != value.hashtag) {
      writer.writeName(out, 295);
      out.value(value.hashtag);
    }
    writer.writeName(out, 461);
    AdapterResolver.<Long>resolveAdapter(resolvedGson, long.class, value.id).write(out, value.id);
    writer.writeName(out, 320);
    AdapterResolver.<Long>resolveAdapter(resolvedGson, long.class, value.lastMessageId).write(out, value.lastMessageId);
    writer.writeName(out, 426);
    // The message type is boxed and written as a JSON number, again with no guard.
    out.value(Integer.valueOf(value.messageType));
    if ((Object) value != value.order) {
      writer.writeName(out, 502);
      out.value(value.order);
    }
    if ((Object) value != value.query) {
      writer.writeName(out, 301);
      out.value(value.query);
    }
    writer.writeName(out, 371);
    AdapterResolver.<Long>resolveAdapter(resolvedGson, long.class, value.threadId).write(out, value.threadId);
    writer.writeName(out, 36);
    AdapterResolver.<Long>resolveAdapter(resolvedGson, long.class, value.toTime).write(out, value.toTime);
    writer.writeName(out, 185);
    AdapterResolver.<Long>resolveAdapter(resolvedGson, long.class, value.toTimeNanos).write(out, value.toTimeNanos);
    if ((Object) value != value.uniqueIds) {
      writer.writeName(out, 115);
      // The array goes through an adapter resolved from the Gson instance for String[].
      AdapterResolver.<String[]>resolveAdapter(resolvedGson, String[].class, value.uniqueIds).write(out, value.uniqueIds);
    }
    if ((Object) value != value.unreadMentioned) {
      writer.writeName(out, 256);
      // unreadMentioned can hold null, since the reader assigns null to it; JsonWriter writes a
      // null Boolean as JSON null.
      out.value(value.unreadMentioned);
    }
    writer.writeName(out, 109);
    AdapterResolver.<Long>resolveAdapter(resolvedGson, long.class, value.userId).write(out, value.userId);
    // The model's remaining members are appended last, inside the same object.
    value.L(resolvedGson, out, writer);

    out.endObject();
  }

  @Override
  public final Object read(JsonReader in) throws IOException {
    if (in.peek() == JsonToken.NULL) {
      in.skipValue();
      return null;
    }

    RequestGetHistory value = new RequestGetHistory();
    Gson resolvedGson = this.gson;
    ValueReader indexer = this.nameIndexer;

    in.beginObject();
    while (in.hasNext()) {
      // Member order in the input does not matter, because each key is dispatched on its own.
      int fieldIndex = indexer.readValue(in);
      boolean present = in.peek() != JsonToken.NULL;

      switch (fieldIndex) {
        case 18:
          if (present) {
            // Each long is read with Gson's Long adapter and unboxed. A JSON null takes the break,
            // leaving the field at its constructed value while the null is consumed.
            value.fromTimeNanos = ((Long) resolvedGson.getAdapter(TypeToken.get(Long.class)).read(in)).longValue();
            continue;
          }
          break;

        case 124:
          if (present) {
            // Unlike the long fields, the flag and the unique-id array accept null: a JSON null is
            // stored as null rather than ignored.
            value.unreadMentioned = (Boolean) resolvedGson.getAdapter(TypeToken.get(Boolean.class)).read(in);
            continue;
          } else {
            value.unreadMentioned =  null;
          }
          break;

        case 300:
          if (present) {
            value.toTimeNanos = ((Long) resolvedGson.getAdapter(TypeToken.get(Long.class)).read(in)).longValue();
            continue;
          }
          break;

        case 304:
          if (present) {
            // Gson's String[] adapter reads a JSON array element by element, so ["a","b"] gives a
            // two-element array.
            value.uniqueIds = (String[]) resolvedGson.getAdapter(TypeToken.get(String[].class)).read(in);
            continue;
          } else {
            value.uniqueIds =  null;
          }
          break;

        case 307:
          if (present) {
            // A JSON boolean is kept as "true" or "false". Other tokens are read with nextString,
            // so a number such as 5 becomes "5".
            if (in.peek() == JsonToken.BOOLEAN) {
              value.order = Boolean.toString(in.nextBoolean());
            } else {
              value.order = in.nextString();
            }
            continue;
          } else {
            value.order = null;
          }
          break;

        case 368:
          if (present) {
            value.threadId = ((Long) resolvedGson.getAdapter(TypeToken.get(Long.class)).read(in)).longValue();
            continue;
          }
          break;

        case 398:
          if (present) {
            value.userId = ((Long) resolvedGson.getAdapter(TypeToken.get(Long.class)).read(in)).longValue();
            continue;
          }
          break;

        case 443:
          if (present) {
            value.lastMessageId = ((Long) resolvedGson.getAdapter(TypeToken.get(Long.class)).read(in)).longValue();
            continue;
          }
          break;

        case 469:
          if (present) {
            if (in.peek() == JsonToken.BOOLEAN) {
              value.hashtag = Boolean.toString(in.nextBoolean());
            } else {
              value.hashtag = in.nextString();
            }
            continue;
          } else {
            value.hashtag = null;
          }
          break;

        case 558:
          if (present) {
            value.id = ((Long) resolvedGson.getAdapter(TypeToken.get(Long.class)).read(in)).longValue();
            continue;
          }
          break;

        case 562:
          if (present) {
            value.toTime = ((Long) resolvedGson.getAdapter(TypeToken.get(Long.class)).read(in)).longValue();
            continue;
          }
          break;

        case 564:
          if (present) {
            if (in.peek() == JsonToken.BOOLEAN) {
              value.query = Boolean.toString(in.nextBoolean());
            } else {
              value.query = in.nextString();
            }
            continue;
          } else {
            value.query = null;
          }
          break;

        case 619:
          if (present) {
            try {
              // A value such as 2.5, or one outside the int range, makes nextInt throw
              // NumberFormatException, which is rethrown as a JsonSyntaxException. A JSON null
              // leaves messageType unchanged.
              value.messageType = in.nextInt();
              continue;
            } catch (NumberFormatException ex) {
              throw new JsonSyntaxException(ex);
            }
          }
          break;

        case 629:
          if (present) {
            value.firstMessageId = ((Long) resolvedGson.getAdapter(TypeToken.get(Long.class)).read(in)).longValue();
            continue;
          }
          break;

        case 695:
          if (present) {
            value.fromTime = ((Long) resolvedGson.getAdapter(TypeToken.get(Long.class)).read(in)).longValue();
            continue;
          }
          break;

        default:
          // Keys not listed here go to value.I with the reader; this loop reads nothing more for
          // that member.
          value.I(resolvedGson, in, fieldIndex);
          continue;
      }
      // a null value of a known field is consumed here
      in.nextNull();
    }
    in.endObject();
    return value;
  }
}
