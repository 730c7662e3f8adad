/*
 * Holds one public static int field, app_name, set to a fixed resource number.
 */
package com.github.penfeizhou.animation.frameanimation;

public final class R$string {
   public static int app_name = 2131886124;

   private R$string() {
   }
}
