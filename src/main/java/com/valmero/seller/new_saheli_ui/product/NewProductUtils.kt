/*
 * Merges two analytics maps into a new insertion-ordered map; on a duplicate key, the
 * analyticsInfo value wins.
 */
package com.valmero.seller.new_saheli_ui.product

object NewProductUtils {

    fun mergeHashMaps(eventHashMap: HashMap<String, Any>, analyticsInfo: HashMap<String, Any>): HashMap<String, Any> {
        val mergedMap = LinkedHashMap<String, Any>(eventHashMap as Map<String, Any>)
        mergedMap.putAll(analyticsInfo)
        return mergedMap
    }

}
