/*
 * Turns a View click into a call to the static PhoneMailWebInfoButtons.onPhoneClick, passing the
 * instance captured at construction and the clicked View; the final field never changes
 * afterwards.
 */
package app.map.ui;

import android.view.View;

import eu.ixmero.kompass.view.views.PhoneMailWebInfoButtons;

public final class PhoneMailWebInfoButtonsClick1 implements View.OnClickListener {
    public final PhoneMailWebInfoButtons phoneMailWebInfoButtons;

    public PhoneMailWebInfoButtonsClick1(PhoneMailWebInfoButtons phoneMailWebInfoButtons) {
        this.phoneMailWebInfoButtons = phoneMailWebInfoButtons;
    }

    @Override
    public final void onClick(View view) {
        PhoneMailWebInfoButtons.onPhoneClick(phoneMailWebInfoButtons, view);
    }
}
