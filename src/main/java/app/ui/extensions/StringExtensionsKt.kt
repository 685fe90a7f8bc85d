/*
 * Builds a spannable copy of the string in which the first space-delimited word is bold.
 */
package app.ui.extensions

import android.content.Context
import android.graphics.Typeface
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan

fun String.boldFirstWord(context: Context) =
    SpannableStringBuilder().also { builder ->
        SpannableString(this).also { spannableString ->
            val wordStartIndex = this.indexOfFirst { it != ' ' }
            // The word ends at the next space, or at the string's end if there is none: "  go
            // home" gives start 2 and end 4, so "go" is bold. An all-space string gives start -1,
            // and nothing is bolded.
            val wordEndIndex = this.indexOf(" ", wordStartIndex).let { if (it < 0) length else it }
            // The whole string is appended with its first word bold.
            if (wordStartIndex >= 0) {
                spannableString.setSpan(StyleSpan(Typeface.BOLD), wordStartIndex, wordEndIndex, 0)
            }
            builder.append(spannableString)
        }
    }
