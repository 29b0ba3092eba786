/*
 * Releaser for a ResourcePool that treats each pooled resource as a Player and closes it.
 */
package app.fetch;

import kotlin.jvm.internal.Intrinsics;

public final class ConnectionCloser
        implements ResourcePool.Releaser {
    @Override
    public final void close(Object resource) {
        Player player = (Player) resource;
        Intrinsics.checkNotNullParameter(player, "");
        player.close();
    }
}
