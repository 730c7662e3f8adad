package app.paint;

import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.os.Build;
import android.os.LocaleList;

public final class CompatPaint extends android.graphics.Paint {
  /**
   * Mode 0 selects the compat paths in setAlpha and setTextLocales; any other value defers to
   * Paint.
   */
  public final int fallbackMode;

  // The mode is assigned after super(): while the Paint constructor calls the overridden setters,
  // fallbackMode still reads 0, so they take the mode-0 path.
  public CompatPaint() {
    super();
    fallbackMode = 0;
  }

  public CompatPaint(int flags, int mode) {
    super(flags);
    fallbackMode = mode;
  }

  public CompatPaint(PorterDuff.Mode mode) {
    super(Paint.ANTI_ALIAS_FLAG);
    fallbackMode = 0;
    this.setXfermode(new PorterDuffXfermode(mode));
  }

  @Override
  public void setAlpha(int alpha) {
    switch (fallbackMode) {
      case 0:
        // Alpha is clamped to 0..255; before API 30 it is written into the color directly.
        if (Build.VERSION.SDK_INT < 30) {
          int mask, color = this.getColor();
          // Keeps RGB and replaces the alpha byte, e.g. color 0x80FF0000 with alpha 300 clamps to
          // 255 and gives 0xFFFF0000.
          color = color & 0x00FFFFFF;
          mask = Math.max(0, Math.min(255, alpha));
          color = color | (mask << 24);
          this.setColor(color);
        } else {
          int mask;
          mask = Math.max(0, Math.min(255, alpha));
          super.setAlpha(mask);
        }
        return;
      default:
        // Nonzero modes pass alpha to Paint without clamping.
        super.setAlpha(alpha);
        return;
    }
  }

  private void applyLocales(final LocaleList locales) {
  }

  @Override
  public void setTextLocales(LocaleList locales) {
    switch (fallbackMode) {
      case 0:
        // In mode 0 the call does nothing, so the text locales stay as they were.
        break;
      default:
        super.setTextLocales(locales);
        break;
    }
  }
}
