/*
 * Inflates or wraps delete_account_dialog and keeps the password field and the cancel and delete
 * buttons; no listeners are wired here, so reading the password and reacting to clicks fall to the
 * owner.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import eu.ixmero.kompass.R;

/**
 * View binding of layout delete_account_dialog: the password asked before an account is deleted.
 */
public final class DeleteAccountDialogBinding {
    private final LinearLayout rootView;

    public final EditText etPassword;

    public final Button btnCancel;

    public final Button btnDelete;

    private DeleteAccountDialogBinding(LinearLayout rootView, EditText etPassword, Button btnCancel, Button btnDelete) {
        this.rootView = rootView;
        this.etPassword = etPassword;
        this.btnCancel = btnCancel;
        this.btnDelete = btnDelete;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * For dialogs with no parent: passing null means the inflater ignores the root's own layout_
     * attributes, and nothing is attached.
     */
    public static DeleteAccountDialogBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DeleteAccountDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.delete_account_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Arguments are positional; the two Buttons share a type, so swapping their ids would still
     * compile. Missing ids give null fields.
     */
    public static DeleteAccountDialogBinding bind(View rootView) {
        return new DeleteAccountDialogBinding((LinearLayout) rootView,
                rootView.findViewById(R.id.et_password),
                rootView.findViewById(R.id.btn_cancel),
                rootView.findViewById(R.id.btn_delete));
    }
}
