/*
 * Static helpers that assign AccountPresenter fields directly, one field per call with no checks,
 * so null is stored as given. Method names do not match the fields; the parameter type is the
 * guide. setHandler fills deleteAccountUseCase. setInterceptor fills mapStyles. setCallback fills
 * errorHandler. setJob fills saveUserUseCase. setDispatcher fills changeEmailUseCase. setGateway
 * fills changePasswordUseCase. setFactory fills updateProfileImageUseCase. setEngine fills
 * changeUsernameUseCase.
 */
package app.presenter;

import maps.MapStyles;
import app.network.ErrorHandler;
import app.usecase.ChangeEmailUseCase;
import app.usecase.ChangePasswordUseCase;
import app.usecase.ChangeUsernameUseCase;
import app.usecase.DeleteAccountUseCase;
import app.usecase.SaveUserUseCase;
import app.usecase.UpdateProfileImageUseCase;

// Field injection for AccountPresenter.
public abstract class AccountPresenterSetters {
    public static void setHandler(AccountPresenter accountPresenter, DeleteAccountUseCase deleteAccountUseCase) {
        accountPresenter.deleteAccountUseCase = deleteAccountUseCase;
    }

    public static void setInterceptor(AccountPresenter accountPresenter, MapStyles mapStyles) {
        accountPresenter.mapStyles = mapStyles;
    }

    public static void setCallback(AccountPresenter accountPresenter, ErrorHandler errorHandler) {
        accountPresenter.errorHandler = errorHandler;
    }

    public static void setJob(AccountPresenter accountPresenter, SaveUserUseCase saveUserUseCase) {
        accountPresenter.saveUserUseCase = saveUserUseCase;
    }

    public static void setDispatcher(AccountPresenter accountPresenter, ChangeEmailUseCase changeEmailUseCase) {
        accountPresenter.changeEmailUseCase = changeEmailUseCase;
    }

    public static void setGateway(AccountPresenter accountPresenter, ChangePasswordUseCase changePasswordUseCase) {
        accountPresenter.changePasswordUseCase = changePasswordUseCase;
    }

    public static void setFactory(AccountPresenter accountPresenter, UpdateProfileImageUseCase updateProfileImageUseCase) {
        accountPresenter.updateProfileImageUseCase = updateProfileImageUseCase;
    }

    public static void setEngine(AccountPresenter accountPresenter, ChangeUsernameUseCase changeUsernameUseCase) {
        accountPresenter.changeUsernameUseCase = changeUsernameUseCase;
    }
}
