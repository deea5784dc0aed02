/*
 * Invocation handler for dynamic proxies placed in front of a target object. A call to the
 * identity method returns the target itself. Every other call is first passed to the
 * ProxyCallDispatcher, whose errors are logged and ignored, and then forwarded to the target. With
 * no target, Object methods run on this handler and any other method returns null.
 */
package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

public final class InterceptingProxyHandler implements InvocationHandler {
  public static final String identityMethodName = StringFog.decrypt("", "");
  public final ProxyCallDispatcher interceptor;
  public final Object target;

  public InterceptingProxyHandler(Object target, ProxyCallDispatcher interceptor) {
    this.target = target;
    this.interceptor = interceptor;
  }

  @Override
  public final Object invoke(Object proxy, Method method, Object[] args)
      throws IllegalAccessException, InvocationTargetException {
    Object factoryResult;
    String methodName = method.getName();
    Object instanceHolder = target;
    // Hash check first, then the exact name of the identity method
    if (methodName.hashCode() == 1622498214 && methodName.equals(identityMethodName)) {
      try {
        String methodNameA = method.getName();
        if (methodNameA.hashCode() == 1622498214 && methodNameA.equals(identityMethodName)) {
          factoryResult = instanceHolder;
        } else {
          factoryResult = null;
        }
      } catch (Throwable thrown) {
        String outerTag = StringFog.decrypt("", "");
        String suffix = StringFog.decrypt("", "");
        String methodNameB = method.getName();
        StringBuilder detailBuilder = new StringBuilder();
        Log2.logError(outerTag, detailBuilder.append(suffix).append(methodNameB).toString(), thrown, true);
        return null;
      }
      return factoryResult;
    }
    // The dispatcher sees the call before the target does. A failure in the dispatcher must not
    // block the real call.
    try {
      interceptor.handleInvocation(proxy, method, args);
    } catch (Throwable e) {
      String outerTag = StringFog.decrypt("", "");
      String details = StringFog.decrypt("", "") +
          (null != instanceHolder ? instanceHolder.toString() : StringFog.decrypt("", "")) +
          StringFog.decrypt("", "") + method.getName();
      Log2.logError(outerTag, details, e, true);
    }
    // Exceptions thrown by the target come back wrapped in InvocationTargetException, which this
    // method declares.
    if (null != target) {
      Method methodA = method;
      return methodA.invoke(target, args);
    }
    Method methodB = method;
    Class<?> declaringClass = methodB.getDeclaringClass();

    // With no target, equals, hashCode, toString and other Object methods run on this handler. For
    // example, equals(otherProxy) compares this handler with the other proxy's handler.
    if (Object.class.equals(declaringClass)) {
      if (null != args) {
        try {
          // Unwrap proxy arguments to their handlers before calling Object methods on this handler
          List<Object> largs = new ArrayList<>();
          for (Object obj : args) {
            // A null element throws here. The catch logs it, and the original args are used.
            if (Proxy.isProxyClass(obj.getClass())) {
              largs.add(Proxy.getInvocationHandler(obj));
            } else {
              largs.add(obj);
            }
          }
          args = largs.toArray();
        } catch (Throwable thrown) {
          Log2.logError(StringFog.decrypt("", ""),
              StringFog.decrypt("", ""),
              thrown, true);
        }
      }
      return method.invoke(this, args);
    }
    return null;
  }
}
