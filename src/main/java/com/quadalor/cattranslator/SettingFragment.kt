/*
 * Settings screen that routes each row to navigation or to an external intent and shows the build
 * version. App.isPremium decides two things: whether the premium row opens the premium screen or
 * does nothing, and which label the first item shows. The binding is created in onCreateView and
 * dropped in onDestroyView, and the view setup and listeners run only in between.
 */
package com.quadalor.cattranslator

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController

import com.quadalor.cattranslator.databinding.FragmentSettingBinding

class SettingFragment : Fragment() {
    var versionName = BuildConfig.VERSION_NAME
    var versionCode = BuildConfig.VERSION_CODE
    private var _binding: FragmentSettingBinding? = null

// This property is only valid between onCreateView and
// onDestroyView.
    private val binding get() = checkNotNull(_binding)

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentSettingBinding.inflate(inflater, container, false)
        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.btnBack.setOnClickListener {
            findNavController().navigateUp()
        }
        binding.premium.setOnClickListener {
            // For premium users the click is consumed and nothing happens.
            if (App.isPremium()) return@setOnClickListener
            openPremium()
        }
        binding.share.setOnClickListener {
            shareApp()
        }
        binding.review.setOnClickListener {
            openAppStore()
        }
        binding.eula.setOnClickListener {
            openLink("https://policy.example/terms-of-use")
        }
        binding.privacyPolicy.setOnClickListener {
            openLink("https://policy.example/privacy-policy")
        }
        if (App.isPremium()) {
            binding.itemText1.setText(getString(R.string.setting_item_1_1))
        }
        // Shown as name followed by code in parentheses, for example "1.2 (5)".
        binding.versionApp.setText("$versionName ($versionCode)")
    }


    private fun openPremium() {
        findNavController().navigate(R.id.action_global_premiumFragment)
    }


    /**
     * Opens the store listing through ACTION_VIEW; startActivity throws ActivityNotFoundException
     * if no app can handle it.
     */
    private fun openAppStore() {
        val intent = Intent(
            Intent.ACTION_VIEW,
            Uri.parse("https://play.google.com/store/apps/details?id=com.example.translator&hl=en-US&")
        )
        startActivity(intent)
    }

    /**
     * Sends the same store link as plain EXTRA_TEXT, leaving the choice of target app to the
     * system.
     */
    private fun shareApp() {
        val sendIntent: Intent = Intent().apply {
            action = Intent.ACTION_SEND
            putExtra(
                Intent.EXTRA_TEXT,
                "https://play.google.com/store/apps/details?id=com.example.translator&hl=en-US&"
            )
            type = "text/plain"
        }
        startActivity(sendIntent)
    }

    private fun openLink(link: String) {
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(link)))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // After this, the binding getter throws until onCreateView runs again.
        _binding = null
    }
}
