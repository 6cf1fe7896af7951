/*
 * Checks what a locked item does: a tap opens EmotionLockDialog with the item's id, and each of
 * the dialog's rows has its own outcome. It also checks Repository's lock rule for free items, for
 * items opened with ads and under premium. Items are addressed by list index here, while their ids
 * are strings one higher, so index 19 has id "20".
 */
package com.quadalor.cattranslator

import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class LockTest : AppTest() {
    private val item20 get() = App.repository.items[19]

    private fun openLockDialog(): EmotionLockDialog {
        tapItem(19)
        assertEquals(R.id.emotionLockDialog, nav.currentDestination!!.id)
        return shown()
    }

    @Test
    fun tapOnALockedItemOpensTheLockDialogForIt() {
        assertEquals(View.VISIBLE, home().cells[19].lock.visibility)
        val dialog = openLockDialog()
        assertEquals("20", dialog.requireArguments().getString("id"))
        // A locked item must not play its sound.
        assertTrue(played.isEmpty())
    }

    @Test
    fun rewardedAdOpensTheItemAndLoadsTheNextAd() {
        // After the ad row, the item counts as opened with ads, its lock is hidden and a tap plays
        // its sound.
        click(openLockDialog().requireView(), R.id.ad)
        assertEquals(R.id.FirstFragment, nav.currentDestination!!.id)
        assertTrue(App.repository.isOpenedWithAds(item20))
        assertEquals(View.GONE, home().cells[19].lock.visibility)
        tapItem(19)
        assertEquals(listOf(sound(item20.sound)), played)

        // The next ad was loaded: another locked item opens the same way.
        tapItem(20)
        click(shown<EmotionLockDialog>().requireView(), R.id.ad)
        assertEquals(View.GONE, home().cells[20].lock.visibility)
    }

    @Test
    fun premiumRowOpensThePremiumScreen() {
        click(openLockDialog().requireView(), R.id.premium)
        assertEquals(R.id.premiumFragment, nav.currentDestination!!.id)
    }

    @Test
    fun cancelRowClosesTheDialogAndTheItemStaysLocked() {
        click(openLockDialog().requireView(), R.id.cancel)
        assertEquals(R.id.FirstFragment, nav.currentDestination!!.id)
        // Cancel leaves the repository unchanged, so the lock stays.
        assertTrue(App.repository.isLocked(item20))
        assertEquals(View.VISIBLE, home().cells[19].lock.visibility)
    }

    @Test
    fun aPremiumItemIsLockedUnlessOpenedWithAnAdOrBought() {
        val repository = App.repository
        val items = repository.items
        assertFalse(items.take(9).any { repository.isLocked(it) })
        assertTrue(items.drop(9).all { repository.isLocked(it) })
        // An Item built with false as its last argument is not locked, even without ads or
        // premium.
        assertFalse(repository.isLocked(Item("free", "", "", false)))

        // Opening id "21" opens index 20 only, and its neighbour at index 21 stays locked.
        repository.openWithAds("21")
        assertFalse(repository.isLocked(items[20]))
        assertTrue(repository.isLocked(items[21]))

        // The premium preference alone opens every item, so the repository must read it on each
        // isLocked call.
        writeBoolean(activity, BillingClientWrapper.PREMIUM, true)
        assertFalse(items.any { repository.isLocked(it) })
    }
}
