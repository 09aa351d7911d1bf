/*
 * Around advice that wraps every method annotated with CheckLogin and decides whether it runs. A
 * logged-in user always proceeds. Otherwise the annotation's moduleName is looked up with
 * LoginAuthUtil.findAuth: a match opens the login screen instead of running the method, and no
 * match lets the method run anyway.
 */
package com.solnovik.shenlun

import android.util.Log

import com.solnovik.lib_common.aop.login.CheckLogin
import com.solnovik.lib_common.aop.login.LoginAuthUtil
import com.solnovik.lib_common.base.BaseApplication
import com.solnovik.lib_common.cache.SpCache
import com.solnovik.lib_common.manager.ActivityManager
import com.solnovik.lib_common.router.RouterUtil

import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.lang.annotation.Around
import org.aspectj.lang.annotation.Aspect
import org.aspectj.lang.annotation.Pointcut

@Aspect
class CheckLoginAspect {

    @Pointcut("execution(@com.solnovik.lib_common.aop.login.CheckLogin * *(..))")
    fun checkLogin() {
        //所有的，被 CheckLogin 注解的 方法 都是切点
    }

    /**
     * Binding checkLogin by name gives the advice the annotation instance, so its moduleName can
     * be read directly.
     */
    @Around("checkLogin() && @annotation(checkLogin)")
    fun aroundJoinPoint(
        joinPoint: ProceedingJoinPoint,
        checkLogin: CheckLogin
    ) {
        Log.d("TAG", "切面" )
        //判断是否登录
        if (SpCache.isLogin()) {
            //直接放行，走原方法
            joinPoint.proceed()
        } else {
            val methodName: String = checkLogin.moduleName
            Log.d("TAG", "SpCache.isLogin=" + SpCache.isLogin())
            //登录
            if (LoginAuthUtil.findAuth(methodName)) {
                Log.d("TAG", "pushActivityForBoolean" )
                Log.d("TAG", "BaseApplication.context="+BaseApplication.context )
                Log.d("TAG", "topActivity="+ ActivityManager.getInstance().topActivity?.localClassName)
                // The method is skipped on this path, and the login screen is started from the
                // application context rather than the top activity.
                RouterUtil.getInstance()
                    .pushActivityForBoolean(BaseApplication.context, "/login/ui/LoginActivity" ,"showCloseButton",true)
            }
            else
                joinPoint.proceed()
        }
    }
}
