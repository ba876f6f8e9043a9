/*
 * Shows onboarding places as a selectable, searchable list. Rows are bound from filteredList, a
 * filtered copy of placesList, and tapping a row flips that place's selectedStatus along with its
 * check icon. filter rebuilds filteredList and rebinds every row, briefly setting isSearching so
 * that those rebinds skip the zoom-in animation.
 */
package com.example.flighttracker.adapters

import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.example.flighttracker.R
import com.example.flighttracker.data.PlacesOnBoarding
import com.example.flighttracker.databinding.OnBoardingPlacesItemBinding
import com.example.flighttracker.interfaces.InterfaceItemOnClick
import com.example.flighttracker.objects.Misc

class PlacesAdapter(
    val activity: Activity,
    private var placesList: List<PlacesOnBoarding>,
    val callback: InterfaceItemOnClick
) :
    RecyclerView.Adapter<PlacesAdapter.ViewHolder>() {
    /**
     * True only from a non-empty filter call until 100 ms later; while it is true,
     * onBindViewHolder skips the animation.
     */
    private var isSearching: Boolean = false

    /**
     * The copies hold the same PlacesOnBoarding objects as placesList, so a selection made in a
     * filtered view is kept when the filter changes.
     */
    private var filteredList: MutableList<PlacesOnBoarding> = placesList.toMutableList()

    inner class ViewHolder(val binding: OnBoardingPlacesItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = OnBoardingPlacesItemBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return filteredList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val place = filteredList[position]
        holder.binding.tvPlaceName.text = place.name
        if (!isSearching)
            Misc.zoomInView(holder.binding.root, activity, 250, R.anim.zoom_in_less)
        if (place.selectedStatus) {
            holder.binding.ivCheckBox.setImageDrawable(activity.resources.getDrawable(R.drawable.ic_place_selected))
        } else {
            holder.binding.ivCheckBox.setImageDrawable(activity.resources.getDrawable(R.drawable.ic_place_un_selected))
        }
        holder.binding.root.setOnClickListener {

            Log.d("logKey", holder.binding.tvPlaceName.text.toString())

            // Changing the model, not only the icon, keeps the choice when the row is rebound or
            // refiltered. The icon is updated here directly, with no notify call.
            place.selectedStatus = !place.selectedStatus
            if (place.selectedStatus) {
                holder.binding.ivCheckBox.setImageDrawable(activity.resources.getDrawable(R.drawable.ic_place_selected))
            } else {
                holder.binding.ivCheckBox.setImageDrawable(activity.resources.getDrawable(R.drawable.ic_place_un_selected))
            }
        }
    }

    fun filter(query: String) {
        isSearching = query.isNotEmpty()
        // Example: the query "lon" keeps a place named "London" because matching ignores case; an
        // empty query restores every place.
        filteredList = if (query.isNotEmpty()) {
            placesList.filter { it.name.contains(query, ignoreCase = true) }.toMutableList()
        } else {
            placesList.toMutableList()
        }
        notifyDataSetChanged()
        // The flag is cleared after 100 ms, so rows bound later by scrolling animate again.
        Handler(Looper.getMainLooper()).postDelayed({
            isSearching = false
        }, 100)
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getItemViewType(position: Int): Int {
        return position
    }
}
