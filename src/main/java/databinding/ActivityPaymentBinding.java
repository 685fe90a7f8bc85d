/*
 * Binds the Pro purchase screen: a status bar view, toolbar and offline notice bindings, the
 * product list, three tab indicator views, support text, a continue button, a dimming view and a
 * bottom sheet binding. inflate creates the tree and optionally attaches it. bind then does every
 * lookup, building the three nested bindings from their container views, before the constructor
 * stores all the results.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import eu.ixmero.kompass.R;

/**
 * View binding of layout activity_payment: the Pro purchase screen.
 */
public final class ActivityPaymentBinding {
    private final CoordinatorLayout rootView;

    public final View statusBarView;
    public final PaymentToolbarBinding toolbarLayout;
    public final InternetConnectionBinding layoutInternetConnection;
    public final RecyclerView recyclerView;
    /**
     * Three separate plain Views, one per tab position, each found by its own id.
     */
    public final View firstTabActive;
    public final View secondTabActive;
    public final View thirdTabActive;
    public final TextView supportTextView;
    public final Button continueButton;
    public final View dimmingView;
    public final PaymentBottomSheetBinding bottomSheet;

    /**
     * Stores the results of bind unchanged; it performs no lookups or checks of its own.
     */
    private ActivityPaymentBinding(CoordinatorLayout rootView, View statusBarView, PaymentToolbarBinding toolbarLayout, InternetConnectionBinding layoutInternetConnection, RecyclerView recyclerView, View firstTabActive, View secondTabActive, View thirdTabActive, TextView supportTextView, Button continueButton, View dimmingView, PaymentBottomSheetBinding bottomSheet) {
        this.rootView = rootView;
        this.statusBarView = statusBarView;
        this.toolbarLayout = toolbarLayout;
        this.layoutInternetConnection = layoutInternetConnection;
        this.recyclerView = recyclerView;
        this.firstTabActive = firstTabActive;
        this.secondTabActive = secondTabActive;
        this.thirdTabActive = thirdTabActive;
        this.supportTextView = supportTextView;
        this.continueButton = continueButton;
        this.dimmingView = dimmingView;
        this.bottomSheet = bottomSheet;
    }

    public CoordinatorLayout getRoot() {
        return rootView;
    }

    public static ActivityPaymentBinding inflate(LayoutInflater inflater) {
        // No parent and no attachment, so the caller must place the returned root.
        return inflate(inflater, null, false);
    }

    public static ActivityPaymentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated with attachment off; attachToParent adds the root afterwards and needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.activity_payment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The root must be a CoordinatorLayout or the cast throws. Each nested binding receives
     * whatever view its include id resolves to, which is null if that id is absent.
     */
    public static ActivityPaymentBinding bind(View rootView) {
        return new ActivityPaymentBinding((CoordinatorLayout) rootView,
                rootView.findViewById(R.id.status_bar_view),
                PaymentToolbarBinding.bind(rootView.findViewById(R.id.toolbar_layout)),
                InternetConnectionBinding.bind(rootView.findViewById(R.id.layout_internet_connection)),
                rootView.findViewById(R.id.recycler_view),
                rootView.findViewById(R.id.first_tab_active),
                rootView.findViewById(R.id.second_tab_active),
                rootView.findViewById(R.id.third_tab_active),
                rootView.findViewById(R.id.support_text_view),
                rootView.findViewById(R.id.continue_button),
                rootView.findViewById(R.id.dimming_view),
                PaymentBottomSheetBinding.bind(rootView.findViewById(R.id.bottom_sheet)));
    }
}
