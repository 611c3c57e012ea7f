/*
 * Row holder for a binding's root; the adapter binds nothing into it.
 */
package app.homepage

import androidx.recyclerview.widget.RecyclerView
import app.databinding2.SimpleConstraintBinding

open class EmptyViewHolder(rootView: SimpleConstraintBinding) : RecyclerView.ViewHolder(rootView.root)
