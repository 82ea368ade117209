/*
 * Forwards menu item clicks to a method called by reflection on target. A boolean return value
 * becomes the click result, and any other return type counts as handled. Every failure, including
 * unset target or method fields, is rethrown wrapped in a RuntimeException.
 */
package unnamed;

import android.view.MenuItem;

import java.lang.reflect.Method;

public final class ReflectiveMenuClickListener implements MenuItem.OnMenuItemClickListener {
   /**
    * The parameter signature, a single MenuItem, for looking up the handler method.
    */
   public static final Class[] PARAMETER_TYPES = new Class[]{MenuItem.class};
   public Object target;
   public Method method;

   public ReflectiveMenuClickListener(Object target, String methodName) {
      this.target = target;
      try {
         this.method = target.getClass().getMethod(methodName, PARAMETER_TYPES);
      } catch (Exception e) {
         throw new RuntimeException(e);
      }
   }

   @Override
   public final boolean onMenuItemClick(MenuItem item) {
      Object target = this.target;
      Method method = this.method;

      try {
         Class returnType = method.getReturnType();
         Class booleanType = Boolean.TYPE;
         if (returnType == booleanType) {
            return (Boolean)method.invoke(target, item);
         } else {
            method.invoke(target, item);
            return true;
         }
      } catch (Exception e) {
         throw new RuntimeException(e);
      }
   }
}
