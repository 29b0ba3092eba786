package app.fetch;

import com.evridor.core.data.model.BotDefaultCommandModel;

import java.io.IOException;

/**
 * Adapter for BotDefaultCommandModel: three string fields, each read and written as a string.
 */
final public class BotDefaultCommandModelAdapter extends tie
        implements Marker
{
    private thj gson;
    private ValueReader fieldSelector;
    private TypeWriter nameWriter;

    public BotDefaultCommandModelAdapter(thj gson, ValueReader fieldSelector, TypeWriter nameWriter)
    {
        this.gson = gson;
        this.fieldSelector = fieldSelector;
        this.nameWriter = nameWriter;
    }


    /**
     * Writes commandKey, commandName and hashIcon in that order, with nulls included.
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
                
        final BotDefaultCommandModel value = (BotDefaultCommandModel) object;
        final TypeWriter nameWriter = this.nameWriter;

        out.o();                    
        String text = value.commandKey;
        nameWriter.writeName(out, 431);        
        out.l(value.commandKey);     
        text = value.commandName;
        nameWriter.writeName(out, 180);        
        out.l(value.commandName);    
        text = value.hashIcon;
        // hashIcon is written under index 49 but read under 527. BotDefaultCommandsResponseAdapter
        // uses the same pair, so a change to either number affects both adapters.
        nameWriter.writeName(out, 49);         
        out.l(value.hashIcon);
        out.l();                     
    }

    /**
     * A NULL token gives null. Otherwise the model has only the fields seen in the input set.
     */
    @Override
    public final Object O(final tjk in) throws IOException {
        BotDefaultCommandModel result;
        if (in.I1() == tjm.NULL) {
            in.lL();
            result = null;
        } else {
            BotDefaultCommandModel model = new BotDefaultCommandModel();                
            ValueReader fieldSelector = this.fieldSelector;                
            in.L();               
            
            // Runs once, because the break after the inner loop ends it.
            while(true) {
                while(in.lI()) {
                    // field names are matched by their index in the shared name table
                    int fieldIndex = fieldSelector.readValue(in);
                    int notNull = in.I1() != tjm.NULL ? 1 : 0;
                    String text;
                    switch(fieldIndex) {
                        // A Boolean token is stored as a string, so true becomes "true". A present
                        // value continues the loop, while a NULL one assigns null and falls
                        // through to in.l1().
                        case 97:
                            if (notNull != 0) {
                                text = in.I1() != tjm.BOOLEAN ? in.ll() : Boolean.toString(in.Il());
                                model.commandName = text;
                                continue;
                            } else {
                                model.commandName = null;
                                break;
                            }
                        case 235:
                            if (notNull != 0) {
                                text = in.I1() != tjm.BOOLEAN ? in.ll() : Boolean.toString(in.Il());
                                model.commandKey = text;
                                continue;
                            } else {
                                model.commandKey = null;
                                break;
                            }
                        case  527:
                            if (notNull != 0) {
                                text = in.I1() != tjm.BOOLEAN ? in.ll() : Boolean.toString(in.Il());
                                model.hashIcon = text;
                                continue;
                            } else {
                                model.hashIcon = null;
                                break;
                            }
                        // Unknown indices bypass in.l1() through continue.
                        default:
                            in.lL();
                            continue;
                    }

                    in.l1();
                }

                in.O();                                
                result = model;
                break;
            }
        }

        return result;
    }    
}
