package app.ui.extensions

import android.content.Context
import android.graphics.Typeface
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan

fun String.boldFirstWord(context: Context) =
    SpannableStringBuilder().also { builder ->
        SpannableString(this).also { spannableString ->
            val wordEndIndex = this.indexOf(" ")
            // The result is empty when the string has no space or starts with one; otherwise the
            // whole string is appended with its first word bold.
            if (wordEndIndex > 0) {
                spannableString.setSpan(StyleSpan(Typeface.BOLD), 0, wordEndIndex, 0)
                builder.append(spannableString)
            }
        }
    }
