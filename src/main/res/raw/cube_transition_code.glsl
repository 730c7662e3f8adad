precision mediump float;
// Slide transition (cube: the slides turn like the faces of a cube): texture0 is the slide shown, texture1 the next one, progress runs 0..1.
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
    float w = 1.0 - progress;
    if (p.x < w) {
        vec2 q = vec2(p.x / w, (p.y - 0.5) * (1.0 + 0.3 * progress * (1.0 - p.x / w)) + 0.5);
        if (q.y < 0.0 || q.y > 1.0) return vec4(0.0, 0.0, 0.0, 1.0);
        return getFromColor(q) * (1.0 - 0.4 * progress);
    }
    vec2 r = vec2((p.x - w) / progress, (p.y - 0.5) * (1.0 + 0.3 * w * ((p.x - w) / progress)) + 0.5);
    if (r.y < 0.0 || r.y > 1.0) return vec4(0.0, 0.0, 0.0, 1.0);
    return getToColor(r) * (1.0 - 0.4 * w);
}

void main() {
    gl_FragColor = transition(vTexCoord);
}
