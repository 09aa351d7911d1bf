/*
 * Inflates layout_error for LoadingHelper and connects its reload button to the reload listener
 * its holder carries. onCreateViewHolder builds the holder, which finds btn_reload once;
 * onBindViewHolder then attaches the click handler.
 */
package com.solnovik.lib_view.loadinghelper

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.solnovik.lib_view.R

class ErrorAdapter : LoadingHelper.Adapter<ErrorAdapter.ViewHolder>() {

    override fun onCreateViewHolder(
        inflater: LayoutInflater, parent: ViewGroup
    ): ViewHolder {
        val view: View = inflater.inflate(R.layout.layout_error, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder) {
        // The listener is read at click time rather than at binding, so one assigned later still
        // runs; while it is null, clicks do nothing.
        holder.btnReload.setOnClickListener(View.OnClickListener { view: View? -> if (holder.onReloadListener != null) holder.onReloadListener!!.onReload() })
    }

    class ViewHolder(rootView: View) : LoadingHelper.ViewHolder(rootView) {
        val btnReload: View

        init {
            // Looked up once per holder so that binding can reuse the button.
            btnReload = rootView.findViewById(R.id.btn_reload)
        }
    }
}
