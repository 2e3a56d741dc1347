/*
 * Turns the intent that started log-in back into a success result. It reads out the original
 * request, grants exactly the permissions that request asked for, and wraps a new token in a token
 * result.
 */
package com.facebook.login;

import android.content.Intent;
import com.facebook.AccessToken;
import com.facebook.AccessTokenSource;
import com.facebook.FacebookSdk;
import java.util.Collections;
import java.util.Date;

/** Plays Facebook's log-in activity in tests: the result it returns for the request it was started with. */
public final class FacebookHost {
    private FacebookHost() {
    }

    public static Intent tokenResult(Intent started, String token) {
        LoginClient.Request request = started.getBundleExtra(LoginFragment.REQUEST_KEY)
                .getParcelable(LoginFragment.EXTRA_REQUEST);
        // The token is valid for one hour (3,600,000 ms) from now. The user id is "fb-user-" plus
        // the token, so a token "abc" gives "fb-user-abc".
        AccessToken accessToken = new AccessToken(token, FacebookSdk.getApplicationId(), "fb-user-" + token,
                request.getPermissions(), null, null, AccessTokenSource.FACEBOOK_APPLICATION_WEB,
                new Date(System.currentTimeMillis() + 3_600_000L), new Date(), null);
        return new Intent().putExtra(LoginFragment.RESULT_KEY, LoginClient.Result.createTokenResult(request, accessToken));
    }
}
