/*
 * Declares an empty login model class with no state or behaviour.
 */
package com.solnovik.module_login.ui.login.model

class LoginModel {
}
