package app.billing;

import android.content.Context;

/**
 * The billing client manager that AppModule.bindNavigator binds: the app's one connection to the
 * store's billing client.
 */
public class NavigatorImpl extends BillingClientManager {

    public NavigatorImpl(Context context) {
        super(context);
    }
}
