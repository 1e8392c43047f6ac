package alma.acscommon;

/**
 * Channel IDs kind string definition for Logging.
 *
 *
 */
public interface LOGGING_CHANNEL_KIND
{

 // Logging Channel IDs kind string.
 public static final java.lang.String value = "";

}
