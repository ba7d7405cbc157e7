// Part of the Seller API stand-in (see SellerApiServer).
package sellerapi

object LegacyRoutes {
    fun register(r: Routes) {
    }
}
