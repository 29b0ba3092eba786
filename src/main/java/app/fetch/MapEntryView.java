/*
 * Wraps one HybridMap entry as a Map.Entry with a key fixed at construction and a cached position
 * into the map's indexed storage. Before each read or write the position is checked and, if stale,
 * looked up again by key, so the entry still reaches the right slot after other insertions or
 * removals. When the map has a backing Map, the entry goes straight to it by key.
 */
package app.fetch;

import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

final class MapEntryView extends BaseMapEntry {
   private final Object key;
   final HybridMap owner;
   private int index;

   MapEntryView(HybridMap map, int position) {
      super();
      owner = map;
      key = map.key(position);
      index = position;
   }

   /**
    * Keeps the cached index only while it is in range and that slot still holds the same key;
    * otherwise it searches by key, which leaves -1 once the key is gone.
    */
   private final void refreshIndex() {
      int current = index;
      if(current != -1 && current < owner.size() && Intrinsics.same(key, owner.key(index))) {
         return;
      }

      index = owner.indexOfKey(key);
   }

   @Override
   public final Object getKey() {
      return key;
   }

   @Override
   public final Object getValue() {
      Map map = owner.backingMap();
      if(map != null) {
         return map.get(key);
      } else {
         this.refreshIndex();
         int current = index;
         int missing = -1;
         return current == missing?null:owner.value(current);
      }
   }

   @Override
   public final Object setValue(Object value) {
      Map map = owner.backingMap();
      if(map != null) {
         return map.put(key, value);
      } else {
         this.refreshIndex();
         int current = index;
         byte missing = -1;
         // A stale entry whose key was removed puts the key back into the map and reports no
         // previous value.
         if(current == missing) {
            owner.put(key, value);
            return null;
         } else {
            Object previous = owner.value(current);
            HybridMap target = owner;
            int position = index;
            target.setValue(position, value);
            return previous;
         }
      }
   }
}
