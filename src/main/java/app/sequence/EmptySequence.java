/*
 * Kotlin Sequence with no elements: iterator always returns Kotlin's empty iterator singleton, so
 * any iteration stops at once.
 */
package app.sequence;

import java.util.Iterator;

import kotlin.collections.EmptyIterator;
import kotlin.sequences.Sequence;

import org.jetbrains.annotations.NotNull;

public final class EmptySequence implements Sequence<Object> {
	@NotNull
	public static final EmptySequence empty = new EmptySequence();

	@Override
	public final Iterator iterator() {
		return EmptyIterator.INSTANCE;
	}
}
