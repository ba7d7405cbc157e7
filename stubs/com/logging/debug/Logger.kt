// Stand-in for the debug logger `com.logging.debug.Logger`, outside code that no registry serves:
// only the member the app calls, handing each line on to the Logger the app already uses.
package com.logging.debug

object Logger {
    fun log(message: String) = com.orhanobut.logger.Logger.d(message)
}
