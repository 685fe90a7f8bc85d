/*
 * Forwards each click to the static PhoneMailWebInfoButtons.onWebClick, handing over the instance
 * given to the constructor and the clicked View; no null check is made on either.
 */
package app.map.ui;

import android.view.View;

import eu.ixmero.kompass.view.views.PhoneMailWebInfoButtons;

public final class PhoneMailWebInfoButtonsClick3 implements View.OnClickListener {
    public final PhoneMailWebInfoButtons phoneMailWebInfoButtons;

    public PhoneMailWebInfoButtonsClick3(PhoneMailWebInfoButtons phoneMailWebInfoButtons) {
        this.phoneMailWebInfoButtons = phoneMailWebInfoButtons;
    }

    @Override
    public final void onClick(View view) {
        PhoneMailWebInfoButtons.onWebClick(phoneMailWebInfoButtons, view);
    }
}
