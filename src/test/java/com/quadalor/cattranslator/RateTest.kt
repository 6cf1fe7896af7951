/*
 * Checks the two-step rating prompt, opened directly through its global action. Yes in the first
 * dialog leads to the second, whose yes returns home and starts a view intent for the store page.
 * Cancel in either dialog returns home and starts nothing.
 */
package com.quadalor.cattranslator

import android.content.Intent
import android.view.View
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class RateTest : AppTest() {
    private fun openRate(): View {
        nav.navigate(R.id.action_global_rateDialog)
        idle()
        return shown<RateDialog>().requireView()
    }

    private fun openRate2(rate: View = openRate()): View {
        click(rate, R.id.yes)
        assertEquals(R.id.rate2Dialog, nav.currentDestination!!.id)
        return shown<Rate2Dialog>().requireView()
    }

    private fun text(dialog: View, id: Int) = dialog.findViewById<TextView>(id).text.toString()

    @Test
    fun yesInBothDialogsOpensTheStorePage() {
        val rate = openRate()
        // Each text is its string resource with a fixed symbol appended, after a space in the
        // second dialog.
        assertEquals(activity.getString(R.string.rate_dialog_title) + "\u2728", text(rate, R.id.title))
        val rate2 = openRate2(rate)
        assertEquals(activity.getString(R.string.rate_dialog_2_title) + " \u2764", text(rate2, R.id.title))
        assertEquals(activity.getString(R.string.rate_dialog_2_subtitle) + " \uD83D\uDE0C", text(rate2, R.id.subtitle))

        click(rate2, R.id.yes)
        assertEquals(R.id.FirstFragment, nav.currentDestination!!.id)
        // nextStartedActivity takes the earliest intent that has not been read yet, so this is the
        // store page.
        val store = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, store.action)
        assertEquals("https://play.google.com/store/apps/details?id=com.quadalor.cattranslator&hl=en-US&", store.dataString)
    }

    @Test
    fun cancelClosesTheDialogs() {
        click(openRate(), R.id.cancel)
        assertEquals(R.id.FirstFragment, nav.currentDestination!!.id)

        click(openRate2(), R.id.cancel)
        assertEquals(R.id.FirstFragment, nav.currentDestination!!.id)
        // Null because neither dialog started an activity.
        assertNull(shadowOf(activity).nextStartedActivity)
    }
}
