precision mediump float;
// Slide transition (swap: the slides change places): texture0 is the slide shown, texture1 the next one, progress runs 0..1.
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
bool inside(vec2 q) { return q.x >= 0.0 && q.x <= 1.0 && q.y >= 0.0 && q.y <= 1.0; }
vec4 transition(vec2 p) {
    vec2 a = (p - vec2(0.5 - 0.5 * progress, 0.5)) / (1.0 - 0.5 * progress) + 0.5;
    vec2 b = (p - vec2(1.0 - 0.5 * progress, 0.5)) / (0.5 + 0.5 * progress) + 0.5;
    if (progress < 0.5) {
        if (inside(a)) return getFromColor(a);
        if (inside(b)) return getToColor(b);
    } else {
        if (inside(b)) return getToColor(b);
        if (inside(a)) return getFromColor(a);
    }
    return vec4(0.0, 0.0, 0.0, 1.0);
}

void main() {
    gl_FragColor = transition(vTexCoord);
}
