package login

/** The sign-in entry under the package some modules import (see app.login.LoginManager). */
typealias LoginManager = app.login.LoginManager
