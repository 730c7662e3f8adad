/*
 * Turns the projection metadata of each format change into a TexturePair and adds it under the
 * media time, beside the queued frame transforms. onFormatChanged parses the payload into one or
 * two MeshGroups. When parsing yields nothing usable, or ProjectionRenderer rejects the pair, it
 * falls back to a generated sphere. createSurfaceTexture sets up the GL texture that the
 * SurfaceTexture wraps, and its listener signals new frames through frameAvailable. onSurfaceReady
 * resets the time and transform stores, then sets ready.
 */
package app.panorama;

import app.video.FrameListener;

import app.media2.SessionConfig;
import app.network2.ByteBuffer2;
import app.network2.Preconditions;

import android.graphics.SurfaceTexture;
import android.media.MediaFormat;
import android.opengl.GLES20;

import androidx.media3.common.Format;
import androidx.media3.common.util.GlUtil$GlException;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.concurrent.atomic.AtomicBoolean;

import svg.Mesh;

public final class PanoramaRenderer implements FrameListener, FrameRenderer
{
   public final AtomicBoolean frameAvailable;
   /**
    * Generated and bound in createSurfaceTexture before the SurfaceTexture is built around it.
    */
   public int textureId;
   public SurfaceTexture surfaceTexture;
   public final AtomicBoolean ready;
   /**
    * Last payload and resolved type; onFormatChanged compares new values against these to decide
    * whether to rebuild the pair.
    */
   public byte[] currentPayload;
   public final ProjectionRenderer cache;
   public final SessionConfig options;
   public final Mesh mesh;
   public final Mesh texturedMesh;
   public final float[] projectionMatrix;
   public final float[] viewMatrix;
   /**
    * Replaces a format's type when that type is -1; volatile, so a write from another thread is
    * seen by onFormatChanged.
    */
   public volatile int defaultPayloadType;
   /**
    * Starts at -1, so the first format change rebuilds unless its resolved type is also -1 with a
    * null payload.
    */
   public int payloadType;

   public final void onFrameTransform(long presentationTimeUs, float[] transformMatrix)
   {
      ((Mesh) this.options.options).add(presentationTimeUs, transformMatrix);
   }

   /**
    * Clears the store filled by onFormatChanged's time pairs and the one filled by
    * onFrameTransform, then sets ready; texturedMesh is left untouched.
    */
   public final void onSurfaceReady()
   {
      this.mesh.clear();
      ((Mesh) this.options.options).clear();
      this.options.initializing = false;
      this.ready.set(true);
   }

   /**
    * GLES20 calls act on the calling thread's current context, so this must run where one is
    * current; a GlUtil$GlException from any checked step is logged, not rethrown.
    */
   public final SurfaceTexture createSurfaceTexture()
   {
      try {
         GLES20.glClearColor(0.5F, 0.5F, 0.5F, 1.0F);
         Preconditions.checkGlError();
         this.cache.init();
         Preconditions.checkGlError();
         int[] handles = new int[1];
         GLES20.glGenTextures(1, handles, 0);
         Preconditions.checkGlError();
         int textureId = handles[0];
         Preconditions.bindTexture(36197, textureId);
         this.textureId = textureId;
      } catch (GlUtil$GlException e) {
         Preconditions.logError("Failed to initialize the renderer", e);
      }

      this.surfaceTexture = new SurfaceTexture(this.textureId);
      this.surfaceTexture.setOnFrameAvailableListener(new FrameAvailableListener(this));
      return this.surfaceTexture;
   }


   /**
    * Always records the media and presentation times, but builds a new pair only when the resolved
    * type or the payload bytes differ from the last call. Example: two calls with equal bytes and
    * type 0 record two time pairs but add one pair.
    */
   public final void onFormatChanged(long presentationTimeUs, long mediaTimeUs, Format format, MediaFormat mediaFormat)
   {
      this.mesh.add(mediaTimeUs, presentationTimeUs);
      byte[] newPayload = format.projectionData;
      int newType = format.throws__3;
      byte[] oldPayload = this.currentPayload;
      int oldType = this.payloadType;
      this.currentPayload = newPayload;
      // The resolved value, not the raw -1, is what the next call compares against.
      if (newType == -1) {
         newType = this.defaultPayloadType;
      }

      this.payloadType = newType;
      // Arrays.equals compares contents, so a fresh array with the same bytes counts as unchanged,
      // and two null payloads are equal.
      if (oldType != newType || !Arrays.equals(oldPayload, this.currentPayload)) {
         byte[] payload = this.currentPayload;
         TexturePair pair = null;
         // A null payload skips parsing and goes straight to the generated sphere.
         if (payload != null) {
            int type = this.payloadType;
            ByteBuffer2 buffer = new ByteBuffer2(payload);
            ArrayList groups;

            // A 'proj' container is searched for its mesh child box; any other box is parsed directly.
            parse: {
               try {
                  // Peeks at the type field after the 4-byte size, then rewinds so either branch
                  // starts at offset 0.
                  buffer.skipBytes(4);
                  int boxType = buffer.readInt();
                  buffer.setPosition(0);
                  if (boxType != 1886547818) {
                     groups = com.bumptech.glide.new_.continue__3(buffer);
                  } else {
                     // Skips the container's own 8-byte size and type header so the loop starts at
                     // its first child.
                     buffer.skipBytes(8);
                     int position = buffer.position;
                     int limit = buffer.limit;
                     int childEnd;
                     for (; position < limit; position = childEnd) {
                        // A child's size counts from its own start; a size of zero or less, or one
                        // that runs past the limit, ends the search with no groups. Example: a
                        // child at offset 8 with size 20 ends at 28, where the next child is read.
                        childEnd = buffer.readInt() + position;
                        if (childEnd <= position || childEnd > limit) {
                           break;
                        }

                        int childType = buffer.readInt();
                        if (childType == 2037673328 || childType == 1836279920) {
                           // The parser starts just after this child's 8-byte header, and the
                           // limit stops it at the child's end, before any later sibling.
                           buffer.setLimit(childEnd);
                           groups = com.bumptech.glide.new_.continue__3(buffer);
                           break parse;
                        }

                        buffer.setPosition(childEnd);
                     }

                     groups = null;
                  }
               } catch (ArrayIndexOutOfBoundsException e) {
                  groups = null;
               }
            }

            if (groups != null) {
               int size = groups.size();
               // One group serves both halves of the pair, two groups fill them in order, and any
               // other count leaves the pair null.
               if (size != 1) {
                  if (size == 2) {
                     pair = new TexturePair((MeshGroup) groups.get(0), (MeshGroup) groups.get(1), type);
                  }
               } else {
                  MeshGroup mg = (MeshGroup) groups.get(0);
                  pair = new TexturePair(mg, mg, type);
               }
            }
         }

         // Fall back to a generated sphere.
         if (pair == null || !ProjectionRenderer.isSupported(pair)) {
            // Radius-50 sphere: 36 latitude rows of 5 degrees from -90 to +90, and 72 longitude
            // steps of 5 degrees with 73 columns per row, so the seam closes at 360 degrees.
            int fallbackType = this.payloadType;
            float rangeSpan = (float) Math.toRadians(180.0F);
            float fullSpan = (float) Math.toRadians(360.0F);
            float stepA = rangeSpan / 36;
            float stepB = fullSpan / 72;
            // Each row holds 73 columns times 2 vertices plus 2 repeated ones, 148 vertices; 36
            // rows give 5328, hence 15984 position floats and 10656 texture floats.
            float[] vArr = new float[15984];
            float[] uArr = new float[10656];
            int vertexOffset = 0;
            int ui = 0;
            int nextVi;

            for (int vi = 0; vi < 36; vi = nextVi) {
               float halfRange = rangeSpan / 2.0F;
               float uStart = vi * stepA - halfRange;
               nextVi = vi + 1;
               float uEnd = nextVi * stepA - halfRange;

               for (int col = 0; col < 73; col++) {
                  for (int side = 0; side < 2; side++) {
                     // Side 0 takes the row's lower latitude and side 1 its upper, so vertices
                     // alternate between the row's two edges across all columns.
                     float v = side == 0 ? uStart : uEnd;
                     float vStart = col * stepB;
                     double radius = 50.0F;
                     // The pi and half-span terms cancel, so theta equals the column's longitude;
                     // column 18 gives 90 degrees.
                     double theta = 3.1415927F + vStart - fullSpan / 2.0F;
                     double sinPart = Math.sin(theta) * radius;
                     double phi = v;
                     // y is 50 sin(phi), and x and z trace a circle of radius 50 cos(phi); column
                     // 0 at latitude 0 gives the vertex (0, 0, 50).
                     vArr[vertexOffset] = -(float) (Math.cos(phi) * sinPart);
                     vArr[vertexOffset + 1] = (float) (Math.sin(phi) * radius);
                     int blockEnd = vertexOffset + 3;
                     double cosPart = Math.cos(theta) * radius;
                     vArr[vertexOffset + 2] = (float) (Math.cos(phi) * cosPart);
                     // u runs from 0 to 1 across the columns and v equals (vi + side) / 36, so
                     // column 72 gives u = 1 and the top edge of row 35 gives v = 1.
                     uArr[ui] = vStart / fullSpan;
                     int uvEnd = ui + 2;
                     uArr[ui + 1] = (vi + side) * stepA / rangeSpan;
                     // Only a row's first vertex (column 0, side 0) and its last (column 72, side
                     // 1) fall through to be written twice.
                     if ((col != 0 || side != 0) && (col != 72 || side != 1)) {
                        ui = uvEnd;
                        vertexOffset = blockEnd;
                        continue;
                     }

                     // Repeat the first and last vertex of each strip.
                     System.arraycopy(vArr, vertexOffset, vArr, blockEnd, 3);
                     // Steps past both the vertex and its copy: 6 position floats and 4 texture
                     // floats.
                     vertexOffset += 6;
                     System.arraycopy(uArr, ui, uArr, uvEnd, 2);
                     ui += 4;
                  }
               }
            }

            MeshGroup mg = new MeshGroup(new Mesh(0, vArr, uArr, 1));
            pair = new TexturePair(mg, mg, fallbackType);
         }

         this.texturedMesh.add(mediaTimeUs, pair);
      }

   }

   public PanoramaRenderer()
   {
      this.frameAvailable = new AtomicBoolean();
      this.ready = new AtomicBoolean(true);
      this.cache = new ProjectionRenderer();
      this.options = new SessionConfig(2);
      this.mesh = new Mesh();
      this.texturedMesh = new Mesh();
      this.projectionMatrix = new float[16];
      this.viewMatrix = new float[16];
      this.defaultPayloadType = 0;
      this.payloadType = -1;
   }
}
