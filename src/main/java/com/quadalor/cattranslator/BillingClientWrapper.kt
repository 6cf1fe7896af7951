/*
 * Connects to Play Billing as soon as it is built and, once setup reports OK, asks for the premium
 * product's details and keeps them in productList. buy launches the store's flow for a product
 * from that list, and the outcome comes back through onPurchasesUpdated. loadPurchasedProducts
 * asks the store for what was bought before. Both paths end in handlePurchase, which stores the
 * premium flag in preferences and posts true to App.purchaseUpdate, so App must be created before
 * any answer arrives.
 */
package com.quadalor.cattranslator

import android.app.Activity
import android.content.Context
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchasesParams

/**
 * Play Billing for the one in-app product, premium: a purchase of it that the store reports as
 * purchased makes the user premium and opens every item.
 */
class BillingClientWrapper(context: Context) : PurchasesUpdatedListener {
    /**
     * The premium product once the store has described it; empty until then.
     */
    val productList = mutableListOf<ProductDetails>()

    /**
     * This object is the listener, so every outcome of buy arrives in onPurchasesUpdated.
     */
    private val billingClient = BillingClient.newBuilder(context)
        .setListener(this)
        .enablePendingPurchases()
        .build()

    init {
        billingClient.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(billingResult: BillingResult) {
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                    queryProducts()
                }
            }

            override fun onBillingServiceDisconnected() {
            }
        })
    }

    private fun queryProducts() {
        val product = QueryProductDetailsParams.Product.newBuilder()
            .setProductId(PREMIUM)
            .setProductType(BillingClient.ProductType.INAPP)
            .build()
        val params = QueryProductDetailsParams.newBuilder().setProductList(listOf(product)).build()
        // The answer comes later, so productList is empty until it does, and an answer other than
        // OK leaves the list as it was.
        billingClient.queryProductDetailsAsync(params) { billingResult, details ->
            if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                // Cleared first so that a repeated answer replaces the product instead of adding
                // it twice.
                productList.clear()
                productList.addAll(details)
            }
        }
    }

    fun buy(product: ProductDetails, activity: Activity) {
        val productParams = BillingFlowParams.ProductDetailsParams.newBuilder()
            .setProductDetails(product)
            .build()
        val params = BillingFlowParams.newBuilder()
            .setProductDetailsParamsList(listOf(productParams))
            .build()
        billingClient.launchBillingFlow(activity, params)
    }

    /**
     * Restores a premium purchase made earlier, on this or another device.
     */
    fun loadPurchasedProducts() {
        val params = QueryPurchasesParams.newBuilder()
            .setProductType(BillingClient.ProductType.INAPP)
            .build()
        // Every owned in-app purchase is passed on, and handlePurchase ignores the ones that are
        // not a completed premium.
        billingClient.queryPurchasesAsync(params) { billingResult, purchases ->
            if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                purchases.forEach { handlePurchase(it) }
            }
        }
    }

    /**
     * The list may be null, and a cancelled or failed flow reports a code other than OK, which
     * changes nothing.
     */
    override fun onPurchasesUpdated(billingResult: BillingResult, purchases: List<Purchase>?) {
        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
            purchases?.forEach { handlePurchase(it) }
        }
    }

    private fun handlePurchase(purchase: Purchase) {
        // Only a completed purchase counts: a pending one, which enablePendingPurchases allows,
        // leaves premium unset.
        if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED && purchase.products.contains(PREMIUM)) {
            writeBoolean(App.instance, PREMIUM, true)
            // postValue may be called from any thread, and observers receive true on the main
            // thread.
            App.purchaseUpdate.postValue(true)
        }
    }

    companion object {
        /**
         * The product id in the store, and the preference key that stores the purchase.
         */
        const val PREMIUM = "premium"
    }
}
