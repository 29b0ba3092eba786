/*
 * Tracks configured outputs, each a stream id with its deferrable surface and the Callback3 graph
 * it was bound to, in a list guarded by one lock object. bindSurface appends an entry.
 * unbindSurface closes every listed surface equal to the given one. release clears each entry's
 * stream slot on its graph, closes its surface and empties the list. All three hold the lock for
 * their whole pass over the list, so no two of them interleave.
 */
package app.fetch;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class CaptureOutputRegistry implements CameraQuirkPolicy {
    private final Object lock;
    /**
     * Duplicates are allowed: binding the same triple twice adds two equal entries, and release
     * then closes that surface twice.
     */
    private final List<ConfiguredOutput> outputs = new ArrayList();

    public CaptureOutputRegistry() {
        Object obj = new Object();
        lock = obj;
    }

    @Override
    public final void bindSurface(int streamId, Payload deferrableSurface, Callback3 graph) {
        Intrinsics.checkNotNullParameter(deferrableSurface, "");
        Intrinsics.checkNotNullParameter(graph, "");
        synchronized (lock) {
            byte b = 0;
            this.outputs.add(new ConfiguredOutput(streamId, deferrableSurface, graph, b));
        }
    }

    @Override
    public final void unbindSurface(Payload deferrableSurface) {
        Intrinsics.checkNotNullParameter(deferrableSurface, "");
        synchronized (lock) {
            Iterator it = this.outputs.iterator();
            while (it.hasNext()) {
                ConfiguredOutput configuredOutput = (ConfiguredOutput) it.next();
                Intrinsics.checkNotNullParameter(deferrableSurface, "");
                // Matching surfaces are closed but their entries stay in the list, so a later
                // release calls setSurface(streamId, null) and close on them again.
                if (Intrinsics.areEqual(configuredOutput.deferrableSurface, deferrableSurface)) {
                    deferrableSurface.close();
                }
            }
            Unit unit2 = Unit.INSTANCE;
        }
    }

    @Override
    public final void release() {
        synchronized (lock) {
            Iterator it = this.outputs.iterator();
            while (it.hasNext()) {
                ConfiguredOutput configuredOutput = (ConfiguredOutput) it.next();
                // Each graph has its stream slot set to null before that entry's surface is
                // closed.
                configuredOutput.graph.setSurface(configuredOutput.streamId, null);
                configuredOutput.deferrableSurface.close();
            }
            // Clearing after the loop lets bindSurface start again from an empty registry.
            this.outputs.clear();
            Unit unit = Unit.INSTANCE;
        }
    }

    /**
     * Holds one binding; equals and hashCode cover all three fields, so two bindings of the same
     * surface to the same stream and graph compare equal.
     */
    public static final class ConfiguredOutput {
        final int streamId;
        final Payload deferrableSurface;
        final Callback3 graph;

        private ConfiguredOutput(int streamId, Payload deferrableSurface, Callback3 graph) {
            Intrinsics.checkNotNullParameter(deferrableSurface, "");
            Intrinsics.checkNotNullParameter(graph, "");
            this.streamId = streamId;
            this.deferrableSurface = deferrableSurface;
            this.graph = graph;
        }

        @Override
        public final int hashCode() {
            // Combines the fields with the usual multiplier 31: for streamId 2, Integer.hashCode
            // gives 2, then the result is (2 * 31 + surfaceHash) * 31 + graphHash.
            return ((Integer.hashCode(this.streamId) * 31) + this.deferrableSurface.hashCode()) * 31 + this.graph.hashCode();
        }

        @Override
        public final String toString() {
            // Prints the id with a Stream- prefix, so streamId 7 appears as streamId=Stream-7.
            return "ConfiguredOutput(streamId=" + "Stream-" + this.streamId + ", deferrableSurface=" + this.deferrableSurface + ", graph=" + this.graph + ')';
        }

        /**
         * Public overload that bindSurface calls; it forwards the first three arguments to the
         * private constructor.
         */
        public ConfiguredOutput(int streamId, Payload deferrableSurface, Callback3 graph, byte b) {
            this(streamId, deferrableSurface, graph);
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ConfiguredOutput)) {
                return false;
            }
            ConfiguredOutput configuredOutput = (ConfiguredOutput) other;
            if (this.streamId != configuredOutput.streamId || !Intrinsics.areEqual(this.deferrableSurface, configuredOutput.deferrableSurface) || !Intrinsics.areEqual(this.graph, configuredOutput.graph)) {
                return false;
            }
            return true;
        }
    }
}
