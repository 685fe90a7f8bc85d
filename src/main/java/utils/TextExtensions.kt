package utils

import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.widget.TextView
import androidx.core.content.ContextCompat

/** Shows text with the first occurrence of part in the colour colorRes. */
fun TextView.colorSubstring(text: String, part: String, colorRes: Int) {
    val spannable = SpannableString(text)
    val start = text.indexOf(part)
    if (start >= 0 && part.isNotEmpty()) {
        spannable.setSpan(ForegroundColorSpan(ContextCompat.getColor(context, colorRes)), start, start + part.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
    setText(spannable)
}
