/*
 * Defines the states passed between fetch components, such as the Pending value CountTrigger
 * sends. Four singleton markers carry no data: Idle, Pending, Done and Cancelled. The
 * data-carrying variants wrap one request, a start/end range, a request list, one map, a pair of
 * maps, or a mutable list of capture listeners. Each marker has a private constructor and a single
 * INSTANCE, so markers can be compared by identity.
 */
package app.fetch;

import java.util.List;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

public interface State {

    public static final class Idle implements State {
        public static final Idle INSTANCE = new Idle();

        private Idle() {
        }
    }

    public static final class Pending implements State {
        public static final Pending INSTANCE = new Pending();

        private Pending() {
        }
    }

    public static final class Done implements State {
        public static final Done INSTANCE = new Done();

        private Done() {
        }
    }

    public static final class Cancelled implements State {
        public static final Cancelled INSTANCE = new Cancelled();

        private Cancelled() {
        }
    }

    public static final class Single implements State {
        final CameraRequest item;

        public Single(CameraRequest item) {
            Intrinsics.checkNotNullParameter(item, "");
            this.item = item;
        }
    }

    public static final class Range2 implements State {
        final RangeBound end;
        final RangeBound start;

        /**
         * Unlike the other variants, neither bound is null-checked, so a Range2 may hold a null
         * start or end.
         */
        public Range2(RangeBound start, RangeBound end) {
            this.start = start;
            this.end = end;
        }
    }

    public static final class Loaded implements State {
        final List<CameraRequest> items;

        public Loaded(List<CameraRequest> items) {
            Intrinsics.checkNotNullParameter(items, "");
            this.items = items;
        }
    }

    public static final class MapState implements State {
        final Map<?, Object> map;

        /**
         * The cast only widens the value type for reading; the same map object is stored, not a
         * copy.
         */
        public MapState(Map<?, ? extends Object> map) {
            Intrinsics.checkNotNullParameter(map, "");
            this.map = (Map<?, Object>) map;
        }
    }

    public static final class MapPair implements State {
        final Map<?, Object> first;
        final Map<?, Object> second;

        public MapPair(Map<?, ? extends Object> first, Map<?, ? extends Object> second) {
            Intrinsics.checkNotNullParameter(first, "");
            Intrinsics.checkNotNullParameter(second, "");
            this.first = (Map<?, Object>) first;
            this.second = (Map<?, Object>) second;
        }
    }

    public static final class Batch implements State {
        /**
         * This field has no constructor to set it and starts as null, so it must be assigned
         * before it is read.
         */
        List<CameraRequest.CaptureListener> entries;
    }
}
