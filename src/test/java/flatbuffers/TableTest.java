package flatbuffers;

import static org.junit.Assert.assertEquals;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

import org.junit.Test;

public class TableTest {
    @Test
    public void readsVtableOffsets() {
        // vtable at 0: length 6, object size 8, field 0 at offset 4; the object at 8 points 8 back to it.
        ByteBuffer bb = ByteBuffer.allocate(12).order(ByteOrder.LITTLE_ENDIAN);
        bb.putShort(0, (short) 6).putShort(2, (short) 8).putShort(4, (short) 4).putInt(8, 8);
        Table table = new Table();
        table.init(8, bb);
        assertEquals(4, table.getOffset(4));
        assertEquals(0, table.getOffset(6));
        table.init(8, null);
        assertEquals(0, table.getOffset(4));
    }
}
