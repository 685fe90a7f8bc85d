/*
 * Binds the live tracking prompt from layout live_tracking. inflate builds the tree and optionally
 * attaches it. bind looks up the close, cancel, start and stop controls, the user-name input and
 * its Material wrapper, a details view and the elapsed-time text. The constructor keeps each in a
 * final field, so the caller reads them without repeated tree searches.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import eu.ixmero.kompass.R;

/**
 * View binding of layout live_tracking: the live tracking prompt: the name to share under, start, stop and the time shared.
 */
public final class LiveTrackingBinding {
    private final LinearLayout rootView;

    public final View closeButton;

    /**
     * userNameInputLayout is the Material wrapper around userNameEditText: hints and errors go on
     * the wrapper, while the entered text is read from the edit text.
     */
    public final TextInputLayout userNameInputLayout;

    public final TextInputEditText userNameEditText;

    public final View liveTrackingDetails;

    public final TextView elapsedTimeText;

    public final View startLiveTrackingButton;

    public final View stopLiveTrackingButton;

    public final View cancelButton;

    private LiveTrackingBinding(LinearLayout rootView, View closeButton, TextInputLayout userNameInputLayout, TextInputEditText userNameEditText, View liveTrackingDetails, TextView elapsedTimeText, View startLiveTrackingButton, View stopLiveTrackingButton, View cancelButton) {
        this.rootView = rootView;
        this.closeButton = closeButton;
        this.userNameInputLayout = userNameInputLayout;
        this.userNameEditText = userNameEditText;
        this.liveTrackingDetails = liveTrackingDetails;
        this.elapsedTimeText = elapsedTimeText;
        this.startLiveTrackingButton = startLiveTrackingButton;
        this.stopLiveTrackingButton = stopLiveTrackingButton;
        this.cancelButton = cancelButton;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static LiveTrackingBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating against parent without attaching gives the root parent's layout params; the
        // root is added only when attachToParent is true, and a null parent then throws
        // NullPointerException.
        View root = inflater.inflate(R.layout.live_tracking, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static LiveTrackingBinding bind(View rootView) {
        // The cast needs a LinearLayout root; ids missing from the layout yield null fields.
        return new LiveTrackingBinding((LinearLayout) rootView,
                rootView.findViewById(R.id.close_button),
                rootView.findViewById(R.id.user_name_input_layout),
                rootView.findViewById(R.id.user_name_edit_text),
                rootView.findViewById(R.id.live_tracking_details),
                rootView.findViewById(R.id.elapsed_time_text),
                rootView.findViewById(R.id.start_live_tracking_button),
                rootView.findViewById(R.id.stop_live_tracking_button),
                rootView.findViewById(R.id.cancel_button));
    }
}
