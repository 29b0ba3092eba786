/*
 * Converts a NosqlListMessageCriteriaVO to and from a JSON object with Gson's streaming API. write
 * emits the properties in alphabetical field order. It names each property by number through the
 * TypeWriter and hands Long and NosqlSearchMetadataCriteria values to adapters chosen by
 * AdapterResolver. read maps each incoming name to a number through the ValueReader and assigns
 * the matching field. Write numbers and read case numbers are separate tables (id is 461 when
 * written and 558 when read), so adding or renaming a field means updating both.
 */
package app.fetch;

import com.google.gson.JsonSyntaxException;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;

import com.google.gson.Gson;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import com.fennolin.podchat.mainmodel.NosqlListMessageCriteriaVO;
import com.fennolin.podchat.mainmodel.NosqlSearchMetadataCriteria;

import java.io.IOException;

/**
 * JSON Gson TypeAdapter for the NosqlListMessageCriteriaVO type.
 */
public final class NosqlListMessageCriteriaVOAdapter extends TypeAdapter implements Marker {

  /**
   * Source of the nested adapters in both directions; set once by the constructor.
   */
  private Gson gson;
  /**
   * Turns each property name into the int that the switch in read dispatches on.
   */
  private ValueReader nameIndex;
  /**
   * Emits the property name for a given number before each value in write.
   */
  private TypeWriter nameWriter;

  public NosqlListMessageCriteriaVOAdapter(Gson gson, ValueReader nameIndex, TypeWriter nameWriter) {
    this.gson = gson;
    this.nameIndex = nameIndex;
    this.nameWriter = nameWriter;
  }

  /**
   * The parameter is Object because the raw TypeAdapter is extended; a non-null value of another
   * type fails the cast with ClassCastException.
   */
  @Override
  public final void write(JsonWriter jsonWriter, Object nilValue) throws IOException {
    if (nilValue == null) {
      jsonWriter.nullValue();
      return;
    }
    NosqlListMessageCriteriaVO object = (NosqlListMessageCriteriaVO) nilValue;
    Gson gson = this.gson;
    TypeWriter nameWriter = this.nameWriter;
    jsonWriter.beginObject();
    // count is always written, straight from the field, with no adapter lookup.
    nameWriter.writeName(jsonWriter, 305);
    jsonWriter.value(Integer.valueOf(object.count));
    // The object is never one of its own fields, so these checks always pass.
    if ((Object) object != object.firstMessageId) {
      nameWriter.writeName(jsonWriter, 373);
      Class<Long> type = Long.class;
      Long nilValue0 = object.firstMessageId;
      AdapterResolver.resolveAdapter(gson, type, nilValue0).write(jsonWriter, nilValue0);
    }
    if ((Object) object != object.id) {
      nameWriter.writeName(jsonWriter, 461);
      Class<Long> type = Long.class;
      Long nilValue0 = object.id;
      AdapterResolver.resolveAdapter(gson, type, nilValue0).write(jsonWriter, nilValue0);
    }
    if ((Object) object != object.lastMessageId) {
      nameWriter.writeName(jsonWriter, 320);
      Class<Long> type = Long.class;
      Long nilValue0 = object.lastMessageId;
      AdapterResolver.resolveAdapter(gson, type, nilValue0).write(jsonWriter, nilValue0);
    }
    // messageThreadId, offset and userId have no guard, so their names are always emitted, and
    // long.class is passed as the declared type while the value is a Long.
    nameWriter.writeName(jsonWriter, 512);
    Class<Long> type = long.class;
    Long nilValue0 = object.messageThreadId;
    AdapterResolver.resolveAdapter(gson, type, nilValue0).write(jsonWriter, nilValue0);
    if ((Object) object != object.metadataCriteria) {
      nameWriter.writeName(jsonWriter, 267);
      Class<NosqlSearchMetadataCriteria> type0 = NosqlSearchMetadataCriteria.class;
      NosqlSearchMetadataCriteria nilValue1 = object.metadataCriteria;
      AdapterResolver.resolveAdapter(gson, type0, nilValue1).write(jsonWriter, nilValue1);
    }
    nameWriter.writeName(jsonWriter, 600);
    Class<Long> type1 = long.class;
    Long nilValue2 = object.offset;
    AdapterResolver.resolveAdapter(gson, type1, nilValue2).write(jsonWriter, nilValue2);
    if ((Object) object != object.order) {
      nameWriter.writeName(jsonWriter, 502);
      // order and query go straight to JsonWriter.value as strings.
      jsonWriter.value(object.order);
    }
    if ((Object) object != object.query) {
      nameWriter.writeName(jsonWriter, 301);
      jsonWriter.value(object.query);
    }
    nameWriter.writeName(jsonWriter, 109);
    Class<Long> type2 = long.class;
    Long nilValue3 = object.userId;
    AdapterResolver.resolveAdapter(gson, type2, nilValue3).write(jsonWriter, nilValue3);
    jsonWriter.endObject();
  }

  /**
   * Input properties may come in any order, unlike the fixed order that write produces.
   */
  @Override
  public final Object read(JsonReader jsonReader) throws IOException {
    // A top-level JSON null is consumed and yields null rather than an object.
    JsonToken jsonToken = jsonReader.peek();
    if (jsonToken == JsonToken.NULL) {
      jsonReader.skipValue();
      return null;
    }
    // Properties absent from the input leave fields as the no-argument constructor set them.
    NosqlListMessageCriteriaVO returnValue = new NosqlListMessageCriteriaVO();
    Gson gson = this.gson;
    ValueReader nameIndex = this.nameIndex;
    jsonReader.beginObject();
    while (jsonReader.hasNext()) {
      // Any number not listed below falls to default.
      int i = nameIndex.readValue(jsonReader);
      // Checked once per property so that each case either reads the value or consumes the null,
      // leaving the reader on the next name.
      boolean jsonValueExists = jsonReader.peek() != JsonToken.NULL;

      switch (i) {
        case 209:
          if (jsonValueExists) {
            try {
              // nextInt also parses numeric strings; 7.5 or 3000000000 throws
              // NumberFormatException, which is rethrown as Gson's JsonSyntaxException.
              returnValue.count = jsonReader.nextInt();
            } catch (NumberFormatException exception) {
              throw new JsonSyntaxException(exception);
            }
          } else {
            jsonReader.nextNull();
          } break;
        case 443:
          if (jsonValueExists) {
            returnValue.lastMessageId = gson.getAdapter(com.google.gson.reflect.TypeToken.get(Long.class)).read(jsonReader);
          } else {
            // A null here clears the field, so with a duplicated property a later null overrides
            // an earlier value.
            returnValue.lastMessageId = null;
            jsonReader.nextNull();
          } break;
        case 585:
          if (jsonValueExists) {
            // A null offset is only consumed, so the earlier number survives.
            returnValue.offset = gson.getAdapter(com.google.gson.reflect.TypeToken.get(Long.class)).read(jsonReader);
          } else {
            jsonReader.nextNull();
          } break;
        case 324:
          if (jsonValueExists) {
            returnValue.metadataCriteria = gson.getAdapter(com.google.gson.reflect.TypeToken.get(NosqlSearchMetadataCriteria.class)).read(jsonReader);
          } else {
            returnValue.metadataCriteria = null;
            jsonReader.nextNull();
          } break;
        case 629:
          if (jsonValueExists) {
            returnValue.firstMessageId = gson.getAdapter(com.google.gson.reflect.TypeToken.get(Long.class)).read(jsonReader);
          } else {
            returnValue.firstMessageId = null;
            jsonReader.nextNull();
          } break;
        case 62:
          if (jsonValueExists) {
            returnValue.messageThreadId = gson.getAdapter(com.google.gson.reflect.TypeToken.get(Long.class)).read(jsonReader);
          } else {
            jsonReader.nextNull();
          } break;
        case 558:
          if (jsonValueExists) {
            returnValue.id = gson.getAdapter(com.google.gson.reflect.TypeToken.get(Long.class)).read(jsonReader);
          } else {
            returnValue.id = null;
            jsonReader.nextNull();
          } break;
        case 564:
          if (jsonValueExists) {
            // Booleans are kept as text: true becomes "true", and nextString returns 42 as "42".
            if (jsonReader.peek() == JsonToken.BOOLEAN) {
                returnValue.query = Boolean.toString(jsonReader.nextBoolean());
            } else {
                returnValue.query = jsonReader.nextString();
            }
          } else {
            returnValue.query = null;
            jsonReader.nextNull();
          } break;
        case 307:
          if (jsonValueExists) {
            if (jsonReader.peek() == JsonToken.BOOLEAN) {
                returnValue.order = Boolean.toString(jsonReader.nextBoolean());
            } else {
                returnValue.order = jsonReader.nextString();
            }
          } else {
            returnValue.order = null;
            jsonReader.nextNull();
          } break;
        case 398:
          if (jsonValueExists) {
            returnValue.userId = gson.getAdapter(com.google.gson.reflect.TypeToken.get(Long.class)).read(jsonReader);
          } else {
            jsonReader.nextNull();
          } break;
        // skipValue discards the whole value, nested objects and arrays included.
        default: jsonReader.skipValue();
      }
    }
    jsonReader.endObject();
    return returnValue;
  }
}
