package login

import app.login.result.LoginResult

/** Signed in (see [LoginResult.Success]). */
typealias LoginSuccess = LoginResult.Success

/** The account's email address is not confirmed yet (see [LoginResult.Email]). */
typealias LoginEmailUnconfirmed = LoginResult.Email

/** Signing in failed (see [LoginResult.Error]). */
typealias LoginError = LoginResult.Error
