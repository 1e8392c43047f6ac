package alma.acscommon;

/**
 * Domain names and other string constants
 *
 *
 */
public interface ARCHIVING_DOMAIN
{
  /**
   * Compile-time constant, so referencing classes inline it and need recompiling when it changes.
   */
  public static final java.lang.String value = "Archiving";
}
