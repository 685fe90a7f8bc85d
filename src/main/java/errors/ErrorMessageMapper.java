package errors;

import android.content.Context;

/**
 * The message a user is shown for a failure.
 */
public class ErrorMessageMapper {
    private final Context context;

    public ErrorMessageMapper(Context context) {
        this.context = context;
    }

    public String getErrorMessage(Throwable error) {
        return ErrorMessages.from(context, error);
    }
}
