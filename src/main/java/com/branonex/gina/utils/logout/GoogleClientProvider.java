package com.branonex.gina.utils.logout;

import android.content.Context;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

/**
 * Gives the Google sign-in client used to sign in and to sign out. It asks for the profile and
 * email, and for an id token when the build carries the web client id (default_web_client_id).
 */
public class GoogleClientProvider {
    private static GoogleClientProvider instance;

    private GoogleClientProvider() {
    }

    public static synchronized GoogleClientProvider getInstance() {
        if (instance == null) {
            instance = new GoogleClientProvider();
        }
        return instance;
    }

    public GoogleSignInClient getSignInClient(Context context) {
        GoogleSignInOptions.Builder builder = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestEmail()
                .requestProfile();
        int clientId = context.getResources().getIdentifier("default_web_client_id", "string", context.getPackageName());
        if (clientId != 0) {
            builder.requestIdToken(context.getString(clientId));
        }
        return GoogleSignIn.getClient(context, builder.build());
    }
}
