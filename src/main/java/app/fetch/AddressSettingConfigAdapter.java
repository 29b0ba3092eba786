package app.fetch;

import com.evridor.core.data.model.AddressSettingConfig;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;

public final class AddressSettingConfigAdapter extends tie
        implements Marker{
    private thj gson;
    private ValueReader fieldSelector;
    private TypeWriter nameWriter;

    public AddressSettingConfigAdapter(thj gson, ValueReader fieldSelector, TypeWriter nameWriter)
    {
        this.gson = gson;
        this.fieldSelector = fieldSelector;
        this.nameWriter = nameWriter;
    }


    /**
     * The showPostalCodeInquiryButton entry is always written. Its name index is 399 here, but the
     * reader matches 688.
     */
    @Override
    public final void O(final tjo out, final Object object) throws IOException
    {
        if (object == null)
        {
            out.o0();
            return;
        }

        final AddressSettingConfig value = (AddressSettingConfig) object;
        final TypeWriter nameWriter = this.nameWriter;
        out.o();
        nameWriter.writeName(out, 399);
        out.O(value.showPostalCodeInquiryButton);

        out.l();
    }

    /**
     * A NULL token returns null. Otherwise, indices other than 688 go to in.lL().
     */
    @Override
    public final Object O(final tjk in) throws IOException
    {
        if (in.I1() == tjm.NULL)
        {
            in.lL();
            return null;
        }

        AddressSettingConfig object = new AddressSettingConfig();
        final thj gson = this.gson;
        final ValueReader fieldSelector = this.fieldSelector;

        in.L();
        while (in.lI())
        {
            // field names are matched by their index in the shared name table
            int _fieldName = fieldSelector.readValue(in);
            boolean is_not_null = in.I1() != tjm.NULL;


            if (_fieldName == 688 )
            {
                // Unlike the switch-based adapters, a NULL value only calls in.l1() and leaves the
                // field at its constructor value instead of assigning null.
                if (is_not_null)
                {
                    object.showPostalCodeInquiryButton = (Boolean) gson.L(TypeToken.get(Boolean.class)).O(in);
                }
                else
                {
                    in.l1();
                }
            }
            else
            {
                in.lL();
            }
        }

        in.O();
        return object;
    }
}
