/*
 * Declares one operation that takes an e_2 client and returns an f_2.
 */
package signin;

import com.google.android.gms.common.api.f_2;

public interface SignInApi {

    f_2 signIn(com.google.android.gms.common.api.e_2 client);
}
