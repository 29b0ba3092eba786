package app.fetch;

import com.evridor.core.data.model.BankInfoResponse;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;

/**
 * Adapter for BankInfoResponse. Strings are written with out.l, and the two Boolean flags with
 * out.O.
 */
final public class BankInfoResponseAdapter
        extends tie
        implements Marker
{
    private thj gson;
    private ValueReader fieldSelector;
    private TypeWriter nameWriter;

    public BankInfoResponseAdapter(thj gson, ValueReader fieldSelector, TypeWriter nameWriter)
    {
        this.gson = gson;
        this.fieldSelector = fieldSelector;
        this.nameWriter = nameWriter;
    }


    /**
     * Every field is written, null or not, in a fixed order: bin, code, downloadLink, internal,
     * logoUrl, name, shaparakContracted.
     */
    @Override
    @SuppressWarnings("unchecked")
    public final void O(final tjo out, final Object object) throws IOException
    {
        if (object == null)
        {
            out.o0();
            return;
        }

        final BankInfoResponse value = (BankInfoResponse) object;
        final TypeWriter nameWriter = this.nameWriter;
        out.o();
        String text = value.bin;
        nameWriter.writeName(out, 390);

        out.l(value.bin);
        text = value.code;
        nameWriter.writeName(out, 567);
        out.l(value.code);
        text = value.downloadLink;
        nameWriter.writeName(out, 542);
        out.l(value.downloadLink);
        nameWriter.writeName(out, 261);
        out.O(value.internal);
        text = value.logoUrl;
        nameWriter.writeName(out, 248);
        out.l(value.logoUrl);
        text = value.name;
        nameWriter.writeName(out, 322);
        out.l(value.name);
        nameWriter.writeName(out, 425);
        out.O(value.shaparakContracted);
        out.l();
    }

    /**
     * Returns null on a NULL token. Otherwise a fresh BankInfoResponse is filled from the fields
     * present, and absent ones are left untouched.
     */
    @Override
    public final Object O(final tjk in) throws IOException {
        BankInfoResponse result;
        if (in.I1() == tjm.NULL) {
            in.lL();
            result = null;
        } else {
            BankInfoResponse response = new BankInfoResponse();
            final thj gson = this.gson;
            ValueReader fieldSelector = this.fieldSelector;
            in.L();

            // The outer loop body runs once, because the break after the inner loop ends it.
            while(true) {
                while(in.lI()) {
                    // field names are matched by their index in the shared name table
                    int fieldIndex = fieldSelector.readValue(in);
                    int notNull = in.I1() != tjm.NULL ? 1 : 0;
                    String text;
                    switch (fieldIndex) {
                        case 114:
                            if (notNull != 0) {
                                // A BOOLEAN token is accepted for a string field and stored as its
                                // text, so true becomes "true".
                                tjm token = in.I1();
                                if (token != tjm.BOOLEAN) {
                                    text = in.ll();
                                } else {
                                    text = Boolean.toString(in.Il());
                                }

                                response.name = text;
                                continue;
                            } else {
                                response.name = null;
                                break;
                            }
                        case 155:
                            if (notNull != 0) {
                                text = in.I1() != tjm.BOOLEAN ? in.ll() : Boolean.toString(in.Il());
                                response.code = text;
                                continue;
                            } else {
                                response.code = null;
                                break;
                            }
                        case 158:
                            if (notNull != 0) {
                                text = in.I1() != tjm.BOOLEAN ? in.ll() : Boolean.toString(in.Il());
                                response.bin = text;
                                continue;
                            } else {
                                response.bin = null;
                                break;
                            }
                        case 173:
                            if (notNull != 0) {
                                text = in.I1() != tjm.BOOLEAN ? in.ll() : Boolean.toString(in.Il());
                                response.downloadLink = text;
                                continue;
                            } else {
                                response.downloadLink = null;
                                break;
                            }
                        // For internal and shaparakContracted, a NULL value breaks to in.l1()
                        // without assigning null, so the field keeps whatever the constructor set.
                        case 434:
                            if (notNull != 0) {
                                Boolean internal = (Boolean)gson.L(TypeToken.get(Boolean.class)).O(in);
                                response.internal = internal;
                                continue;
                            }
                            break;
                        case 557:
                            if (notNull != 0) {
                                Boolean shaparakContracted = (Boolean)gson.L(TypeToken.get(Boolean.class)).O(in);
                                response.shaparakContracted = shaparakContracted;
                                continue;
                            }
                            break;

                        case 581:
                            if (notNull != 0) {
                                text = in.I1() != tjm.BOOLEAN ? in.ll() : Boolean.toString(in.Il());
                                response.logoUrl = text;
                                continue;
                            } else {
                                response.logoUrl = null;
                                break;
                            }
                        // Unmatched indices continue straight away and so skip in.l1().
                        default:
                            in.lL();
                            continue;
                    }

                    in.l1();
                }

                in.O();
                result = response;
                break;
            }
        }

        return result;
    }



}
