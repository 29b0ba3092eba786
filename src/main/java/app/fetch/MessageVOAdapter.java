/*
 * Converts message value objects to and from JSON with Gson's streaming API. On write, each
 * property goes out under a numeric name id through the shared TypeWriter. On read, each incoming
 * key is mapped to a numeric index through the shared ValueReader. Nested values such as the
 * participant, conversation, call history, forward info and reply info are passed to adapters from
 * Gson or from AdapterResolver, while strings, flags and the integer type are read or written
 * directly. The three collaborators are set once in the constructor and serve both directions on
 * every call.
 */
package app.fetch;

import com.google.gson.JsonSyntaxException;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;

import com.google.gson.reflect.TypeToken;

import java.io.IOException;

import com.google.gson.Gson;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

public final class MessageVOAdapter extends TypeAdapter implements Marker{
   private Gson gson;
   /**
    * Turns each incoming key into the case number that read switches on. These numbers differ from
    * the ids used in write: metadata is read as 5 but written as 651.
    */
   private ValueReader fieldIndexReader;
   /**
    * Emits a property name for a numeric id. Write calls it right before each value, so the name
    * and its value stay paired in the output.
    */
   private TypeWriter fieldNameWriter;
   /**
    * Nothing is validated here. A null collaborator only fails once write or read uses it.
    */
   public MessageVOAdapter(Gson gson, ValueReader fieldIndexReader, TypeWriter fieldNameWriter){
      this.gson = gson;
      this.fieldIndexReader = fieldIndexReader;
      this.fieldNameWriter = fieldNameWriter;
   }
   @Override
   public final void write(JsonWriter writer, Object v) throws IOException{
      // A null message is written as JSON null rather than an empty object, and read turns that
      // null back into null.
      if (v == null) {
         writer.nullValue();
         return;
      }
      // The adapter is declared on raw Object, so any other type fails here with a
      // ClassCastException.
      com.fennolin.podchat.mainmodel.MessageVO value = (com.fennolin.podchat.mainmodel.MessageVO) v;
      Gson gson = this.gson;
      TypeWriter nameWriter = this.fieldNameWriter;
      // Properties are emitted in one fixed order. The reader matches by key, so it does not
      // depend on that order.
      writer.beginObject();
      if((Object) value!= value.addRemoveParticipantVO){
         nameWriter.writeName(writer, 358);
         AdapterResolver.resolve(gson, com.fennolin.podchat.mainmodel.AddRemoveParticipantVO.class, value.addRemoveParticipantVO).write(writer, value.addRemoveParticipantVO);
      }
      if((Object) value!= value.callHistoryVO){
         nameWriter.writeName(writer, 21);
         AdapterResolver.resolve(gson, com.fennolin.podchat.call.model.CallHistoryVO.class, value.callHistoryVO).write(writer, value.callHistoryVO);
      }
      if((Object) value!= value.conversation){
         nameWriter.writeName(writer, 259);
         AdapterResolver.resolve(gson, com.fennolin.podchat.mainmodel.Thread.class, value.conversation).write(writer, value.conversation);
      }
      // The flags and the integer message type are written with no condition, so they appear in
      // every output object.
      nameWriter.writeName(writer, 159);
      writer.value(value.deletable);
      nameWriter.writeName(writer, 209);
      writer.value(value.delivered);
      nameWriter.writeName(writer, 284);
      writer.value(value.editable);
      nameWriter.writeName(writer, 696);
      writer.value(value.edited);
      if((Object) value!= value.forwardInfo){
         nameWriter.writeName(writer, 123);
         AdapterResolver.resolve(gson, com.fennolin.podchat.mainmodel.ForwardInfo.class, value.forwardInfo).write(writer, value.forwardInfo);
      }
      nameWriter.writeName(writer, 106);
      writer.value(value.hasGap);
      nameWriter.writeName(writer, 461);
      // Long properties go through the adapter that AdapterResolver returns for long.class and the
      // value, rather than through writer.value.
      AdapterResolver.resolve(gson, long.class, value.id).write(writer, value.id);
      if((Object) value!= value.mentioned){
         nameWriter.writeName(writer, 1);
         writer.value(value.mentioned);
      }
      if((Object) value!= value.message){
         nameWriter.writeName(writer, 524);
         writer.value(value.message);
      }
      nameWriter.writeName(writer, 426);
      writer.value(value.messageType);
      if((Object) value!= value.metadata){
         nameWriter.writeName(writer, 651);
         writer.value(value.metadata);
      }
      if((Object) value!= value.participant){
         nameWriter.writeName(writer, 82);
         AdapterResolver.resolve(gson, com.fennolin.podchat.mainmodel.Participant.class, value.participant).write(writer, value.participant);
      }
      nameWriter.writeName(writer, 307);
      writer.value(value.pinned);
      nameWriter.writeName(writer, 554);
      AdapterResolver.resolve(gson, long.class, value.previousId).write(writer, value.previousId);
      if((Object) value!= value.replyInfoVO){
         nameWriter.writeName(writer, 55);
         AdapterResolver.resolve(gson, com.fennolin.podchat.model.ReplyInfoVO.class, value.replyInfoVO).write(writer, value.replyInfoVO);
      }
      nameWriter.writeName(writer, 365);
      writer.value(value.seen);
      if((Object) value!= value.systemMetadata){
         nameWriter.writeName(writer, 124);
         writer.value(value.systemMetadata);
      }
      nameWriter.writeName(writer, 299);
      AdapterResolver.resolve(gson, long.class, value.time).write(writer, value.time);
      nameWriter.writeName(writer, 698);
      AdapterResolver.resolve(gson, long.class, value.timeNanos).write(writer, value.timeNanos);
      if((Object) value!= value.uniqueId){
         nameWriter.writeName(writer, 586);
         writer.value(value.uniqueId);
      }
      writer.endObject();
   }
   @Override
   public final Object read(JsonReader reader) throws IOException{
      // The null token is consumed so the stream moves past it, and the caller gets null instead
      // of a half-built object.
      if (reader.peek() == JsonToken.NULL) {
         reader.skipValue();
         return null;
      }
      // Reading starts from the no-arg constructor's state. Any property absent from the input
      // keeps its initial value.
      com.fennolin.podchat.mainmodel.MessageVO _v = new com.fennolin.podchat.mainmodel.MessageVO();
      Gson gson = this.gson;
      ValueReader r = this.fieldIndexReader;
      reader.beginObject();
      while (reader.hasNext()) {
         // Any number without a matching case lands in default, which skips the value, so unknown
         // keys are ignored.
         int index = r.readValue(reader);
         // Peeked once per property. A non-null value is read and continue jumps past the shared
         // nextNull. A null breaks out of the switch so that nextNull consumes it.
         boolean bound = reader.peek() != JsonToken.NULL;
         switch(index) {
            // A JSON string or number is read through nextString, and a boolean is stored as its
            // text, e.g. true becomes "true". Objects and arrays make nextString throw.
            case 5:
               if (bound) {
                  if (reader.peek() != JsonToken.BOOLEAN) {
                     _v.metadata = reader.nextString();
                  } else {
                     _v.metadata = Boolean.toString(reader.nextBoolean());
                  }
                  continue;
               } else {
                  // An explicit null clears the reference. With duplicate keys, the last
                  // occurrence wins, because each one overwrites the field.
                  _v.metadata = null;
               }
               break;
            case 23:
               if (bound) {
                  // The boxed Long is never null here, since bound was checked first. A JSON null
                  // for time instead breaks out and leaves time unchanged.
                  _v.time = ((Long) gson.getAdapter(TypeToken.get(Long.class)).read(reader)).longValue();
                  continue;
               }
               break;
            case 38:
               if (bound) {
                  _v.previousId = ((Long) gson.getAdapter(TypeToken.get(Long.class)).read(reader)).longValue();
                  continue;
               }
               break;
            case 98:
               if (bound) {
                  // Boolean properties take the value from Gson's Boolean adapter. A null for
                  // mentioned clears it, while a null for flags like pinned leaves them unchanged.
                  _v.mentioned = (Boolean) gson.getAdapter(TypeToken.get(Boolean.class)).read(reader);
                  continue;
               } else {
                  _v.mentioned = null;
               }
               break;
            case 161:
               if (bound) {
                  _v.pinned = (Boolean) gson.getAdapter(TypeToken.get(Boolean.class)).read(reader);
                  continue;
               }
               break;
            case 162:
               if (bound) {
                  _v.addRemoveParticipantVO = (com.fennolin.podchat.mainmodel.AddRemoveParticipantVO) gson.getAdapter(TypeToken.get(com.fennolin.podchat.mainmodel.AddRemoveParticipantVO.class)).read(reader);
                  continue;
               } else {
                  _v.addRemoveParticipantVO = null;
               }
               break;
            case 188:
               if (bound) {
                  _v.timeNanos = ((Long) gson.getAdapter(TypeToken.get(Long.class)).read(reader)).longValue();
                  continue;
               }
               break;
            case 197:
               if (bound) {
                  if (reader.peek() != JsonToken.BOOLEAN) {
                     _v.message = reader.nextString();
                  } else {
                     _v.message = Boolean.toString(reader.nextBoolean());
                  }
                  continue;
               } else {
                  _v.message = null;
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
            case 255:
               if (bound) {
                  if (reader.peek() != JsonToken.BOOLEAN) {
                     _v.uniqueId = reader.nextString();
                  } else {
                     _v.uniqueId = Boolean.toString(reader.nextBoolean());
                  }
                  continue;
               } else {
                  _v.uniqueId = null;
               }
               break;
            case 256:
               if (bound) {
                  _v.deletable = (Boolean) gson.getAdapter(TypeToken.get(Boolean.class)).read(reader);
                  continue;
               }
               break;
            case 298:
               if (bound) {
                  _v.participant = (com.fennolin.podchat.mainmodel.Participant) gson.getAdapter(TypeToken.get(com.fennolin.podchat.mainmodel.Participant.class)).read(reader);
                  continue;
               } else {
                  _v.participant = null;
               }
               break;
            case 302:
               if (bound) {
                  _v.callHistoryVO = (com.fennolin.podchat.call.model.CallHistoryVO) gson.getAdapter(TypeToken.get(com.fennolin.podchat.call.model.CallHistoryVO.class)).read(reader);
                  continue;
               } else {
                  _v.callHistoryVO = null;
               }
               break;
            case 481:
               if (bound) {
                  _v.delivered = (Boolean) gson.getAdapter(TypeToken.get(Boolean.class)).read(reader);
                  continue;
               }
               break;
            case 533:
               if (bound) {
                  _v.replyInfoVO = (com.fennolin.podchat.model.ReplyInfoVO) gson.getAdapter(TypeToken.get(com.fennolin.podchat.model.ReplyInfoVO.class)).read(reader);
                  continue;
               } else {
                  _v.replyInfoVO = null;
               }
               break;
            case 558:
               if (bound) {
                  _v.id = ((Long) gson.getAdapter(TypeToken.get(Long.class)).read(reader)).longValue();
                  continue;
               }
               break;
            case 577:
               if (bound) {
                  _v.edited = (Boolean) gson.getAdapter(TypeToken.get(Boolean.class)).read(reader);
                  continue;
               }
               break;
            case 596:
               if (bound) {
                  _v.seen = (Boolean) gson.getAdapter(TypeToken.get(Boolean.class)).read(reader);
                  continue;
               }
               break;
            case 598:
               if (bound) {
                  _v.forwardInfo = (com.fennolin.podchat.mainmodel.ForwardInfo) gson.getAdapter(TypeToken.get(com.fennolin.podchat.mainmodel.ForwardInfo.class)).read(reader);
                  continue;
               } else {
                  _v.forwardInfo = null;
               }
               break;
            case 619:
               if (bound) {
                  try {
                     // nextInt accepts 3 or "3". A value such as 1.5 or 3000000000 raises
                     // NumberFormatException, which is rethrown as JsonSyntaxException so callers
                     // see a Gson parse error.
                     _v.messageType = reader.nextInt();
                     continue;
                  } catch (NumberFormatException e) {
                      throw new JsonSyntaxException(e);
                  }
               }
               break;
            case 646:
               if (bound) {
                  _v.conversation = (com.fennolin.podchat.mainmodel.Thread) gson.getAdapter(TypeToken.get(com.fennolin.podchat.mainmodel.Thread.class)).read(reader);
                  continue;
               } else {
                  _v.conversation = null;
               }
               break;
            case 648:
               if (bound) {
                  _v.hasGap = (Boolean) gson.getAdapter(TypeToken.get(Boolean.class)).read(reader);
                  continue;
               }
               break;
            case 689:
               if (bound) {
                  _v.editable = (Boolean) gson.getAdapter(TypeToken.get(Boolean.class)).read(reader);
                  continue;
               }
               break;
            default:
               // skipValue discards the whole value, including nested objects and arrays, and
               // continue avoids the nextNull below.
               reader.skipValue();
               continue;
         }
         // a null value that was not read above is consumed here
         reader.nextNull();
      }
      // hasNext returned false, so the closing brace is next and endObject consumes it.
      reader.endObject();
      return _v;
   }
}
