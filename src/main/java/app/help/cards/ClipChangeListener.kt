package app.help.cards

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import app.databinding.HelpCardSevenBinding

/**
 * The last card, with the contact details; it has no button.
 */
class ClipChangeListener(
    private val binding: HelpCardSevenBinding,
    private val context: Context
) : RecyclerView.ViewHolder(binding.root)
