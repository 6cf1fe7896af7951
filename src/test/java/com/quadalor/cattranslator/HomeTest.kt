/*
 * Checks the home screen as it is after launch: the start destination, the rewarded ad loaded by
 * MainActivity, the grid's rows, columns and locks at two screen sizes, a tap on an open item, and
 * the rate prompt driven by SOUND_COUNT. It also checks that ListOfSomething describes a List of
 * Item.
 */
package com.quadalor.cattranslator

import android.view.View
import android.widget.LinearLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.annotation.Config

class HomeTest : AppTest() {
    @Test
    fun startOpensHomeAndLoadsAnAd() {
        assertEquals(R.id.FirstFragment, nav.currentDestination!!.id)
        assertTrue(activity.application is App)
        // Read by reflection, since mRewardedAd is a private field of MainActivity; a value other
        // than null counts as a loaded ad.
        val ad = MainActivity::class.java.getDeclaredField("mRewardedAd").apply { isAccessible = true }
        assertTrue(ad.get(activity) != null)
    }

    @Test
    fun gridShowsEveryItemInThreeColumnsBelowSixAndAHalfInches() {
        val grid = home()
        val rows = grid.view!!.findViewById<LinearLayout>(R.id.layout)
        // 32 items in 3 columns give 11 rows: ten rows of 3 and a last row of 2, checked at rows 0
        // and 10.
        assertEquals(32, grid.cells.size)
        assertEquals(11, rows.childCount)
        assertEquals(listOf(3, 2), listOf(0, 10).map { (rows.getChildAt(it) as LinearLayout).childCount })
        grid.cells.forEachIndexed { i, cell ->
            assertTrue("icon $i", cell.image.drawable != null)
            // The first 9 items are open and every later one shows a lock while nothing is bought.
            assertEquals("lock $i", if (i < 9) View.GONE else View.VISIBLE, cell.lock.visibility)
        }
    }

    @Test
    @Config(qualifiers = "w1024dp-h768dp-mdpi")
    fun gridHasFourColumnsFromSixAndAHalfInches() {
        val rows = home().view!!.findViewById<LinearLayout>(R.id.layout)
        // With 4 columns the 32 items fill exactly 8 rows.
        assertEquals(8, rows.childCount)
        assertEquals(4, (rows.getChildAt(0) as LinearLayout).childCount)
        // Here cell 8 is locked, whereas the three-column grid leaves it open.
        assertEquals(View.GONE, home().cells[7].lock.visibility)
        assertEquals(View.VISIBLE, home().cells[8].lock.visibility)
    }

    @Test
    fun tapOnAnOpenItemPlaysItsSound() {
        tapItem(0)
        assertEquals(listOf(sound("sounds/11.wav")), played)
        // Each played sound adds one to SOUND_COUNT.
        assertEquals(1, readInteger(activity, "SOUND_COUNT", 0))
        assertEquals(R.id.FirstFragment, nav.currentDestination!!.id)
    }

    @Test
    fun thirtiethSoundOpensTheRateDialogOnce() {
        // Starting at 28, the first tap makes 29, the second makes 30 and opens the rate dialog,
        // and the third makes 31 but stays home because RATE is now set.
        writeInteger(activity, "SOUND_COUNT", 28)
        tapItem(1)
        assertEquals(R.id.FirstFragment, nav.currentDestination!!.id)
        tapItem(1)
        assertEquals(R.id.rateDialog, nav.currentDestination!!.id)
        assertTrue(readBoolean(activity, "RATE"))
        nav.navigateUp()
        idle()
        tapItem(1)
        assertEquals(R.id.FirstFragment, nav.currentDestination!!.id)
        assertEquals(31, readInteger(activity, "SOUND_COUNT", 0))
        assertEquals(3, played.size)
    }

    @Test
    fun listOfSomethingIsAParameterizedList() {
        val type = ListOfSomething(Item::class.java)
        assertEquals(List::class.java, type.rawType)
        // Behaves as the ParameterizedType for List<Item>, with no owner type.
        assertEquals(listOf(Item::class.java), type.actualTypeArguments.toList())
        assertNull(type.ownerType)
    }
}
