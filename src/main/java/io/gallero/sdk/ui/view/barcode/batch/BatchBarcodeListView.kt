/*
 * Shows batch-scanned barcodes in a bottom sheet, newest first, with swipe-left deletion, clear
 * and submit buttons and an item count. attachViewModel must run before the user can click, swipe
 * or move the sheet, because every listener calls the lateinit viewModel. updateState collects the
 * view model's mappedBarcodes flow, keeps currentList equal to what the adapter shows and toggles
 * the empty view and buttons. The colour and text setters push values into the adapter, which
 * applies colours when it creates holders.
 */
package io.gallero.sdk.ui.view.barcode.batch

import android.app.Activity
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Canvas
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.annotation.ColorInt
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import io.gallero.sdk.ui.barcode.databinding.GalleroSdkBarcodeItemVerticalBinding
import io.gallero.sdk.ui.barcode.databinding.GalleroSdkBatchBarcodeListViewBinding
import io.gallero.sdk.ui.base.R
import io.gallero.sdk.ui.view.barcode.batch.entity.BarcodeMappedResult
import io.gallero.sdk.util.applyEdgeToEdge
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * Two items count as the same barcode when text and format match. Contents also compare
 * formattedData, so when formatted data arrives for a barcode, that row is rebound in place
 * instead of being removed and inserted.
 */
private class BarcodeItemDiffCallback : DiffUtil.ItemCallback<BarcodeMappedResult>() {
    override fun areItemsTheSame(oldItem: BarcodeMappedResult, newItem: BarcodeMappedResult): Boolean {
        return oldItem.barcodeItem.text == newItem.barcodeItem.text &&
                oldItem.barcodeItem.format == newItem.barcodeItem.format
    }

    override fun areContentsTheSame(oldItem: BarcodeMappedResult, newItem: BarcodeMappedResult): Boolean {
        return oldItem.barcodeItem.text == newItem.barcodeItem.text &&
                oldItem.barcodeItem.format == newItem.barcodeItem.format &&
                oldItem.formattedData == newItem.formattedData
    }
}

class BatchBarcodeListView(context: Context, attrs: AttributeSet) : FrameLayout(context, attrs),
    IBatchBarcodeListView {
    private lateinit var viewModel: IBatchBarcodeListView.ViewModel
    /**
     * Holds the list last submitted to the adapter, in the same reversed order, so the swipe
     * handler can map an adapter position back to its barcode.
     */
    private var currentList: List<BarcodeMappedResult> = emptyList()

    internal lateinit var listBinding: GalleroSdkBatchBarcodeListViewBinding

    private val barcodeItemAdapterVertical: BarcodeItemVerticalAdapter
    /**
     * When set, it is used as a format string for the count instead of the plural resource.
     */
    private var itemCountTextPlaceholder: String? = null
    private lateinit var bottomSheetBehavior: BottomSheetBehavior<View>

    init {
        val layoutInflater = LayoutInflater.from(context)
        listBinding = GalleroSdkBatchBarcodeListViewBinding.inflate(layoutInflater, this, true)

        // If the root's context is not an Activity, for example a wrapped context, edge-to-edge
        // handling is skipped.
        val activity = listBinding.root.context as? Activity
        if (activity != null) {
            activity.applyEdgeToEdge(listBinding.root)
        }


        listBinding.batchBarcodeClearButton.setOnClickListener {
            viewModel.clearClick()
        }

        listBinding.batchBarcodeSubmitButton.setOnClickListener {
            viewModel.submitButtonClick()
        }

        listBinding.batchBarcodeVerticalRecyclerView.layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        barcodeItemAdapterVertical = BarcodeItemVerticalAdapter(context)
        listBinding.batchBarcodeVerticalRecyclerView.adapter = barcodeItemAdapterVertical

        // Drag directions are 0 and onMove returns false, so rows can only be swiped left, never
        // reordered.
        ItemTouchHelper(object : ItemTouchHelper.SimpleCallback(0, ItemTouchHelper.LEFT) {
            override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder): Boolean {
                return false
            }
            override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
                // Only the view model is told to delete. The adapter's list changes only through
                // submitList in updateState, so the row goes away once the flow emits a list
                // without it.
                viewModel.deleteScannedBarcode(currentList[viewHolder.adapterPosition].barcodeItem)
            }

            // These overrides hand the default swipe drawing to the inner swipeableView rather
            // than the whole item view, so only that child moves. The casts hold because this
            // adapter creates only BarcodeItemViewHolder.
            override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
                getDefaultUIUtil().clearView((viewHolder as SwipeableViewHolder).swipeableView)
            }

            override fun onSelectedChanged(viewHolder: RecyclerView.ViewHolder?, actionState: Int) {
                if (viewHolder != null) {
                    getDefaultUIUtil().onSelected((viewHolder as SwipeableViewHolder).swipeableView)
                }
            }

            override fun onChildDraw(c: Canvas, recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, dX: Float, dY: Float, actionState: Int, isCurrentlyActive: Boolean) {
                getDefaultUIUtil().onDraw(c, recyclerView,
                    (viewHolder as SwipeableViewHolder).swipeableView, dX, dY, actionState, isCurrentlyActive)
            }

            override fun onChildDrawOver(c: Canvas, recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, dX: Float, dY: Float, actionState: Int, isCurrentlyActive: Boolean) {
                getDefaultUIUtil().onDrawOver(c, recyclerView,
                    (viewHolder as SwipeableViewHolder).swipeableView, dX, dY, actionState, isCurrentlyActive)
            }

        }).attachToRecyclerView(listBinding.batchBarcodeVerticalRecyclerView)

        barcodeItemAdapterVertical.registerAdapterDataObserver(
            RecyclerDataObserver(listBinding.batchBarcodeVerticalRecyclerView)
        )


        // The bottom sheet must be a direct child of a CoordinatorLayout with a
        // BottomSheetBehavior, or these casts throw during construction.
        val layoutParams = (listBinding.batchBarcodeBottomSheet.layoutParams as CoordinatorLayout.LayoutParams)
        bottomSheetBehavior = layoutParams.behavior as BottomSheetBehavior<View>
        bottomSheetBehavior.setBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                // Dragging, settling and half-expanded states fall to else, so the view model
                // hears only about settled open or closed states.
                when (newState) {
                    BottomSheetBehavior.STATE_EXPANDED -> viewModel.detailsOpened()
                    BottomSheetBehavior.STATE_COLLAPSED, BottomSheetBehavior.STATE_HIDDEN -> viewModel.detailsClosed()
                    else -> {}
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {

            }
        })
    }

    /**
     * Each call launches a new collection, so calling it again adds a second collector.
     */
    override fun attachViewModel(viewModel: IBatchBarcodeListView.ViewModel) {
        this.viewModel = viewModel

        updateState()
    }

    fun updateState() {
        // With no lifecycle owner in the view tree, for example before the view is attached, this
        // returns without collecting and the list never updates.
        val lifecycleScope = findViewTreeLifecycleOwner()?.lifecycleScope ?: return
        viewModel.mappedBarcodes.onEach { items ->
            // Newest barcodes are shown first
            currentList = items.reversed().toList()
            barcodeItemAdapterVertical.submitList(currentList)

            // Submit and clear are disabled on an empty list. The clear button then takes the
            // faded disabled colour from setBottomSheetPrimaryColor.
            if (items.isEmpty()) {
                listBinding.batchBarcodeVerticalEmptyView.visibility = VISIBLE
                listBinding.batchBarcodeSubmitButton.isEnabled = false
                listBinding.batchBarcodeClearButton.isEnabled = false
            } else {
                listBinding.batchBarcodeVerticalEmptyView.visibility = GONE
                listBinding.batchBarcodeSubmitButton.isEnabled = true
                listBinding.batchBarcodeClearButton.isEnabled = true
            }
            // With a placeholder such as "%d codes" and 3 items, the text is "3 codes". Without
            // one, the plural resource receives 3 both as the quantity and as the format argument.
            listBinding.batchBarcodeCodesCount.text = itemCountTextPlaceholder?.format(currentList.size)
                ?: context.resources.getQuantityString(R.plurals.batch_barcode_items_count, currentList.size, currentList.size)

        }.launchIn(lifecycleScope)
    }

    fun setBottomSheetBackgroundColor(@ColorInt color: Int) {
        listBinding.batchBarcodeBottomSheet.backgroundTintList = ColorStateList.valueOf(color)
        barcodeItemAdapterVertical.backgroundColor = color
    }

    /**
     * The first state set matches disabled buttons and gets the same RGB at alpha 100 of 255. For
     * example, 0xFF2196F3 becomes 0x642196F3. The empty state set matches every other state and
     * gets the full colour.
     */
    fun setBottomSheetPrimaryColor(color: Int) {
        listBinding.batchBarcodeClearButton.setTextColor(
            ColorStateList(
                arrayOf(intArrayOf(-android.R.attr.state_enabled), intArrayOf()),
                intArrayOf(Color.argb(DISABLED_BUTTON_ALPHA, Color.red(color), Color.green(color), Color.blue(color)), color)
            ))
        listBinding.batchBarcodeBottomSheetPeekArrow.imageTintList = ColorStateList.valueOf(color)
        listBinding.batchBarcodeVerticalEmptyView.setTextColor(color)
        // The adapter reads primaryColor only in onCreateViewHolder, when it tints new holders.
        barcodeItemAdapterVertical.primaryColor = color
        barcodeItemAdapterVertical.notifyDataSetChanged()
    }

    /**
     * Takes effect on the next list emission, because only the collector in updateState writes the
     * count text.
     */
    fun setItemsCountTextPlaceholder(placeholder: String) {
        itemCountTextPlaceholder = placeholder
    }

    fun setItemsCountTextColor(@ColorInt color: Int) {
        listBinding.batchBarcodeCodesCount.setTextColor(color)
    }

    fun setItemsLoadingText(text: String) {
        // Used only when an item without formattedData is bound, so rows already on screen keep
        // their old text until they are rebound.
        barcodeItemAdapterVertical.itemLoadingText = text
    }

    /**
     * Returns true when it consumed the back press by collapsing the sheet. Expanded, hidden and
     * any other non-collapsed state all collapse.
     */
    fun onBackPressed(): Boolean {
        if (bottomSheetBehavior.state != BottomSheetBehavior.STATE_COLLAPSED) {
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
            return true
        }
        return false
    }

    /**
     * Open so BarcodeItemViewHolder can extend it. The swipe callback casts every holder to this
     * type to reach swipeableView.
     */
    open class SwipeableViewHolder(viewBinding: GalleroSdkBarcodeItemVerticalBinding) : RecyclerView.ViewHolder(viewBinding.root) {
        val swipeableView: View = viewBinding.batchBarcodeSwipeable
    }

    class BarcodeItemViewHolder(val binding: GalleroSdkBarcodeItemVerticalBinding) : SwipeableViewHolder(binding)

    class BarcodeItemVerticalAdapter(val context: Context) : ListAdapter<BarcodeMappedResult, BarcodeItemViewHolder>(BarcodeItemDiffCallback()) {
        var primaryColor: Int? = null
        var backgroundColor: Int? = null
        /**
         * This default comes from a string resource until setItemsLoadingText replaces it.
         */
        var itemLoadingText: String = context.getString(R.string.batch_barcode_item_fetching)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BarcodeItemViewHolder {
            val itemBinding = GalleroSdkBarcodeItemVerticalBinding.inflate(LayoutInflater.from(context), parent, false)
            val holder = BarcodeItemViewHolder(itemBinding)
            primaryColor?.let {
                holder.binding.title.setTextColor(it)
                holder.binding.subtitle.setTextColor(it)
                holder.binding.progress.indeterminateTintList = ColorStateList.valueOf(it)
                // The image background uses the primary colour at alpha 100, so it is a faded
                // version of the text colour.
                holder.binding.image.backgroundTintList = ColorStateList.valueOf(Color.argb(IMAGE_BARCODE_ALPHA, Color.red(it), Color.green(it), Color.blue(it)))
            }
            // Tints the swipeable child, the part that moves during a swipe, with the sheet's
            // background colour.
            backgroundColor?.let { holder.swipeableView.backgroundTintList = ColorStateList.valueOf(it) }
            return holder
        }

        override fun onBindViewHolder(holder: BarcodeItemViewHolder, position: Int) {
            val item = getItem(position)
            // When sourceImage is null, this sets a null bitmap, which clears any image left on a
            // recycled holder.
            holder.binding.image.setImageBitmap(item.barcodeItem.sourceImage?.toBitmap())

            val barcodeData = item.formattedData
            // Until formattedData arrives, the row shows the raw barcode text, the loading text
            // and a visible spinner. The spinner is INVISIBLE rather than GONE afterwards, so it
            // still takes up layout space.
            if (barcodeData != null) {
                holder.binding.progress.visibility = View.INVISIBLE
                holder.binding.title.text = barcodeData.title
                holder.binding.subtitle.text = barcodeData.subtitle
            } else {
                holder.binding.progress.visibility = View.VISIBLE
                holder.binding.title.text = item.barcodeItem.text
                holder.binding.subtitle.text = itemLoadingText
            }
        }
    }

    companion object {
        private const val DISABLED_BUTTON_ALPHA = 100
        private const val IMAGE_BARCODE_ALPHA = 100
    }
}
