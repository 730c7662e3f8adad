/*
 * PermissionSupplier that returns a FileAttribute through TempFileCreator.JavaNioCreator. Index 0
 * passes the stored value, taken as a FileAttribute, to for__3. Every other index passes it, taken
 * as an IOException, to try__3.
 */
package com.google.common.io;

import java.io.IOException;
import java.nio.file.attribute.FileAttribute;

// Permission supplier whose source is chosen by the index given at construction.
public final class if__2 implements TempFileCreator.JavaNioCreator.PermissionSupplier {
   public final int do__3;
   /**
    * The type this value must have depends on the index: a FileAttribute for index 0, an
    * IOException otherwise.
    */
   public final Object if__3;

   public if__2(Object value, int index) {
      this.do__3 = index;
      this.if__3 = value;
   }

   @Override
   public final FileAttribute get() {
      switch(this.do__3) {
      case 0:
         return TempFileCreator.JavaNioCreator.for__3((FileAttribute)this.if__3);
      default:
         return TempFileCreator.JavaNioCreator.try__3((IOException)this.if__3);
      }
   }
}
