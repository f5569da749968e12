/*
 * Under nested locks, builds a fresh u_2 from the enclosing object's P and the given settings,
 * stores it as P, queues a g_2 task and passes it to V.a; afterwards adds the change in a() to
 * each q_2's d, notifying waiters on growth.
 */
package net.lorralin

import kotlin.jvm.internal.Ref
import java.io.IOException
import okhttp3.internal.concurrent.Task
import net.lorralin.f_2
import net.lorralin.g_2
import net.lorralin.q_2
import net.lorralin.u_2

internal class FlowControlSettingsTask constructor(
    name: String,
    private val reader: f_2.e,
    private val settings: u_2
) : Task(name, true) {

    private val clearPrevious: Boolean = false

    override fun runOnce(): Long {
        val reader = reader
        val clearPrevious = clearPrevious
        var options = settings
        val qs: Array<q_2>?
        val unacknowledgedBytesRead: Long
        val newSettings = Ref.ObjectRef<u_2>()
        // V is locked first and held through V.a below, so that call happens under the same lock
        // as the state change.
        synchronized(reader.`this$0`.V) {
            synchronized(reader.`this$0`) {
                val previous = reader.`this$0`.P
                if (!clearPrevious) {
                    val defaultOptions = u_2()
                    defaultOptions.b(previous)
                    defaultOptions.b(options)
                    options = defaultOptions
                }
                newSettings.element = options
                // For example, a() going from 60 to 100 gives 40; going back gives -40.
                unacknowledgedBytesRead = options.a().toLong() - previous.a().toLong()
                qs =
                    if (unacknowledgedBytesRead != 0L && reader.`this$0`.c.isNotEmpty()) {
                        reader.`this$0`.c.values.toTypedArray()
                    } else {
                        null
                    }
                reader.`this$0`.P = options
                val settingsQueue = reader.`this$0`.H
                val s = "${reader.`this$0`.d} onSettings"
                settingsQueue.c(g_2(s, reader, newSettings), 0L)
            }
            try {
                reader.`this$0`.V.a(newSettings.element)
            } catch (e: IOException) {
                f_2.a(reader.`this$0`, e)
            }
        }
        if (qs != null) {
            for (q in qs) {
                synchronized(q) {
                    q.d += unacknowledgedBytesRead
                    if (unacknowledgedBytesRead > 0) {
                        (q as java.lang.Object).notifyAll()
                    }
                }
            }
        }
        // Returning -1 tells the okhttp task queue not to run this task again.
        return -1L
    }

}
