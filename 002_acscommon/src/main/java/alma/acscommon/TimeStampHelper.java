package alma.acscommon;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

/**
* CORBA helper for the TimeStamp type, an alias of unsigned long long.
*/

public final class TimeStampHelper
{

  private static TypeCode typeCode = null;

  public static void insert(Any any, long that)
  {
    any.type(type());
    OutputStream out = any.create_output_stream();
    write(out, that);
    any.read_value(out.create_input_stream(), type());
  }

  public static long extract(Any any)
  {
	 return TimeStampHelper.read(any.create_input_stream());  
  }

  public static TypeCode type()
  {
    if (typeCode == null)
    {
        // tk_ulonglong matches read_ulonglong and write_ulonglong below. The type code is built
        // on first use and then cached.
        typeCode=
          ORB.init().create_alias_tc
          (id(),
          "TimeStamp",
          ORB.init().get_primitive_tc(TCKind.tk_ulonglong));
    }
    return typeCode;
  }

  public static String id()
  {
    return "IDL:alma/acscommon/TimeStamp:1.0";
  }

   public static long read(InputStream in)
   {
     // Java long is signed, so values above Long.MAX_VALUE come back negative.
     return in.read_ulonglong();
  }

  public static void write(OutputStream out, long value)
   {
     out.write_ulonglong(value);
  }

}
