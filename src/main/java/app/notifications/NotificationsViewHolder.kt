/*
 * Renders the notifications section: the whole section is hidden when the list is empty, and
 * otherwise problem, maintenance and resolved blocks are each shown or hidden on their own. Each
 * block looks up the first notification whose type matches an exact string and copies its title
 * and message into that block's views. A list that holds only notices of other types leaves the
 * section visible with all three blocks hidden.
 */
package app.notifications

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.notifications.NotificationsAdapter.DataModel
import app.ui.extensions.ViewUtils
import compat.ViewSupport
import databinding.NotificationsBinding
import eu.ixmero.kompass.R
import eu.ixmero.kompass.model.SystemNotification

class NotificationsViewHolder(
    private val binding: NotificationsBinding,
    private val context: Context
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Each branch below sets visibility explicitly, so the result depends only on the model passed
     * in, not on what the holder showed before.
     */
    fun bind(notificationsSectionsModel: DataModel.NotificationsSectionsModel) {
        if (notificationsSectionsModel.notifications.isEmpty()) {
            binding.sectionLayout.visibility = View.GONE
        } else {
            binding.sectionLayout.visibility = View.VISIBLE
        }

        bindProblem(notificationsSectionsModel)
        bindMaintenance(notificationsSectionsModel)
        bindResolved(notificationsSectionsModel)
    }

    private fun bindMaintenance(notificationsSectionsModel: DataModel.NotificationsSectionsModel) {
        val maintenance: SystemNotification? =
            findNotification("maintenance", notificationsSectionsModel.notifications)
        if (maintenance != null) {
            binding.maintenanceLayout.visibility = View.VISIBLE
            // The margin helper receives the dimension resource id itself, whereas the resolved
            // block converts the same dimension to pixels first.
            ViewUtils.setTopMargin(binding.maintenanceLayout, R.dimen.user_level_indicator_size)
            binding.maintenanceTitle.text = maintenance.title
            binding.maintenanceMessage.text = maintenance.message
        } else {
            binding.maintenanceLayout.visibility = View.GONE
        }
    }

    private fun bindProblem(notificationsSectionsModel: DataModel.NotificationsSectionsModel) {
        val problem: SystemNotification? =
            findNotification("problem", notificationsSectionsModel.notifications)
        if (problem != null) {
            binding.problemLayout.visibility = View.VISIBLE
            ViewUtils.setTopMargin(binding.problemLayout, R.dimen.user_level_indicator_size)
            binding.problemTitle.text = problem.title
            binding.problemMessage.text = problem.message
        } else {
            binding.problemLayout.visibility = View.GONE
        }
    }

    private fun bindResolved(notificationsSectionsModel: DataModel.NotificationsSectionsModel) {
        val resolved: SystemNotification? =
            findNotification("resolved", notificationsSectionsModel.notifications)
        if (resolved != null) {
            binding.resolvedLayout.visibility = View.VISIBLE
            // The offset is user_level_indicator_size resolved to whole pixels by
            // getDimensionPixelOffset.
            ViewSupport.applyOffset(
                binding.resolvedLayout,
                context.resources.getDimensionPixelOffset(R.dimen.user_level_indicator_size)
            )
            binding.resolvedTitle.text = resolved.title
            binding.resolvedMessage.text = resolved.message
        } else {
            binding.resolvedLayout.visibility = View.GONE
        }
    }

    /**
     * The match is exact and case-sensitive, and null means nothing matched; with several notices
     * of one type only the first is used, e.g. types [problem, problem] bind the first problem.
     */
    private fun findNotification(
        type: String,
        list: ArrayList<SystemNotification>
    ): SystemNotification? = list.find { it.type == type }
}
