/*
 * Drives the premium screen, reached from settings, against the billing stub. A buy succeeds only
 * when premium is marked as bought, and reload restores an earlier purchase. setPurchasedForTest
 * must run before the click, since the stub reads its list when the flow or the query starts.
 */
package com.quadalor.cattranslator

import android.view.View
import com.android.billingclient.api.BillingClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowToast

class PremiumTest : AppTest() {
    private fun openPremium(): View {
        click(home().requireView(), R.id.setting)
        click(shown<SettingFragment>().requireView(), R.id.premium)
        assertEquals(R.id.premiumFragment, nav.currentDestination!!.id)
        return shown<PremiumFragment>().requireView()
    }

    @Test
    fun buyingPremiumClosesTheScreenAndOpensEveryItem() {
        BillingClient.setPurchasedForTest(BillingClientWrapper.PREMIUM)
        click(openPremium(), R.id.btn_buy)
        // A completed purchase closes the premium screen back to settings and shows the toast.
        assertEquals(R.id.settingFragment, nav.currentDestination!!.id)
        assertEquals(activity.getString(R.string.toast_purchase_completed), ShadowToast.getTextOfLatestToast())
        assertTrue(App.isPremium())

        nav.navigateUp()
        // Ten steps of 10 ms let the home screen settle before its locks are read.
        idle(100)
        assertTrue(home().cells.all { it.lock.visibility == View.GONE })
        tapItem(19)
        assertEquals(listOf(sound(App.repository.items[19].sound)), played)
    }

    @Test
    fun unpaidBuyChangesNothing() {
        // With nothing bought, the stub answers USER_CANCELED, so the screen stays open, premium
        // stays false and no toast shows.
        click(openPremium(), R.id.btn_buy)
        assertEquals(R.id.premiumFragment, nav.currentDestination!!.id)
        assertFalse(App.isPremium())
        assertNull(ShadowToast.getLatestToast())
    }

    @Test
    fun reloadRestoresAPurchaseAndBackCloses() {
        val screen = openPremium()
        // The first reload finds no purchase, because launch cleared the stub's list.
        click(screen, R.id.btn_reload)
        assertFalse(App.isPremium())
        BillingClient.setPurchasedForTest(BillingClientWrapper.PREMIUM)
        click(screen, R.id.btn_reload)
        assertTrue(App.isPremium())

        click(screen, R.id.btn_back)
        assertEquals(R.id.settingFragment, nav.currentDestination!!.id)
    }
}
