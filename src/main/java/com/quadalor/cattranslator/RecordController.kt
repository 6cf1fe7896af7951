/*
 * Wraps one MediaRecorder: start builds and starts it, volume polls its peak amplitude, and stop
 * stops it, releases it and clears the field, so isAudioRecording is true only between start and
 * stop.
 */
package com.quadalor.cattranslator

import android.content.Context
import android.media.MediaRecorder
import java.io.File

/**
 * Records the microphone into the cache folder, so that its loudness can be read while the user
 * speaks.
 */
class RecordController(private val context: Context) {
    private var recorder: MediaRecorder? = null

    val isAudioRecording: Boolean
        get() = recorder != null

    /**
     * The largest amplitude since the last read, from 0 to 32767; 0 when not recording.
     */
    val volume: Int
        get() = recorder?.maxAmplitude ?: 0

    fun start() {
        // MediaRecorder needs this order: source, then format, encoder and file, then prepare
        // before start.
        recorder = MediaRecorder().apply {
            setAudioSource(MediaRecorder.AudioSource.MIC)
            setOutputFormat(MediaRecorder.OutputFormat.THREE_GPP)
            setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB)
            // Every recording overwrites the same cache file.
            setOutputFile(File(context.cacheDir, "record.3gp").absolutePath)
            prepare()
            start()
        }
    }

    fun stop() {
        recorder?.apply {
            stop()
            release()
        }
        recorder = null
    }
}
