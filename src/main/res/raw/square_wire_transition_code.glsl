precision mediump float;
// Slide transition (square wire: squares open along the diagonal): texture0 is the slide shown, texture1 the next one, progress runs 0..1.
// vTexCoord is the texture coordinate the vertex stage passes on (0..1 across the quad).
varying vec2 vTexCoord;
uniform sampler2D texture0;
uniform sampler2D texture1;
uniform float progress;
uniform float zoomStart;
uniform float zoomEnd;

vec4 getFromColor(vec2 p) { return texture2D(texture0, (p - 0.5) / zoomStart + 0.5); }
vec4 getToColor(vec2 p) { return texture2D(texture1, (p - 0.5) / zoomEnd + 0.5); }
float rand(vec2 co) { return fract(sin(dot(co, vec2(12.9898, 78.233))) * 43758.5453); }
vec4 transition(vec2 p) {
    float d = (floor(p.x * 10.0) + floor(p.y * 10.0)) / 18.0;
    vec2 f = abs(fract(p * 10.0) - 0.5);
    float local = clamp((progress - d * 0.9) * 10.0, 0.0, 1.0);
    return mix(getFromColor(p), getToColor(p), step(max(f.x, f.y), local * 0.5));
}

void main() {
    gl_FragColor = transition(vTexCoord);
}
