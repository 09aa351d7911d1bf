/*
 * Checks three rules in lib_common against a Robolectric app: VersionInfo ordering, the SpCache
 * login state, and the LoginAuthUtil permission lookup against the app's database.
 */
package com.solnovik.lib_common

import com.solnovik.lib_common.aop.login.LoginAuthUtil
import com.solnovik.lib_common.cache.SpCache
import com.solnovik.lib_common.db.AppDataBase
import com.solnovik.lib_common.db.table.LoginPermission
import com.solnovik.lib_common.util.VersionInfo
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class RulesTest {

    @Test
    fun versionCompareIsStrictAndNumeric() {
        // Parts compare as numbers, so 10 beats 9. 1.0 is not greater than 1.0.0. Equal versions,
        // and a null version, are never greater.
        assertTrue(VersionInfo.parse("1.0.10").isGreaterThan(VersionInfo.parse("1.0.9")))
        assertTrue(VersionInfo.parse("2.0").isGreaterThan(VersionInfo.parse("1.9.9")))
        assertFalse(VersionInfo.parse("1.0").isGreaterThan(VersionInfo.parse("1.0.0")))
        assertFalse(VersionInfo.parse("1.0.4").isGreaterThan(VersionInfo.parse("1.0.4")))
        assertFalse(VersionInfo.parse(null).isGreaterThan(VersionInfo.parse("1.0.4")))
    }

    @Test
    fun sessionRoundTrip() {
        assertFalse(SpCache.isLogin())
        SpCache.saveToken("t1")
        assertTrue(SpCache.isLogin())
        SpCache.logout()
        assertFalse(SpCache.isLogin())
    }

    @Test
    fun loginCheckNeedsLoggedOutAndStoredPermission() {
        val dao = AppDataBase.getInstance().loginPermissionDao
        // The table is cleared first so rows left by other code cannot make the first lookup true.
        dao.deletePermissions()
        assertFalse(LoginAuthUtil.findAuth("module_method"))
        dao.insertAll(listOf(LoginPermission("module_method", "方法")))
        assertTrue(LoginAuthUtil.findAuth("module_method"))
        assertFalse(LoginAuthUtil.findAuth("module_personal"))
        // Once a token is saved, findAuth is false even for the stored module, so the check
        // applies only while logged out.
        SpCache.saveToken("t1")
        assertFalse(LoginAuthUtil.findAuth("module_method"))
    }
}
