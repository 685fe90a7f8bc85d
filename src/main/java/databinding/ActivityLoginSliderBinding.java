/*
 * Binds the login slider screen's pager, tab strip and its login, register and next buttons once,
 * at construction. The only entry is inflate, which inflates the layout without a parent and
 * passes the root to the private constructor.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import eu.ixmero.kompass.R;

/**
 * View binding of layout activity_login_slider.
 */
public final class ActivityLoginSliderBinding {
    private final LinearLayout rootView;

    public final ViewPager2 sliderPager;

    public final TabLayout sliderTabs;

    public final Button loginButton;

    public final Button registerButton;

    public final Button nextButton;

    private ActivityLoginSliderBinding(View rootView) {
        // The root must be a LinearLayout; the button fields use the slider_ prefixed ids, not the
        // plain login or register ids.
        this.rootView = (LinearLayout) rootView;
        this.sliderPager = rootView.findViewById(R.id.slider_pager);
        this.sliderTabs = rootView.findViewById(R.id.slider_tabs);
        this.loginButton = rootView.findViewById(R.id.slider_login_button);
        this.registerButton = rootView.findViewById(R.id.slider_register_button);
        this.nextButton = rootView.findViewById(R.id.slider_next_button);
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivityLoginSliderBinding inflate(LayoutInflater inflater) {
        return new ActivityLoginSliderBinding(inflater.inflate(R.layout.activity_login_slider, null, false));
    }
}
