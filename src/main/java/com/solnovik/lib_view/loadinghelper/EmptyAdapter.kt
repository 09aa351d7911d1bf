/*
 * Supplies LoadingHelper with a view inflated from layout_empty, wrapped in the base ViewHolder
 * and never bound.
 */
package com.solnovik.lib_view.loadinghelper

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.solnovik.lib_view.R

class EmptyAdapter : LoadingHelper.Adapter<LoadingHelper.ViewHolder>() {

    override fun onCreateViewHolder(
        inflater: LayoutInflater, parent: ViewGroup
    ): LoadingHelper.ViewHolder {
        // Passing false for attachToRoot returns the view unattached, with the parent only
        // supplying layout params.
        val view: View = inflater.inflate(R.layout.layout_empty, parent, false)
        return LoadingHelper.ViewHolder(view)
    }

    /**
     * Left empty, so the shown view is exactly what layout_empty inflates.
     */
    override fun onBindViewHolder(holder: LoadingHelper.ViewHolder) {
    }

}
