/*
 * One iterator class with three modes, chosen by the constructor. Each mode wraps a delegate
 * iterator and lowers the owner's multimap totalSize when it removes elements. Mode 0 walks a
 * wrapped value collection and checks for comodification before each step. Mode 1 walks the
 * backing map's entries and returns each key paired with a list view, while mode 2 returns only
 * the keys. In modes 1 and 2, expectedCollection remembers the last item returned, so remove can
 * clear its values.
 */
package app.core;

import java.util.Collection;
import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.RandomAccess;

public class NestedCollectionIterator implements Iterator {
   // 0: elements of a wrapped collection, 1: map entries as key/collection pairs, 2: keys
   public final int kind;
   /**
    * The owner's type depends on the mode: WrappedCollection, SessionEventHandler or KeySetView.
    * The casts below rely on that pairing.
    */
   public final Object owner;
   public final Iterator delegate;
   /**
    * Mode 0 stores the collection captured at construction, mode 1 the last entry's value
    * collection, and mode 2 the last entry. In modes 1 and 2, null means next has not been called
    * since the last remove.
    */
   public Object expectedCollection;

   @Override
   public final void remove() {
      int kind = this.kind;
      Object owner = this.owner;
      Iterator delegate = this.delegate;
      switch (kind) {
         case 0:
            delegate.remove();
            WrappedCollection wrapped = (WrappedCollection) owner;
            // Removing one element lowers the total by exactly one, and then removeIfEmpty is
            // called on the wrapper.
            wrapped.multimap.totalSize--;
            wrapped.removeIfEmpty();
            break;
         case 1:
            boolean hasCurrent;
            if (this.expectedCollection != null) {
               hasCurrent = true;
            } else {
               hasCurrent = false;
            }

            if (!hasCurrent) {
               throw new IllegalStateException("no calls to next() since the last call to remove()");
            }

            delegate.remove();
            MultimapBase entriesMultimap = ((SessionEventHandler) owner).multimap;
            // A key's whole value collection goes with it, so a key with 3 values lowers totalSize
            // by 3. The size is read before clear, which would make it 0.
            int removedCount = ((Collection) this.expectedCollection).size();
            entriesMultimap.totalSize -= removedCount;
            ((Collection) this.expectedCollection).clear();
            // Resetting to null makes a second remove without an intervening next throw
            // IllegalStateException.
            this.expectedCollection = null;
            break;
         default:
            Map.Entry current = (Map.Entry) this.expectedCollection;
            if (current != null) {
               hasCurrent = true;
            } else {
               hasCurrent = false;
            }

            if (!hasCurrent) {
               throw new IllegalStateException("no calls to next() since the last call to remove()");
            }

            // The values are fetched before delegate.remove and cleared only after the total has
            // been reduced by their count.
            Collection values = (Collection) current.getValue();
            delegate.remove();
            MultimapBase keysMultimap = ((KeySetView) owner).multimap;
            int valueCount = values.size();
            keysMultimap.totalSize -= valueCount;
            values.clear();
            this.expectedCollection = null;
      }

   }

   /**
    * Throws ConcurrentModificationException if, after the refresh, the wrapper's delegate is no
    * longer the same object this iterator captured; the check uses identity, not equality.
    */
   final void checkForComodification() {
      WrappedCollection wrapped = (WrappedCollection) this.owner;
      wrapped.refreshIfEmpty();
      if (wrapped.delegate != (Collection) this.expectedCollection) {
         throw new ConcurrentModificationException();
      }
   }

   @Override
   public final boolean hasNext() {
      int kind = this.kind;
      Iterator delegate = this.delegate;
      switch (kind) {
         case 0:
            this.checkForComodification();
            return delegate.hasNext();
         case 1:
            return delegate.hasNext();
         default:
            return delegate.hasNext();
      }
   }

   @Override
   public final Object next() {
      int kind = this.kind;
      Iterator delegate = this.delegate;
      switch (kind) {
         case 0:
            this.checkForComodification();
            return delegate.next();
         case 1: {
            Map.Entry entry = (Map.Entry) delegate.next();
            // The raw value collection is remembered for remove before it is wrapped.
            this.expectedCollection = (Collection) entry.getValue();
            SessionEventHandler handler = (SessionEventHandler) this.owner;
            Object key = entry.getKey();
            MultimapBase multimap = handler.multimap;
            Collection value = (Collection) entry.getValue();
            multimap.getClass();
            List list = (List) value;
            NetworkPolicy wrappedList;
            // The value is cast to List, so a non-List collection throws ClassCastException. A
            // RandomAccess list gets RandomAccessNetworkPolicy and any other list gets
            // NetworkPolicy.
            if (list instanceof RandomAccess) {
               wrappedList = new RandomAccessNetworkPolicy(multimap, key, list, null);
            } else {
               wrappedList = new NetworkPolicy(multimap, key, list, null);
            }

            return new MapEntry(key, wrappedList);
         }
         default: {
            Map.Entry entry = (Map.Entry) delegate.next();
            // The entry itself is kept, so remove can still reach its value collection.
            this.expectedCollection = entry;
            return entry.getKey();
         }
      }
   }

   public NestedCollectionIterator(KeySetView owner, Iterator delegate) {
      this.kind = 2;
      this.owner = owner;
      this.delegate = delegate;
   }

   /**
    * A List delegate gets a listIterator, and any other collection gets a plain iterator.
    */
   public NestedCollectionIterator(WrappedCollection owner) {
      this.kind = 0;
      this.owner = owner;
      Collection collection = owner.delegate;
      this.expectedCollection = collection;
      Iterator iterator;
      if (collection instanceof List) {
         iterator = ((List) collection).listIterator();
      } else {
         iterator = collection.iterator();
      }

      this.delegate = iterator;
   }

   /**
    * The caller supplies the list iterator, but the comodification check still uses the wrapper's
    * current delegate.
    */
   public NestedCollectionIterator(WrappedCollection owner, ListIterator delegate) {
      this.kind = 0;
      this.owner = owner;
      this.expectedCollection = owner.delegate;
      this.delegate = delegate;
   }

   public NestedCollectionIterator(SessionEventHandler owner) {
      this.kind = 1;
      this.owner = owner;
      this.delegate = owner.map.entrySet().iterator();
   }
}
