/*
 * Inflates the edit-name dialog content without a parent and resolves its name field and its
 * confirm and cancel buttons once, handing the tree to the caller through getRoot.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import eu.ixmero.kompass.R;

/**
 * View binding of layout dialog_edit_name.
 */
public final class DialogEditNameBinding {
    private final View rootView;

    public final EditText editName;

    public final Button button1;

    public final Button buttonCancel;

    private DialogEditNameBinding(View root) {
        rootView = root;
        editName = root.findViewById(R.id.edit_name);
        button1 = root.findViewById(R.id.button1);
        buttonCancel = root.findViewById(R.id.button_cancel);
    }

    public View getRoot() {
        return rootView;
    }

    public static DialogEditNameBinding inflate(LayoutInflater inflater) {
        // Nothing is attached here; the caller places getRoot into a dialog or container.
        return new DialogEditNameBinding(inflater.inflate(R.layout.dialog_edit_name, null, false));
    }
}
