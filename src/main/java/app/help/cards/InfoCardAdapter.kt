/*
 * Shows a fixed list of four help info cards, each with an icon and a title. The icon set is
 * chosen once at construction from NetworkUtils.isDarkMode(). Binding checks the same flag again
 * to decide whether to replace the title with a styled version.
 */
package app.help.cards

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.styles.NetworkUtils
import app.util.AppUtils
import eu.ixmero.kompass.R

class InfoCardAdapter(private val context: Context) : RecyclerView.Adapter<InfoCardAdapter.InfoCardHolder>() {

    /**
     * Evaluated once per adapter instance, so a later change of the flag does not swap icons. Both
     * arrays use the same four titles in the same order and differ only in their icons.
     */
    private val items = if(NetworkUtils.isDarkMode()) {
        arrayOf(
            InfoCardItem(R.drawable.ic_ajustes_feedback, R.string.title_help_support_officials),
            InfoCardItem(R.drawable.ic_ajustes_report, R.string.help_support_community_guidelines),
            InfoCardItem(R.drawable.ic_ajustes_terms, R.string.help_support_terms_of_service_title),
            InfoCardItem(R.drawable.ic_ajustes_privacy, R.string.help_support_privacy_policy_title)
        )
    } else {
        arrayOf(
            InfoCardItem(R.drawable.ic_aviso_legal, R.string.title_help_support_officials),
            InfoCardItem(R.drawable.ic_ubicacion_tecnologia, R.string.help_support_community_guidelines),
            InfoCardItem(R.drawable.label_info, R.string.help_support_terms_of_service_title),
            InfoCardItem(R.drawable.ic_privacidad, R.string.help_support_privacy_policy_title)
        )
    }

    class InfoCardHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * requireViewById throws if card_simple_item lacks this id, so layout and ids must stay in
         * sync.
         */
        val title: TextView = itemView.requireViewById(R.id.cardLine1Simple)
        val icon: ImageView = itemView.requireViewById(R.id.cardIconSimple)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): InfoCardHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.card_simple_item, parent, false)
        return InfoCardHolder(view)
    }

    override fun onBindViewHolder(holder: InfoCardHolder, position: Int) {
        // The title is only set when the flag is true; otherwise the holder keeps whatever text
        // the layout gives it.
        if(NetworkUtils.isDarkMode()) {
            // The cast needs the resource text to be a plain String, so the title strings must
            // have no styling markup.
            val newText = context.resources.getText(items[position].titleResId) as String
            holder.title.setText(AppUtils.styleFirstWord(newText, context), TextView.BufferType.SPANNABLE)
        }
        holder.icon.setImageResource(items[position].iconResId)
    }

    /**
     * Always 4, the size of whichever array was chosen.
     */
    override fun getItemCount(): Int = items.size
}
