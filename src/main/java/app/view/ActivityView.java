package app.view;

import android.app.Activity;
import android.content.Intent;

import mvp.MvpView;

/**
 * Contract for generic activity-level orchestration and event handling.
 */
public interface ActivityView extends MvpView {
    /**
     * Handles a special intent sent to the activity.
     *
     * @param intent intent to handle
     */
    void onActivityIntent(Intent intent);

    /**
     * Receives an activity result.
     *
     * @param requestCode request identifier
     * @param resultCode  result code
     * @param data        returned intent
     */
    void onActivityResultReceived(int requestCode, int resultCode, Intent data);

    /**
     * Notifies the activity that it has been attached.
     *
     * @param activity attached activity
     */
    void onActivityAttached(Activity activity);

    /**
     * Notifies the activity that it has been detached.
     *
     * @param activity detached activity
     */
    void onActivityDetached(Activity activity);

    /** Finishes the hosted activity. */
    void finishActivity();

    /** Returns the title currently displayed by the activity. */
    String getActivityTitle();

    /** Refreshes the hosted activity content. */
    void refreshActivity();

    /**
     * Shows a short message in the activity.
     *
     * @param message message text
     */
    void showActivityToast(String message);

    /** Shows a dialog with a title and a message. */
    void showDialog(CharSequence title, CharSequence message);

    /**
     * Shows a contact form with the supplied fields.
     */
    void showContactForm(String email, String purpose, String note, String extra,
            boolean enabled);

}
