/*
 * Walks every row of the settings screen: the version text, share and the three rows that open
 * pages, the premium row, and back. It then checks that a premium user sees the other text in the
 * first row and is not sent to the premium screen. started clicks a row and takes the next intent
 * that Robolectric has recorded, so each call sees the intent of its own row.
 */
package com.quadalor.cattranslator

import android.content.Intent
import android.view.View
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class SettingsTest : AppTest() {
    private fun openSettings(): View {
        click(home().requireView(), R.id.setting)
        assertEquals(R.id.settingFragment, nav.currentDestination!!.id)
        return shown<SettingFragment>().requireView()
    }

    private fun started(screen: View, row: Int): Intent {
        click(screen, row)
        return shadowOf(activity).nextStartedActivity
    }

    @Test
    fun everyRowDoesItsJob() {
        val screen = openSettings()
        // The build's version name followed by its version code in parentheses.
        assertEquals("1.0.10 (10)", screen.findViewById<TextView>(R.id.version_app).text.toString())
        assertEquals(activity.getString(R.string.setting_item_1), screen.findViewById<TextView>(R.id.item_text_1).text.toString())

        val share = started(screen, R.id.share)
        assertEquals(Intent.ACTION_SEND, share.action)
        assertEquals("text/plain", share.type)
        assertEquals(STORE, share.getStringExtra(Intent.EXTRA_TEXT))
        // Review, terms and privacy each start a view intent, checked in that order.
        assertEquals(listOf(STORE, "https://policy.example/terms-of-use", "https://policy.example/privacy-policy"),
            listOf(R.id.review, R.id.eula, R.id.privacy_policy).map { row ->
                started(screen, row).also { assertEquals(Intent.ACTION_VIEW, it.action) }.dataString
            })

        click(screen, R.id.premium)
        assertEquals(R.id.premiumFragment, nav.currentDestination!!.id)
        nav.navigateUp()
        idle()
        // shown is called again instead of reusing screen, because returning from the premium
        // screen can recreate the settings view.
        click(shown<SettingFragment>().requireView(), R.id.btn_back)
        assertEquals(R.id.FirstFragment, nav.currentDestination!!.id)
    }

    @Test
    fun aPremiumUserSeesTheOtherTextAndNoPremiumScreen() {
        writeBoolean(activity, BillingClientWrapper.PREMIUM, true)
        val screen = openSettings()
        assertEquals(activity.getString(R.string.setting_item_1_1), screen.findViewById<TextView>(R.id.item_text_1).text.toString())
        click(screen, R.id.premium)
        // For a premium user, the premium row leaves the current screen in place.
        assertEquals(R.id.settingFragment, nav.currentDestination!!.id)
    }

    companion object {
        const val STORE = "https://play.google.com/store/apps/details?id=com.example.translator&hl=en-US&"
    }
}
