package com.valmero.seller.base

/**
 * A position in a sectioned adapter: the section index and the row inside that section.
 */
class SectionRow(private var section: Int = 0, private var row: Int = 0) {

    fun section(): Int {
        return section
    }

    fun row(): Int {
        return row
    }

    fun nextSection() {
        section++
        row = 0
    }

    fun nextRow() {
        row++
    }
}
