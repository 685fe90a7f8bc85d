/*
 * Walks the purchase screen from the profile tab and as a guest. StorePurchases.payNext makes the
 * next purchase succeed, and each outcome is checked in toasts, in the backend account and in the
 * count of UnsendPurchase rows kept in Realm. Vouchers are redeemed through an input dialog
 * reached from the profile tab, with its check box ticked before confirming.
 */
package eu.ixmero.kompass;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;

import com.android.billingclient.api.StorePurchases;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import eu.ixmero.kompass.model.db_models.UnsendPurchase;
import eu.ixmero.kompass.view.activity.StartScreenActivity;
import eu.ixmero.kompass.view.activity.payment.PaymentActivity;
import io.realm.Realm;
import standin.server.Grants;

/**
 * Pro: the purchase screen against the billing stand-in, restoring purchases and vouchers on the
 * profile tab.
 */
public class ProPurchaseTest extends AppTestCase {

    @Test
    public void becomeProShowsThePlansAndTheStoreSellsNothing() {
        StartScreenActivity main = profileTab(signIn("anna@example.org", "Trail-2024"));
        main.findViewById(R.id.become_pro_button).performClick();
        PaymentActivity payment = launch(PaymentActivity.class, nextScreen(main));
        // The price text is expected in exactly this form, with a decimal comma and the euro sign
        // after the amount.
        assertEquals("1 month: 4,99 €", text(payment, R.id.tv_one_month_payment_option));

        payment.findViewById(R.id.continue_button).performClick();
        waitUntil(() -> sheet(payment).getState() == BottomSheetBehavior.STATE_EXPANDED);
        // With no payNext arranged, the purchase fails: an unknown-error toast appears, the screen
        // stays open and no purchase is kept.
        payment.findViewById(R.id.buy_button).performClick();
        assertEquals(string(R.string.notification_error_unknown), ShadowToast.getTextOfLatestToast());
        assertFalse(payment.isFinishing());
        assertEquals(0, unsentPurchases());
    }

    @Test
    public void aGuestIsToldBeforeThePlansOpen() {
        PaymentActivity payment = launch(PaymentActivity.class, new Intent());
        payment.findViewById(R.id.continue_button).performClick();
        // A guest gets a message dialog, and the plans sheet stays hidden.
        waitUntil(() -> ShadowDialog.getLatestDialog() != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(string(R.string.payment_not_possible), text(dialog, R.id.input_dialog_message));
        assertEquals(BottomSheetBehavior.STATE_HIDDEN, sheet(payment).getState());
    }

    @Test
    public void aPaidPurchaseIsKeptWhileTheServerRefusesIt() {
        signIn("ben@example.org", "Summit#42");
        PaymentActivity payment = launch(PaymentActivity.class, new Intent());
        payment.findViewById(R.id.continue_button).performClick();
        waitUntil(() -> sheet(payment).getState() == BottomSheetBehavior.STATE_EXPANDED);
        // Arranges for the next purchase to succeed with this product and token.
        StorePurchases.payNext("kompasspro3", "token-from-the-store");
        payment.findViewById(R.id.buy_button).performClick();
        // The screen closes as soon as the store reports the payment.
        assertTrue(payment.isFinishing());
        // The server is asked once and refuses. The purchase is kept locally, and the account
        // gains no premium date.
        waitUntil(() -> backend.requestCount("purchase/pro") == 1 && unsentPurchases() == 1);
        assertNull(backend.account("ben@example.org").premiumTill());
    }

    @Test
    public void restoreWithAnEmptyStoreHistorySaysSo() {
        StartScreenActivity main = profileTab(signIn("anna@example.org", "Trail-2024"));
        // The tap on tv_login is taken as the restore. An empty store history yields the
        // contact-support toast.
        main.findViewById(R.id.tv_login).performClick();
        waitUntil(() -> string(R.string.error_contact_support).equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void aVoucherTheServerHoldsGivesPro() {
        // The server knows the code "SPRING-30", worth 30 days. The first code tried is unknown to
        // it and gets the invalid-voucher toast.
        Grants.voucher(backend, "SPRING-30", 30);
        StartScreenActivity main = profileTab(signIn("cara@example.org", "Ridge-Walk7"));
        redeem(main, "WINTER-1");
        waitUntil(() -> "This voucher is not valid".equals(ShadowToast.getTextOfLatestToast()));

        redeem(main, "SPRING-30");
        waitUntil(() -> backend.account("cara@example.org").premiumTill() > System.currentTimeMillis());
        long left = backend.account("cara@example.org").premiumTill() - System.currentTimeMillis();
        // 30 days is 2,592,000,000 ms, and the remaining time must lie within 3,600,000 ms (one
        // hour) of it.
        assertTrue(Math.abs(left - Duration.ofDays(30).toMillis()) < Duration.ofHours(1).toMillis());
    }

    private static void redeem(StartScreenActivity main, String code) {
        // The item data_policy_item opens the voucher input dialog.
        main.findViewById(R.id.data_policy_item).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.input_dialog_edit_text)).setText(code);
        // The check box is found from the root of the dialog's view tree and must be ticked before
        // confirming.
        checkBox((ViewGroup) dialog.findViewById(R.id.input_dialog_edit_text).getRootView()).setChecked(true);
        dialog.findViewById(R.id.input_dialog_confirm).performClick();
    }

    /**
     * Searches depth-first in child order and returns the first CheckBox found, or null if there
     * is none.
     */
    private static CheckBox checkBox(ViewGroup group) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child instanceof CheckBox) return (CheckBox) child;
            if (child instanceof ViewGroup && checkBox((ViewGroup) child) != null) return checkBox((ViewGroup) child);
        }
        return null;
    }

    private static StartScreenActivity profileTab(Intent main) {
        StartScreenActivity screen = launch(StartScreenActivity.class, main);
        ((TabLayout) screen.findViewById(R.id.tab_layout)).getTabAt(4).select();
        waitUntil(() -> screen.findViewById(R.id.become_pro_button) != null);
        return screen;
    }

    private static BottomSheetBehavior<View> sheet(PaymentActivity payment) {
        return BottomSheetBehavior.from(payment.findViewById(R.id.bottom_sheet));
    }

    private static long unsentPurchases() {
        try (Realm realm = Realm.getDefaultInstance()) {
            // Counts purchases kept in Realm because the server has not accepted them.
            return realm.where(UnsendPurchase.class).count();
        }
    }

    private static String text(Object screen, int id) {
        // Reads a view from either a Dialog or an Activity. A missing view fails the assertion
        // instead of throwing later.
        View view = screen instanceof Dialog ? ((Dialog) screen).findViewById(id) : ((android.app.Activity) screen).findViewById(id);
        assertNotNull(view);
        return ((android.widget.TextView) view).getText().toString();
    }

    private static String string(int id) {
        return RuntimeEnvironment.getApplication().getString(id);
    }
}
