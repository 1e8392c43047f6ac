package alma.acscommon;

/**
 * Channel IDs kind string definition for Archiving.
 *
 *
 */
public interface ARCHIVING_CHANNEL_KIND
{

 // Archiving Channel IDs kind string.
 public static final java.lang.String value = "";

}
