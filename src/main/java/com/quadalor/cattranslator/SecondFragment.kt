/*
 * Records microphone level once RECORD_AUDIO is held, grows a red point with each volume reading,
 * and on a tap plays a random queue of sound assets before leaving the screen. Whether permission
 * is already held or granted through requestPermissionLauncher, the path is the same: startAnim
 * runs, then after 500 ms toggleRecording starts a CountDownTimer that polls
 * recordController.volume every 100 ms and counts loud polls in speakTicks. Tapping the red point
 * runs startSpeaking, which stops recording, sizes the queue from speakTicks and chains playback
 * through the one shared MediaPlayer. The player lives from onCreate to onDestroy, but _binding is
 * nulled in onDestroyView, so delayed callbacks and listeners check it before touching views.
 */
package com.quadalor.cattranslator

import android.Manifest
import android.content.pm.PackageManager
import android.media.MediaPlayer
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.Animation
import android.view.animation.AnimationSet
import android.view.animation.OvershootInterpolator
import android.view.animation.ScaleAnimation
import android.content.res.AssetFileDescriptor

import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController

import com.quadalor.cattranslator.databinding.FragmentSecondBinding

import java.io.IOException

import kotlin.math.min
import kotlin.random.Random

class SecondFragment : Fragment() {

    private lateinit var recordController: RecordController
    lateinit var player: MediaPlayer

    private var countDownTimer: CountDownTimer? = null

    /**
     * silentTicks counts consecutive polls at or below 500 and is reset by a louder poll.
     * speakTicks counts polls above 500, is only ever incremented here, and so accumulates for the
     * life of the fragment instance.
     */
    private var silentTicks = 0
    private var speakTicks = 0


    private companion object {
        private val TAG = MainActivity::class.java.name
        private val interpolator = OvershootInterpolator()

        private const val VOLUME_UPDATE_DURATION = 100L
        private const val MAX_RECORD_AMPLITUDE = 32768.0
    }

    /**
     * Set to null in onDestroyView; the posted callbacks and the completion listener test it so
     * that they do nothing once the view is gone.
     */
    internal var _binding: FragmentSecondBinding? = null

// This property is only valid between onCreateView and
// onDestroyView.

    private val requestPermissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { isGranted: Boolean ->
        if (isGranted) {
// Permission is granted. Continue the action or workflow in your
// app.
            startAnim()
            // Waits 500 ms so the 350 ms intro animation has finished before recording starts,
            // unless the user has left or tapped the red point by then.
            Handler(Looper.getMainLooper()).postDelayed({
                if (_binding?.redPoint?.visibility == View.VISIBLE) toggleRecording()
            }, 500)
        } else {
            findNavController().navigateUp()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        player = MediaPlayer()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        recordController = RecordController(requireContext())
        _binding = FragmentSecondBinding.inflate(inflater, container, false)
        _binding?.btnBack?.setOnClickListener {
            findNavController().navigateUp()
        }
        _binding?.redPoint?.setOnClickListener {
            startSpeaking()
        }
        return _binding?.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        // The constant is the subject, so the branch is picked by comparing it with the
        // checkSelfPermission result. The granted branch repeats what the launcher callback does
        // on a grant.
        when (PackageManager.PERMISSION_GRANTED) {
            ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.RECORD_AUDIO
            ) -> {
// You can use the API that requires the permission.
                startAnim()
                Handler(Looper.getMainLooper()).postDelayed({
                    if (_binding?.redPoint?.visibility == View.VISIBLE) toggleRecording()
                }, 500)
            }
            else -> {
                // Both branches launch the same system request, and its result arrives in the
                // requestPermissionLauncher callback.
                if (shouldShowRequestPermissionRationale(Manifest.permission.RECORD_AUDIO)) {
                    requestPermissionLauncher.launch(
                        Manifest.permission.RECORD_AUDIO
                    )
                } else {
                    requestPermissionLauncher.launch(
                        Manifest.permission.RECORD_AUDIO
                    )
                }
            }
        }


    }

    /**
     * The red point's set runs scaleMinimise for the first 175 ms while scaleGrow waits out its
     * 175 ms offset, so both views animate for 350 ms in total.
     */
    private fun startAnim() {
        val speakTextGrow = ScaleAnimation(
            1F,
            1.8F,
            1F,
            1.8F,
            Animation.RELATIVE_TO_SELF,
            0.5f,
            Animation.RELATIVE_TO_SELF,
            0.5f
        )
        speakTextGrow.setDuration(350)
        val scaleGrow = ScaleAnimation(
            0.8F,
            1.2F,
            0.8F,
            1.2F,
            Animation.RELATIVE_TO_SELF,
            0.5f,
            Animation.RELATIVE_TO_SELF,
            0.5f
        )
        val scaleMinimise = ScaleAnimation(
            1.2F,
            1.0F,
            1.2F,
            1.0F,
            Animation.RELATIVE_TO_SELF,
            0.5f,
            Animation.RELATIVE_TO_SELF,
            0.5f
        )
        scaleGrow.setDuration(175)
        scaleGrow.setStartOffset(175)
        scaleMinimise.setDuration(175)

        _binding?.speakText?.startAnimation(speakTextGrow)
        _binding?.redPoint?.let {
            val set = AnimationSet(true)

            set.addAnimation(scaleGrow)
            set.addAnimation(scaleMinimise)
            set.interpolator = AccelerateDecelerateInterpolator()

            it.startAnimation(set)
        }
        // The scale animations do not fill after, so speakText would snap back to its normal size;
        // hiding it at 350 ms, when speakTextGrow ends, prevents that.
        Handler(Looper.getMainLooper()).postDelayed({
            _binding?.speakText?.visibility = View.GONE
        }, 350)
    }

    /**
     * Acts as a toggle: a second call stops recording. Polling runs for at most 60 s, which is 600
     * ticks, and onFinish is empty, so volume scaling simply stops after that.
     */
    private fun toggleRecording() {
        if (recordController.isAudioRecording) {
            recordController.stop()

            countDownTimer?.cancel()
            countDownTimer = null
        } else {
            recordController.start()

            countDownTimer = object :
                CountDownTimer(60000, VOLUME_UPDATE_DURATION) {
                override fun onFinish() {
                }

                override fun onTick(millisUntilFinished: Long) {
                    val volume = recordController.volume
                    Log.d(TAG, "Volume = $volume")
                    // For example, 20 quiet polls in a row (2 s) only reset silentTicks to 0.
                    if (volume <= 500) {
                        silentTicks++

                        if (silentTicks >= 20) {
                            silentTicks = 0
                        }
                    } else {
                        silentTicks = 0

                        speakTicks++
                    }
                    handleVolume(volume)
                }
            }.start()
        }
    }

    /**
     * Unlike toggleRecording this always stops, whatever the recording state; startSpeaking and
     * onDestroyView rely on that.
     */
    private fun disableRecording() {
        recordController.stop()

        countDownTimer?.cancel()
        countDownTimer = null
    }

    private fun startSpeaking() {
        disableRecording()
        // Hiding the red point also makes the pending 500 ms check fail, so recording is not
        // restarted after a tap.
        val binding = this@SecondFragment._binding ?: return

        _binding?.redPoint?.visibility = View.GONE
        _binding?.gif?.visibility = View.VISIBLE
        val soundQueue = ArrayList<String>()


        // Each sound stands for 20 loud polls, and the inclusive loop adds one more. speakTicks 45
        // gives 45/10/2 = 2, so three sounds; speakTicks 15 gives 0, raised to 1, so two sounds,
        // which is the minimum.
        var rotateCount = (speakTicks / 10) / 2

        if(rotateCount == 0) rotateCount =1

        for (i in 0..rotateCount) {
            val sounds = App.repository.sounds
            // Random.nextInt(0, 0) throws IllegalArgumentException, so an empty sounds list fails
            // here.
            soundQueue.add(sounds.get(Random.nextInt(0, sounds.size)))
        }
        // The head of the queue is the sound that just finished. Removing it leaves the next one
        // at index 0, and passing this keeps the chain going.
        val completionListener = object : MediaPlayer.OnCompletionListener {
            override fun onCompletion(mp: MediaPlayer?) {
                soundQueue.removeAt(0)
                if (soundQueue.isNotEmpty()) {
                    startSound(soundQueue.get(0), this)
                } else {
                    // Navigating up only when the view exists and SecondFragment is still current
                    // avoids popping some other screen that the user has moved to.
                    if (this@SecondFragment._binding != null) {
                        val dest = findNavController().currentDestination
                        if (dest != null && dest.id == R.id.SecondFragment)
                            findNavController().navigateUp()
                    }
                    var translateCnt = readInteger(App.instance, "TRANSLATION_COUNT", 0)
                    translateCnt++
                    writeInteger(App.instance, "TRANSLATION_COUNT", translateCnt)
                    // RATE is written before navigating, so the dialog is offered at most once,
                    // from the third completed translation on, and it is skipped if the view is
                    // already gone.
                    if (translateCnt >= 3 && !readBoolean(App.instance, "RATE")) {
                        writeBoolean(App.instance, "RATE", true)
                        if (this@SecondFragment._binding != null) {
                            findNavController().navigate(R.id.action_global_rateDialog)
                        }
                    }
                }
            }
        }

        startSound(soundQueue.get(0), completionListener)

    }

    /**
     * If the player is still playing, the call returns without setting the listener. Otherwise the
     * player is reset to accept a new source. An IOException from each step is printed, and
     * execution continues to the next step.
     */
    fun startSound(filename: String, completeListener: MediaPlayer.OnCompletionListener) {
        if (player.isPlaying) return
        player.reset()
        var descriptor: AssetFileDescriptor? = null
        try {
            descriptor = App.instance.resources.assets.openFd(filename)
        } catch (e: IOException) {
            e.printStackTrace()
        }
        try {
            // If openFd failed, descriptor is null and !! throws NullPointerException, which
            // these catches do not handle.
            player.setDataSource(descriptor!!.fileDescriptor, descriptor.startOffset, descriptor.length)
            player.setOnCompletionListener(completeListener)
            descriptor.close()
        } catch (e: IOException) {
            e.printStackTrace()
        }
        try {
            player.prepare()
        } catch (e: IOException) {
            e.printStackTrace()
        }
        player.start()
    }

    private fun handleVolume(volume: Int) {
        // Each volume adds volume/32768 to a base scale of 1 and the result is capped at 8; for
        // example, a volume of 16384 gives 1.5.
        val scaleFactor = min(8.0, 1 + (volume / MAX_RECORD_AMPLITUDE)).toFloat()
        _binding?.redPoint?.animate()
            ?.scaleX(scaleFactor)
            ?.scaleY(scaleFactor)
            ?.setInterpolator(interpolator)
            ?.setDuration(VOLUME_UPDATE_DURATION)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cancelling here stops the timer from going on polling recordController after the view is
        // gone.
        disableRecording()
        _binding = null
    }

    override fun onDestroy() {
        super.onDestroy()
        // Released only here, because the same player is reused across view recreations.
        player.release()
    }
}
