/*
 * Builds and manages an AlertDialog whose body is an inflated LinearLayout holding a title, a
 * message, an optional text field and up to three buttons. Each constructor calls buildDialog
 * once; it looks up the child views, shows only the parts whose resource id is non-zero, and
 * attaches the small listener and runnable classes. Those classes call the static bridge methods
 * here, which forward to the private handlers. Confirm, dismiss, cancel and the editor action all
 * end in dialog.dismiss(), after which the dismiss listener logs the event. Callers configure the
 * instance with a hint, text, single-line mode or editor action, then call show().
 */
package app.map.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import app.logging.Logger;
import app.util.DeviceUtils;
import eu.ixmero.kompass.view.views.FiraEditText;

public class InputDialog {
    /**
     * Root of the inflated layout; setTitle, setMessage and addContentView look up or add views in
     * it, so they need buildDialog to have run.
     */
    private LinearLayout contentView;
    /**
     * Assigned at the end of buildDialog and stays null when the constructor got a null activity;
     * setCancelable and isShowing check for null, while show, dismiss and the close paths call it
     * directly.
     */
    private AlertDialog dialog;
    /**
     * Assigned by buildDialog even when the field is hidden, so hint and text setters still act on
     * it when showEditText was false.
     */
    private FiraEditText editText = null;

    /**
     * Passes 0 as the cancel button id, so this path never wires the cancel button; a non-zero
     * textColorResId recolors the edit field, message and title.
     */
    public InputDialog(Activity activity, int titleResId, int messageResId, int confirmBtnResId, int dismissBtnResId, boolean showEditText, int textColorResId) {
        if (activity != null) {
            buildDialog(activity, titleResId, messageResId, confirmBtnResId, dismissBtnResId, 0, showEditText, textColorResId);
        }
    }

    /**
     * Same as the other constructor, but with no text color override.
     */
    public InputDialog(Activity activity, int titleResId, int messageResId, int confirmBtnResId, int dismissBtnResId, boolean showEditText) {
        if (activity != null) {
            buildDialog(activity, titleResId, messageResId, confirmBtnResId, dismissBtnResId, 0, showEditText, 0);
        }
    }

    /**
     * The static bridges like this one let the listener and runnable classes reach private members
     * while holding only a dialog or view reference.
     */
    public static void setTitleText(TextView view, String text) {
        applyTitleText(view, text);
    }

    public static void onCancelButtonClick(InputDialog inputDialog, View view) {
        inputDialog.handleCancelClick(view);
    }

    public static void onConfirmButtonClick(InputDialog inputDialog, View view) {
        inputDialog.handleConfirmClick(view);
    }

    public static void onDismissButtonClick(InputDialog inputDialog, View view) {
        inputDialog.handleDismissClick(view);
    }

    public static void setMessageText(TextView view, String text) {
        applyMessageText(view, text);
    }

    /**
     * Reached from DialogFocusRunnable after buildDialog posts it.
     */
    public static void focusEditTextOnLayout(InputDialog inputDialog) {
        inputDialog.showKeyboard();
    }

    public static void onDialogDismissed(InputDialog inputDialog, DialogInterface dialogInterface) {
        inputDialog.handleDismissed(dialogInterface);
    }

    public static boolean onEditorAction(InputDialog inputDialog, TextView textView, int actionId, KeyEvent keyEvent) {
        return inputDialog.handleEditorAction(textView, actionId, keyEvent);
    }

    /**
     * Each optional part is driven by its id. An id of 0 leaves that view in the visibility the
     * inflated layout gives it; any other id sets the text and makes the view visible. For
     * example, confirmBtnResId non-zero with dismissBtnResId 0 wires only the confirm button.
     */
    private void buildDialog(Activity activity, int titleResId, int messageResId, int confirmBtnResId, int dismissBtnResId, int cancelBtnResId, boolean showEditText, int textColorResId) {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(activity, 2132017154);
        // Inflated with a null parent, so the layout reaches the dialog only through setView
        // below.
        LinearLayout linearLayout = (LinearLayout) activity.getLayoutInflater().inflate(2131558495, (ViewGroup) null);
        this.contentView = linearLayout;
        dialogBuilder.setView(linearLayout);
        // The cast requires the view with this id to be a FiraEditText; if no view has this id,
        // findViewById returns null and the next line throws.
        FiraEditText firaEditText = (FiraEditText) this.contentView.findViewById(2131362181);
        this.editText = firaEditText;
        firaEditText.setVisibility(showEditText ? View.VISIBLE : View.GONE);
        // Focus and keyboard are deferred with post so they run after the dialog has been built,
        // not in the middle of construction.
        if (showEditText) {
            this.editText.post(new DialogFocusRunnable(this));
        }
        TextView titleText = (TextView) this.contentView.findViewById(2131363275);
        TextView messageText = (TextView) this.contentView.findViewById(2131363251);
        TextView confirmBtn = (TextView) this.contentView.findViewById(2131363288);
        TextView dismissBtn = (TextView) this.contentView.findViewById(2131363255);
        TextView cancelBtn = (TextView) this.contentView.findViewById(2131363254);
        if (confirmBtnResId != 0) {
            confirmBtn.setText(confirmBtnResId);
            confirmBtn.setVisibility(View.VISIBLE);
            confirmBtn.setOnClickListener(new DialogConfirmClickListener(this));
        }
        if (dismissBtnResId != 0) {
            dismissBtn.setText(dismissBtnResId);
            dismissBtn.setVisibility(View.VISIBLE);
            dismissBtn.setOnClickListener(new DialogDismissButtonClickListener(this));
        }
        if (cancelBtnResId != 0) {
            cancelBtn.setText(cancelBtnResId);
            cancelBtn.setVisibility(View.VISIBLE);
            cancelBtn.setOnClickListener(new DialogCancelClickListener(this));
        }
        if (messageResId != 0) {
            messageText.setVisibility(View.VISIBLE);
            messageText.setText(messageResId);
        }
        if (titleResId != 0) {
            titleText.setVisibility(View.VISIBLE);
            titleText.setText(titleResId);
        }
        // One resolved color is applied to three views; ContextCompat.getColor throws if the id
        // names no color resource.
        if (textColorResId != 0) {
            int resolvedColor = ContextCompat.getColor(activity, textColorResId);
            this.editText.setTextColor(resolvedColor);
            messageText.setTextColor(resolvedColor);
            titleText.setTextColor(resolvedColor);
        }
        AlertDialog builtDialog = dialogBuilder.create();
        this.dialog = builtDialog;
        // Set on the created dialog, so it fires for every dismissal, whether closeDialog,
        // cancelDialog, submitText, dismiss or a user cancel.
        builtDialog.setOnDismissListener(new DialogDismissListener(this));
    }

    /**
     * Does nothing before a dialog exists; otherwise it controls whether the back key and outside
     * touches can cancel the dialog.
     */
    public void setCancelable(boolean cancelable) {
        Dialog currentDialog = this.dialog;
        if (currentDialog != null) {
            currentDialog.setCancelable(cancelable);
        }
    }

    private void showKeyboard() {
        DeviceUtils.showKeyboard(this.editText);
    }

    /**
     * An absent or empty field submits the empty string, so submitText never receives null from
     * here. For example, a field holding "Trip" submits "Trip", and an empty field submits "".
     */
    private void handleConfirmClick(View view) {
        androidx.appcompat.widget.AppCompatEditText currentEditText = this.editText;
        if (currentEditText != null && currentEditText.getText().length() > 0) {
            submitText(this.editText.getText().toString());
        } else {
            submitText("");
        }
    }

    private void handleDismissClick(View view) {
        closeDialog();
    }

    private void handleCancelClick(View view) {
        cancelDialog();
    }

    private void handleDismissed(DialogInterface dialogInterface) {
        logDismissed();
    }

    /**
     * Only the action code that setupEditorAction sets through setImeOptions(6) submits the text.
     * Both paths return false, so the action is reported as not consumed.
     */
    private boolean handleEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        if (actionId == 6) {
            submitText(this.editText.getText().toString());
            return false;
        }
        return false;
    }

    /**
     * Uses editText directly, so it must run after construction; it pairs the IME action code with
     * the listener that handleEditorAction checks for.
     */
    public void setupEditorAction() {
        this.editText.setImeOptions(6);
        this.editText.setOnEditorActionListener(new DialogEditorActionListener(this));
    }

    public void logDismissed() {
        Logger.log("onDismissed");
    }

    /**
     * closeDialog, cancelDialog and submitText each only dismiss here; the dismiss listener then
     * logs.
     */
    public void closeDialog() {
        this.dialog.dismiss();
    }

    public void cancelDialog() {
        this.dialog.dismiss();
    }

    /**
     * This method does not read the text; callers get only the dismissal.
     */
    public void submitText(String text) {
        this.dialog.dismiss();
    }

    public void setSingleLineInput() {
        this.editText.setSingleLine();
    }

    public void setEditHint(int hintResId) {
        FiraEditText firaEditText = this.editText;
        if (firaEditText != null) {
            firaEditText.setHint(hintResId);
        }
    }

    /**
     * Null or empty text is ignored and the current content is kept; otherwise the cursor goes
     * after the last character, so "abc" puts the selection at 3.
     */
    public void setInputText(String text) {
        if (this.editText != null && !TextUtils.isEmpty(text)) {
            this.editText.setText(text);
            this.editText.setSelection(text.length());
        }
    }

    /**
     * Makes the title visible now but sets its text through TitleUpdateRunnable on a later UI
     * pass, so the text is not yet in place when this returns.
     */
    public void setTitle(String title) {
        TextView titleText = (TextView) this.contentView.findViewById(2131363275);
        titleText.setVisibility(View.VISIBLE);
        titleText.post(new TitleUpdateRunnable(titleText, title));
    }

    /**
     * Same deferred pattern as setTitle, using MessageUpdateRunnable for the message view.
     */
    public void setMessage(String message) {
        TextView messageText = (TextView) this.contentView.findViewById(2131363251);
        messageText.setVisibility(View.VISIBLE);
        messageText.post(new MessageUpdateRunnable(messageText, message));
    }

    public void show() {
        this.dialog.show();
    }

    /**
     * Inserts an extra view into the root layout; an index of -1 appends it, and any other index
     * must lie within the current child count, or addView throws.
     */
    public void addContentView(View view, int index) {
        this.contentView.addView(view, index);
    }

    public void dismiss() {
        this.dialog.dismiss();
    }

    /**
     * Returns false when no dialog was built.
     */
    public boolean isShowing() {
        Dialog currentDialog = this.dialog;
        return currentDialog != null && currentDialog.isShowing();
    }

    private static void applyTitleText(TextView textView, String str) {
        textView.setText(str);
    }

    private static void applyMessageText(TextView textView, String str) {
        textView.setText(str);
    }
}
