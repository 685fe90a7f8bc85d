/*
 * Screen for editing the signed-in user's profile: it shows the name, email and sign-in provider,
 * and lets the user change the name, email or password through dialogs or replace the avatar from
 * the camera, a gallery app or the system photo picker. Dialog input is checked locally, then
 * handed to the presenter as plain strings or ChangePasswordModel/ChangeEmailModel. The presenter
 * answers through the EditProfileView callbacks (showUser, showLoading, showPasswordChangeResult,
 * onProfileUpdated and the rest). A chosen image is previewed at once and kept in pendingImage. It
 * is sent to the presenter only when the user taps the progress container, and onProfileUpdated
 * then hides that container and broadcasts a refresh event.
 */
package eu.ixmero.kompass.view.activity.account

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.app.ProgressDialog
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.view.View
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import account.listeners.PendingImage
import account.listeners.UserProfile
import base.BaseActivity
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import databinding.ActivityEditProfileBinding
import databinding.DialogChangeEmailBinding
import databinding.DialogChangePasswordBinding
import databinding.DialogEditNameBinding
import databinding.DialogPhotoOptionsBinding
import eu.ixmero.kompass.R
import eu.ixmero.kompass.model.ChangeEmailModel
import eu.ixmero.kompass.model.ChangePasswordModel
import app.events.ProfileRefreshEvent
import extensions.applyStatusBarStyle
import extensions.checkOrRequestPermission
import extensions.setupToolbar
import extensions.showToastResource
import di.ServiceInjector as ActivityInjector
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus
import app.presenter.AccountPresenter as EditProfilePresenter
import app.util.AppFileUtils
import util.Navigator as AppNavigator
import app.util.DeviceUtils
import app.util.FormValidation
import app.util.ViewUtils
import app.ui.EditProfileView

/**
 * Implements EditProfileView so the presenter can push user data, loading state and results back
 * to this screen.
 */
class EditProfileActivity : BaseActivity<EditProfilePresenter, ActivityEditProfileBinding>(), EditProfileView {
    /**
     * Assigned only in inflateBinding; any read before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: ActivityEditProfileBinding
    @Inject
    lateinit var editProfilePresenter: EditProfilePresenter
    /**
     * Set to true only in showUserProfile, when the provider is "password".
     */
    private var passwordLogin = false
    /**
     * All three launchers are registered as property initializers, during construction, because
     * the Activity Result API requires registration before the activity is started; registering
     * later, for example from a click, throws IllegalStateException. This one runs the system
     * photo picker on Android 13 and later and yields a Uri, or null.
     */
    private val permissionLauncher = registerForActivityResult(ActivityResultContracts.PickVisualMedia()) { uri ->
        handlePickedImage(this, uri)
    }

    /**
     * Receives the ACTION_GET_CONTENT result started by launchGallery.
     */
    private val galleryLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        handleGalleryResult(this, it)
    }

    /**
     * Receives the ACTION_IMAGE_CAPTURE result started by launchCamera.
     */
    private val cameraLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        handleCameraResult(this, result)
    }

    /**
     * Image chosen but not yet saved. Each of the three companion handlers overwrites it, so only
     * the latest choice is kept; handleSaveImage reads it. It stays null until a pick succeeds, so
     * a save tap before then does nothing.
     */
    private var pendingImage: PendingImage? = null

    override fun inflateBinding() {
        binding = ActivityEditProfileBinding.inflate(layoutInflater)
    }

    override val rootView: View get() {
        return binding.root
    }

    override fun injectDependencies() {
        ActivityInjector.inject(this)
    }

    override val screenName: String get() {
        return "edit_profile_screen"
    }

    /**
     * Applies the status bar style to the root container first, then configures the toolbar with
     * an empty title and the menu_nav icon.
     */
    private fun setupToolbar() {
        applyStatusBarStyle(this, binding.container)
        val toolbar = binding.containerToolbar.toolbar
        setupToolbar(
            this,
            toolbar,
            "",
            R.drawable.menu_nav
        )
    }

    /**
     * Called only from showUserProfile, with one of the two handled provider strings. It resets
     * the provider icons, reveals the notice row, fills the provider name into the notice text and
     * locks the account rows.
     */
    private fun showProviderNotice(provider: String?) {
        binding.imgNoticeGoogle.visibility = View.GONE
        binding.imgNoticeGoogle.visibility = View.GONE
        binding.linearLayoutProviderNotice.visibility = View.VISIBLE

        when (provider) {
            "facebook.com" -> {
                val providerName = getString(R.string.facebook)
                binding.txtProviderNotice.text = getString(R.string.profile_social_provider_notice, providerName)
                binding.imgNoticeFacebook.visibility = View.VISIBLE
                disableProviderActions()
            }

            "google.com" -> {
                val providerName = getString(R.string.google)
                binding.txtProviderNotice.text = getString(R.string.profile_social_provider_notice, providerName)
                binding.imgNoticeGoogle.visibility = View.VISIBLE
                disableProviderActions()
            }
        }
    }

    /**
     * A disabled view does not perform clicks, so the row listeners set in onCreateActivity stop
     * opening their dialogs. The leading icons are swapped for their disabled variants.
     */
    private fun disableProviderActions() {
        binding.txtUserEmail.isEnabled = false
        binding.txtChangePassword.isEnabled = false
        binding.txtUserName.isEnabled = false
        binding.txtUserName.setCompoundDrawablesWithIntrinsicBounds(
            ContextCompat.getDrawable(this, R.drawable.ic_key_disable),
            null,
            null,
            null
        )
        binding.txtChangePassword.setCompoundDrawablesWithIntrinsicBounds(
            ContextCompat.getDrawable(this, R.drawable.ic_account_circle_disable),
            null,
            null,
            null
        )
        binding.txtUserEmail.setCompoundDrawablesWithIntrinsicBounds(
            ContextCompat.getDrawable(this, R.drawable.ic_email_disable),
            null,
            null,
            null
        )
    }

    /**
     * A null display name is shown as an empty string. "facebook.com" and "google.com" show the
     * provider notice and lock the rows. Any other provider, including null, leaves the rows
     * editable.
     */
    private fun showUserProfile(user: UserProfile) {
        binding.txtUserName.text = user.displayName ?: ""
        if (user.email == null) {
            binding.txtUserEmail.text = ""
        }
        binding.txtUserEmail.text = user.email

        when (user.provider) {
            "password" -> {
                passwordLogin = true
            }

            "facebook.com", "google.com" -> {
                showProviderNotice(user.provider)
            }
        }
    }

    /**
     * When CAMERA is denied, the camera is not opened here; onRequestPermissionsResult opens it if
     * the user grants the permission.
     */
    private fun checkCameraPermissionAndOpen() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA)
            == PackageManager.PERMISSION_DENIED
        ) {
            ActivityCompat.requestPermissions(
                this, arrayOf(Manifest.permission.CAMERA),
                REQUEST_CODE_CAMERA_PERMISSION
            )
        } else {
            launchCamera()
        }
    }

    /**
     * The photo picker needs no storage permission, so on Android 13 and later it is launched
     * directly. Older versions go through checkOrRequestPermission: true opens the gallery app,
     * false shows a toast.
     */
    private fun checkStoragePermissionAndPick() {
        if (DeviceUtils.isAndroid13OrLater()) {
            permissionLauncher.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly))
        } else if (checkOrRequestPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE)) {
            launchGallery()
        } else {
            showToastResource(this, R.string.storage_permission_denied)
        }
    }

    private fun openMainDrawer() {
        AppNavigator.openMainDrawer(this)
    }

    /**
     * Presenter callback that fills the screen with the user's data.
     */
    override fun showUser(user: UserProfile) {
        showUserProfile(user)
    }

    /**
     * Loads the avatar from a fixed file name under the app's profile image path. Disk and memory
     * caches are both off, so a new file written to the same path is decoded again instead of a
     * cached copy being reused. A missing or unreadable file shows profile_legacy.
     */
    private fun loadProfileImage() {
        val internalImagePath = AppFileUtils.buildProfileImagePath("profile_image.jpg", this)
        val requestOptions = RequestOptions()
            .disallowHardwareConfig()
            .placeholder(R.drawable.profile_legacy)
            .error(R.drawable.profile_legacy)
        Glide.with(binding.containerAvatar.imgUserAvatar)
            .load(internalImagePath)
            .diskCacheStrategy(DiskCacheStrategy.NONE)
            .skipMemoryCache(true)
            .apply(requestOptions)
            .into(binding.containerAvatar.imgUserAvatar)
    }

    /**
     * Hides the save control that the image handlers made visible.
     */
    private fun hideImageProgress() {
        binding.containerAvatar.containerProgress.visibility = View.GONE
    }

    /**
     * Each option cancels the dialog right after starting its flow, so the permission prompt,
     * camera or picker appears with the dialog already gone.
     */
    private fun showPhotoOptionsDialog() {
        val dialogView = AlertDialog.Builder(this).create()
        val options = DialogPhotoOptionsBinding.inflate(layoutInflater)
        dialogView.setView(options.root)
        options.textPickGallery.setOnClickListener {
            checkStoragePermissionAndPick()
            dialogView.cancel()
        }
        options.textTakePhoto.setOnClickListener {
            checkCameraPermissionAndOpen()
            dialogView.cancel()
        }
        options.imageButtonCancel.setOnClickListener { dialogView.cancel() }
        dialogView.show()
    }

    /**
     * The field is prefilled with the current name. OK passes the edited text unchecked to
     * presenter.showPasswordError and closes the dialog at once.
     */
    private fun showEditNameDialog() {
        val dialogView = AlertDialog.Builder(this).create()
        val editNameBinding = DialogEditNameBinding.inflate(layoutInflater)
        dialogView.setView(editNameBinding.root)
        val oldText = binding.txtUserName.text.toString()
        editNameBinding.editName.setText(oldText)
        editNameBinding.button1.setOnClickListener {
            presenter.showPasswordError(editNameBinding.editName.text.toString())
            dialogView.cancel()
        }
        editNameBinding.buttonCancel.setOnClickListener { dialogView.cancel() }
        dialogView.show()
    }

    /**
     * OK closes the dialog only when validateForm passes. Otherwise the dialog stays open with the
     * error messages shown.
     */
    private fun showChangePasswordDialog() {
        val dialogView = AlertDialog.Builder(this).create()
        val changePasswordBinding = DialogChangePasswordBinding.inflate(layoutInflater)
        dialogView.setView(changePasswordBinding.root)
        attachPasswordFocusListeners(changePasswordBinding)
        changePasswordBinding.button1.setOnClickListener {
            val newPassword = changePasswordBinding.editPasswordOne.text.toString()
            val oldPassword = changePasswordBinding.editOldPassword.text.toString()
            if (validateForm(changePasswordBinding)) {
                presenter.onPasswordChanged(ChangePasswordModel(oldPassword, newPassword))
                dialogView.cancel()
            }
        }
        changePasswordBinding.buttonCancel.setOnClickListener { dialogView.cancel() }
        dialogView.show()
    }

    /**
     * Same flow as the password dialog. The email is trimmed before it goes into the model; the
     * password is passed as typed.
     */
    private fun showChangeEmailDialog() {
        val dialogView = AlertDialog.Builder(this).create()
        val changeEmailBinding = DialogChangeEmailBinding.inflate(layoutInflater)
        dialogView.setView(changeEmailBinding.root)
        attachEmailFocusListeners(changeEmailBinding)
        changeEmailBinding.button1.setOnClickListener {
            val email = changeEmailBinding.email.text.toString().trim()
            val password = changeEmailBinding.editPassword.text.toString()
            if (validateEmailForm(changeEmailBinding)) {
                presenter.changeEmail(ChangeEmailModel(email, password))
                dialogView.cancel()
            }
        }
        changeEmailBinding.buttonCancel.setOnClickListener { dialogView.cancel() }
        dialogView.show()
    }

    /**
     * Triggered by tapping the visible progress container; hands the pending image to
     * presenter.showValidation.
     */
    private fun handleSaveImage() {
        pendingImage?.let { image -> presenter.showValidation(image) }
    }

    private fun handleEditName() {
        showEditNameDialog()
    }

    private fun handleChangeEmail() {
        showChangeEmailDialog()
    }

    private fun handleChangePassword() {
        showChangePasswordDialog()
    }

    private fun handleChoosePhoto() {
        showPhotoOptionsDialog()
    }

    /**
     * Wires each profile row to its dialog. The avatar opens the photo options, and the progress
     * container, once an image has been picked, saves it.
     */
    override fun onCreateActivity(savedInstanceState: Bundle?) {
        setupToolbar()
        editProfilePresenter.showPasswordForm()
        loadProfileImage()
        binding.containerAvatar.imgUserAvatar.setOnClickListener { handleChoosePhoto() }
        binding.txtChangePassword.setOnClickListener { handleChangePassword() }
        binding.txtUserName.setOnClickListener { handleEditName() }
        binding.txtUserEmail.setOnClickListener { handleChangeEmail() }
        binding.containerAvatar.containerProgress.setOnClickListener { handleSaveImage() }
    }

    /**
     * Both checks run before the errors are read, so pressing OK without leaving either field
     * still shows both messages. Example: "abc12" in both fields gives a length error (5 < 6) and
     * no mismatch, so this returns false.
     */
    private fun validateForm(changePasswordBinding: DialogChangePasswordBinding): Boolean {
        validatePasswordLength(changePasswordBinding)
        validatePasswordConfirmation(changePasswordBinding)
        return changePasswordBinding.textInputLayout1.error == null &&
                changePasswordBinding.textInputLayout.error == null
    }

    // Fields are validated once they lose focus
    private fun attachPasswordFocusListeners(changePasswordBinding: DialogChangePasswordBinding) {
        // Only the first field is checked for length; the second is only compared with the first.
        changePasswordBinding.editPasswordOne.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) {
                validatePasswordLength(changePasswordBinding)
            }
        }
        changePasswordBinding.editPasswordTwo.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) {
                validatePasswordConfirmation(changePasswordBinding)
            }
        }
    }

    /**
     * Exact comparison, so case and spaces count: "secret1" and "secret1 " are a mismatch.
     */
    private fun validatePasswordConfirmation(changePasswordBinding: DialogChangePasswordBinding) {
        val pass1 = changePasswordBinding.editPasswordOne.text.toString()
        val pass2 = changePasswordBinding.editPasswordTwo.text.toString()

        changePasswordBinding.textInputLayout.error = if (pass1 != pass2) {
            getString(R.string.error_password_mismatch)
        } else {
            null
        }
    }

    /**
     * Counts the characters of the raw text: "12345" (5) fails and "123456" (6) passes. No other
     * strength rule is applied.
     */
    private fun validatePasswordLength(changePasswordBinding: DialogChangePasswordBinding) {
        val password = changePasswordBinding.editPasswordOne.text.toString()

        changePasswordBinding.textInputLayout1.error = if (password.length < 6) {
            getString(R.string.error_password_length)
        } else {
            null
        }
    }

    // Fields are validated once they lose focus
    private fun attachEmailFocusListeners(changeEmailBinding: DialogChangeEmailBinding) {
        // Mirrors the password listeners: format is checked on the first field, equality on the
        // second.
        changeEmailBinding.email.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) {
                validateEmailFormat(changeEmailBinding)
            }
        }
        changeEmailBinding.emailTwo.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) {
                validateEmailConfirmation(changeEmailBinding)
            }
        }
    }

    /**
     * The format rule itself is FormValidation.isEmailValid, applied to the untrimmed text.
     */
    private fun validateEmailFormat(changeEmailBinding: DialogChangeEmailBinding) {
        val email = changeEmailBinding.email.text.toString()

        changeEmailBinding.email1EditTextLayout.error = if (!FormValidation.isEmailValid(email)) {
            getString(R.string.error_invalid_email)
        } else {
            null
        }
    }

    private fun validateEmailConfirmation(changeEmailBinding: DialogChangeEmailBinding) {
        val email1 = changeEmailBinding.emailTwo.text.toString()
        val email2 = changeEmailBinding.email.text.toString()

        changeEmailBinding.emailTwoTextLayout.error = if (email1 != email2) {
            getString(R.string.error_email_mismatch)
        } else {
            null
        }
    }

    /**
     * Runs both checks first so that both error messages appear together, then passes only when
     * neither layout holds an error.
     */
    private fun validateEmailForm(changeEmailBinding: DialogChangeEmailBinding): Boolean {
        validateEmailConfirmation(changeEmailBinding)
        validateEmailFormat(changeEmailBinding)

        return changeEmailBinding.email1EditTextLayout.error == null &&
                changeEmailBinding.emailTwoTextLayout.error == null
    }

    /**
     * Called when the presenter reports the profile saved. Posting ProfileRefreshEvent on the
     * default EventBus lets subscribers elsewhere reload the profile.
     */
    override fun onProfileUpdated() {
        hideImageProgress()
        EventBus.getDefault().post(ProfileRefreshEvent())
    }

    /**
     * Returns the injected lateinit instance; reading it before ActivityInjector.inject has run
     * throws UninitializedPropertyAccessException.
     */
    override val presenter: EditProfilePresenter get() {
        return editProfilePresenter
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>, grantResults: IntArray
    ) {
        // Forwards to the superclass before handling this screen's own request codes.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        // An interrupted permission request delivers empty results
        when (requestCode) {
            REQUEST_CODE_CAMERA_PERMISSION -> {
                // firstOrNull gives null for an empty array, which matches neither branch, so
                // nothing happens.
                when (grantResults.firstOrNull()) {
                    PackageManager.PERMISSION_DENIED -> {
                        Toast.makeText(this, R.string.storage_permission_denied, Toast.LENGTH_LONG).show()
                    }

                    PackageManager.PERMISSION_GRANTED -> {
                        launchCamera()
                    }
                }
            }

            // Mirrors the camera branch: denial shows a toast and a grant opens the gallery app.
            REQUEST_CODE_GALLERY_PERMISSION -> {
                when (grantResults.firstOrNull()) {
                    PackageManager.PERMISSION_DENIED -> {
                        Toast.makeText(
                            this,
                            R.string.storage_permission_denied,
                            Toast.LENGTH_LONG
                        ).show()
                    }

                    PackageManager.PERMISSION_GRANTED -> {
                        launchGallery()
                    }
                }
            }
        }
    }

    override fun close() {
        finish()
    }

    private var progressDialog: ProgressDialog? = null

    /**
     * ProgressDialog is deprecated, hence the suppression. The null check keeps repeated
     * showLoading calls from stacking dialogs; the dialog has no title or message and is
     * indeterminate.
     */
    @Suppress("DEPRECATION")
    override fun showLoading() {
        if (progressDialog == null) {
            progressDialog = ProgressDialog.show(this, null, null, true)
        }
    }

    /**
     * Clearing the field lets the next showLoading create a new dialog; with no dialog showing,
     * this does nothing.
     */
    override fun hideLoading() {
        progressDialog?.dismiss()
        progressDialog = null
    }

    /**
     * Shows the presenter's message as a long toast.
     */
    override fun showError(message: String) {
        Toast.makeText(this, message, Toast.LENGTH_LONG).show()
    }

    /**
     * No EXTRA_OUTPUT is set, so the camera app returns only a small thumbnail Bitmap in the
     * "data" extra, which handleCameraResult reads. The extras below are only read by camera apps
     * that recognise them; others ignore them and still open.
     */
    private fun launchCamera() {
        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)

        if (ViewUtils.hasFrontCamera()) {
            // Hints asking camera apps to start with the front camera
            intent.putExtra("android.intent.extras.CAMERA_FACING", 1)
            intent.putExtra("android.intent.extras.LENS_FACING_FRONT", 1)
            intent.putExtra("android.intent.extra.USE_FRONT_CAMERA", true)

            intent.putExtra("camerafacing", "front")
            intent.putExtra("previous_mode", "front")

            // Huawei
            intent.putExtra("default_camera", "1")
            intent.putExtra("default_mode", "com.huawei.camera2.mode.photo.PhotoMode")
        }
        cameraLauncher.launch(intent)
    }

    private fun launchGallery(){
        val intent = Intent(Intent.ACTION_GET_CONTENT)
        intent.type = "image/*"
        galleryLauncher.launch(intent)
    }

    /**
     * The handlers live in the companion and take the activity explicitly. As members of the same
     * class, they can still write its private pendingImage and binding.
     */
    companion object {
        private const val REQUEST_CODE_CAMERA_PERMISSION = 123
        private const val REQUEST_CODE_GALLERY_PERMISSION = 124

        /**
         * Any result other than RESULT_OK, such as a cancel, is ignored, leaving the previous
         * pendingImage and preview in place.
         */
        private fun handleCameraResult(activity: EditProfileActivity, result: ActivityResult) {
            if (result.resultCode == Activity.RESULT_OK) {
                val data: Intent? = result.data
                // A result without the thumbnail has no photo to show or upload, so it is ignored.
                if (data?.extras?.get("data") != null) {
                    // PendingImage gets the whole result Intent plus a number that differs by
                    // source: 998 here, 999 for the gallery app and 997 for the photo picker.
                    activity.pendingImage = PendingImage(data, 998)
                    activity.binding.containerAvatar.containerProgress.visibility = View.VISIBLE
                    // The !! relies on the check above having found a non-null "data" extra; the
                    // value is cast to a nullable Bitmap.
                    val photo: Bitmap? = data.extras!!["data"] as Bitmap?
                    val requestOptions = RequestOptions()
                        .disallowHardwareConfig()
                        .placeholder(R.drawable.profile_legacy)
                        .error(R.drawable.profile_legacy)
                    Glide.with(activity)
                        .load(photo)
                        .apply(requestOptions)
                        .into(activity.binding.containerAvatar.imgUserAvatar)
                }
            }
        }

        /**
         * Ignores cancelled results and results without an Intent. The Uri in data.data is loaded
         * as a preview while the whole Intent is kept for saving.
         */
        private fun handleGalleryResult(activity: EditProfileActivity, result: ActivityResult) {
            if (result.resultCode == Activity.RESULT_OK) {
                val data: Intent? = result.data
                if (data != null) {
                    activity.pendingImage = PendingImage(data, 999)
                    activity.binding.containerAvatar.containerProgress.visibility = View.VISIBLE
                    val requestOptions = RequestOptions()
                        .disallowHardwareConfig()
                        .placeholder(R.drawable.profile_legacy)
                        .error(R.drawable.profile_legacy)
                    Glide.with(activity)
                        .load(data.data)
                        .apply(requestOptions)
                        .into(activity.binding.containerAvatar.imgUserAvatar)
                }
            }
        }

        /**
         * The Uri is wrapped in an empty Intent's data so that PendingImage receives the same
         * shape as a gallery result. A null Uri means the user left the picker without choosing.
         */
        private fun handlePickedImage(activity: EditProfileActivity, uri: Uri?) {
            if (uri != null) {
                val data = Intent()
                data.data = uri
                activity.pendingImage = PendingImage(data, 997)
                activity.binding.containerAvatar.containerProgress.visibility = View.VISIBLE
                val requestOptions = RequestOptions()
                    .disallowHardwareConfig()
                    .placeholder(R.drawable.profile_legacy)
                    .error(R.drawable.profile_legacy)
                Glide.with(activity)
                    .load(uri)
                    .apply(requestOptions)
                    .into(activity.binding.containerAvatar.imgUserAvatar)
            } else {
                Toast.makeText(activity, "No image selected", Toast.LENGTH_SHORT).show()
            }
        }
    }


    /**
     * On success, the OK button navigates to the main drawer. On failure, only a long toast is
     * shown.
     */
    override fun showPasswordChangeResult(success: Boolean) {
        if (success) {
            val dialogBuilder = AlertDialog.Builder(this)
            dialogBuilder
                .setMessage(R.string.edit_profile_password_success)
                .setPositiveButton(R.string.dialog_ok) { _, _ ->
                    openMainDrawer()
                }
                .show()
        } else {
            Toast.makeText(this, getString(R.string.dialog_password_change_dialog_generic_error), Toast.LENGTH_LONG).show()
        }
    }

    /**
     * On success, behaves like the password result. On failure, it shows a dialog that needs OK
     * instead of a toast.
     */
    override fun showEmailChangeResult(success: Boolean) {
        if (success) {
            val dialogBuilder = AlertDialog.Builder(this)
            dialogBuilder
                .setMessage(R.string.edit_profile_email_success)
                .setPositiveButton(R.string.dialog_ok) { _, _ ->
                    openMainDrawer()
                }
                .show()
        } else {
            AlertDialog.Builder(this)
                .setMessage(R.string.dialog_email_change_dialog_generic_error)
                .setPositiveButton(R.string.dialog_ok) { dialog, _ -> dialog.dismiss() }
                .show()
        }
    }
}
