/*
 * Base class for the app's Robolectric tests. launch builds MainActivity fully before each test
 * and idles it, and the helpers then drive the app as a user would. Navigation is read through the
 * NavHostFragment, and shown finds screens and dialogs among its children. Time moves only through
 * idle and the helpers that call it, which step the paused main looper. The bought products of the
 * billing stub are static, so launch resets them to none for every test.
 */
package com.quadalor.cattranslator

import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.android.billingclient.api.BillingClient
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import java.time.Duration

/**
 * Starts the app as its launcher does and plays the host's part for sound: every asset under
 * sounds/ gets media info, and each one set on a MediaPlayer is recorded in [played] by its path.
 */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {
    lateinit var activity: MainActivity
    val played = mutableListOf<DataSource>()

    val nav: NavController
        get() = host.navController
    val host: NavHostFragment
        get() = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_content_main) as NavHostFragment

    @Before
    fun launch() {
        // Frames come only as the test moves the clock: the premium screen's animations never end.
        ShadowChoreographer.setPaused(true)
        // The stub keeps bought products in a static list that outlives a test, so every test
        // starts with nothing bought.
        BillingClient.setPurchasedForTest()
        val assets = RuntimeEnvironment.getApplication().assets
        // A player set from an asset's file descriptor knows only the descriptor and its offset,
        // so each sound is keyed by the start offset of its file.
        val byOffset = assets.list("sounds")!!.associateBy { assets.openFd("sounds/$it").use { fd -> fd.startOffset } }
        // Turns such a source back into sounds/<name>, so played holds the same DataSource that
        // sound(path) builds.
        DataSource.setFileDescriptorTransform { _, offset -> "sounds/" + byOffset[offset] }
        // Each source is recorded as it is set and reported as 200 ms long with no preparation
        // delay, so played lists sounds in the order they were set.
        ShadowMediaPlayer.setMediaInfoProvider { dataSource ->
            played.add(dataSource)
            ShadowMediaPlayer.MediaInfo(200, 0)
        }
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
    }

    /** Moves the clock in steps of 10 ms, so that what a task posts for later runs in time. */
    fun idle(millis: Long = 20) {
        // For example, idle(500) takes 50 steps of 10 ms, and a value under 10 takes no step.
        repeat((millis / 10).toInt()) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10)) }
    }

    fun sound(path: String): DataSource = DataSource.toDataSource(path)

    /**
     * The last added fragment of type T, so a dialog over the home screen is found rather than the
     * screen beneath it; throws NoSuchElementException if none is shown.
     */
    inline fun <reified T : Fragment> shown(): T = host.childFragmentManager.fragments.filterIsInstance<T>().last()

    fun home(): FirstFragment = shown()

    /** A finger on a grid cell: down, then up after the 50 ms that the cell waits for. */
    fun tap(view: View) {
        val time = SystemClock.uptimeMillis()
        view.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, 1f, 1f, 0))
        Thread.sleep(60)
        view.dispatchTouchEvent(MotionEvent.obtain(time, time + 60, MotionEvent.ACTION_UP, 1f, 1f, 0))
        idle()
    }

    /**
     * index counts cells from 0, so tapItem(19) taps the twentieth item.
     */
    fun tapItem(index: Int) = tap(home().cells[index].root)

    fun click(screen: View, id: Int) {
        screen.findViewById<View>(id).performClick()
        idle()
    }
}
