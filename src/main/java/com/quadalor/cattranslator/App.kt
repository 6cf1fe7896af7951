/*
 * Sets the shared objects in onCreate, so instance, purchaseUpdate and billingClientWrapper must
 * not be read before the application is created, while repository is built together with the
 * companion.
 */
package com.quadalor.cattranslator

import android.app.Application
import androidx.lifecycle.MutableLiveData

/**
 * Holds what every screen shares: the repository, the billing client and the signal that an item
 * was opened, by an ad or by the premium purchase.
 */
class App : Application() {
    override fun onCreate() {
        super.onCreate()
        instance = this
        purchaseUpdate = MutableLiveData()
        // Created last, because its purchase callbacks write through instance and post to
        // purchaseUpdate, so both must already be set.
        billingClientWrapper = BillingClientWrapper(this)
    }

    companion object {
        lateinit var instance: App
        val repository = Repository()
        lateinit var purchaseUpdate: MutableLiveData<Boolean>
        lateinit var billingClientWrapper: BillingClientWrapper

        /**
         * False until handlePurchase has once written the flag.
         */
        fun isPremium(): Boolean {
            return readBoolean(instance, BillingClientWrapper.PREMIUM)
        }
    }
}
