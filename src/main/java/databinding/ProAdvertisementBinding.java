/*
 * Binds the Pro advert: a LinearLayout whose only bound child is the Pro button. bind finds the
 * button by id after inflate creates the tree.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import eu.ixmero.kompass.R;

/**
 * View binding of layout pro_advertisement: the Pro advert.
 */
public final class ProAdvertisementBinding {
    private final LinearLayout rootView;

    public final Button proButton;

    private ProAdvertisementBinding(LinearLayout rootView, Button proButton) {
        this.rootView = rootView;
        this.proButton = proButton;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static ProAdvertisementBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ProAdvertisementBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // With attachToParent true the root is added to parent by hand, so parent must then be
        // non-null. The one-argument inflate avoids this by passing null and false.
        View root = inflater.inflate(R.layout.pro_advertisement, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ProAdvertisementBinding bind(View rootView) {
        return new ProAdvertisementBinding((LinearLayout) rootView,
                rootView.findViewById(R.id.pro_button));
    }
}
