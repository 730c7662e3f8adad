/*
 * Abstract base declaring two continuation-taking operations, resume and yieldAll; both
 * constructors do nothing, the int one ignoring its value.
 */
package app.sequence;

import kotlin.coroutines.Continuation;

import java.util.Iterator;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public abstract class SequenceScope {
	public SequenceScope() {}

	public SequenceScope(int i) {}

	public abstract CoroutineSingletons resume(Object value, Continuation continuation);

	public abstract Object yieldAll(Iterator it, Continuation continuation);
}
