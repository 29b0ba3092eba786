package app.fetch;

import com.evridor.core.data.model.BotConfig;

import java.io.IOException;

final public class BotConfigAdapter extends tie
        implements Marker
{
    private thj gson;
    private ValueReader fieldSelector;
    private TypeWriter nameWriter;

    public BotConfigAdapter(thj gson, ValueReader fieldSelector, TypeWriter nameWriter)
    {
        this.gson = gson;
        this.fieldSelector = fieldSelector;
        this.nameWriter = nameWriter;
    }


    /**
     * Writes a single webFormUrl entry, even when it is null.
     */
    @Override
    @SuppressWarnings("unchecked")
    public final void O(final tjo out, final Object object) throws IOException
    {
        if ( object == null)
        {
            out.o0();
            return;
        }
        final BotConfig value = (BotConfig) object;
        final TypeWriter nameWriter = this.nameWriter;

        out.o();
        String webFormUrl = value.webFormUrl;
        nameWriter.writeName(out, 362);
        out.l(value.webFormUrl);
        out.l();
    }

    @Override
    public final Object O(final tjk in) throws IOException {
        BotConfig result;
        if (in.I1() == tjm.NULL) {
            in.lL();
            result = null;
        } else {
            BotConfig config = new BotConfig();
            ValueReader fieldSelector = this.fieldSelector;
            in.L();

            while(true) {
                // Only index 79 is read, and everything else goes to in.lL(). A NULL webFormUrl is
                // stored as null and then handed to in.l1(), matching the null path of the
                // switch-based adapters.
                while(in.lI()) {
                    // field names are matched by their index in the shared name table
                    int fieldIndex = fieldSelector.readValue(in);
                    int notNull = in.I1() != tjm.NULL ? 1 : 0;
                    if (fieldIndex != 79) {
                        in.lL();
                    } else if (notNull != 0) {
                        // A BOOLEAN token is kept as its text, e.g. false becomes "false".
                        String webFormUrl = in.I1() != tjm.BOOLEAN ? in.ll() : Boolean.toString(in.Il());
                        config.webFormUrl = webFormUrl;
                    } else {
                        config.webFormUrl = null;
                        in.l1();
                    }
                }

                in.O();
                result = config;
                break;
            }
        }

        return result;
    }
}
