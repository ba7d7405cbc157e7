/*
 * Empty abstract base for classes acting as a CoroutineScope.
 */
package util.scope

import kotlinx.coroutines.CoroutineScope

abstract class ScopeBase: CoroutineScope {
}
