/*
 * Wraps one OpenGL ES 2.0 shader program built from a vertex and a fragment source string. onInit
 * compiles both shaders, links them, caches the locations of the position attribute, the
 * inputImageTexture sampler and the inputTextureCoordinate attribute, and then marks the filter
 * initialized. It must run on a thread with a current GL context. onDraw, onDestroy,
 * onOutputSizeChanged and onInitialized are empty hooks for subclasses such as TextureInputFilter,
 * which also queues work on pendingRunnables.
 */
package app.gl;

import android.opengl.GLES20;

import java.util.LinkedList;

public class GlFilter {
    public final String fragmentShaderSource;
    public int imageLocation;
    public boolean initialized;
    /**
     * Work queued to run later; code that appends to it synchronizes on the list itself.
     */
    public final LinkedList pendingRunnables = new LinkedList();
    public int positionLocation;
    public int program;
    public int texCoordLocation;
    public final String vertexShaderSource;

    public GlFilter(String vertexShaderSource, String fragmentShaderSource) {
        this.vertexShaderSource = vertexShaderSource;
        this.fragmentShaderSource = fragmentShaderSource;
    }

    public void onDestroy() {
    }

    public void onInit() {
        int[] vertexStatus = new int[1];
        int[] linkStatus = new int[1];
        int vertexShader = GLES20.glCreateShader(GLES20.GL_VERTEX_SHADER);
        GLES20.glShaderSource(vertexShader, this.vertexShaderSource);
        GLES20.glCompileShader(vertexShader);
        int program = 0;
        GLES20.glGetShaderiv(vertexShader, GLES20.GL_COMPILE_STATUS, vertexStatus, 0);
        // On a failed compile the info log is read and then dropped, and the handle is zeroed so
        // every later step is skipped.
        if (vertexStatus[0] == 0) {
            GLES20.glGetShaderInfoLog(vertexShader);
            vertexShader = 0;
        }
        if (vertexShader != 0) {
            int[] fragmentStatus = new int[1];
            int fragmentShader = GLES20.glCreateShader(GLES20.GL_FRAGMENT_SHADER);
            GLES20.glShaderSource(fragmentShader, this.fragmentShaderSource);
            GLES20.glCompileShader(fragmentShader);
            GLES20.glGetShaderiv(fragmentShader, GLES20.GL_COMPILE_STATUS, fragmentStatus, 0);
            if (fragmentStatus[0] == 0) {
                GLES20.glGetShaderInfoLog(fragmentShader);
                fragmentShader = 0;
            }
            if (fragmentShader != 0) {
                int createdProgram = GLES20.glCreateProgram();
                GLES20.glAttachShader(createdProgram, vertexShader);
                GLES20.glAttachShader(createdProgram, fragmentShader);
                GLES20.glLinkProgram(createdProgram);
                GLES20.glGetProgramiv(createdProgram, GLES20.GL_LINK_STATUS, linkStatus, 0);
                // The shaders are deleted only after a successful link, and GL keeps them alive
                // while they stay attached. If any step fails, program stays 0.
                if (linkStatus[0] > 0) {
                    GLES20.glDeleteShader(vertexShader);
                    GLES20.glDeleteShader(fragmentShader);
                    program = createdProgram;
                }
            }
        }
        this.program = program;
        // These names must match the variable names in the shader sources; glGetAttribLocation
        // returns -1 for an attribute the program lacks.
        this.positionLocation = GLES20.glGetAttribLocation(program, "position");
        this.imageLocation = GLES20.glGetUniformLocation(this.program, "inputImageTexture");
        this.texCoordLocation = GLES20.glGetAttribLocation(this.program, "inputTextureCoordinate");
        // This is set even when program is 0, so UniformFloatSetter will not call onInit again.
        this.initialized = true;
    }

    public void onDraw() {
    }

    /** Called when the size of the picture drawn into changes. */
    public void onOutputSizeChanged(int width, int height) {
    }

    /** The location of the named uniform in this filter's program; -1 if the shaders lack it. */
    public int getUniformLocation(String name) {
        return GLES20.glGetUniformLocation(this.program, name);
    }

    public void onInitialized() {
    }
}
