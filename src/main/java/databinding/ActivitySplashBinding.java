/*
 * Binds the splash screen: a root frame and one image view. inflate creates the tree and
 * optionally attaches it; bind casts the root and finds the image.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import eu.ixmero.kompass.R;

/**
 * View binding of layout activity_splash.
 */
public final class ActivitySplashBinding {
    private final FrameLayout rootView;

    public final ImageView splashImage;

    private ActivitySplashBinding(FrameLayout rootView, ImageView splashImage) {
        this.rootView = rootView;
        this.splashImage = splashImage;
    }

    public FrameLayout getRoot() {
        return rootView;
    }

    public static ActivitySplashBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivitySplashBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Always inflated unattached; a true attachToParent adds the root afterwards and requires
        // a non-null parent.
        View root = inflater.inflate(R.layout.activity_splash, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivitySplashBinding bind(View rootView) {
        // A root other than a FrameLayout makes the cast throw.
        return new ActivitySplashBinding((FrameLayout) rootView, rootView.findViewById(R.id.splash_image));
    }
}
