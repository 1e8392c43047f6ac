/*
 * Checks the CORBA helper for TimeStamp. A long put into an Any from a default ORB must come back
 * unchanged, and its TypeCode must be an alias named TimeStamp, with the helper's id and unsigned
 * long long content.
 */
package alma.acscommon;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;
import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;

class TimeStampHelperTest {

    @Test
    void insertedValueIsExtracted() {
        Any any = ORB.init().create_any();
        TimeStampHelper.insert(any, 134_567_890_123_456_789L);
        assertEquals(134_567_890_123_456_789L, TimeStampHelper.extract(any));
    }

    @Test
    void typeIsAnAliasOfUnsignedLongLong() throws Exception {
        TypeCode type = TimeStampHelper.type();
        assertEquals(TCKind.tk_alias, type.kind());
        assertEquals("TimeStamp", type.name());
        assertEquals(TimeStampHelper.id(), type.id());
        assertEquals(TCKind.tk_ulonglong, type.content_type().kind());
    }

}
