/*
 * Routes handler messages by the mode fixed at construction. Mode 1 handles a
 * ConcatenatingMediaSource's playlist messages by their what, mode 2 handles a
 * ConcatenatingMediaSource2's message 0, and any other mode makes a ListenerRegistry flush its
 * listeners' pending flags. Because target is cast to the type the mode names, a target that
 * doesn't match its mode throws ClassCastException.
 */
package app.lock

import android.os.Handler
import android.os.Message
import androidx.media3.exoplayer.source.ConcatenatingMediaSource
import androidx.media3.exoplayer.source.ConcatenatingMediaSource2
import androidx.recyclerview.widget.for__2
import flags.FlagsBuilder
import media.ListenerRegistry
import timeline.PendingUpdate

/**
 * The media3 roles that R8 merged into [LockMessageHandler] (its modes 1, 2 and the rest): the message callbacks of
 * ConcatenatingMediaSource, ConcatenatingMediaSource2 and ListenerSet. They need media3's shrunk internals, so this
 * file stays out of the build; the served media3 has these callbacks itself.
 */
class LockMessageHandlerLibraryRoles(val target: Any, val mode: Int) : Handler.Callback {

    override fun handleMessage(message: Message): Boolean {
        return when (mode) {
            1 -> {
                // ConcatenatingMediaSource playlist messages
                val source = target as ConcatenatingMediaSource
                val what = message.what
                if (what == 0) {
                    for__2.return__3(message.obj)
                    throw NullPointerException()
                }
                if (what == 1) {
                    for__2.return__3(message.obj)
                    throw NullPointerException()
                }
                if (what == 2) {
                    for__2.return__3(message.obj)
                    throw NullPointerException()
                }
                if (what == 3) {
                    for__2.return__3(message.obj)
                    throw NullPointerException()
                }
                // A what of 4 skips to the code after this block, 5 reads a set from obj under the
                // source's lock, and any other value throws IllegalStateException.
                if (what != 4) {
                    if (what != 5) {
                        throw IllegalStateException()
                    }
                    val set = message.obj as Set<*>
                    synchronized(source) {
                        val iterator = set.iterator()
                        if (iterator.hasNext()) {
                            for__2.return__3(iterator.next())
                            throw NullPointerException()
                        }
                        throw NullPointerException()
                    }
                }
                HashSet<Any>()
                PendingUpdate(null)
                throw NullPointerException()
            }
            2 -> {
                // ConcatenatingMediaSource2 messages
                val source = target as ConcatenatingMediaSource2
                if (message.what == 0) {
                    source.return__3 = false
                    ConcatenatingMediaSource2.i()
                    throw NullPointerException()
                }
                // Any what other than 0 is taken as handled without acting on it.
                true
            }
            else -> {
                // Hand pending flags to each listener until another message is queued
                val registry = target as ListenerRegistry
                for (entry in registry.listeners) {
                    // Released entries and entries with nothing pending are passed over, so each
                    // listener gets at most one dispatch per pass.
                    if (!entry.released && entry.hasPendingFlags) {
                        // The flags are built before the builder is replaced, so the listener gets
                        // everything gathered so far, and new flags collect in a fresh builder.
                        val flags = entry.flagsBuilder.build()
                        entry.flagsBuilder = FlagsBuilder(2)
                        entry.hasPendingFlags = false
                        val listener = entry.listener
                        registry.iterationEvent.dispatch(listener, flags)
                    }
                    // This is checked after every entry. If message 0 is queued again, the pass
                    // stops, and that message's own pass reaches the remaining entries.
                    if (registry.handlerWrapper.handler.hasMessages(0)) {
                        break
                    }
                }
                true
            }
        }
    }
}
