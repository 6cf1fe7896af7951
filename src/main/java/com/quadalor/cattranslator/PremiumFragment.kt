package com.quadalor.cattranslator

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.AnimationSet
import android.view.animation.RotateAnimation
import android.view.animation.ScaleAnimation
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.quadalor.cattranslator.databinding.FragmentPremiumBinding

class PremiumFragment : Fragment() {
    /**
     * Every access uses ?. so a null binding skips the step instead of throwing.
     */
    private var _binding: FragmentPremiumBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentPremiumBinding.inflate(inflater, container, false)
        _binding?.btnReload?.setOnClickListener {
            App.billingClientWrapper.loadPurchasedProducts()
        }
        _binding?.btnBuy?.setOnClickListener {
            // Always buys the first entry of productList; an empty list throws
            // IndexOutOfBoundsException here.
            App.billingClientWrapper.buy(App.billingClientWrapper.productList[0], requireActivity())
            // Tied to viewLifecycleOwner, so the observer goes away with this view. Only true
            // closes the screen and shows the toast.
            App.purchaseUpdate.observe(viewLifecycleOwner) {
                if (it) {
                    findNavController().navigateUp()
                    Toast.makeText(
                        requireContext(),
                        getString(R.string.toast_purchase_completed),
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
        }
        _binding?.btnBack?.setOnClickListener { findNavController().navigateUp() }
        // Both animations restart themselves, so calling them once per created view keeps them
        // looping.
        startAnim()
        startImageAnim()

        return _binding?.root
    }

    /**
     * Pulse: scale 1.0 to 1.01 over 200 ms, then back to 1.0 starting at 200 ms, for 400 ms in
     * all, around the button centre.
     */
    private fun startAnim() {
        // Создание анимации пульсации кнопки покупки
        val scaleAnimation1 = ScaleAnimation(
            1.0f, 1.01f, // масштаб по x
            1.0f, 1.01f, // масштаб по y
            Animation.RELATIVE_TO_SELF, 0.5f, // центр масштаба по x
            Animation.RELATIVE_TO_SELF, 0.5f  // центр масштаба по y
        ).apply {
            duration = 200L
        }
        val scaleAnimation2 = ScaleAnimation(
            1.01f, 1.0f, // масштаб по x
            1.01f, 1.0f, // масштаб по y
            Animation.RELATIVE_TO_SELF, 0.5f, // центр масштаба по x
            Animation.RELATIVE_TO_SELF, 0.5f  // центр масштаба по y
        ).apply {
            duration = 200L
            startOffset = 200L
        }
        val animationSet1 = AnimationSet(true).apply {
            addAnimation(scaleAnimation1)
            addAnimation(scaleAnimation2)
        }

        // Запуск анимации кнопки
        _binding?.btnBuy?.startAnimation(animationSet1)

        // После завершения запускаем анимацию обводки и повторяем пульсацию через 1200 мс
        animationSet1.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {}
            override fun onAnimationRepeat(animation: Animation?) {}

            // Full cycle: a 400 ms pulse, then stroke rings, then a 1200 ms pause, so a pulse
            // starts every 1600 ms. The rings take 400 + 800 = 1200 ms, so they end as the next
            // pulse begins.
            override fun onAnimationEnd(animation: Animation?) {
                startStrokeAnim()
                Handler(Looper.getMainLooper()).postDelayed({
                    _binding?.btnBuy?.startAnimation(animationSet1)
                }, 1200)
            }
        })
    }

    private fun startStrokeAnim() {
        // Each ring grows to 115% width and 140% height while fading out over 800 ms. Each ring
        // gets its own instances because an Animation keeps its own timing state.
        val scaleAnimation1xy = ScaleAnimation(
            1.0f, 1.15f, // масштаб по x
            1.0f, 1.4f, // масштаб по y
            Animation.RELATIVE_TO_SELF, 0.5f, // центр масштаба по x
            Animation.RELATIVE_TO_SELF, 0.5f  // центр масштаба по y
        ).apply {
            duration = 800L
        }
        val alphaAnimation1 = AlphaAnimation(1.0f, 0.0f).apply {
            duration = 800L
        }
        val scaleAnimation2xy = ScaleAnimation(
            1.0f, 1.15f, // масштаб по x
            1.0f, 1.4f, // масштаб по y
            Animation.RELATIVE_TO_SELF, 0.5f, // центр масштаба по x
            Animation.RELATIVE_TO_SELF, 0.5f  // центр масштаба по y
        ).apply {
            duration = 800L
        }
        val alphaAnimation2 = AlphaAnimation(1.0f, 0.0f).apply {
            duration = 800L
        }
        _binding?.stroke1?.let { stroke ->
            val animationSet1 = AnimationSet(true).apply {
                addAnimation(scaleAnimation1xy)
                addAnimation(alphaAnimation1)
                interpolator = AccelerateDecelerateInterpolator()
            }
            stroke.startAnimation(animationSet1)
        }

        // Запустим вторую анимацию через 400 мс
        Handler(Looper.getMainLooper()).postDelayed({
            _binding?.stroke2?.let { stroke ->
                val animationSet2 = AnimationSet(true).apply {
                    addAnimation(scaleAnimation2xy)
                    addAnimation(alphaAnimation2)
                    interpolator = AccelerateDecelerateInterpolator()
                }
                stroke.startAnimation(animationSet2)
            }
        }, 400)
    }

    /**
     * Wobble of about 1 degree: 0 to 1, 1 to 0, 0 to -1, each 50 ms at offsets 0, 50 and 100. That
     * is 150 ms, plus a 500 ms pause, for a 650 ms period.
     */
    private fun startImageAnim() {
        val rotateAnimation0 = RotateAnimation(
            0f, 1f, // угол поворота в градусах
            Animation.RELATIVE_TO_SELF, 0.5f, // центр поворота по x
            Animation.RELATIVE_TO_SELF, 0.5f  // центр поворота по y
        )
        val rotateAnimation1 = RotateAnimation(
            1f, 0f, // угол поворота в градусах
            Animation.RELATIVE_TO_SELF, 0.5f, // центр поворота по x
            Animation.RELATIVE_TO_SELF, 0.5f  // центр поворота по y
        )
        val rotateAnimation2 = RotateAnimation(
            0f, -1f, // угол поворота в градусах
            Animation.RELATIVE_TO_SELF, 0.5f, // центр поворота по x
            Animation.RELATIVE_TO_SELF, 0.5f  // центр поворота по y
        )
        rotateAnimation0.duration = 50L
        rotateAnimation1.duration = 50L
        rotateAnimation1.startOffset = 50L
        rotateAnimation2.duration = 50L
        rotateAnimation2.startOffset = 50L * 2

        val animationSet1 = AnimationSet(true).apply {
            addAnimation(rotateAnimation0)
            addAnimation(rotateAnimation1)
            addAnimation(rotateAnimation2)
        }
        _binding?.image?.startAnimation(animationSet1)

        // После завершения повторяем анимацию картинки через 500 мс
        animationSet1.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {}
            override fun onAnimationRepeat(animation: Animation?) {}

            override fun onAnimationEnd(animation: Animation?) {
                Handler(Looper.getMainLooper()).postDelayed({
                    _binding?.image?.startAnimation(animationSet1)
                }, 500)
            }
        })
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The looping animations stop at their next step once the binding is gone.
        _binding = null
    }
}
