/*
 * Converts a route step to and from JSON. A step holds its name, an instruction, a nested distance
 * and a start location given as a list of doubles. Every one of the four writes is conditional, so
 * the output carries no property that is always written. Input keys are matched by ValueReader
 * index and unknown keys are skipped.
 */
package app.fetch;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;

import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.util.List;

import com.google.gson.Gson;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

public final class StepsAdapter extends TypeAdapter implements Marker{
   private Gson gson;
   private ValueReader fieldIndexReader;
   private TypeWriter fieldNameWriter;
   public StepsAdapter(Gson gson, ValueReader fieldIndexReader, TypeWriter fieldNameWriter){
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
      // The cast throws ClassCastException for anything that is not a step.
      com.fennolin.podchat.mainmodel.Steps value = (com.fennolin.podchat.mainmodel.Steps) v;
      Gson gson = this.gson;
      TypeWriter nameWriter = this.fieldNameWriter;
      writer.beginObject();
      if((Object) value!= value.distance){
         nameWriter.writeName(writer, 506);
         // The nested distance is written by the adapter AdapterResolver selects for the Distance
         // class and the value.
         AdapterResolver.resolve(gson, com.fennolin.podchat.mainmodel.Distance.class, value.distance).write(writer, value.distance);
      }
      if((Object) value!= value.instruction){
         nameWriter.writeName(writer, 702);
         writer.value(value.instruction);
      }
      if((Object) value!= value.name){
         nameWriter.writeName(writer, 322);
         writer.value(value.name);
      }
      if((Object) value!= value.start_location){
         nameWriter.writeName(writer, 439);
         List<Double> startLocation = value.start_location;
         // A new DoubleListTypeToken is passed, with the list, to AdapterResolver.resolveType,
         // which supplies the adapter for the elements.
         AdapterResolver.resolveType(gson, new DoubleListTypeToken(), startLocation).write(writer, startLocation);
      }
      writer.endObject();
   }
   @Override
   public final Object read(JsonReader reader) throws IOException{
      if (reader.peek() == JsonToken.NULL) {
         reader.skipValue();
         return null;
      }
      com.fennolin.podchat.mainmodel.Steps _v = new com.fennolin.podchat.mainmodel.Steps();
      Gson gson = this.gson;
      ValueReader r = this.fieldIndexReader;
      reader.beginObject();
      while (reader.hasNext()) {
         int index = r.readValue(reader);
         // A non-null value is read and continue skips the shared nextNull. A null breaks out and
         // is consumed after the switch.
         boolean bound = reader.peek() != JsonToken.NULL;
         switch(index) {
            case 114:
               if (bound) {
                  // A boolean token becomes its text, e.g. true becomes "true". Strings and
                  // numbers go through nextString.
                  if (reader.peek() != JsonToken.BOOLEAN) {
                     _v.name = reader.nextString();
                  } else {
                     _v.name = Boolean.toString(reader.nextBoolean());
                  }
                  continue;
               } else {
                  _v.name = null;
               }
               break;
            case 165:
               if (bound) {
                  // Gson's adapter for the double list token yields a raw List, which is stored
                  // without further checks.
                  _v.start_location = (List) gson.getAdapter(new DoubleListTypeToken()).read(reader);
                  continue;
               } else {
                  _v.start_location = null;
               }
               break;
            case 219:
               if (bound) {
                  // The distance is read by Gson's adapter for the Distance class. A JSON null
                  // sets it to null.
                  _v.distance = (com.fennolin.podchat.mainmodel.Distance) gson.getAdapter(TypeToken.get(com.fennolin.podchat.mainmodel.Distance.class)).read(reader);
                  continue;
               } else {
                  _v.distance = null;
               }
               break;
            case 367:
               if (bound) {
                  if (reader.peek() != JsonToken.BOOLEAN) {
                     _v.instruction = reader.nextString();
                  } else {
                     _v.instruction = Boolean.toString(reader.nextBoolean());
                  }
                  continue;
               } else {
                  _v.instruction = null;
               }
               break;
            default:
               // Unknown keys are skipped whole, and continue avoids nextNull.
               reader.skipValue();
               continue;
         }
         // a null value that was not read above is consumed here
         reader.nextNull();
      }
      reader.endObject();
      // A property missing from the input keeps whatever value the no-arg constructor gave it.
      return _v;
   }
}
