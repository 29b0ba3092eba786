/*
 * Converts ReplyPrivatelyRequest.Content to and from a JSON object that holds an invitee list and
 * a text. Writing emits invitees under key 380 and text under key 468, each only when its identity
 * check passes. Reading dispatches on the index that indexReader returns: invitees are filled at
 * 710, text at 290, and anything else is skipped. The invitee list goes through a Gson adapter for
 * InviteeListToken in both directions, so the list elements are handled by whatever Gson resolves
 * for that token.
 */
package app.fetch;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;

import com.google.gson.Gson;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import com.fennolin.podchat.chat.reply.reply_privately.ReplyPrivatelyRequest;
import com.fennolin.podchat.mainmodel.Invitee;

import java.io.IOException;
import java.util.List;

public final class ReplyPrivatelyContentTypeAdapter extends TypeAdapter implements Marker {
   private Gson gson;
   private ValueReader indexReader;
   private TypeWriter nameWriter;

   public ReplyPrivatelyContentTypeAdapter(Gson gson, ValueReader indexReader, TypeWriter nameWriter) {
      this.gson = gson;
      this.indexReader = indexReader;
      this.nameWriter = nameWriter;
   }

   @Override
   public final void write(JsonWriter writer, Object value) throws IOException {
      if (value == null) {
         writer.nullValue();
      } else {
         ReplyPrivatelyRequest.Content content = (ReplyPrivatelyRequest.Content)value;
         Gson gson = this.gson;
         TypeWriter nameWriter = this.nameWriter;
         writer.beginObject();
         if (content != content.invitees) {
            nameWriter.writeName(writer, 380);
            // Invitees are written before text, so the property order in the output is fixed.
            InviteeListToken token = new InviteeListToken();
            List<Invitee> invitees = content.invitees;
            AdapterResolver.resolveAdapter(gson, token, invitees).write(writer, invitees);
         }

         if ((Object)content != content.text) {
            nameWriter.writeName(writer, 468);
            writer.value(content.text);
         }

         writer.endObject();
      }
   }

   @Override
   public final Object read(JsonReader reader) throws IOException {
      if (reader.peek() == JsonToken.NULL) {
         reader.skipValue();
         return null;
      } else {
         ReplyPrivatelyRequest.Content content = new ReplyPrivatelyRequest.Content();
         Gson gson = this.gson;
         ValueReader indexReader = this.indexReader;
         reader.beginObject();

         while(reader.hasNext()) {
            int index = indexReader.readValue(reader);
            boolean present;
            if (reader.peek() != JsonToken.NULL) {
               present = true;
            } else {
               present = false;
            }

            // Example: index 290 reads the text, 710 reads the list, and any other index is
            // skipped whole.
            if (index != 290) {
               if (index != 710) {
                  reader.skipValue();
               } else if (present) {
                  content.invitees = (List)gson.getAdapter(new InviteeListToken()).read(reader);
               } else {
                  // A JSON null resets invitees to null rather than to an empty list.
                  content.invitees = null;
                  reader.nextNull();
               }
            } else if (present) {
               // A boolean text is stored as "true" or "false", so a JSON true still yields a
               // string.
               content.text = reader.peek() != JsonToken.BOOLEAN ? reader.nextString() : Boolean.toString(reader.nextBoolean());
            } else {
               content.text = null;
               reader.nextNull();
            }
         }

         reader.endObject();
         return content;
      }
   }
}
