/*
 * Walks a ViewGroup's children by index; remove() deletes the last returned child and steps back
 * so none is skipped.
 */
package ui.views

import android.view.View
import android.view.ViewGroup

internal class ViewChildIterator(private val group: ViewGroup) : MutableIterator<View> {
    private var index = 0

    override fun hasNext(): Boolean {
        return index < group.childCount
    }

    override fun next(): View {
        return group.getChildAt(index++) ?: throw IndexOutOfBoundsException()
    }

    override fun remove() {
        group.removeViewAt(--index)
    }
}
