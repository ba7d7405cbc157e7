package com.valmero.seller.utils

import android.content.Context
import android.content.SharedPreferences
import com.valmero.seller.api.RetrofitChatioProvider
import com.valmero.seller.api.SellerService
import com.valmero.seller.repository.BoughtProductsRepository
import com.valmero.seller.repository.LoginDetailsRepository
import com.valmero.seller.repository.MissedCallRepository
import com.valmero.seller.repository.PlacedOrderRepository
import com.valmero.seller.repository.ProductRepository
import com.valmero.seller.repository.ProfileRepository
import com.valmero.seller.repository.SearchOrderRepository
import com.valmero.seller.repository.SearchProductRepository
import com.valmero.seller.repository.VideosListRepository

/**
 * Hands out the app's shared instances: the preferences wrapper, the Seller API service and one
 * repository of each kind, made on first use.
 */
class InstanceProviderDefinition {

    companion object {

        private const val PREFS_NAME = "valmero_seller_prefs"

        fun provideValmeroSharedPrefs(context: Context): SharedPreferences {
            return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
        }

        /**
         * The wrapper keeps no state of its own beyond the store, so a new one per call reads and
         * writes the same values.
         */
        fun provideValmeroSharedPreferenceInstance(context: Context): ValmeRoSharedPreferences {
            return ValmeRoSharedPreferences(context)
        }

        /**
         * The repositories' paths (api/reseller/...) are those of the chat API instance.
         */
        fun getSellerService(): SellerService {
            return RetrofitChatioProvider.retrofit.create(SellerService::class.java)
        }

        val loginDetailsRepository: LoginDetailsRepository by lazy { LoginDetailsRepository() }
        val profileRepository: ProfileRepository by lazy { ProfileRepository() }
        val placedOrderRepository: PlacedOrderRepository by lazy { PlacedOrderRepository() }
        val missedCallRepository: MissedCallRepository by lazy { MissedCallRepository() }
        val searchOrderRepository: SearchOrderRepository by lazy { SearchOrderRepository() }
        val videosListRepository: VideosListRepository by lazy { VideosListRepository() }
        val searchProductRepository: SearchProductRepository by lazy { SearchProductRepository() }
        val productRepository: ProductRepository by lazy { ProductRepository() }
        private val boughtProductsRepository: BoughtProductsRepository by lazy { BoughtProductsRepository() }

        @JvmName("loginDetailsRepositoryInstance")
        fun getLoginDetailsRepository() = loginDetailsRepository

        @JvmName("profileRepositoryInstance")
        fun getProfileRepository() = profileRepository

        @JvmName("placedOrderRepositoryInstance")
        fun getPlacedOrderRepository() = placedOrderRepository

        @JvmName("boughtProductsRepositoryInstance")
        fun getBoughtProductsRepository() = boughtProductsRepository
    }
}
