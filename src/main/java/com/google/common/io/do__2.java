package com.google.common.io;

import java.nio.file.attribute.FileAttribute;

// Permission supplier whose source is chosen by the index given at construction.
public final class do__2 implements TempFileCreator.JavaNioCreator.PermissionSupplier {
   public final int do__3;

   public do__2(int index) {
      this.do__3 = index;
   }

   @Override
   public final FileAttribute get() {
      // Nothing is cached here; each get() calls the chosen helper again. Indices other than 0 and
      // 1 use new__2.
      switch(this.do__3) {
      case 0:
         return TempFileCreator.JavaNioCreator.if__3();
      case 1:
         return TempFileCreator.JavaNioCreator.do__3();
      default:
         return TempFileCreator.JavaNioCreator.new__2();
      }
   }
}
