precision mediump float;
// Slide transition (rotate scale fade: the picture spins away and back): texture0 is the slide shown, texture1 the next one, progress runs 0..1.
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
    float a = progress * 6.2831853;
    vec2 q = mat2(cos(a), -sin(a), sin(a), cos(a)) * (p - 0.5) * (1.0 + sin(progress * 3.14159) * 1.5) + 0.5;
    float inside = step(0.0, q.x) * step(q.x, 1.0) * step(0.0, q.y) * step(q.y, 1.0);
    return mix(vec4(0.0, 0.0, 0.0, 1.0), mix(getFromColor(q), getToColor(q), progress), inside);
}

void main() {
    gl_FragColor = transition(vTexCoord);
}
