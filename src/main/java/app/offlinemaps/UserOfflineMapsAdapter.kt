/*
 * Feeds a RecyclerView with the user's offline maps. submitMaps wraps each OfflineMap in an
 * InnerMapDto row, adding a single placeholder row when the list is empty or a counter row on top
 * otherwise, and ListAdapter diffs the rows through DIFF_CALLBACK. View type 1 marks the
 * placeholder, 3 the counter and 2 a map row, and onCreateViewHolder picks the holder from that
 * number. Checked, downloading and progress flags are written straight onto the OfflineMap objects
 * already in currentList and followed by a manual notify, so those changes bypass the diff.
 * MapViewHolder turns the flags into checkbox, status text and progress indicator state and routes
 * clicks to MapListener.
 */
package app.offlinemaps

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.R
import app.databinding.CounterHeaderBinding
import app.databinding.ItemMapBinding
import app.download.DownloadProgressEvent
import app.ui.extensions.ViewUtils
import app.ui.extensions.loadImageWithDefault
import app.util.ListUtils
import app.util.UnitConverter
import com.bumptech.glide.Glide
import ui.product.MapsHeaderFactory.MapsHeaderHolder

/**
 * mapListener receives the open, delete and checkbox callbacks from every bound map row.
 */
class UserOfflineMapsAdapter(
    private val context: Context,
    private val mapListener: MapListener,
) : ListAdapter<UserOfflineMapsAdapter.InnerMapDto, RecyclerView.ViewHolder>(DIFF_CALLBACK) {

    /**
     * Row wrapper whose viewType drives both holder choice and diffing; non-map rows carry an
     * empty OfflineMap with id 0.
     */
    open class InnerMapDto(
        val viewType: Int,
        val displayableMap: OfflineMap,
    ) {
        class PlaceholderItem : InnerMapDto(1, OfflineMap())
        data class CounterHeader(
            private val type: Int,
            val counter: Int,
        ) : InnerMapDto(type, OfflineMap())
    }

    /**
     * Finds the first row whose map id equals event.id, stores the progress and switches that map
     * to downloading with checked cleared. The change is made in place, and notifyDataSetChanged
     * then rebinds every visible row; an unknown id changes nothing.
     */
    fun onDownloadProgress(event: DownloadProgressEvent) {
        for (i in currentList.indices) {
            val id = currentList[i].displayableMap.id
            if (id != event.id) continue
            currentList[i].displayableMap.progress = event.progress
            currentList[i].displayableMap.checked = false
            currentList[i].displayableMap.downloading = true
            notifyDataSetChanged()
            break
        }
    }

    fun clearMapState(mapId: Long) {
        updateMapState(mapId, false, false)
    }

    /**
     * Builds the rows in order: three maps give [CounterHeader(3, 3), map, map, map], and an empty
     * list gives just [PlaceholderItem].
     */
    fun submitMaps(maps: List<OfflineMap>) {
        val items = ArrayList<InnerMapDto>()
        if (maps.isEmpty()) {
            items.add(InnerMapDto.PlaceholderItem())
        } else {
            items.add(InnerMapDto.CounterHeader(3, maps.size))
            for (map in maps) {
                items.add(InnerMapDto(2, map))
            }
        }
        submitList(ListUtils.toList(items))
    }

    fun setMapChecked(mapId: Long) {
        updateMapState(mapId, true, false)
    }

    fun setMapDownloading(mapId: Long) {
        updateMapState(mapId, false, true)
    }

    /**
     * Shared by clearMapState (false, false), setMapChecked (true, false) and setMapDownloading
     * (false, true). It sets both flags on the first matching row and refreshes only that
     * position; when no id matches, the list is left untouched.
     */
    private fun updateMapState(
        mapId: Long,
        checked: Boolean,
        downloading: Boolean,
    ) {
        for (i in currentList.indices) {
            val id = currentList[i].displayableMap.id
            if (id != mapId) continue
            currentList[i].displayableMap.checked = checked
            currentList[i].displayableMap.downloading = downloading
            notifyItemChanged(i)
            break
        }
    }

    /**
     * Positions past the end of currentList fall back to 1, the placeholder type.
     */
    override fun getItemViewType(position: Int): Int {
        return if (position < currentList.size) {
            currentList[position].viewType
        } else {
            1
        }
    }

    /**
     * Branches on the holder class rather than the view type; placeholder holders need no data.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is MapsHeaderHolder) {
            // Nothing
        } else if (holder is MapViewHolder) {
            holder.bind(context, getItem(position).displayableMap, mapListener)
        } else if (holder is CounterHeaderViewHolder) {
            // The cast holds because onCreateViewHolder makes a CounterHeaderViewHolder only for
            // type 3, which only CounterHeader rows carry.
            val item = getItem(position) as InnerMapDto.CounterHeader
            holder.bindCount(getItemViewType(position), item.counter)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, type: Int): RecyclerView.ViewHolder {
        return when (type) {
            1 -> MapsHeaderHolder.factory.create(parent)
            3 -> {
                val counterHeader = CounterHeaderBinding
                    .inflate(LayoutInflater.from(parent.context), parent, false)
                CounterHeaderViewHolder(counterHeader)
            }
            else -> {
                val itemMapBinding = ItemMapBinding
                    .inflate(LayoutInflater.from(parent.context), parent, false)
                // Type 2, and any other unmatched type, gets a map row that is always created with
                // the "user" products type.
                MapViewHolder("user", itemMapBinding)
            }
        }
    }

    /**
     * productsType selects how bind loads the cover image.
     */
    class MapViewHolder(
        private val productsType: String,
        private val binding: ItemMapBinding,
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Sizes up to 1024 print as megabytes, so 512f gives "512.0MB"; larger values go through
         * UnitConverter.kilobytes before the GB suffix is added. String.format uses the default
         * locale, so the decimal separator can vary.
         */
        private fun formatSize(size: Float): CharSequence {
            return if (size > 1024f) {
                val gigs = UnitConverter.kilobytes(size.toDouble())
                String.format("%.1fGB", gigs)
            } else {
                String.format("%.1fMB", size)
            }
        }

        /**
         * Shared base for checked, unchecked and downloading rows: it marks the checkbox selected
         * and shows the selected label and the progress indicator.
         */
        private fun showSelectedState() {
            binding.mapCheckBox.isSelected = true
            val context = binding.statusText.context
            binding.statusText.text = context.getString(R.string.menu_item_selected)
            binding.progressIndicator.show()
        }

        private fun showIdleState() {
            showDownloadedState()
        }

        /**
         * Downloaded look: the checkbox is ticked but not selected, and the progress indicator is
         * hidden.
         */
        private fun showDownloadedState() {
            binding.mapCheckBox.isSelected = false
            binding.mapCheckBox.isChecked = true
            val context = binding.statusText.context
            binding.statusText.text = context.getString(R.string.downloaded)
            binding.progressIndicator.hide()
        }

        private fun showCheckedState() {
            showSelectedState()
            binding.mapCheckBox.isChecked = true
        }

        private fun showUncheckedState() {
            showSelectedState()
            binding.mapCheckBox.isChecked = false
        }

        private fun updateCheckState(checked: Boolean) {
            if (checked) {
                showCheckedState()
            } else {
                showUncheckedState()
            }
        }

        fun bind(
            context: Context,
            map: OfflineMap,
            listener: MapListener,
        ) {
            // The "tour" and "user" types load the cover through Glide with the offline map
            // drawable as placeholder. An unmatched type leaves the image as the recycled view had
            // it.
            when (productsType) {
                "product" -> {
                    ViewUtils.applyRoundedCorners(binding.roundedCornersImage)
                    loadImageWithDefault(binding.mapImageView, map.coverUrl)
                }
                "tour", "user" -> {
                    ViewUtils.clearRoundedCorners(binding.roundedCornersImage)
                    Glide
                        .with(binding.mapImageView)
                        .load(map.coverUrl)
                        .centerCrop()
                        .placeholder(R.drawable.img_offline_map).into(binding.mapImageView)
                }
            }

            binding.mapNameText.text = map.mapName
            binding.descriptionText.text = map.mapDescription
            val areaText = String.format(context.getString(R.string.offline_map_area), map.area)
            binding.areaText.text = areaText
            binding.sizeText.text = formatSize(map.sizeMb)

            updateCheckState(map.checked)
            // The listener is replaced on every bind so that it captures the map this recycled
            // holder now shows.
            binding.mapCheckBox.setOnCheckedChangeListener(
                CheckedChangeListener(this, listener, map),
            )

            // Checked takes precedence over downloading. A downloading row shows a determinate bar
            // with the progress truncated to an int, so 42.7 becomes 42.
            when {
                map.checked -> updateCheckState(map.checked)
                map.downloading -> {
                    showSelectedState()
                    binding.progressIndicator.isIndeterminate = false
                    binding.progressIndicator.progress = map.progress.toInt()
                }
                else -> updateCheckState(map.checked)
            }

            binding.openButton.setOnClickListener(
                OpenMapClickListener(listener, map),
            )
            binding.deleteButton.setOnClickListener(
                DeleteMapClickListener(listener, map),
            )
        }

        companion object {
            @JvmStatic
            fun onMapClick(listener: MapListener, map: OfflineMap, view: View) {
                openMap(listener, map, view)
            }

            @JvmStatic
            fun onDeleteClick(listener: MapListener, map: OfflineMap, view: View) {
                deleteMap(listener, map, view)
            }

            @JvmStatic
            fun onCheckedChanged(
                holder: MapViewHolder,
                listener: MapListener,
                map: OfflineMap,
                button: CompoundButton,
                checked: Boolean,
            ) {
                notifyCheckedChanged(holder, listener, map, button, checked)
            }

            /**
             * Fires only while the checkbox is on screen. It reports the map's stored id, name,
             * downloading, checked and type values; the button and the new checked argument are
             * not forwarded.
             */
            private fun notifyCheckedChanged(
                holder: MapViewHolder,
                listener: MapListener,
                map: OfflineMap,
                button: CompoundButton,
                checked: Boolean,
            ) {
                val checkbox = holder.binding.mapCheckBox
                if (checkbox.isShown) {
                    listener.onMapCheckedChanged(
                        map.id,
                        map.mapName,
                        map.downloading,
                        map.checked,
                        map.type,
                    )
                }
            }

            private fun openMap(listener: MapListener, map: OfflineMap, view: View) {
                listener.onMapOpen(map)
            }

            private fun deleteMap(listener: MapListener, map: OfflineMap, view: View) {
                listener.onMapDelete(map)
            }
        }
    }

    class CounterHeaderViewHolder(
        private val binding: CounterHeaderBinding,
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Only type 3 sets text. A count of exactly 1 uses the singular string, and any other
         * count, including 0, uses the plural one.
         */
        fun bindCount(type: Int, count: Int) {
            when (type) {
                3 -> {
                    if (count == 1) {
                        binding.counterText.text = binding.root.context.getString(R.string.single_offline_map_counter, count)
                    } else {
                        binding.counterText.text = binding.root.context.getString(R.string.offline_map_counter, count)
                    }
                }
            }
        }
    }

    companion object AdapterCompanion {
        @JvmField
        val DIFF_CALLBACK: DiffUtil.ItemCallback<InnerMapDto> = object : DiffUtil.ItemCallback<InnerMapDto>() {
            // Two counter rows compare by count, so a new total rebinds the header.
            override fun areContentsTheSame(oldItem: InnerMapDto, newItem: InnerMapDto): Boolean {
                return if (oldItem.viewType == 3 && newItem.viewType == 3) {
                    val oldCount = (oldItem as InnerMapDto.CounterHeader).counter
                    val newCount = (newItem as InnerMapDto.CounterHeader).counter
                    oldCount == newCount
                } else {
                    // OfflineMap is a plain class, so equals here falls back to reference
                    // identity. Contents match only when both rows hold the same instance,
                    // whatever its fields contain.
                    oldItem.displayableMap.equals(newItem.displayableMap)
                }
            }

            // Map rows count as the same item when their ids match. Other rows match by view type
            // alone, so an old header and a new header are treated as one item.
            override fun areItemsTheSame(oldItem: InnerMapDto, newItem: InnerMapDto): Boolean {
                return if (oldItem.viewType == 2 && newItem.viewType == 2) {
                    oldItem.displayableMap.id == newItem.displayableMap.id
                } else {
                    oldItem.viewType == newItem.viewType
                }
            }
        }
    }
}
