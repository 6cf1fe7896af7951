/*
 * Shows a frameless rating prompt whose title is a string resource with one character appended
 * from a code point. Tapping yes navigates through a global action to another dialog, and cancel
 * dismisses this one. The view binding is kept in a nullable field that is set when the view is
 * created.
 */
package com.quadalor.cattranslator

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.navigation.fragment.findNavController
import com.quadalor.cattranslator.databinding.DialogRateBinding

class RateDialog : DialogFragment() {

    private var _binding: DialogRateBinding? = null
    /**
     * Non-null view of _binding; it throws if read before onCreateView assigns it.
     */
    private val binding get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style has to be set here in onCreate, before the dialog window is built, for
        // STYLE_NO_FRAME and the theme to take effect.
        setStyle(STYLE_NO_FRAME, R.style.DialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        _binding = DialogRateBinding.inflate(inflater, container, false)

        binding.title.text = resources.getString(R.string.rate_dialog_title).plus(getEmojiByUnicode(0x2728))

        binding.yes.setOnClickListener {
            findNavController().navigate(R.id.action_global_rate2Dialog)
        }

        binding.cancel.setOnClickListener {
            dismiss()
        }

        return binding.root
    }

    /**
     * Character.toChars gives a surrogate pair for code points above 0xFFFF, so the returned
     * String may hold two chars.
     */
    fun getEmojiByUnicode(unicode: Int): String {
        return String(Character.toChars(unicode))
    }

    override fun onStart() {
        super.onStart()

    }

}
