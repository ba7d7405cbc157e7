// Part of the Seller API stand-in (see SellerApiServer).
package sellerapi

object TaskRoutes {
    fun register(r: Routes) {
    }
}
