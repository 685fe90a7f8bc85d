/*
 * Builds a feedback request body, either directly or from a stored Feedback record.
 */
package eu.ixmero.kompass.model

import eu.ixmero.kompass.model.db_models.Feedback

/**
 * Object representing a feedback request
 */
data class FeedbackBody(
    val name: String,
    val email: String,
    val message: String,
    val subject: String = "Feedback",
    val topic_id: String = "2",
) {

    companion object {
        @JvmStatic
        fun fromFeedbackDb(feedback: Feedback): FeedbackBody {
            // Only name, email and message are copied, so subject and topic_id always take their
            // defaults.
            return FeedbackBody(feedback.name, feedback.email, feedback.message)
        }
    }
}
