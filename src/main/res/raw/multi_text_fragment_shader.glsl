precision mediump float;
// Text stickers of a slideshow video: the sticker bitmap, drawn over the frame with its alpha.
varying vec2 vTexCoord;
uniform sampler2D uTexture;

void main() {
    gl_FragColor = texture2D(uTexture, vTexCoord);
}
