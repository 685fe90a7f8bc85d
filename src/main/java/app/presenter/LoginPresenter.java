/*
 * Runs the login screen's flows: email login, registration, password reset, and Facebook and
 * Google sign-in. Each flow starts a use case with an observer, and results reach the view only as
 * actions passed to postToView. Every successful login ends in onUserLoggedIn, whatever the
 * provider. That method saves the user, loads the profile image and products, and sets the
 * crash-report user id. isBusy blocks new flows while the email, Google, Facebook or logout use
 * case is undisposed. The public static helpers apply single updates to a LoginView, and
 * disposeInteractors releases every use case.
 */
package app.presenter;

import com.google.android.gms.auth.api.Auth;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.facebook.login.LoginResult;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.GoogleSignInStatusCodes;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import eu.ixmero.kompass.exceptions.AgreeTCException;
import eu.ixmero.kompass.exceptions.ConfirmPasswordException;
import eu.ixmero.kompass.exceptions.NoRequiredInputData;
import eu.ixmero.kompass.model.ProductResponse;
import eu.ixmero.kompass.model.ResetPasswordModel;
import eu.ixmero.kompass.model.db_models.UserDb;

import app.login.EmailLoginUseCase;
import app.login.FacebookLoginUseCase;
import app.login.GoogleLoginUseCase;
import app.usecase.LogoutUseCase;
import app.login.RegisterUseCase;
import app.repository.PublicRepository;
import app.logging.Logger;
import app.view.LoginView;
import app.network.ErrorHandler;
import app.usecase.ProfileImageUploader;
import app.usecase.ResetPasswordUseCase;
import app.usecase.SaveUserUseCase;
import app.usecase.UserProductsUseCase;
import app.util.ActivityResultHandler;
import app.view.ActivityView;
import app.base.BasePresenter;
import ui.list.DisposableSingleObserver;

public class LoginPresenter extends BasePresenter implements ActivityView {

    EmailLoginUseCase emailLoginUseCase;

    RegisterUseCase registerUseCase;

    ProfileImageUploader profileImageUseCase;

    GoogleLoginUseCase googleLoginUseCase;

    FacebookLoginUseCase facebookLoginUseCase;

    /**
     * Receives activity results and reports Facebook outcomes to a FacebookLoginObserver. It is
     * attached to an activity in onActivityDetached.
     */
    ActivityResultHandler facebookCallbackManager;

    LogoutUseCase logoutUseCase;

    SaveUserUseCase saveUserUseCase;

    /**
     * Source of the terms URL that is sent to the view and returned by getActivityTitle.
     */
    PublicRepository userPreferences;

    ResetPasswordUseCase resetPasswordUseCase;

    UserProductsUseCase productUseCase;

    /**
     * Maps throwables to user-facing text in showErrorMessage.
     */
    ErrorHandler errorMapper;

    /**
     * No field is set here. Every method assumes its use cases and repositories were assigned
     * before it runs, or it throws NullPointerException.
     */
    LoginPresenter() {
    }

    private static void showAgreeTC(LoginView view) {
        view.showError(new AgreeTCException());
    }

    private static void navigateHomeAfterLogin(LoginView view) {
        view.finishScreen();
    }

    private static void navigateHome(LoginView view) {
        view.finishScreen();
    }

    private static void showNoRequiredInputError(LoginView view) {
        view.showError(new NoRequiredInputData());
    }

    private static void showConfirmPasswordError(LoginView view) {
        view.showError(new ConfirmPasswordException());
    }

    /**
     * True while any of these four use cases is not disposed. Registration, reset, save, profile
     * image and product use cases are not counted, so they never block a new flow.
     */
    public boolean isBusy() {
        return isEmailBusy() || isGoogleBusy() || isLogoutBusy() || isFacebookBusy();
    }


    @Override
    public void showActivityToast(String content) {
        // Starts a password reset for the trimmed email. Unlike the login entry points, it does
        // not check isBusy. ResetPasswordObserver posts the outcome.
        resetPasswordUseCase.execute(new ResetPasswordObserver(this), ResetPasswordUseCase.Params.Companion.create(new ResetPasswordModel(content.trim())));
    }

    private boolean isFacebookBusy() {
        return !facebookLoginUseCase.isDisposed();
    }

    private boolean isGoogleBusy() {
        return !googleLoginUseCase.isDisposed();
    }

    private boolean isEmailBusy() {
        return !emailLoginUseCase.isDisposed();
    }


    private boolean isLogoutBusy() {
        return !logoutUseCase.isDisposed();
    }

    @Override
    public void refreshActivity() {
        if (isBusy()) {
            return;
        }
        postToView(new RefreshActivityAction(this));
    }

    /**
     * Shared success path for email, registration, Facebook and Google login. Saving uses a plain
     * observer, so its result and errors reach no view.
     */
    private void onUserLoggedIn(UserDb userDb) {
        saveUserUseCase.execute(new DisposableSingleObserver(), SaveUserUseCase.Params.Factory.create(userDb));
        loadProfileImage(userDb.getImageUrl(), userDb.getImageName());
        Logger.log("onSuccess");
        // Tags later crash reports with this user's id.
        FirebaseCrashlytics.getInstance().setUserId(userDb.getId());
        loadProducts(userDb.getId());
    }

    private void loadProducts(String id) {
        if (userRepository.isLoggedIn()) {
            // Runs only while the user repository reports a logged-in user. The observer only
            // forwards to its base class, so the response is not passed to the view.
            productUseCase.execute(new DisposableSingleObserver() {

                public void onProductSuccess(ProductResponse response) {
                    super.onSuccess(response);
                }

                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                }

                @Override
                public void onSuccess(Object result) {
                    onProductSuccess((ProductResponse) result);
                }
            }, UserProductsUseCase.LoginRequest.of(id));
        }
    }

    private void loadProfileImage(String imageUrl, String imageName) {
        // StringObserver posts an action on success or error, and both actions hide progress and
        // show the profile image.
        profileImageUseCase.execute(new StringObserver(this), ProfileImageUploader.ProfileParams.of(imageUrl, imageName));
    }

    public static void openHome(LoginView view) {
        navigateHome(view);
    }

    @Override
    public void finishActivity() {
        // Only clears the logged-in flag. It neither disposes use cases nor closes the screen.
        userRepository.setLoggedIn(false);
    }

    @Override
    public void showDialog(CharSequence email, CharSequence password) {

        // Email login needs both fields non-empty; TextUtils.isEmpty is true for null or length 0.
        // The busy check comes after this test, so empty input shows its error even while another
        // flow runs.
        if (!TextUtils.isEmpty(email) && !TextUtils.isEmpty(password)) {
            if (isBusy()) {
                return;
            }
            postToView(new ResumeCallback());
            DisposableSingleObserver loginObserver = new DisposableSingleObserver() {

                public void onUserSuccess(UserDb result) {
                    super.onSuccess(result);
                    LoginPresenter.onUserSaved(LoginPresenter.this, result);
                }

                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                    // Failures from every login flow share onFacebookFailure, which posts a
                    // WaypointErrorCallback carrying this presenter and the error.
                    LoginPresenter.onFacebookFailure(LoginPresenter.this, e);
                }

                @Override
                public void onSuccess(Object result) {
                    onUserSuccess((UserDb) result);
                }
            };
            emailLoginUseCase.execute(loginObserver, EmailLoginUseCase.Params.of(email.toString(), password.toString()));
        } else {
            // Input Fields are empty
            postToView(new ShowNoRequiredInputAction());
        }
    }

    @Override
    public void showContactForm(String firstName, String email, String password, String passwordConfirm, boolean cb_agree) {
        // Checks run in order, and the first that fails posts its own action and stops: busy, then
        // non-empty name, email and password, then matching confirmation, then the agreement box.
        // For example, an empty email with mismatched passwords reports only the empty fields.
        if (isBusy()) {
            return;
        }

        if (TextUtils.isEmpty(firstName) || TextUtils.isEmpty(email) || TextUtils.isEmpty(password)) {
            // Input Fields are empty
            postToView(new DetailTaskConsumer());
            return;
        }
        // TextUtils.equals counts two nulls as equal, but a null password has already been
        // rejected above.
        if (!TextUtils.equals(password, passwordConfirm)) {
            // user password and confirm password does not match
            postToView(new DetailErrorConsumer());
            return;
        }
        if (cb_agree == false) {
            //user should agree on privacy policies
            postToView(new RouteAckCallback());
            return;
        }
        postToView(new ResumeCallback());
        RegisterObserver registerObserver = new RegisterObserver(this);
        // On success, RegisterObserver runs the shared logged-in path. On error, it records and
        // reports the failure.
        registerUseCase.execute(registerObserver, RegisterUseCase.Params.of(firstName, email, password));
    }

    @Override
    public void onActivityDetached(Activity activity) {
        // Prepares Facebook login by hiding progress and attaching the callback manager to the
        // given activity. This step is skipped while another flow runs.
        if (isBusy()) {
            return;
        }
        postToView(new HideLoginProgressCallback());
        facebookCallbackManager.attach(activity);
    }

    /**
     * Starts Google sign-in. The options ask for the profile scope, an ID token and the email, and
     * the sign-in intent is launched with request code RC_SIGN_IN.
     */
    @Override
    public void onActivityAttached(Activity activity) {
        if (isBusy()) {
            return;
        }
        Logger.log("startGoogleLogin");
        postToView(new ResumeCallback());
        GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestScopes(new Scope("profile"))
                .requestIdToken("YOUR_CLIENT_ID.apps.googleusercontent.com")
                .requestEmail()
                .build();
        // The sign-in client is built once and then reused, so options from later calls do not
        // change it. The GoogleApiClient is rebuilt on every call and is used only to connect,
        // sign out and disconnect.
        if (googleSignInClient == null) {
            googleSignInClient = GoogleSignIn.getClient(activity, gso);
        }
        googleApiClient = new GoogleApiClient.Builder(activity).addApi(Auth.GOOGLE_SIGN_IN_API, gso).build();
        // The result comes back through the activity, whose data must be passed to
        // onActivityIntent to continue the flow.
        activity.startActivityForResult(googleSignInClient.getSignInIntent(), RC_SIGN_IN);
    }

    @Override
    public String getActivityTitle() {
        // Returns the terms URL from the repository.
        return userPreferences.getTermsUrl();
    }

    private static final int RC_SIGN_IN = 112;

    private GoogleApiClient googleApiClient;

    private GoogleSignInClient googleSignInClient;

    @Override
    public void onActivityResultReceived(int requestCode, int resultCode, Intent data) {
        // Every activity result goes to the Facebook callback manager with a fresh
        // FacebookLoginObserver. Google results come in through onActivityIntent instead.
        facebookCallbackManager.onActivityResult(requestCode, resultCode, data, new FacebookLoginObserver(this));
    }

    private void handleFacebookResult(LoginResult result) {
        // Sends only the Facebook access token string to the login use case. Success and failure
        // go through the same shared paths as email login.
        facebookLoginUseCase.execute(new DisposableSingleObserver() {

            public void onUserSuccess(UserDb result) {
                super.onSuccess(result);
                onUserSaved(LoginPresenter.this, result);

            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                onFacebookFailure(LoginPresenter.this, e);
            }

            @Override
            public void onSuccess(Object result) {
                onUserSuccess((UserDb) result);
            }
        }, FacebookLoginUseCase.Params.of(result.getAccessToken().getToken()));
    }

    private void handleFacebookError(Throwable e) {
        postToView(new WaypointErrorCallback(this, e));
    }

    /**
     * When an API client exists, it is connected and signed out of Google once connected. The ID
     * token login below starts regardless and uses the token alone.
     */
    private void handleGoogleToken(String token) {
        if (googleApiClient != null) {
            googleApiClient.connect();
            googleApiClient.registerConnectionCallbacks(new GoogleApiClient.ConnectionCallbacks() {

                @Override
                public void onConnectionSuspended(int i) {

                }

                @Override
                public void onConnected(Bundle bundle) {
                    signOutGoogle(LoginPresenter.this);
                }
            });
        }
        googleLoginUseCase.execute(new DisposableSingleObserver() {

            public void onUserSuccess(UserDb result) {
                super.onSuccess(result);
                onUserSaved(LoginPresenter.this, result);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                onFacebookFailure(LoginPresenter.this, e);
                // Google login failures are also recorded in crash reporting, which the other
                // flows here do not do.
                FirebaseCrashlytics.getInstance().recordException(e);
            }

            @Override
            public void onSuccess(Object result) {
                onUserSuccess((UserDb) result);
            }
        }, GoogleLoginUseCase.Params.of(token));
    }

    private void handleSignOutStatus(Status status) {
        // Disconnects the client once the sign-out result arrives; the status message is only
        // logged.
        if (googleApiClient != null) googleApiClient.disconnect();
        Logger.log("SignOut status " + status.getStatusMessage());
    }

    @Override
    public void onActivityIntent(Intent data) {
        // Parses the Google sign-in result from the returned intent and posts a
        // TaskCompletionCallback carrying this presenter and the task.
        handleGoogleSignIn(GoogleSignIn.getSignedInAccountFromIntent(data));
    }

    private void handleGoogleSignIn(Task<GoogleSignInAccount> task) {
        postToView(new TaskCompletionCallback(this, task));
    }

    private void sendTermsData(LoginView view) {
        view.sendTerms(userPreferences.getTermsUrl());
    }

    private void showFailure(Throwable throwable, LoginView view) {
        view.hideProgress();
        showErrorMessage(throwable, view);
    }

    private void refreshGoogleSession() {
        // Signs out only when a client exists and is connected; otherwise nothing happens. The
        // result goes to UnsentPurchaseSource.
        if (googleApiClient != null && googleApiClient.isConnected()) {
            Auth.GoogleSignInApi.signOut(googleApiClient).setResultCallback(new UnsentPurchaseSource(this));
        }
    }

    private void processGoogleResult(Task<GoogleSignInAccount> task, LoginView view) {
        try {
            // getResult rethrows the task's ApiException; failures of other types are not caught
            // here.
            GoogleSignInAccount account = (GoogleSignInAccount) task.getResult(ApiException.class);
            handleGoogleToken(account.getIdToken());
        } catch (ApiException e) {
            // Progress is hidden for every ApiException. A user cancel then stops, and any other
            // code is shown, logged and recorded.
            view.hideProgress();
            // The ApiException status code indicates the detailed failure reason.
            // Please refer to the GoogleSignInStatusCodes class reference for more information.
            if (e.getStatusCode() == GoogleSignInStatusCodes.SIGN_IN_CANCELLED) {
                return;
            }
            postToView(new ApiExceptionCallback(e));
            Logger.logError(e);
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    private void showErrorMessage(Throwable e, LoginView view) {
        view.showErrorText(errorMapper.errorMessage(e));

    }

    @Override
    public void disposeInteractors() {
        emailLoginUseCase.dispose();
        registerUseCase.dispose();
        profileImageUseCase.dispose();
        googleLoginUseCase.dispose();
        facebookLoginUseCase.dispose();
        facebookCallbackManager.dispose();
        logoutUseCase.dispose();
        saveUserUseCase.dispose();
        productUseCase.dispose();
        resetPasswordUseCase.dispose();
        // Google sign-out runs last and only when the API client is connected.
        refreshGoogleSession();
    }

    public static void showNoRequiredInput(LoginView view) {
        showNoRequiredInputError(view);
    }

    public static void showConfirmPassword(LoginView view) {
        showConfirmPasswordError(view);
    }

    /**
     * Sends the terms URL from the repository to the view.
     */
    public static void sendProfileData(LoginPresenter presenter, LoginView view) {
        presenter.sendTermsData(view);
    }

    public static void handleGoogleTask(LoginPresenter presenter, Task<GoogleSignInAccount> task, LoginView view) {
        presenter.processGoogleResult(task, view);
    }

    /**
     * Same effect as showNoRequiredInput.
     */
    public static void showNoRequiredInputAgain(LoginView view) {
        showNoRequiredInputFinal(view);
    }

    private static void showNoRequiredInputFinal(LoginView view) {
        view.showError(new NoRequiredInputData());
    }

    public static void navigateBackAgain(LoginView view) {
        navigateBackAfterLogin(view);
    }

    private static void navigateBackAfterLogin(LoginView view) {
        view.finishScreen();
    }

    public static void showGoogleApiError(ApiException e, LoginView view) {
        showApiException(e, view);
    }

    private static void showApiException(ApiException e, LoginView view) {
        view.showError(e);
    }

    /**
     * Hides progress and shows the error text from the error mapper.
     */
    public static void showThrowableError(LoginPresenter presenter, Throwable throwable, LoginView view) {
        presenter.showFailure(throwable, view);
    }

    /**
     * Finishes the screen, the same as openHome and navigateBackAgain.
     */
    public static void navigateBackOnCancel(LoginView view) {
        navigateHomeAfterLogin(view);
    }

    public static void showAgreeTCError(LoginView view) {
        showAgreeTC(view);
    }

    /**
     * Package-level bridges that let observers in this package reach the presenter's private
     * steps.
     */
    static void signOutGoogle(LoginPresenter presenter) {
        presenter.refreshGoogleSession();
    }

    static void loginWithFacebook(LoginPresenter presenter, LoginResult result) {
        presenter.handleFacebookResult(result);
    }

    static void onFacebookFailure(LoginPresenter presenter, Throwable e) {
        presenter.handleFacebookError(e);
    }

    static void onUserSaved(LoginPresenter presenter, UserDb userDb) {
        presenter.onUserLoggedIn(userDb);
    }

    public static void handleSignOutStatus(LoginPresenter presenter, Status status) {
        presenter.handleSignOutStatus(status);
    }
}
