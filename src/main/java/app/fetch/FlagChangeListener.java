/*
 * Callback that receives updated flag data as a ByteString, together with a set of flags and a
 * name.
 */
package app.fetch;

import java.util.Set;
import com.google.protobuf.ByteString;

public interface FlagChangeListener
{
    void onFlagsUpdated(ByteString data, Set flags,
                        String name);
}
