/*
 * Shows a grid of dashboard entries in a RecyclerView, with each cell filled from the
 * DashboardItem at the same position in arrItem. Tapping a cell starts the activity class stored
 * on that item and passes the item's intentExtra under the "data" key.
 */
package com.example.flighttracker.adapters

import android.app.Activity
import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.example.flighttracker.data.DashboardItem
import com.example.flighttracker.databinding.DashboardItemGridBinding

/**
 * arrItem is read by position on every bind and count, so any change to it must be followed by a
 * notify call.
 */
class AllFeaturesDashboardAdapter(private val activity: Activity, private val arrItem: ArrayList<DashboardItem>) :
    RecyclerView.Adapter<AllFeaturesDashboardAdapter.DashboardItemViewHolder>() {

    inner class DashboardItemViewHolder(val binding: DashboardItemGridBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): DashboardItemViewHolder {
        val binding = DashboardItemGridBinding.inflate(
            LayoutInflater.from(parent.context),
            parent, false
        )
        return DashboardItemViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return arrItem.size
    }

    override fun onBindViewHolder(holder: DashboardItemViewHolder, position: Int) {
        val item = arrItem[position]

        holder.binding.apply {
            tvTitle.text = item.title
            btnImage.setImageResource(item.imageRes)
            // The listener closes over this position's item, so a tap always launches that item's
            // cls through the adapter's activity.
            root.setOnClickListener {
                val intent = Intent(activity, item.cls)
                intent.putExtra("data", item.intentExtra)
                activity.startActivity(intent)
            }
        }
    }
}
