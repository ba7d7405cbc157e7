// Part of the Seller API stand-in (see SellerApiServer).
package sellerapi

object CatalogueRoutes {
    fun register(r: Routes) {
    }
}
