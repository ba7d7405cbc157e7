/*
 * Empty open class that declares no state or behavior for others to extend.
 */
package com.valmero.seller.base

open class BaseViewModel {

}
