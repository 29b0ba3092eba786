package app.fetch;

import com.evridor.core.data.model.AutoWithdrawConfig;

import java.io.IOException;

public final class AutoWithdrawConfigAdapter extends tie
        implements Marker
{
    private thj gson;
    private ValueReader fieldSelector;
    private TypeWriter nameWriter;

    public AutoWithdrawConfigAdapter(thj gson, ValueReader fieldSelector, TypeWriter nameWriter)
    {
        this.gson = gson;
        this.fieldSelector = fieldSelector;
        this.nameWriter = nameWriter;
    }


    /**
     * Writes the single ruleUrl entry, even when it is null.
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
        final AutoWithdrawConfig value = (AutoWithdrawConfig) object;
        final TypeWriter nameWriter = this.nameWriter;
        out.o();
        String ruleUrl = value.ruleUrl;
        nameWriter.writeName(out, 353);
        out.l(value.ruleUrl);
        out.l();
    }

    /**
     * Only index 231 is read, and other indices go to in.lL(). A NULL ruleUrl is set to null and
     * then passed to in.l1().
     */
    @Override
    public final Object O(final tjk in) throws IOException {
        AutoWithdrawConfig result;
        if (in.I1() == tjm.NULL) {
            in.lL();
            result = null;
        } else {
            AutoWithdrawConfig config = new AutoWithdrawConfig();
            ValueReader fieldSelector = this.fieldSelector;
            in.L();

            // The loop runs once; the break follows the inner loop.
            while(true) {
                while(in.lI()) {
                    // field names are matched by their index in the shared name table
                    int fieldIndex = fieldSelector.readValue(in);
                    int notNull = in.I1() != tjm.NULL ? 1 : 0;
                    if (fieldIndex != 231) {
                        in.lL();
                    } else if (notNull != 0) {
                        // A BOOLEAN token is stored as its text, so true becomes "true".
                        String ruleUrl = in.I1() != tjm.BOOLEAN ? in.ll() : Boolean.toString(in.Il());
                        config.ruleUrl = ruleUrl;
                    } else {
                        config.ruleUrl = null;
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
