/*
 * Shows one contact-support card in a RecyclerView list. The constructor submits a single
 * ContactSupportItem. getItemViewType reads that item's type, onCreateViewHolder inflates the
 * matching binding, and onBindViewHolder asks the holder to either wire up or hide its button
 * based on NetworkUtils.isDarkMode(). A click passes from the private listener through the
 * holder's companion function to openContactSupport, which opens the feedback URL through the
 * navigator.
 */
package app.help.cards

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ContactSupportBinding
import app.styles.NetworkUtils
import app.ui.extensions.ViewUtils
import util.Navigator as AppNavigator
import app.util.NetworkUtils as Links

class ContactSupportAdapter : ListAdapter<ContactSupportAdapter.ContactItemBase, RecyclerView.ViewHolder>(DIFF_CALLBACK) {

    /**
     * Backing list owned by the adapter; submitList always receives a copy made with toList, so
     * later edits here never change the list the differ holds.
     */
    private var items: MutableList<ContactItemBase> = mutableListOf()

    init {
        ensurePlaceholder()
    }

    private fun ensurePlaceholder() {
        // Only called from init, where items is still empty, so the adapter always starts with
        // exactly one ContactSupportItem.
        if(items.isEmpty()) {
            items = mutableListOf()
            items.add(ContactItemBase.ContactSupportItem())
            submitList(items.toList())
        }
    }

    /**
     * Reads from currentList, the differ's list, rather than items, so the type always matches the
     * list that was actually submitted.
     */
    override fun getItemViewType(position: Int): Int = currentList[position].type

    /**
     * The private constructor limits subclasses to the nested ones; type is the view type that
     * selects the holder.
     */
    abstract class ContactItemBase private constructor(val type: Int) {
        class ContactSupportItem : ContactItemBase(TYPE_CONTACT_SUPPORT)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            // TYPE_CONTACT_SUPPORT is the only type, so any other value throws.
            TYPE_CONTACT_SUPPORT -> ContactSupportViewHolder(ContactSupportBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            else -> throw IllegalArgumentException("Invalid type")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is ContactSupportViewHolder -> holder.bindButton()
        }
    }

    class ContactSupportViewHolder(private val binding: ContactSupportBinding) : RecyclerView.ViewHolder(binding.root) {

        private class ContactClickListener(private val holder: ContactSupportViewHolder) : View.OnClickListener {
            override fun onClick(view: View) {
                onContactClick(holder, view)
            }
        }

        fun bindButton() {
            // When true the button gets a click listener; otherwise the button and title are
            // hidden and no listener is set.
            if(NetworkUtils.isDarkMode()){
                binding.contactSupportButton.setOnClickListener(ContactClickListener(this))
            }else{
                // Contact support is not offered here, so hide its button and title
                ViewUtils.hide(binding.contactSupportButton)
                ViewUtils.hide(binding.contactTitle)
            }
        }

        companion object {
            fun onContactClick(holder: ContactSupportViewHolder, view: View) {
                holder.openContactSupport(view)
            }
        }

        private fun openContactSupport(view: View) {
            AppNavigator.openUrl(binding.contactSupportButton.context, Links.HelpLinks.getFeedbackUrl())
        }

    }

    companion object {
        private const val TYPE_CONTACT_SUPPORT = 1

        /**
         * Both checks return true, so any two items count as the same and unchanged, and a
         * resubmitted list of equal size causes no rebinds.
         */
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<ContactItemBase>() {
            override fun areItemsTheSame(oldItem: ContactItemBase, newItem: ContactItemBase): Boolean {
                return true
            }

            override fun areContentsTheSame(oldItem: ContactItemBase, newItem: ContactItemBase): Boolean {
                return true
            }
        }
    }
}
