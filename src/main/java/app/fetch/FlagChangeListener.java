package app.fetch;

import java.util.Set;

public interface FlagChangeListener
{
    void onFlagsUpdated(ByteData data, Set flags,
                        String name);
}
