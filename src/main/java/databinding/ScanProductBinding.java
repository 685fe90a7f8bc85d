/*
 * Holds the scanner layout's views: a container for the camera preview, the info, ISBN and message
 * texts, a progress bar, an ISBN input and a search button. Both inflate methods end in bind,
 * which finds each view once under the LinearLayout root and passes them to the constructor in
 * order. getRoot returns the root for placing on screen.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import eu.ixmero.kompass.R;

/**
 * View binding of layout scan_product: the product scanner: the camera, and a field for a typed ISBN.
 */
public final class ScanProductBinding {
    private final LinearLayout rootView;

    public final FrameLayout cameraPreview;
    public final TextView scanInfoText;
    public final TextView isbnText;
    public final TextView messageText;
    public final ProgressBar progress;
    public final EditText isbnEditText;
    public final Button searchButton;

    /**
     * The parameter order matches bind's lookups. Several parameters are TextViews, so a swapped
     * pair still compiles but fills the wrong fields.
     */
    private ScanProductBinding(LinearLayout rootView, FrameLayout cameraPreview, TextView scanInfoText, TextView isbnText, TextView messageText, ProgressBar progress, EditText isbnEditText, Button searchButton) {
        this.rootView = rootView;
        this.cameraPreview = cameraPreview;
        this.scanInfoText = scanInfoText;
        this.isbnText = isbnText;
        this.messageText = messageText;
        this.progress = progress;
        this.isbnEditText = isbnEditText;
        this.searchButton = searchButton;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent: nothing is attached and no parent layout params apply.
     */
    public static ScanProductBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ScanProductBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated detached so that bind receives the scanner root and not the parent. Attach only
        // with a non-null parent.
        View root = inflater.inflate(R.layout.scan_product, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ScanProductBinding bind(View rootView) {
        return new ScanProductBinding((LinearLayout) rootView,
                rootView.findViewById(R.id.camera_preview),
                rootView.findViewById(R.id.scan_info_text),
                rootView.findViewById(R.id.isbn_text),
                rootView.findViewById(R.id.message_text),
                rootView.findViewById(R.id.progress),
                rootView.findViewById(R.id.isbn_edit_text),
                rootView.findViewById(R.id.search_button));
    }
}
