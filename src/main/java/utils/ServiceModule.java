package utils;

import android.view.View;

import androidx.core.content.ContextCompat;

import eu.ixmero.kompass.R;

/**
 * Applies the app's theme colour to views that carry it.
 */
public final class ServiceModule {

    private ServiceModule() {
    }

    public static void applyTheme(View view) {
        view.setBackgroundColor(ContextCompat.getColor(view.getContext(), R.color.kompass_primary));
    }
}
