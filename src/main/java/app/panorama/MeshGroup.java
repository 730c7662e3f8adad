/*
 * Keeps the varargs array of meshes as passed, one projection group.
 */
package app.panorama;

import svg.Mesh;

public final class MeshGroup
{
   public final Mesh[] meshes;

   public MeshGroup(Mesh... meshes)
   {
      this.meshes = meshes;
   }
}
