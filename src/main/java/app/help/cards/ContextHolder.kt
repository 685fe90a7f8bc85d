/*
 * RecyclerView holder over a ContextBinding root that also keeps a Context; it binds nothing.
 */
package app.help.cards

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import databinding.ContextBinding

class ContextHolder(private val binding: ContextBinding, private val context: Context) : RecyclerView.ViewHolder(binding.root) {
}
