/*
 * Checks the translate screen, reached through the micro button, with SpeakingMicrophone in place
 * of MediaRecorder's amplitude. It covers recording with and without the permission, the red
 * point's scale, a tap on the point that plays cat sounds and returns home, leaving before
 * recording starts, and the rate prompt driven by TRANSLATION_COUNT. SpeakingMicrophone.heard
 * keeps the recorder whose amplitude was read last, so a null heard after a step means the screen
 * never polled a recorder.
 */
package com.quadalor.cattranslator

import android.Manifest
import android.content.pm.PackageManager
import android.media.MediaRecorder
import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowMediaRecorder

/** The host's microphone: someone speaks at half the loudest amplitude. */
@Implements(MediaRecorder::class)
class SpeakingMicrophone : ShadowMediaRecorder() {
    /**
     * Replaces MediaRecorder.getMaxAmplitude, so RecordController.volume reads 16384, half of the
     * 0 to 32767 range.
     */
    @Implementation
    fun getMaxAmplitude(): Int {
        // heard is static and outlives a test, so listen clears it before every use.
        heard = this
        return 16384
    }

    companion object {
        var heard: SpeakingMicrophone? = null
    }
}

@Config(shadows = [SpeakingMicrophone::class])
class TranslateTest : AppTest() {
    private fun view(id: Int): View = shown<SecondFragment>().requireView().findViewById(id)

    /** The micro button, then the 500 ms of its animation; with the permission, 1 s of speech. */
    private fun listen(granted: Boolean = true, speech: Long = 1500) {
        SpeakingMicrophone.heard = null
        // Without the grant the screen asks for the permission, and refusedMicrophoneGoesBackHome
        // answers that request itself.
        if (granted) shadowOf(activity.application).grantPermissions(Manifest.permission.RECORD_AUDIO)
        home().requireView().findViewById<View>(R.id.micro).performClick()
        idle(500)
        assertEquals(R.id.SecondFragment, nav.currentDestination!!.id)
        if (granted) idle(speech)
    }

    private fun translate() {
        listen()
        view(R.id.red_point).performClick()
        // 1000 ms lets the answering sounds play and the screen return home.
        idle(1000)
    }

    @Test
    fun listeningRecordsTheMicrophoneAndTheRedPointGrowsWithTheVolume() {
        listen()
        val microphone = SpeakingMicrophone.heard!!
        assertEquals(ShadowMediaRecorder.STATE_RECORDING, microphone.state)
        assertEquals(MediaRecorder.AudioSource.MIC, microphone.audioSource)
        assertTrue(microphone.outputPath.startsWith(activity.cacheDir.path))
        // A volume of 16384 shows as a scale of 1.5, within 0.01.
        assertEquals(1.5f, view(R.id.red_point).scaleX, 0.01f)

        view(R.id.btn_back).performClick()
        idle()
        assertEquals(R.id.FirstFragment, nav.currentDestination!!.id)
        // Leaving the screen stops and releases the recorder.
        assertEquals(ShadowMediaRecorder.STATE_RELEASED, microphone.state)
    }

    @Test
    fun refusedMicrophoneGoesBackHome() {
        listen(granted = false)
        val request = shadowOf(activity).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.RECORD_AUDIO), request.requestedPermissions.toList())
        // The test answers the request as the system would, with a denial, so the screen goes home
        // and no recorder is polled.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
        idle()
        assertEquals(R.id.FirstFragment, nav.currentDestination!!.id)
        assertEquals(null, SpeakingMicrophone.heard)
    }

    @Test
    fun tapOnTheRedPointAnswersWithCatSoundsThenGoesHome() {
        listen()
        val microphone = SpeakingMicrophone.heard!!
        val screen = shown<SecondFragment>()
        view(R.id.red_point).performClick()
        idle()
        // The tap stops the recording at once and starts the first answering sound, so one source
        // has been played after a single idle.
        assertEquals(ShadowMediaRecorder.STATE_RELEASED, microphone.state)
        assertEquals(View.VISIBLE, view(R.id.gif).visibility)
        assertEquals(1, played.size)

        idle(1000)
        assertEquals(R.id.FirstFragment, nav.currentDestination!!.id)
        val sounds = App.repository.sounds.map { sound(it) }
        // Later sounds are taken from Repository.sounds, and at 200 ms each at least two play
        // within the second.
        assertTrue(played.size >= 2 && sounds.containsAll(played))
        assertEquals(1, readInteger(activity, "TRANSLATION_COUNT", 0))
        assertFalse(readBoolean(activity, "RATE"))
        // The player has been released by the time home is shown, so its state is END.
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(screen.player).state)
    }

    @Test
    fun leavingOrTappingBeforeRecordingStartsKeepsTheMicrophoneOff() {
        // With speech = 0 there is no idle after the screen opens, so back is pressed before any
        // recorder is polled.
        listen(speech = 0)
        view(R.id.btn_back).performClick()
        idle(1000)
        assertEquals(null, SpeakingMicrophone.heard)

        // Sounds of a second each, so that the screen is still playing when the 500 ms are up.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(1000, 0) }
        listen(speech = 0)
        view(R.id.red_point).performClick()
        idle(1000)
        assertEquals(View.VISIBLE, view(R.id.gif).visibility)
        assertEquals(null, SpeakingMicrophone.heard)
    }

    @Test
    fun thirdTranslationOpensTheRateDialogOnce() {
        // Starting from 2, the first translation makes 3 and opens the rate dialog, and the second
        // makes 4 but stays home because RATE is set.
        writeInteger(activity, "TRANSLATION_COUNT", 2)
        translate()
        assertEquals(R.id.rateDialog, nav.currentDestination!!.id)
        assertTrue(readBoolean(activity, "RATE"))

        nav.navigateUp()
        idle()
        translate()
        assertEquals(R.id.FirstFragment, nav.currentDestination!!.id)
        assertEquals(4, readInteger(activity, "TRANSLATION_COUNT", 0))
    }
}
