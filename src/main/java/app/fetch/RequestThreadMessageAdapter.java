/*
 * Converts the inner message of a thread request to and from JSON. It carries text, metadata,
 * system metadata, an integer type and a list of forwarded message ids. Names are written as
 * numeric ids through TypeWriter and keys are read as numeric indices through ValueReader. The id
 * list is handled by Gson's adapter for a LongListTypeToken.
 */
package app.fetch;

import com.google.gson.JsonSyntaxException;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;

import java.io.IOException;
import java.util.List;

import com.google.gson.Gson;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

public final class RequestThreadMessageAdapter extends TypeAdapter implements Marker{
   private Gson gson;
   private ValueReader fieldIndexReader;
   private TypeWriter fieldNameWriter;
   public RequestThreadMessageAdapter(Gson gson, ValueReader fieldIndexReader, TypeWriter fieldNameWriter){
      this.gson = gson;
      this.fieldIndexReader = fieldIndexReader;
      this.fieldNameWriter = fieldNameWriter;
   }
   @Override
   public final void write(JsonWriter writer, Object v) throws IOException{
      if (v == null) {
         writer.nullValue();
         return;
      }
      // The cast throws ClassCastException for any other object.
      com.fennolin.podchat.mainmodel.RequestThreadInnerMessage value = (com.fennolin.podchat.mainmodel.RequestThreadInnerMessage) v;
      Gson gson = this.gson;
      TypeWriter nameWriter = this.fieldNameWriter;
      writer.beginObject();
      if((Object) value!= value.forwardedMessageIds){
         nameWriter.writeName(writer, 172);
         List<Long> forwardedMessageIds = value.forwardedMessageIds;
         // A fresh LongListTypeToken is created on each call and passed, with the list, to
         // AdapterResolver.resolveType, which returns the adapter that writes the elements.
         AdapterResolver.resolveType(gson, new LongListTypeToken(), forwardedMessageIds).write(writer, forwardedMessageIds);
      }
      if((Object) value!= value.metadata){
         nameWriter.writeName(writer, 651);
         writer.value(value.metadata);
      }
      if((Object) value!= value.systemMetadata){
         nameWriter.writeName(writer, 124);
         writer.value(value.systemMetadata);
      }
      if((Object) value!= value.text){
         nameWriter.writeName(writer, 468);
         writer.value(value.text);
      }
      nameWriter.writeName(writer, 426);
      // type is written with no condition under id 426, the same id the message adapter uses for
      // messageType. It is read back under index 619.
      writer.value(value.type);
      writer.endObject();
   }
   @Override
   public final Object read(JsonReader reader) throws IOException{
      if (reader.peek() == JsonToken.NULL) {
         reader.skipValue();
         return null;
      }
      com.fennolin.podchat.mainmodel.RequestThreadInnerMessage _v = new com.fennolin.podchat.mainmodel.RequestThreadInnerMessage();
      Gson gson = this.gson;
      ValueReader r = this.fieldIndexReader;
      reader.beginObject();
      while (reader.hasNext()) {
         int index = r.readValue(reader);
         // This value decides whether a case reads the value and continues, or breaks so that
         // nextNull consumes a null.
         boolean bound = reader.peek() != JsonToken.NULL;
         switch(index) {
            case 5:
               if (bound) {
                  // A boolean token is stored as its text, e.g. true becomes "true". Strings and
                  // numbers pass through nextString.
                  if (reader.peek() != JsonToken.BOOLEAN) {
                     _v.metadata = reader.nextString();
                  } else {
                     _v.metadata = Boolean.toString(reader.nextBoolean());
                  }
                  continue;
               } else {
                  _v.metadata = null;
               }
               break;
            case 252:
               if (bound) {
                  if (reader.peek() != JsonToken.BOOLEAN) {
                     _v.systemMetadata = reader.nextString();
                  } else {
                     _v.systemMetadata = Boolean.toString(reader.nextBoolean());
                  }
                  continue;
               } else {
                  _v.systemMetadata = null;
               }
               break;
            case 290:
               if (bound) {
                  if (reader.peek() != JsonToken.BOOLEAN) {
                     _v.text = reader.nextString();
                  } else {
                     _v.text = Boolean.toString(reader.nextBoolean());
                  }
                  continue;
               } else {
                  _v.text = null;
               }
               break;
            case 355:
               if (bound) {
                  // Gson's adapter for the list token returns a raw List, which is stored as is. A
                  // JSON null clears the field instead.
                  _v.forwardedMessageIds = (List) gson.getAdapter(new LongListTypeToken()).read(reader);
                  continue;
               } else {
                  _v.forwardedMessageIds = null;
               }
               break;
            case 619:
               if (bound) {
                  try {
                     // A value that is not a whole number within int range, e.g. 2.5, raises
                     // NumberFormatException. It is rethrown as a JsonSyntaxException.
                     _v.type = reader.nextInt();
                     continue;
                  } catch (NumberFormatException e) {
                      throw new JsonSyntaxException(e);
                  }
               }
               // A null type breaks to nextNull and keeps the constructor value.
               break;
            default:
               // Keys without a case are skipped whole, and continue bypasses nextNull.
               reader.skipValue();
               continue;
         }
         // a null value that was not read above is consumed here
         reader.nextNull();
      }
      reader.endObject();
      return _v;
   }
}
