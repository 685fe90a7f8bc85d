/*
 * Realm-persisted record pairing one question string with a list of answer strings, both
 * serialized under the short keys defined in the companion object.
 */
package eu.ixmero.kompass.model.db_models

import com.google.gson.annotations.SerializedName
import io.realm.RealmList
import io.realm.RealmObject

open class ProductSecurityDb : RealmObject() {

    @SerializedName(ANSWER)
    private var a: RealmList<String>? = null

    @SerializedName(QUESTION)
    private var q: String? = null

    fun getAnswer(): RealmList<String>? {
        return a
    }

    /**
     * Copies the answers into a new ArrayList, so callers get a plain list instead of the live
     * RealmList; returns an empty list when no answers are stored.
     */
    fun getAnswersAsList(): List<String> {
        val list = ArrayList<String>()
        a?.forEach { answer ->
            list.add(answer)
        }
        return list
    }

    fun getQuestion(): String? {
        return q
    }

    fun setAnswers(answers: RealmList<String>) {
        a = answers
    }

    fun setQuestion(question: String) {
        q = question
    }

    companion object {
        const val TABLE_NAME = "ProductSecurityDb"
        const val ANSWER = "a"
        const val QUESTION = "q"
    }

}
