/*
 * Binds the views of the plan purchase sheet: a close button and three plan rows (one month, three
 * months, one year), each with a container, an option label and a price. It also binds the renewal
 * note, the buy button and the terms text. bind finds these thirteen views by id under the root,
 * and the constructor stores them. The root itself is exposed twice, through getRoot and as
 * bottomSheetLayout, and inflate creates the tree from the layout before binding it.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import eu.ixmero.kompass.R;

/**
 * View binding of layout payment_bottom_sheet: the plans to buy.
 */
public final class PaymentBottomSheetBinding {
    private final LinearLayout rootView;

    /** The sheet itself, the layout's root. */
    public final LinearLayout bottomSheetLayout;

    /**
     * This is an ImageView found by id, not a Button, so any click handling goes on the image
     * itself.
     */
    public final ImageView closeSheetButton;
    public final LinearLayout oneMonthLayout;
    public final TextView tvOneMonthPaymentOption;
    public final TextView oneMonthPriceText;
    public final LinearLayout threeMonthLayout;
    public final TextView tvThreeMonthPaymentOption;
    public final TextView threeMonthPriceText;
    public final LinearLayout oneYearLayout;
    public final TextView tvOneYearPaymentOption;
    public final TextView oneYearPriceText;
    public final TextView subscriptionRenewTimeTextView;
    public final Button buyButton;
    public final TextView termsTextView;

    private PaymentBottomSheetBinding(LinearLayout rootView, ImageView closeSheetButton, LinearLayout oneMonthLayout, TextView tvOneMonthPaymentOption, TextView oneMonthPriceText, LinearLayout threeMonthLayout, TextView tvThreeMonthPaymentOption, TextView threeMonthPriceText, LinearLayout oneYearLayout, TextView tvOneYearPaymentOption, TextView oneYearPriceText, TextView subscriptionRenewTimeTextView, Button buyButton, TextView termsTextView) {
        this.rootView = rootView;
        // The root needs no lookup because it is the sheet, so both fields point to the same
        // LinearLayout. A change made through one shows through the other.
        this.bottomSheetLayout = rootView;
        this.closeSheetButton = closeSheetButton;
        this.oneMonthLayout = oneMonthLayout;
        this.tvOneMonthPaymentOption = tvOneMonthPaymentOption;
        this.oneMonthPriceText = oneMonthPriceText;
        this.threeMonthLayout = threeMonthLayout;
        this.tvThreeMonthPaymentOption = tvThreeMonthPaymentOption;
        this.threeMonthPriceText = threeMonthPriceText;
        this.oneYearLayout = oneYearLayout;
        this.tvOneYearPaymentOption = tvOneYearPaymentOption;
        this.oneYearPriceText = oneYearPriceText;
        this.subscriptionRenewTimeTextView = subscriptionRenewTimeTextView;
        this.buyButton = buyButton;
        this.termsTextView = termsTextView;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static PaymentBottomSheetBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static PaymentBottomSheetBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here; attachToParent decides whether addView
        // runs, so a null parent needs false.
        View root = inflater.inflate(R.layout.payment_bottom_sheet, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static PaymentBottomSheetBinding bind(View rootView) {
        // Arguments follow the constructor's parameter order exactly. With so many TextView
        // parameters, a swapped pair still compiles but mislabels a plan, for example showing the
        // one-year price in the one-month row.
        return new PaymentBottomSheetBinding((LinearLayout) rootView,
                rootView.findViewById(R.id.close_sheet_button),
                rootView.findViewById(R.id.one_month_layout),
                rootView.findViewById(R.id.tv_one_month_payment_option),
                rootView.findViewById(R.id.one_month_price_text),
                rootView.findViewById(R.id.three_month_layout),
                rootView.findViewById(R.id.tv_three_month_payment_option),
                rootView.findViewById(R.id.three_month_price_text),
                rootView.findViewById(R.id.one_year_layout),
                rootView.findViewById(R.id.tv_one_year_payment_option),
                rootView.findViewById(R.id.one_year_price_text),
                rootView.findViewById(R.id.subscription_renew_time_text_view),
                rootView.findViewById(R.id.buy_button),
                rootView.findViewById(R.id.terms_text_view));
    }
}
