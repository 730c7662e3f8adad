package svg;

/**
 * The CSS media types.
 */
public enum MediaType {
  /**
   * Constants are lowercase so each name matches its CSS keyword text.
   */
  all,
  aural,
  braille,
  embossed,
  handheld,
  print,
  projection,
  screen,
  speech,
  tty,
  tv;

  private MediaType()
  {
  }
}
