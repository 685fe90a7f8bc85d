/*
 * Shows a row of four buttons inflated from a layout and keeps the phone number, mail address and
 * web address given to setContacts, plus a callback for the fourth button. setContacts hides each
 * of the first three buttons whose value is null or empty and shows the others; the fourth button
 * keeps the visibility the layout gives it. Each button's listener is built around this view, and
 * the companion functions read the stored values of the view they are given, turning them into
 * dial, mail or view intents started from the view's context.
 */
package eu.ixmero.kompass.view.views

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import app.map.ui.PhoneMailWebInfoButtonsClick1
import app.map.ui.PhoneMailWebInfoButtonsClick2
import app.map.ui.PhoneMailWebInfoButtonsClick3
import app.map.ui.PhoneMailWebInfoButtonsClick4
import eu.ixmero.kompass.R

/**
 * A row of four buttons for a place: call its phone number, write to its mail address, open its web
 * page, and show more about it. A button without its contact is hidden.
 */
class PhoneMailWebInfoButtons @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    /**
     * Held so the click handlers use the values from the latest setContacts call.
     */
    private var phone: String? = null
    private var mail: String? = null
    private var web: String? = null
    private var infoListener: (() -> Unit)? = null

    init {
        orientation = HORIZONTAL
        // attachToRoot is true, so the layout's buttons become children of this view and button()
        // can find them.
        LayoutInflater.from(context).inflate(R.layout.phone_mail_web_info_buttons, this, true)
        button(R.id.phone_button).setOnClickListener(PhoneMailWebInfoButtonsClick1(this))
        button(R.id.mail_button).setOnClickListener(PhoneMailWebInfoButtonsClick2(this))
        button(R.id.web_button).setOnClickListener(PhoneMailWebInfoButtonsClick3(this))
        button(R.id.info_button).setOnClickListener(PhoneMailWebInfoButtonsClick4(this))
    }

    fun setContacts(phone: String?, mail: String?, web: String?, onInfo: () -> Unit) {
        this.phone = phone
        this.mail = mail
        this.web = web
        this.infoListener = onInfo
        button(R.id.phone_button).visibility = if (phone.isNullOrEmpty()) View.GONE else View.VISIBLE
        button(R.id.mail_button).visibility = if (mail.isNullOrEmpty()) View.GONE else View.VISIBLE
        button(R.id.web_button).visibility = if (web.isNullOrEmpty()) View.GONE else View.VISIBLE
    }

    /**
     * Throws if the inflated layout has no view with that id.
     */
    private fun button(id: Int): View = findViewById<View>(id)!!

    private fun open(intent: Intent) {
        context.startActivity(intent)
    }

    companion object {
        /**
         * Each handler takes the view it acts on, so it can read that instance's private fields.
         */
        @JvmStatic
        fun onPhoneClick(buttons: PhoneMailWebInfoButtons, view: View?) {
            // The number is appended to the tel: scheme as given; ACTION_DIAL opens the dialer
            // with it filled in rather than placing the call.
            buttons.open(Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + buttons.phone)))
        }

        @JvmStatic
        fun onMailClick(buttons: PhoneMailWebInfoButtons, view: View?) {
            buttons.open(Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + buttons.mail)))
        }

        @JvmStatic
        fun onWebClick(buttons: PhoneMailWebInfoButtons, view: View?) {
            // The stored value is parsed as a whole URI, with no scheme added.
            buttons.open(Intent(Intent.ACTION_VIEW, Uri.parse(buttons.web)))
        }

        @JvmStatic
        fun onInfoClick(buttons: PhoneMailWebInfoButtons, view: View?) {
            // Does nothing while no callback is set.
            buttons.infoListener?.invoke()
        }
    }
}
