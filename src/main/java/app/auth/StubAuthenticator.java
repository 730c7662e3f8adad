/*
 * Account authenticator whose every operation returns an empty Bundle, or an empty string for the
 * token label, so no account, credential or token data is ever produced.
 */
package app.auth;

import android.accounts.AbstractAccountAuthenticator;
import android.accounts.Account;
import android.accounts.AccountAuthenticatorResponse;
import android.content.Context;
import android.os.Bundle;

public final class StubAuthenticator extends AbstractAccountAuthenticator {
  /**
   * The context is only handed to the framework base class; this class keeps no reference to it.
   */
  public StubAuthenticator(Context context) {
    super(context);
  }

  @Override
  public final Bundle editProperties(
      AccountAuthenticatorResponse accountAuthenticatorResponse, String accountType) {
    return new Bundle();
  }

  /**
   * The empty result carries no keys at all, such as an account name or an intent, for any account
   * type or options passed in.
   */
  @Override
  public final Bundle addAccount(
      AccountAuthenticatorResponse accountAuthenticatorResponse,
      String accountType,
      String authTokenType,
      String[] requiredFeatures,
      Bundle options) {
    return new Bundle();
  }

  @Override
  public final Bundle confirmCredentials(
      AccountAuthenticatorResponse accountAuthenticatorResponse,
      Account account,
      Bundle options) {
    return new Bundle();
  }

  @Override
  public final Bundle getAuthToken(
      AccountAuthenticatorResponse accountAuthenticatorResponse,
      Account account,
      String authTokenType,
      Bundle options) {
    return new Bundle();
  }

  @Override
  public final String getAuthTokenLabel(String str) {
    // The same empty label is returned for any token type, including null.
    return "";
  }

  @Override
  public final Bundle updateCredentials(
      AccountAuthenticatorResponse accountAuthenticatorResponse,
      Account account,
      String authTokenType,
      Bundle options) {
    return new Bundle();
  }

  @Override
  public final Bundle hasFeatures(
      AccountAuthenticatorResponse accountAuthenticatorResponse,
      Account account,
      String[] features) {
    return new Bundle();
  }
}
