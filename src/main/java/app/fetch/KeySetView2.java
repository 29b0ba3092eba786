/*
 * Presents the keys of a HybridMap as a live Set whose operations all forward to that map.
 * Iteration and removal use the map's backingMap() when it returns a non-null Map, and otherwise
 * use the map's own indexed storage through KeyIterator and removeEntry.
 */
package app.fetch;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Map;

final class KeySetView2 extends AbstractSet {
  final HybridMap backing;

  KeySetView2(HybridMap map) {
      super();
      backing = map;
   }

   @Override
   public final void clear() {
      backing.clear();
   }

   @Override
   public final boolean contains(Object candidate) {
      return backing.containsKey(candidate);
   }

   @Override
   public final Iterator iterator() {
      HybridMap owner = backing;
      Map map = owner.backingMap();
      if(map != null) {
         return map.keySet().iterator();
      } else {
         return new KeyIterator(owner);
      }
   }

   @Override
   public final boolean remove(Object candidate) {
      Map map = backing.backingMap();
      // Without a backing map, removal succeeds whenever removeEntry returns anything other than
      // the HybridMap.MISSING sentinel.
      return map != null?map.keySet().remove(candidate):backing.removeEntry(candidate) != HybridMap.MISSING;
   }

   @Override
   public final int size() {
      return backing.size();
   }
}
