/*
 * Shows a frameless rating prompt whose title and subtitle end with an emoji built from a code
 * point. Both buttons navigate up twice, closing this dialog and the destination beneath it. Only
 * the yes button then opens the store listing.
 */
package com.quadalor.cattranslator

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.navigation.fragment.findNavController
import com.quadalor.cattranslator.databinding.DialogRate2Binding

class Rate2Dialog : DialogFragment() {
    private var _binding: DialogRate2Binding? = null
    /**
     * Throws if read before onCreateView assigns _binding.
     */
    private val binding get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set in onCreate so the style applies before the dialog window is created.
        setStyle(STYLE_NO_FRAME, R.style.DialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        _binding = DialogRate2Binding.inflate(inflater, container, false)

        // 0x2764 lies below 0xFFFF, so toChars yields one char.
        binding.title.text = resources.getString(R.string.rate_dialog_2_title) + " " +
                getEmojiByUnicode(0x2764)

        // 0x1F60C lies above 0xFFFF, so toChars yields a surrogate pair of two chars, and the
        // String is built from both.
        binding.subtitle.text = resources.getString(R.string.rate_dialog_2_subtitle) + " " +
                getEmojiByUnicode(0x1F60C)

        binding.yes.setOnClickListener {
            findNavController().navigateUp()
            findNavController().navigateUp()
            // The ACTION_VIEW intent carries an https store URL, so any app that handles that link
            // can open it.
            openAppStore()
        }

        binding.cancel.setOnClickListener {
            findNavController().navigateUp()
            findNavController().navigateUp()
        }

        return binding.root
    }

    private fun openAppStore() {
        startActivity(
            Intent(
                Intent.ACTION_VIEW, Uri.parse(
                    "https://play.google.com/store/apps/details?id=com.quadalor.cattranslator&hl=en-US&"
                )
            )
        )
    }

    fun getEmojiByUnicode(unicode: Int): String {
        // Converts a Unicode code point to its UTF-16 string; an invalid code point makes toChars
        // throw.
        return String(Character.toChars(unicode))
    }

    override fun onStart() {
        super.onStart()
    }
}
