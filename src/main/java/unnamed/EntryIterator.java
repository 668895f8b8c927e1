package unnamed;

import androidx.collection.SimpleArrayMap;

import java.util.Iterator;
import java.util.Map;

/**
 * Iterates over the entries of a map and serves as the entry it last returned.
 * */
public final class EntryIterator
		implements Iterator, Map.Entry {
	/** Whether {@link #next()} has returned an entry that has not been removed since. */
	public boolean iterationRemoval;

	public final SimpleArrayMap map;

	/** Index of the last entry to visit. */
	public int lastIndex;

	/** Index of the current entry. */
	public int currentIndex;

	public EntryIterator(final SimpleArrayMap map) {
		this.map = map;
		// Starts one before the first index, so the first next() moves to index 0.
		this.lastIndex = map.size - 1;
		this.currentIndex = -1;
	}

	@Override
	public final boolean equals(final Object o) {
		if (!this.iterationRemoval) {
			CoroutineErrors.fail("This container does not support retaining Map.Entry objects");
			return false;
		}
		if (o instanceof Map.Entry) {
			final Map.Entry e = (Map.Entry)o;
			return ObjectsEquality.equal(e.getKey(), this.map.e(this.currentIndex)) && ObjectsEquality.equal(e.getValue(), this.map.h(this.currentIndex));
		}
		return false;
	}

	@Override
	public final Object getKey() {
		if (!this.iterationRemoval) {
			CoroutineErrors.fail("This container does not support retaining Map.Entry objects");
			return null;
		}
		return this.map.e(this.currentIndex);
	}

	@Override
	public final Object getValue() {
		if (!this.iterationRemoval) {
			CoroutineErrors.fail("This container does not support retaining Map.Entry objects");
			return null;
		}
		return this.map.h(this.currentIndex);
	}

	@Override
	public final boolean hasNext() {
		// remove() lowers lastIndex, so this end check still holds after removals.
		return this.currentIndex < this.lastIndex;
	}

	@Override
	public final int hashCode() {
		if (!this.iterationRemoval) {
			CoroutineErrors.fail("This container does not support retaining Map.Entry objects");
			return 0;
		}
		final Object key = this.map.e(this.currentIndex);
		final Object value = this.map.h(this.currentIndex);
		// Follows the Map.Entry contract: key hash XOR value hash, with null counting as 0.
		return (key == null ? 0 : key.hashCode()) ^
				   (value == null ? 0 : value.hashCode());
	}

	@Override
	public final Object next() {
		if (!this.hasNext()) {
			CollectionErrors.throwNoSuchElement();
			return null;
		}
		this.currentIndex++;
		
		// The entry accessors and remove() fail unless this is set.
		this.iterationRemoval = true;
		
		return this;
	}

	@Override
	public final void remove() {
		if (!this.iterationRemoval) {
			CollectionErrors.throwIllegalState();
			return;
		}
		
		this.map.f(this.currentIndex);
		
		/*
		 * The following entries moved down by one, so step back to keep visiting them.
		 * */
		this.currentIndex--;
		
		this.lastIndex--;
		
		// A second remove() without a next() in between is rejected.
		this.iterationRemoval = false;
	}
	
	@Override
	public final Object setValue(final Object value) {
		if (!this.iterationRemoval) {
			CoroutineErrors.fail("This container does not support retaining Map.Entry objects");
			return null;
		}
		return this.map.g(this.currentIndex, value);
	}

	@Override
	public final String toString() {
		// Fails the same way as getKey() when there is no current entry.
		return this.getKey() + "=" + this.getValue();
	}
}
