/*
 * Shows the repository's items as a grid of square cells, plays an item's sound when it is tapped
 * or opens a lock dialog when it is locked, and animates the grid toward the screen centre before
 * moving to the next screen. onViewCreated registers a one-time global-layout listener, because
 * the cell size depends on the root width, which is only known after layout. That listener builds
 * the rows, fills `cells` in the same order as `repository.items`, wires the micro button and
 * starts observing `App.purchaseUpdate`. The observer calls updateAll, which refreshes each cell's
 * lock icon by index. Taps on unlocked items also increase a stored play counter, which shows the
 * rate dialog once, at 30 plays.
 */
package com.quadalor.cattranslator

import android.content.res.AssetFileDescriptor
import android.graphics.drawable.Drawable
import android.media.MediaPlayer
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.DisplayMetrics
import android.util.Log
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.AnimationSet
import android.view.animation.ScaleAnimation
import android.view.animation.TranslateAnimation
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.quadalor.cattranslator.databinding.FragmentFirstBinding
import com.quadalor.cattranslator.databinding.ItemCatBinding
import java.io.IOException
import java.io.InputStream
import kotlin.math.sqrt

class FirstFragment : Fragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView, so `binding` throws if it is read outside
     * that window.
     */
    private var _binding: FragmentFirstBinding? = null
    private val binding get() = _binding!!
    /**
     * Holds one binding per repository item, in item order; updateAll pairs `cells[i]` with
     * `items[i]`, so the two lists must stay aligned.
     */
    val cells = mutableListOf<ItemCatBinding>()
    val TAG = "MyLogs"
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentFirstBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Runs the grid build once the root has a measured width; the listener removes itself once
        // the build finishes.
        binding.root.viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                cells.clear()
                val repository = App.repository
                val countItems = repository.items.size



                val displayMetrics = DisplayMetrics()
                activity!!.windowManager.defaultDisplay.getMetrics(displayMetrics)
                // Dividing a pixel count by dots per inch gives the screen height in inches.
                val height = displayMetrics.heightPixels / displayMetrics.ydpi
                val width = displayMetrics.widthPixels / displayMetrics.xdpi
                // screen diagonal in inches
                val diagonal  = sqrt((width * width + height * height).toDouble())
                var columnCount = 0
                var marginCell = 0
                var freeItemCount = 0
                // At 6.5 in or more the grid uses 4 columns with 40 px gaps; below that it uses 3
                // columns with 20 px gaps. `repository.items` must hold at least `freeItemCount`
                // entries, or the loop below throws.
                if(diagonal >= 6.50){
                    //four
                    columnCount = 4
                    marginCell = 40
                    freeItemCount = 8
                }else{
                    //three
                    columnCount = 3
                    marginCell = 20
                    freeItemCount = 9
                }


                // Runs on every view creation, for the first `freeItemCount` items in repository
                // order.
                for (i in 0 until freeItemCount){
                    repository.openWithAds(repository.items[i].id)
                }
                // Each row has `columnCount + 1` gaps. With a 1080 px root, 3 columns and 20 px
                // gaps: (1080 - 80) / 3 = 333 px per cell.
                val widthCell = ((binding.root.width.toFloat() - (marginCell * (columnCount +1))) / columnCount).toInt()
                val rows = ArrayList<LinearLayout>()
                var row = LinearLayout(requireContext())
                    row.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT)
                // `i` is 1-based so that `i % columnCount == 0` marks the last cell of a row.
                for (i in 1..countItems){
                    val itemBinding = ItemCatBinding.inflate(LayoutInflater.from(requireContext()), binding.layout, false)

                    val item = repository.items[i-1]

                    setImageFromAssets(itemBinding.image, item.icon)
                    setImageFromAssets(itemBinding.image2, item.icon)
                    updateCell(item, itemBinding)
                    // Per-cell timestamp: a locked cell updates it on each release, and an
                    // unlocked cell ignores a release that comes within 50 ms of it.
                    var prevTime = System.currentTimeMillis()
                    // Lock state is read again on every event, so a cell unlocked by a purchase
                    // switches to the highlight branch without being rebuilt; returning true
                    // consumes every event.
                    itemBinding.root.setOnTouchListener { _, event ->
                        if (!repository.isLocked(item)){
                            // Press fades the highlight layers in over 100 ms; release fades them
                            // out over 300 ms and plays the sound.
                            if (event.action == MotionEvent.ACTION_DOWN) {
                                Log.d("TAG", "onGlobalLayout: ACTION_DOWN")
                                itemBinding.backgroundImage.animate().alpha(1f).setDuration(100).start()
                                itemBinding.image2.animate().alpha(1f).setDuration(100).start()

                            } else if (event.action == MotionEvent.ACTION_UP) {
                                if (prevTime + 50 < System.currentTimeMillis()){
                                    Log.d(TAG, "onGlobalLayout: ACTION_UP")

                                    itemBinding.backgroundImage.animate().alpha(0f).setDuration(300).start()
                                    itemBinding.image2.animate().alpha(0f).setDuration(300).start()

                                    onItemClicked(item)
                                }
                            } else {
                                // Any other action, including ACTION_MOVE and ACTION_CANCEL, fades
                                // the highlight out at once.
                                itemBinding.backgroundImage.animate().alpha(0f).setDuration(300).start()
                                itemBinding.image2.animate().alpha(0f).setDuration(300).start()
                            }
                        }else{
                            if (event.action == MotionEvent.ACTION_UP){
                                onItemClicked(item)
                                prevTime = System.currentTimeMillis()
                            }
                        }
                        true
                    }
                    // The cast succeeds only when the params generated from `binding.layout`
                    // during inflate are LinearLayout.LayoutParams.
                    val layoutParams = itemBinding.root.layoutParams as LinearLayout.LayoutParams
                    layoutParams.width = widthCell
                    layoutParams.height = widthCell
                    // The last cell in a row gets no right margin; the row's own left and right
                    // margins supply the outer gaps, which matches the `columnCount + 1` gaps in
                    // `widthCell`.
                    if (i % columnCount != 0) {
                        layoutParams.rightMargin = marginCell
                    }
                    itemBinding.root.layoutParams = layoutParams
                    row.addView(itemBinding.root)
                    // Appended in loop order, which keeps `cells[i]` matched to
                    // `repository.items[i]`.
                    cells.add(itemBinding)
                    if (i % columnCount == 0 || i == countItems){
                        val layoutParams = LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.MATCH_PARENT,
                            LinearLayout.LayoutParams.WRAP_CONTENT
                        )
                        layoutParams.bottomMargin = marginCell
                        layoutParams.leftMargin = marginCell
                        layoutParams.rightMargin = marginCell
                        row.layoutParams = layoutParams
                        // A row is attached once it is full, or at the last item so that a
                        // partial last row shows too; after that a fresh row starts.
                        binding.layout.addView(row)
                        rows.add(row)
                        row = LinearLayout(requireContext())
                    }
                }
                binding.root.viewTreeObserver.removeOnGlobalLayoutListener(this)

                // Disabling the button blocks repeat taps; the 500 ms delay matches the button's
                // exit animation, which moves for 350 ms and then shrinks for 150 ms.
                binding.micro.setOnClickListener {
                    startAnim(cells, rows,true)
                    binding.micro.isEnabled = false
                    Handler(Looper.myLooper()!!).postDelayed({
                        binding.micro.isEnabled = true
                        findNavController().navigate(R.id.action_FirstFragment_to_SecondFragment)

                       }, 500)
                }
                // Bound to the view lifecycle, so the observer stops when the view is destroyed;
                // it is only registered after the grid exists.
                App.purchaseUpdate.observe(viewLifecycleOwner, Observer {
                    updateAll()
                })
            }
        })
        binding.setting.setOnClickListener {
            findNavController().navigate(R.id.action_FirstFragment_to_settingFragment)
        }

    }
    /**
     * With `isOut` true, the micro button, cells and rows all converge on the root centre and fade
     * out; with false, the same paths run in reverse, with the fades and moves delayed by 350 ms.
     * Outgoing timing: fade 0–350 ms, cell and row moves 0–500 ms, micro move 0–350 ms, micro
     * shrink 350–500 ms.
     */
    fun startAnim(cells: List<ItemCatBinding>, rows: List<LinearLayout>, isOut: Boolean){
        val animDuration = 350L
        val shrinkDuration = 150L
        // Target point for every move, in the root's coordinates.
        val centerX = binding.root.width /2
        val centerY = binding.root.height /2
        val fadeAnimation = if (isOut) AlphaAnimation(1f,0f) else AlphaAnimation(0f,1f)
        fadeAnimation.duration = animDuration
        fadeAnimation.startOffset =  if (isOut) 0 else animDuration


        // The deltas place the micro button's centre on the root centre; `width/2` and `height/2`
        // are integer divisions.
        val microMoveAnimation = if (isOut) TranslateAnimation(0f, centerX.toFloat() -binding.micro.x -binding.micro.width/2, 0f, centerY.toFloat() -binding.micro.y -binding.micro.height/2) else TranslateAnimation(centerX.toFloat() -binding.micro.x-binding.micro.width/2, 0f,centerY.toFloat() -binding.micro.y-binding.micro.height/2, 0f)
        val microScaleAnimation = if (isOut) ScaleAnimation(1.0f, 0f, 1.0f, 0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f) else ScaleAnimation(0.0f, 1.0f, 0.0f, 1.0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f)

        microScaleAnimation.duration = if (isOut) shrinkDuration else animDuration
        microScaleAnimation.startOffset=  if (isOut) animDuration else 0
        microMoveAnimation.duration = if (isOut) animDuration else shrinkDuration
        microMoveAnimation.startOffset = if (isOut) 0 else animDuration
        binding.micro.startAnimation(

            AnimationSet(true).also {


                if (isOut) {
                    it.addAnimation(microMoveAnimation)
                    it.addAnimation(microScaleAnimation)
                } else {
                    it.addAnimation(microScaleAnimation)
                    it.addAnimation(microMoveAnimation)
                }

                it.interpolator = AccelerateDecelerateInterpolator()
            }
        )

        // A row's `y` is measured inside the scrolled content, so adding `scrollY` aims rows at
        // the visible centre. For example, with centre 1000, row y 600, height 333 and scroll 200,
        // the move is 1000 − 600 − 499.5 + 200 = 100.5 px.
        val scroll = binding.scrollview.scrollY


        for (i in 0 until cells.size){
            val cell = cells[i]
            // Cells move only horizontally, and their `x` is relative to their row; the vertical
            // part comes from the row's own animation.
            val moveAnimation = (if (isOut) TranslateAnimation(0f, centerX.toFloat() -cell.root.x -cell.root.width/2, 0f, 0f) else TranslateAnimation(centerX.toFloat() -cell.root.x-cell.root.width/2, 0f,0f, 0f)).also {
                it.duration = 500
                it.startOffset = if (isOut) 0 else animDuration
            }
            cell.root.startAnimation(
                AnimationSet(true).also {
                    // The same fade instance is shared by every cell and row set, so they all fade
                    // with identical timing.
                    it.addAnimation(fadeAnimation)
                    it.addAnimation(moveAnimation)
                    it.interpolator = AccelerateDecelerateInterpolator()

                }
            )
        }
        rows.forEach{
            val moveAnimation = (if (isOut) TranslateAnimation(0f, 0f, 0f, centerY.toFloat() -it.y -it.height*1.5f + scroll) else TranslateAnimation(0f, 0f,centerY.toFloat() -it.y-it.height*1.5f + scroll, 0f)).also {
                it.duration = 500
                it.startOffset = if (isOut) 0 else animDuration
            }
            it.startAnimation(
                AnimationSet(true).also {set->
                    set.addAnimation(fadeAnimation)
                    set.addAnimation(moveAnimation)
                    set.interpolator = AccelerateDecelerateInterpolator()

                }
            )

        }
    }

    /**
     * If the asset cannot be opened or read, the ImageView keeps its current drawable.
     */
    fun setImageFromAssets(image: ImageView, path: String) {
        try {
            val inputStream: InputStream = requireActivity().assets.open(path)
            image.setImageDrawable(Drawable.createFromStream(inputStream, null))
            inputStream.close()
        } catch (ex: IOException) {
            return
        }
    }

    /**
     * Creates a new MediaPlayer on each call, so repeated taps can play sounds over each other;
     * each player releases itself when playback completes.
     */
    private fun startSound(filename: String) {
        Log.d(TAG, "onGlobalLayout: startSound")
        val mediaPlayer = MediaPlayer()
        var descriptor: AssetFileDescriptor? = null
        try {
            // An IOException here is only logged and leaves `descriptor` null.
            descriptor = resources.assets.openFd(filename)
        } catch (e: IOException) {
            e.printStackTrace()
        }
        try {
            mediaPlayer.setDataSource(
                descriptor!!.fileDescriptor,
                descriptor.startOffset,
                descriptor.length
            )
            descriptor.close()
        } catch (e: IOException) {
            e.printStackTrace()
        }
        try {
            mediaPlayer.prepare()
        } catch (e: IOException) {
            e.printStackTrace()
        }
        mediaPlayer.start()
        mediaPlayer.setOnCompletionListener { mp: MediaPlayer ->
            mp.release()
        }
    }


    /**
     * A locked item opens the lock dialog with its id. An unlocked item plays its sound and
     * increments SOUND_COUNT; for example, a stored 29 becomes 30, which shows the rate dialog if
     * RATE is unset. Because RATE is set first, the dialog appears only once.
     */
    fun onItemClicked(item: Item) {
        if (App.repository.isLocked(item)) {
            findNavController().navigate(R.id.action_global_emotionLockDialog, bundleOf("id" to item.id))
        } else {
            startSound(item.sound)
            val countSound = readInteger(requireContext(), "SOUND_COUNT", 0) + 1
            writeInteger(requireContext(), "SOUND_COUNT", countSound )
            if (countSound >= 30 && !readBoolean(requireContext(), "RATE")){
                writeBoolean(requireContext(), "RATE", true)
                findNavController().navigate(R.id.action_global_rateDialog)
            }

        }
    }

    /**
     * GONE removes the lock icon from layout entirely, rather than only hiding it.
     */
    fun updateCell(item: Item, itemBinding: ItemCatBinding) {
        if (App.repository.isLocked(item)){
            itemBinding.lock.visibility = View.VISIBLE
        }else{
            itemBinding.lock.visibility = View.GONE
        }
    }

    /**
     * Does nothing before the grid is built; otherwise it re-reads lock state for each item by
     * index, which requires `cells` to hold at least as many entries as `items`.
     */
    private fun updateAll(){
        if(cells.isNotEmpty()) {
            val items = App.repository.items
            val size = items.size
            for (i in 0 until size) {
                val item = items[i]
                val itemBinding = cells[i]
                updateCell(item, itemBinding)
            }
        }
    }

    /**
     * Dropping the binding releases the view hierarchy while the fragment itself may live on.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
    override fun onDestroy() {
        super.onDestroy()
    }
}
