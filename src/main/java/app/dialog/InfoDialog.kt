/*
 * Shows a dialog that asks the user to log in or register, with its close icon made visible. Each
 * of the three buttons dismisses the dialog; the login and register buttons first pass the
 * fragment's context to the app navigator.
 */
package app.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import app.databinding.LoginRequiredBinding
import app.ui.extensions.ViewUtils
import util.Navigator as AppNavigator

class InfoDialog : DialogFragment() {

    lateinit var binding: LoginRequiredBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = LoginRequiredBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        ViewUtils.show(binding.ivClose)
        binding.ivClose.setOnClickListener { dismiss() }
        // Stretches the window to full width with height fitted to content; `dialog` is null until
        // the fragment has built it, and the call is then skipped.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)

        binding.loginButton.setOnClickListener {
            AppNavigator.openLogin(requireContext())
            dismiss()
        }
        binding.registerButton.setOnClickListener {
            AppNavigator.openRegistration(requireContext())
            dismiss()
        }
    }

    companion object
}
