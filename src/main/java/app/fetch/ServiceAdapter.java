/*
 * Converts a Service to and from a JSON object for Gson, naming every property by a numeric index
 * rather than a literal key string. write emits the properties in a fixed order, using the
 * injected TypeWriter for each name and either JsonWriter.value or an adapter found through
 * AdapterResolver for each value. read hands each key to the injected ValueReader, which yields an
 * ordinal, and dispatches that ordinal to one field. Fields whose key is absent keep their
 * constructor values, and boxed numbers and the metadata map are read through adapters from the
 * shared Gson instance.
 */
package app.fetch;

import com.google.gson.JsonSyntaxException;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import com.evridor.core.data.model.Service;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.util.Map;

/**
 * The three collaborators are assigned only in the constructor, so read and write keep no state
 * between calls.
 */
public final class ServiceAdapter extends TypeAdapter implements tqf
{

    /**
     * Supplies the adapters for Boolean, Integer, Long and the metadata map, looked up on each
     * read.
     */
    private       Gson                 gson;
    /**
     * Consumes a property name from the JsonReader and returns the ordinal that read switches on.
     */
    private       ValueReader         reader;
    /**
     * Writes a property name given an index; write never calls JsonWriter.name itself.
     */
    private       TypeWriter nameWriter;

    public ServiceAdapter(Gson gson, ValueReader reader, TypeWriter nameWriter)
    {
        this.gson = gson;
        this.reader = reader;
        this.nameWriter = nameWriter;
    }

    @Override
    public final void write(JsonWriter out, Object value) throws IOException
    {
        // A null Service becomes a JSON null, so the field accesses below never see a null item.
        if (value == null) {
            out.nullValue();
            return;
        }
        Service item = (Service) value;
        Gson gson = this.gson;
        TypeWriter nameWriter = this.nameWriter;
        out.beginObject();
        // Write-side indices differ from the ordinals read matches for the same field (description
        // is 146 here and 478 in read), so changing one side does not change the other.
        nameWriter.writeName(out, 146);
        out.value(item.description);
        nameWriter.writeName(out, 542);
        out.value(item.downloadLink);
        nameWriter.writeName(out, 49);
        out.value(item.hashIcon);
        nameWriter.writeName(out, 469);
        out.value(item.loading);
        // skipped only when the field refers back to the object itself
        if (item != item.metadata) {
            nameWriter.writeName(out, 651);
            // AdapterResolver picks the adapter from StringObjectMapTypeToken and the current
            // metadata value; read uses the same token type, so both directions agree on the map's
            // declared type.
            AdapterResolver.resolveAdapter(gson, new StringObjectMapTypeToken(), item.metadata).write(out, item.metadata);
        }
        nameWriter.writeName(out, 322);
        out.value(item.name);
        nameWriter.writeName(out, 210);
        // Boxed numbers go through a resolved adapter rather than out.value, which leaves null
        // handling and number format to that adapter.
        AdapterResolver.resolveAdapter(gson, Integer.class, item.openType).write(out, item.openType);
        nameWriter.writeName(out, 79);
        out.value(item.route);
        nameWriter.writeName(out, 653);
        AdapterResolver.resolveAdapter(gson, Long.class, item.serviceId).write(out, item.serviceId);
        nameWriter.writeName(out, 14);
        // read takes status back with nextInt, so a written value that is not a whole number
        // within int range cannot be read back.
        out.value(item.status);
        nameWriter.writeName(out, 264);
        out.value(item.title);
        out.endObject();
    }


    @Override
    public final Object read(JsonReader readers) throws IOException
    {
        // skipValue consumes the null token, so the reader is left just after it when null is
        // returned.
        if (readers.peek() == JsonToken.NULL) {
            readers.skipValue();
            return null;
        }
        
        Service item = new Service();
        Gson gson = this.gson;
        ValueReader reader = this.reader;
        readers.beginObject();
        // Each pass consumes one name and its value; a repeated key is assigned again, so its last
        // occurrence wins.
        while (readers.hasNext()) {
            
            // field names are matched by their index in the shared name table
            int ordinal = reader.readValue(readers);
            // Peeked before dispatch: on a JSON null a known field takes its null branch, which
            // assigns null and breaks to the nextNull call below that consumes the token.
            boolean valueProvided = readers.peek() != JsonToken.NULL;
            switch (ordinal) {
                case 478:
                    if (valueProvided) {
                        // A boolean token becomes "true" or "false"; otherwise nextString returns
                        // a string or a number as text (42 becomes "42") and throws for an object
                        // or array.
                        item.description = (readers.peek()==JsonToken.BOOLEAN)?Boolean.toString(readers.nextBoolean()):readers.nextString();
                        // continue skips the trailing nextNull, because the value has already been
                        // consumed.
                        continue;
                    }
                    item.description = null;
                    break;
                    
                case 173:
                    if (valueProvided) {
                        item.downloadLink = (readers.peek()==JsonToken.BOOLEAN)?Boolean.toString(readers.nextBoolean()):readers.nextString();
                        continue;
                    }
                    item.downloadLink = null;
                    break;
                    
                case 527:
                    if (valueProvided) {
                        item.hashIcon = (readers.peek()==JsonToken.BOOLEAN)?Boolean.toString(readers.nextBoolean()):readers.nextString();
                        continue;
                    }
                    item.hashIcon = null;
                    break;
                    
                case 622:
                    if (valueProvided) {
                        // Parsing of this value follows whatever Boolean adapter the Gson instance
                        // supplies, not rules in this class.
                        item.loading = (Boolean) gson.getAdapter(TypeToken.get(Boolean.class)).read(readers);
                        continue;
                    }
                    item.loading = null;
                    break;
                    
                case 5:
                    if (valueProvided) {
                        // Uses the same token type as write, so the map is read with the same
                        // declared type it was written with.
                        item.metadata = (Map) gson.getAdapter(new StringObjectMapTypeToken()).read(readers);
                        continue;
                    }
                    item.metadata = null;
                    break;
                    
                case 114:
                    if (valueProvided) {
                        item.name = (readers.peek()==JsonToken.BOOLEAN)?Boolean.toString(readers.nextBoolean()):readers.nextString();
                        continue;
                    }
                    item.name = null;
                    break;
                case 41:
                    if (valueProvided) {
                        item.openType = (Integer) gson.getAdapter(TypeToken.get(Integer.class)).read(readers);
                        continue;
                    }
                    item.openType = null;
                    break;
                    
                case 543:
                    if (valueProvided) {
                        item.route = (readers.peek()==JsonToken.BOOLEAN)?Boolean.toString(readers.nextBoolean()):readers.nextString();
                        continue;
                    }
                    item.route = null;
                    break;
                    
                case 299:
                    if (valueProvided) {
                        item.serviceId = (Long) gson.getAdapter(TypeToken.get(Long.class)).read(readers);
                        continue;
                    }
                    item.serviceId = null;
                    break;
                    
                case 393:
                    if (valueProvided) {
                        try {
                            // nextInt accepts a number or numeric string but throws
                            // NumberFormatException for 2.5 or 3000000000; that is rethrown as
                            // JsonSyntaxException, the exception Gson reports for malformed input.
                            item.status = readers.nextInt();
                            continue;
                        } catch (NumberFormatException e) {
                            throw new JsonSyntaxException(e);
                        }
                    }
                    // Unlike the other fields, a null status is not assigned: the break still
                    // reaches nextNull, and status keeps its constructor value.
                    break;
                case 491:
                    if (valueProvided) {
                        item.title = (readers.peek()==JsonToken.BOOLEAN)?Boolean.toString(readers.nextBoolean()):readers.nextString();
                        continue;
                    }
                    item.title = null;
                    break;
                    
                default:
                    // An unknown ordinal discards its whole value, nested objects or a null
                    // included, so unrecognised keys are ignored.
                    readers.skipValue();
                    continue;
            }
            // Only the null branches break out of the switch, so the pending token here is always
            // the null they peeked.
            readers.nextNull();
        }
        readers.endObject();
        return item;
        
    }


}
