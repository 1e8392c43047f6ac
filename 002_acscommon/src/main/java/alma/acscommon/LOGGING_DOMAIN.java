package alma.acscommon;

/**
 * Domain names and other string constants
 *
 *
 */
public interface LOGGING_DOMAIN
{
	
  /**
   * Compile-time constant, so referencing classes inline it and need recompiling when it changes.
   */
  public static final java.lang.String value = "Logging"; 
}
