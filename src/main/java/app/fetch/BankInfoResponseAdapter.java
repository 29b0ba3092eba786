/*
 * Converts a BankInfoResponse, with five string members and two Boolean members, to and from JSON.
 * Writing emits every member in a fixed order, each preceded by its name-table index written
 * through the TypeWriter. Reading maps each name to an int with the ValueReader and switches on
 * it. String members are read inline, Boolean ones through the adapter obtained from the Gson
 * instance, and unmatched members are skipped. The two groups handle a JSON null differently, as
 * noted in the read cases.
 */
package app.fetch;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import com.evridor.core.data.model.BankInfoResponse;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;

final public class BankInfoResponseAdapter
        extends TypeAdapter
        implements Marker
{
    private Gson gson;
    private ValueReader fieldSelector;
    private TypeWriter nameWriter;

    public BankInfoResponseAdapter(Gson gson, ValueReader fieldSelector, TypeWriter nameWriter)
    {
        this.gson = gson;
        this.fieldSelector = fieldSelector;
        this.nameWriter = nameWriter;
    }


    @Override
    @SuppressWarnings("unchecked")
    public final void write(final JsonWriter out, final Object object) throws IOException
    {
        if (object == null)
        {
            out.nullValue();
            return;
        }

        final BankInfoResponse value = (BankInfoResponse) object;
        final TypeWriter nameWriter = this.nameWriter;
        out.beginObject();
        // text is only assigned; every value is written directly from its field.
        String text = value.bin;
        nameWriter.writeName(out, 390);

        out.value(value.bin);
        text = value.code;
        nameWriter.writeName(out, 567);
        out.value(value.code);
        text = value.downloadLink;
        nameWriter.writeName(out, 542);
        out.value(value.downloadLink);
        nameWriter.writeName(out, 261);
        // internal and shaparakContracted go through JsonWriter.value like the strings. A null
        // value gives JSON null or a dropped pair, depending on the writer's null setting.
        out.value(value.internal);
        text = value.logoUrl;
        nameWriter.writeName(out, 248);
        out.value(value.logoUrl);
        text = value.name;
        nameWriter.writeName(out, 322);
        out.value(value.name);
        nameWriter.writeName(out, 425);
        out.value(value.shaparakContracted);
        out.endObject();
    }

    @Override
    public final Object read(final JsonReader in) throws IOException {
        BankInfoResponse result;
        if (in.peek() == JsonToken.NULL) {
            in.skipValue();
            result = null;
        } else {
            BankInfoResponse response = new BankInfoResponse();
            final Gson gson = this.gson;
            ValueReader fieldSelector = this.fieldSelector;
            in.beginObject();

            // Runs once; break exits after the object is closed.
            while(true) {
                while(in.hasNext()) {
                    // field names are matched by their index in the shared name table
                    int fieldIndex = fieldSelector.readValue(in);
                    // 1 for a present value and 0 for a JSON null, checked by every case below.
                    int notNull = in.peek() != JsonToken.NULL ? 1 : 0;
                    String text;
                    switch (fieldIndex) {
                        // A present string is read with nextString, or with nextBoolean rendered
                        // as text. So "Bank" stays "Bank", 1234 becomes "1234" and false becomes
                        // "false". Continue then skips the nextNull below.
                        case 114:
                            if (notNull != 0) {
                                JsonToken token = in.peek();
                                if (token != JsonToken.BOOLEAN) {
                                    text = in.nextString();
                                } else {
                                    text = Boolean.toString(in.nextBoolean());
                                }

                                response.name = text;
                                continue;
                            } else {
                                // A JSON null stores null and breaks to nextNull, which consumes
                                // the token; the other string cases follow the same pattern.
                                response.name = null;
                                break;
                            }
                        case 155:
                            if (notNull != 0) {
                                text = in.peek() != JsonToken.BOOLEAN ? in.nextString() : Boolean.toString(in.nextBoolean());
                                response.code = text;
                                continue;
                            } else {
                                response.code = null;
                                break;
                            }
                        case 158:
                            if (notNull != 0) {
                                text = in.peek() != JsonToken.BOOLEAN ? in.nextString() : Boolean.toString(in.nextBoolean());
                                response.bin = text;
                                continue;
                            } else {
                                response.bin = null;
                                break;
                            }
                        case 173:
                            if (notNull != 0) {
                                text = in.peek() != JsonToken.BOOLEAN ? in.nextString() : Boolean.toString(in.nextBoolean());
                                response.downloadLink = text;
                                continue;
                            } else {
                                response.downloadLink = null;
                                break;
                            }
                        // Unlike the string cases, a JSON null here assigns nothing. Break goes
                        // straight to nextNull, and internal keeps its value from the fresh
                        // BankInfoResponse.
                        case 434:
                            if (notNull != 0) {
                                Boolean internal = (Boolean)gson.getAdapter(TypeToken.get(Boolean.class)).read(in);
                                response.internal = internal;
                                continue;
                            }
                            break;
                        // As with internal, a JSON null leaves shaparakContracted as constructed.
                        case 557:
                            if (notNull != 0) {
                                Boolean shaparakContracted = (Boolean)gson.getAdapter(TypeToken.get(Boolean.class)).read(in);
                                response.shaparakContracted = shaparakContracted;
                                continue;
                            }
                            break;

                        case 581:
                            if (notNull != 0) {
                                text = in.peek() != JsonToken.BOOLEAN ? in.nextString() : Boolean.toString(in.nextBoolean());
                                response.logoUrl = text;
                                continue;
                            } else {
                                response.logoUrl = null;
                                break;
                            }
                        // The whole value is skipped, so continue bypasses nextNull: nothing is
                        // left to consume.
                        default:
                            in.skipValue();
                            continue;
                    }

                    // Reached only through break from a null case. Without it, the reader would
                    // sit on a value when the loop expects a name.
                    in.nextNull();
                }

                in.endObject();
                result = response;
                break;
            }
        }

        return result;
    }



}
