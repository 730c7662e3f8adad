precision mediump float;
// Slide transition (cross hatch: the next slide shows through crossing hatches): texture0 is the slide shown, texture1 the next one, progress runs 0..1.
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
    float h = min(fract((p.x + p.y) * 10.0), fract((p.x - p.y) * 10.0));
    return mix(getFromColor(p), getToColor(p), step(h, progress));
}

void main() {
    gl_FragColor = transition(vTexCoord);
}
