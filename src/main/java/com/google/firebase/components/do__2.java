/*
 * ComponentFactory over one stored object. Indexes 0 to 4 pass that object and the container to
 * five static helpers of Component. Every other index treats the object as a Qualified and calls
 * DefaultHeartBeatController.for__3.
 */
package com.google.firebase.components;

import com.google.firebase.heartbeatinfo.DefaultHeartBeatController;

// Component factory whose target is chosen by the index given at construction.
public final class do__2 implements ComponentFactory {
   public final int do__3;
   public final Object if__3;

   public do__2(Object target, int index) {
      this.do__3 = index;
      this.if__3 = target;
   }

   @Override
   public final Object create(ComponentContainer container) {
      switch(this.do__3) {
      case 0:
         // In the Component branches the stored object goes through uncast. The helper decides
         // what type it accepts.
         return Component.for__3(this.if__3, container);
      case 1:
         return Component.try__3(this.if__3, container);
      case 2:
         return Component.new__2(this.if__3, container);
      case 3:
         return Component.if__3(this.if__3, container);
      case 4:
         return Component.do__3(this.if__3, container);
      default:
         // If the index reaches this branch but the object is not a Qualified, create throws
         // ClassCastException.
         return DefaultHeartBeatController.for__3((Qualified)this.if__3, container);
      }
   }
}
