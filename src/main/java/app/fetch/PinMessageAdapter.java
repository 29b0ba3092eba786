/*
 * Converts pin records between JSON and objects. A record holds message, thread and participant
 * ids, a time, a notify flag, text, metadata and an optional nested participant. Names are written
 * as numeric ids through TypeWriter and keys are read back as numeric indices through ValueReader.
 * Long ids pass through AdapterResolver on write and through Gson's Long adapter on read.
 */
package app.fetch;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;

import com.google.gson.reflect.TypeToken;

import java.io.IOException;

import com.google.gson.Gson;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

public final class PinMessageAdapter extends TypeAdapter implements Marker{
   private Gson gson;
   private ValueReader fieldIndexReader;
   private TypeWriter fieldNameWriter;
   public PinMessageAdapter(Gson gson, ValueReader fieldIndexReader, TypeWriter fieldNameWriter){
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
      // The cast throws ClassCastException for anything other than a pin record.
      com.fennolin.podchat.mainmodel.PinMessageVO value = (com.fennolin.podchat.mainmodel.PinMessageVO) v;
      Gson gson = this.gson;
      TypeWriter nameWriter = this.fieldNameWriter;
      writer.beginObject();
      // messageId leads the output. Each long id, the time and notifyAll are written with no
      // condition.
      nameWriter.writeName(writer, 57);
      AdapterResolver.resolve(gson, long.class, value.messageId).write(writer, value.messageId);
      if((Object) value!= value.metadata){
         // Metadata and time reuse the ids 651 and 299 from the message adapter. The participant
         // uses 571 here, while the message adapter uses 82.
         nameWriter.writeName(writer, 651);
         writer.value(value.metadata);
      }
      nameWriter.writeName(writer, 276);
      writer.value(value.notifyAll);
      if((Object) value!= value.participant){
         nameWriter.writeName(writer, 571);
         AdapterResolver.resolve(gson, com.fennolin.podchat.mainmodel.Participant.class, value.participant).write(writer, value.participant);
      }
      nameWriter.writeName(writer, 343);
      AdapterResolver.resolve(gson, long.class, value.participantId).write(writer, value.participantId);
      if((Object) value!= value.text){
         nameWriter.writeName(writer, 468);
         writer.value(value.text);
      }
      nameWriter.writeName(writer, 371);
      AdapterResolver.resolve(gson, long.class, value.threadId).write(writer, value.threadId);
      nameWriter.writeName(writer, 299);
      AdapterResolver.resolve(gson, long.class, value.time).write(writer, value.time);
      writer.endObject();
   }
   @Override
   public final Object read(JsonReader reader) throws IOException{
      if (reader.peek() == JsonToken.NULL) {
         reader.skipValue();
         return null;
      }
      com.fennolin.podchat.mainmodel.PinMessageVO _v = new com.fennolin.podchat.mainmodel.PinMessageVO();
      Gson gson = this.gson;
      ValueReader r = this.fieldIndexReader;
      reader.beginObject();
      while (reader.hasNext()) {
         int index = r.readValue(reader);
         // Non-null values are read and continue past the shared nextNull. Nulls break out of the
         // switch and are consumed after it.
         boolean bound = reader.peek() != JsonToken.NULL;
         switch(index) {
            case 5:
               if (bound) {
                  // A boolean token is kept as its text, e.g. false becomes "false". Strings and
                  // numbers come through nextString unchanged.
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
            case 23:
               if (bound) {
                  // A JSON null for time, or for any of the ids, breaks to nextNull and keeps the
                  // constructor value.
                  _v.time = ((Long) gson.getAdapter(TypeToken.get(Long.class)).read(reader)).longValue();
                  continue;
               }
               break;
            case 94:
               if (bound) {
                  // The nested participant is built by Gson's adapter for Participant. A JSON null
                  // sets the field to null.
                  _v.participant = (com.fennolin.podchat.mainmodel.Participant) gson.getAdapter(TypeToken.get(com.fennolin.podchat.mainmodel.Participant.class)).read(reader);
                  continue;
               } else {
                  _v.participant = null;
               }
               break;
            case 263:
               if (bound) {
                  // notifyAll receives the boxed Boolean from Gson's adapter. This line runs only
                  // for a non-null token.
                  _v.notifyAll = (Boolean) gson.getAdapter(TypeToken.get(Boolean.class)).read(reader);
                  continue;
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
            case 368:
               if (bound) {
                  _v.threadId = ((Long) gson.getAdapter(TypeToken.get(Long.class)).read(reader)).longValue();
                  continue;
               }
               break;
            case 421:
               if (bound) {
                  _v.participantId = ((Long) gson.getAdapter(TypeToken.get(Long.class)).read(reader)).longValue();
                  continue;
               }
               break;
            case 692:
               if (bound) {
                  _v.messageId = ((Long) gson.getAdapter(TypeToken.get(Long.class)).read(reader)).longValue();
                  continue;
               }
               break;
            default:
               // Unknown keys are skipped whole, nested content included, and continue bypasses
               // nextNull.
               reader.skipValue();
               continue;
         }
         // a null value that was not read above is consumed here
         reader.nextNull();
      }
      reader.endObject();
      // Absent properties keep the values set by the no-arg constructor.
      return _v;
   }
}
