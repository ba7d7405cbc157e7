// Stand-in for the debug logging helper `debug.logging.utils.e`, outside code that no registry
// serves: only the function the app calls, handing each line on to the Logger the app already uses.
package debug.logging.utils

fun e(message: String) = com.orhanobut.logger.Logger.e(message)
