/*
 * Holds a task ring buffer and a use count for an event loop. enqueue writes at the tail and
 * doubles the array when the tail reaches the head. processNextTask removes and runs one task from
 * the head. Regular and unconfined users share one packed Long, and shutdown runs once that count
 * falls to zero after a regular user has registered.
 */
package app.eventloop

internal abstract class TaskQueueLoop() : TaskDispatcher() {
    @JvmField
    var taskQueue: TaskRingQueue? = null

    // Low 32 bits count regular users, the high bits count unconfined users
    @JvmField
    var packedCount = 0L

    abstract val nextTime: Long

    @JvmField
    var shutdownPending = false

    abstract val thread: Thread?
    abstract fun shutdown()

    fun incrementUseCount(unconfined: Boolean) {
        // Example: one regular user and one unconfined user give 0x1_0000_0001.
        packedCount += if (unconfined) 1L shl 32 else 1L
        if (!unconfined) {
            shutdownPending = true
        }
    }

    fun decrementUseCount(unconfined: Boolean) {
        packedCount -= if (unconfined) 1L shl 32 else 1L
        // Any unconfined user keeps the value at 2^32 or more, so shutdown waits until every user
        // has left.
        if (packedCount <= 0L) {
            if (shutdownPending) shutdown()
        }
    }

    /**
     * Returns false when there is no queue or it is empty (head equals tail), and true after
     * running exactly one task.
     */
    fun processNextTask(): Boolean {
        val queue = taskQueue ?: return false
        var next: Any? = null
        val head = queue.head
        if (head != queue.tail) {
            val elements = queue.elements
            val element = elements[head]
            // The slot is cleared so the array does not keep the finished task reachable.
            elements[head] = null
            // Masking wraps the index; for example, with 16 slots, head 15 becomes 0.
            queue.head = (head + 1) and (elements.size - 1)
            next = element as Any
        }
        val t: Task? = next as Task?
        if (t != null) {
            t.run()
            return true
        }
        return false
    }

    companion object {
        const val NONE = 0
    }

    fun dispatchUnconfined(task: Task) = enqueue(task)
    fun enqueue(task: Task) {
        val queue = taskQueue ?: TaskRingQueue().also { taskQueue = it }
        val elements = queue.elements
        val tail = queue.tail
        elements[tail] = task
        queue.tail = (elements.size - 1) and (tail + 1)
        val head = queue.head
        // Equal indices right after an insert mean the buffer is full.
        if (queue.tail == head) {
            // Ring buffer is full: double it and unwrap the contents so they start at index 0
            val size = elements.size
            val grown = arrayOfNulls<Any>(size shl 1)
            // Example: 8 slots with head 3. Slots 3 to 7 go to 0 to 4, slots 0 to 2 go to 5 to 7,
            // and the tail becomes 8.
            elements.copyInto(grown, startIndex = head)
            val current = queue.elements
            current.copyInto(grown, destinationOffset = current.size - queue.head, endIndex = queue.head)
            queue.elements = grown
            queue.head = 0
            queue.tail = size
        }
    }

    open fun scheduleDelayed(delayMs: Long, block: FeedFragment) {
        DelayedTaskScheduler.instance.schedule(delayMs, block)
    }
}
