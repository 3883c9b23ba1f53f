/*
 * Keeps the list of barcodes collected during batch scanning and tells the router when that list
 * grows or when scanning ends. Results from the scanning session run through processBarcodes on
 * the IO dispatcher, which appends the items the filter accepts to the barcodes state flow.
 * mappedBarcodes and the highlight delegate both read from that flow. Manual selections toggle
 * items in and out of the list, and removed items are remembered so that later automatic
 * selections skip them. The selection-layer and details-opened flags, set from the view, decide
 * which updates are applied.
 */
package io.gallero.sdk.ui.view.barcode.batch

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import io.gallero.sdk.barcode.BarcodeFilter
import io.gallero.sdk.barcode.BarcodeItem
import io.gallero.sdk.barcode.IBarcodeFilter
import io.gallero.sdk.barcode.ui.BarcodePolygonsView
import io.gallero.sdk.ui.coroutines.IDispatchersProvider
import io.gallero.sdk.ui.utils.Router
import io.gallero.sdk.ui.utils.RouterImpl
import io.gallero.sdk.ui.view.barcode.BarcodeScanningSession
import io.gallero.sdk.ui.view.barcode.BatchBarcodeNavEvent.BarcodesScanFinished
import io.gallero.sdk.ui.view.barcode.BatchBarcodeNavEvent.NewBarcodesProcessed
import io.gallero.sdk.ui.view.barcode.batch.entity.BarcodeMappedResult
import io.gallero.sdk.ui.view.barcode.batch.entity.FormattedBarcodeDataMapper
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class BatchBarcodeListViewModel @Inject constructor(
    internal val dataMapper: FormattedBarcodeDataMapper?,
    barcodeScanningSession: BarcodeScanningSession,
    private val dispatchersProvider: IDispatchersProvider,
) : ViewModel(), Router by RouterImpl(), IBatchBarcodeListView.ViewModel {
    override val highlightDelegate = object : BarcodePolygonsView.BarcodeHighlightDelegate {
        override fun shouldHighlight(barcodeItem: BarcodeItem): Boolean = barcodes.value.containsBarcodeItem(barcodeItem)
    }

    override val barcodes = MutableStateFlow(listOf<BarcodeItem>())

    /**
     * Each emission decodes every item again; the decoded data is null for all items when no
     * mapper is injected.
     */
    override val mappedBarcodes: Flow<List<BarcodeMappedResult>> = barcodes.map { items ->
        items.map { BarcodeMappedResult(it, dataMapper?.decodeFormattedData(it)) }
    }

    /**
     * Only ever grows, and only the automatic branch of onBarcodeSelected reads it.
     */
    private var excludedAutoSelectionBarcodes = listOf<BarcodeItem>()
    @Volatile
    private var barcodeFilter: IBarcodeFilter? = BarcodeFilter()

    /**
     * If Selection Layer initialized we need to skip "Delayed New Barcodes" regular event processing
     * to as Selection Layer allows to select barcodes implicitly and momentary, instead we process
     * "continuous" barcode selections events.
     */
    @Volatile
    private var selectionLayerEnabled = false

    @Volatile
    private var detailsOpened = false

    init {
        // Empty results are dropped before processing. Because catch swallows the error, any
        // upstream failure quietly ends this collection.
        barcodeScanningSession.observeBarcodeScanningResults()
            .filter { it.barcodes.isNotEmpty() }
            .map { processBarcodes(it.barcodes, true) }
            .catch { }
            .flowOn(dispatchersProvider.io)
            .launchIn(viewModelScope)
    }

    internal suspend fun processBarcodes(scannedItems: List<BarcodeItem>, automaticSelection: Boolean) {
        // Drop regular new barcodes processing while details are showing
        if (automaticSelection && selectionLayerEnabled || detailsOpened) return
        var added = false
        // The filter receives the current list, so it can compare new items with the ones already
        // kept. For example, with current [A] and scanned [A, B], a filter that rejects A appends
        // only B and then navigates. update may run the lambda again under contention, so added
        // reflects the last attempt.
        barcodes.update { current ->
            scannedItems
                .filter { barcodeFilter?.shouldAdd(it, current) ?: false }
                .also { added = it.isNotEmpty() }
                .let { current + it }
        }
        if (added) navigate(NewBarcodesProcessed)
    }

    override fun submitButtonClick() {
        viewModelScope.launch {
            // Maps the list as it is when the coroutine runs, not as it was when the button was
            // clicked.
            val result = barcodes.value.map {
                BarcodeMappedResult(it, dataMapper?.decodeFormattedData(it))
            }
            navigate(BarcodesScanFinished(result))
        }
    }

    override fun deleteScannedBarcode(barcodeItem: BarcodeItem) {
        if (!excludedAutoSelectionBarcodes.containsBarcodeItem(barcodeItem)) {
            excludedAutoSelectionBarcodes += barcodeItem
        }
        barcodes.update { it - barcodeItem }
    }

    override fun clearClick() {
        // Each cleared item is added to the exclusions once, so automatic selection will not bring
        // it back.
        barcodes.value.forEach {
            if (!excludedAutoSelectionBarcodes.containsBarcodeItem(it)) {
                excludedAutoSelectionBarcodes += it
            }
        }
        barcodes.value = listOf()
    }

    override fun detailsOpened() {
        detailsOpened = true
    }

    override fun detailsClosed() {
        detailsOpened = false
    }

    override fun onFinishCurrentState() {
        submitButtonClick()
    }

    override fun onBarcodeSelected(selected: List<BarcodeItem>, automaticSelection: Boolean) {
        // Splits the selection into items already in the list and items not yet in it.
        val selectedBarcodes: List<BarcodeItem> = barcodes.value.filter(selected::containsBarcodeItem)
        val notAddedBarcodes = selected.filterNot(barcodes.value::containsBarcodeItem)

        // A manual tap on a listed barcode removes it, like a toggle. Automatic selection never
        // removes anything.
        if (selectedBarcodes.isNotEmpty() && !automaticSelection) {
            selectedBarcodes.forEach {
                if (!excludedAutoSelectionBarcodes.containsBarcodeItem(it))
                    excludedAutoSelectionBarcodes += it
            }
            // Remove from internal DetectionResult barcodes collection
            barcodes.update { it - selectedBarcodes }
        }

        if (notAddedBarcodes.isNotEmpty()) {
            val toAdd =
                if (automaticSelection)
                    notAddedBarcodes.filterNot(excludedAutoSelectionBarcodes::containsBarcodeItem)
                else
                    notAddedBarcodes
            // Passing false keeps the selection-layer flag from dropping the selection, though
            // open details still block it.
            viewModelScope.launch { processBarcodes(toAdd, false) }
        }
    }

    override fun setBarcodeFilter(barcodeFilter: IBarcodeFilter) {
        this.barcodeFilter = barcodeFilter
    }

    override fun setSelectionLayerEnabled(enabled: Boolean) {
        selectionLayerEnabled = enabled
    }

    private fun <E> Iterable<E>.replace(old: E, replacement: E): List<E> =
        map { if (it == old) replacement else it }
}
