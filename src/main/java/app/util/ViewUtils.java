/*
 * View helpers for dialogs and toasts, height toggling, item text styling, layout transitions,
 * highlighting a keyword inside a title, and checking for a front camera. The highlight methods
 * build a SpannableStringBuilder over the title, span the first match, and fall back to the plain
 * title when the spanning code throws. The toast helpers cancel any toast passed in and return the
 * new one, so callers keep that reference for the next call.
 */
package app.util;

import android.animation.LayoutTransition;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.hardware.Camera;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import app.map.ui.InputDialog;

import eu.ixmero.kompass.R;

public abstract class ViewUtils {

    public static void showDefaultDialog(Activity activity) {
        if (activity == null) {
            return;
        }
        // Content comes from the login input error and OK string resources; a null activity shows
        // nothing.
        InputDialog dialog = new InputDialog(
                activity, 0,
                R.string.login_input_error, R.string.ok, 0, false);
        dialog.show();
    }

    public static void showDialog(Activity activity, int message) {
        if (activity == null) {
            return;
        }
        // message is a string resource id, shown with the OK button.
        InputDialog dialog = new InputDialog(activity, 0, message,
                R.string.ok, 0, false);
        dialog.show();
    }

    public static Toast showToast(Toast toast, String message, Context context) {
        // With no context this returns null and leaves any previous toast showing.
        if (context == null) {
            return null;
        }
        if (toast != null) {
            toast.cancel();
        }
        // Reassigns only the local parameter, so the caller sees the new toast only through the
        // return value.
        toast = Toast.makeText(context, message, Toast.LENGTH_SHORT);
        toast.show();
        return toast;
    }

    public static Toast showToast(Toast toast, int stringId, Context context) {
        if (context == null) {
            return null;
        }
        if (toast != null) {
            toast.cancel();
        }
        toast = Toast.makeText(context, stringId, Toast.LENGTH_SHORT);
        toast.show();
        return toast;
    }

    public static void wrapContentOrCollapse(ViewGroup viewGroup) {
        // Negative heights are MATCH_PARENT or WRAP_CONTENT, so an open group collapses to 0, and
        // a fixed or zero height gets full width with wrapped content, which toggles the group on
        // each call.
        if (viewGroup.getLayoutParams().height < 0) {
            collapseHeight(viewGroup);
        } else {
            // Fresh LinearLayout params replace any margins or weight held before, and the parent
            // has to accept LinearLayout params.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            viewGroup.setLayoutParams(params);
        }
    }

    public static void collapseHeight(ViewGroup viewGroup) {
        ViewGroup.LayoutParams params = viewGroup.getLayoutParams();
        params.height = 0;
        viewGroup.setLayoutParams(params);
    }

    public static void applyItemStyle(TextView textView, int divider, TypedValue selectableBorderless,
                                      LinearLayout.LayoutParams params, String name) {
        textView.setTextColor(ContextCompat.getColor(textView.getContext(), R.color.kompass_primary));
        // divider is used as equal padding on all four sides.
        textView.setPadding(divider, divider, divider, divider);
        // Only the resourceId of the given TypedValue is used as the background.
        textView.setBackgroundResource(selectableBorderless.resourceId);
        textView.setLayoutParams(params);
        textView.setText(name);
        // 16 is in scaled pixels, the unit that setTextSize(float) uses.
        textView.setTextSize(16);
    }

    public static void enableLayoutTransitions(ViewGroup buttonLayout) {
        if (buttonLayout == null) {
            return;
        }
        LayoutTransition transition = buttonLayout.getLayoutTransition();
        // Only a layout that already has a transition is changed; none is created here.
        if (transition != null) {
            transition.enableTransitionType(LayoutTransition.APPEARING);
            transition.enableTransitionType(LayoutTransition.CHANGE_APPEARING);
            transition.enableTransitionType(LayoutTransition.DISAPPEARING);
            transition.enableTransitionType(LayoutTransition.CHANGE_DISAPPEARING);
            transition.enableTransitionType(LayoutTransition.CHANGING);
            buttonLayout.setLayoutTransition(transition);
        }
    }

    public static void colorSubstring(TextView textView, String tourTitle, String keyword, int color) {
        if (TextUtils.isEmpty(tourTitle)) {
            textView.setText("");
            return;
        }
        final String title = tourTitle.toLowerCase();
        // The keyword is lowercased outside the try, so a null keyword throws instead of falling
        // back.
        final String query = keyword.toLowerCase();
        Spannable spans = new SpannableStringBuilder(tourTitle);
        try {
            // Case-insensitive, first match only: "Lake Trail" with "trail" gives start 5 and end
            // 10.
            int start = title.indexOf(query);
            int end = start + query.length();
            // color is a color resource id resolved through the view's context; when the keyword
            // is absent, start is -1, setSpan throws, and the catch shows the plain title.
            spans.setSpan(new ForegroundColorSpan(ContextCompat.getColor(textView.getContext(), color)),
                    start, end,
                    Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            textView.setText(spans);
        } catch (Exception e) {
            textView.setText(tourTitle);
        }
    }

    public static void boldAndColorMatch(TextView textView, String tourTitle, String keyword) {
        if (TextUtils.isEmpty(tourTitle)) {
            textView.setText("");
            return;
        }
        final String title = tourTitle.toLowerCase();
        final String query = keyword.toLowerCase();
        Spannable spans = new SpannableStringBuilder(tourTitle);
        try {
            int start = title.indexOf(query);
            int end = start + query.length();
            // Same matching as colorSubstring, but the match is made bold and black instead of
            // taking a resource color.
            spans.setSpan(new StyleSpan(Typeface.BOLD),
                    start, end,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spans.setSpan(new ForegroundColorSpan(Color.BLACK),
                    start, end,
                    Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            textView.setText(spans);
        } catch (Exception e) {
            textView.setText(tourTitle);
        }
    }

    public static void boldSubstring(TextView textView, String tourTitle, String keyword) {
        if (TextUtils.isEmpty(tourTitle)) {
            textView.setText("");
            return;
        }
        Spannable spans = new SpannableStringBuilder(tourTitle);
        try {
            // Case-sensitive, unlike the other two highlight methods; a null keyword throws inside
            // the try and falls back to the plain title.
            int start = tourTitle.indexOf(keyword);
            int end = start + keyword.length();
            spans.setSpan(new StyleSpan(Typeface.BOLD),
                    start, end,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            // Enlarges the match to 1.1 times the surrounding text size.
            spans.setSpan(new RelativeSizeSpan(1.1f),
                    start, end,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            textView.setText(spans);
        } catch (Exception e) {
            textView.setText(tourTitle);
        }
    }

    public static boolean hasFrontCamera() {
        // Uses the legacy Camera API and reuses one CameraInfo for every index; the loop stops at
        // the first front-facing camera, and a device with no cameras gives false.
        Camera.CameraInfo cameraInfo = new Camera.CameraInfo();
        int numberOfCameras = Camera.getNumberOfCameras();
        for (int i = 0; i < numberOfCameras; i++) {
            Camera.getCameraInfo(i, cameraInfo);
            if (cameraInfo.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
                return true;
            }
        }
        return false;
    }

}
