package app.presenter;

import app.base.BasePresenter;
import app.view.LoginView;
import com.google.android.gms.tasks.Task;

/**
 * Keeps the Google Play services task and the login presenter together so that handleGoogleTask
 * can process them against a LoginView.
 */
public final class TaskCompletionCallback implements BasePresenter.ViewAction {
    public final LoginPresenter presenter;
    public final Task task;

    public TaskCompletionCallback(LoginPresenter loginPresenter, Task task) {
        this.presenter = loginPresenter;
        this.task = task;
    }

    @Override
    public final void apply(Object obj) {
        LoginPresenter.handleGoogleTask(this.presenter, this.task, (LoginView) obj);
    }
}
