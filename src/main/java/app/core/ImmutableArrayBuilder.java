/*
 * Growable builder that appends elements and hands its array to a list. appendAll reserves room
 * once for a whole collection and bulk-copies read-only collections, and build wraps the filled
 * contents.
 */
package app.core;

import java.util.Collection;
import java.util.Iterator;

public final class ImmutableArrayBuilder extends ArrayBuilderBase {
	public final void appendAll(Collection collection) {
		if(collection instanceof Collection) {
			int oldSize = this.size;
			this.ensureCapacity(collection.size() + oldSize);
			if(collection instanceof ReadOnlyCollection) {
				ReadOnlyCollection immCollection = (ReadOnlyCollection) collection;
				Object[] contents = this.contents;
				// copyInto writes the elements starting at the current size and returns the next
				// free index, which becomes the new size.
				this.size = immCollection.copyInto(this.size, contents);
				return;
			}
		}
		Iterator iter = collection.iterator();
		while (iter.hasNext()) {
			Object element = iter.next();
			this.add(element);
		}
	}

	public final DiscountFeedFragment build() {
		this.forceCopy = true;
		Object[] contents = this.contents;
		int count = this.size;
		ListElementView immutableList = ReadOnlyList.emptyIterator;
		if (count == 0) {
			return DiscountFeedFragment.EMPTY;
		}	else  {
			return new DiscountFeedFragment(count, contents);
		}
	}
}
