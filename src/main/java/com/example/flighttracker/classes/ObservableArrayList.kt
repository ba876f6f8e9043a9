/*
 * An ArrayList that reports additions and removals to its registered listeners, in registration
 * order and on the calling thread. Only add and removeAt are overridden, so they notify at once.
 * Other mutations, such as set, addAll or clear, are reported only when notifyChanges is called.
 * notifyChanges compares the list with the snapshot it took on its previous call.
 */
package com.example.flighttracker.classes

class ObservableArrayList<T> : ArrayList<T>() {

    private val listeners = mutableListOf<OnListChangeListener<T>>()
    /**
     * Snapshot read and written only by notifyChanges. It starts empty, so the first call reports
     * every current element as added.
     */
    private var previousList = ArrayList<T>()

    override val size: Int
        get() = super.size

    override fun removeAt(index: Int): T {
        val removedValue = super.removeAt(index)
        notifyListenersRemoved(listOf(removedValue))
        return removedValue
    }

    fun addOnListChangedListener(listener: OnListChangeListener<T>) {
        listeners.add(listener)
    }

    fun removeOnListChangedListener(listener: OnListChangeListener<T>) {
        listeners.remove(listener)
    }

    override fun add(element: T): Boolean {
        val added = super.add(element)
        notifyListenersAdded(listOf(element))
        return added
    }

    override fun add(index: Int, element: T) {
        super.add(index, element)
        // Only the element is passed on; listeners do not learn the index.
        notifyListenersAdded(listOf(element))
    }

    private fun notifyListenersAdded(addedValues: List<T>) {
        for (listener in listeners) {
            listener.onListValuesAdded(addedValues)
        }
    }

    private fun notifyListenersRemoved(removedValues: List<T>) {
        for (listener in listeners) {
            listener.onListValuesRemoved(removedValues)
        }
    }

    /**
     * subtract compares distinct values, so duplicates collapse. For example, a snapshot of [a, b]
     * and a list of [b, c, c] report added [c] and removed [a]. A second copy of an element that
     * is already present goes unreported, and items added through add since the last call are
     * reported again.
     */
    fun notifyChanges() {
        val added = this.subtract(previousList).toList()
        val removed = previousList.subtract(this).toList()

        if (added.isNotEmpty()) {
            notifyListenersAdded(added)
        }
        if (removed.isNotEmpty()) {
            notifyListenersRemoved(removed)
        }

        // The snapshot is refreshed only after both notifications have run.
        previousList.clear()
        previousList.addAll(this)
    }
}
