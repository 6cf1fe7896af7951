/*
 * A frameless dialog for one locked item, whose id comes in the "id" argument. Each row hands the
 * choice on: the ad row asks MainActivity to show a rewarded ad for that id and closes, the
 * premium row navigates to the premium screen, and cancel only closes.
 */
package com.quadalor.cattranslator

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.navigation.fragment.findNavController
import com.quadalor.cattranslator.databinding.DialogLockBinding

/**
 * Offers the ways to open a locked item: a rewarded ad for this item, or premium for all.
 */
class EmotionLockDialog : DialogFragment() {
    private var _binding: DialogLockBinding? = null
    private val binding get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_FRAME, R.style.DialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = DialogLockBinding.inflate(inflater, container, false)
        // Throws if the dialog is opened without an id argument.
        val id = requireArguments().getString("id")!!

        binding.ad.setOnClickListener {
            (requireActivity() as MainActivity).showRewardedAd(id)
            dismiss()
        }

        binding.premium.setOnClickListener {
            findNavController().navigate(R.id.action_global_premiumFragment)
        }

        binding.cancel.setOnClickListener {
            dismiss()
        }

        return binding.root
    }
}
