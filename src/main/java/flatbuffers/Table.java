package flatbuffers;

import com.google.flatbuffers.Utf8;

import java.nio.ByteBuffer;

public class Table {

    public ByteBuffer byteBuffer;
    public int vtableLength;
    public int vtable;
    public int offset;

    public Table() {
        // makes sure the shared default instance exists
        Utf8.getDefault();
    }

    /**
     * Get the offset stored at the given position of the vtable.
     *
     * @param n the byte position inside the vtable.
     * @return the stored offset, or 0 if the position lies past the vtable
     */

    public int getOffset(final int n) {

        // Positions at or past the vtable length hold no entry, so 0 reports the field as absent.
        // Stored offsets are read as signed 16-bit values.
        return n < this.vtableLength ? this.byteBuffer.getShort(this.vtable + n) : 0;
    }

    /**
     *
     * Initialize internal attributes
     *
     * @param offset the offset of the object
     * @param address the buffer holding the object
     *
     */
    public void init(int offset, ByteBuffer address) {

        this.byteBuffer = address;

        if (address != null) {
            this.offset = offset;
            // An object starts with a signed 32-bit distance back to its vtable. For example, at
            // offset 100 a stored value of 12 puts the vtable at 88.
            this.vtable = offset - this.byteBuffer.getInt(offset);
            // The first short of the vtable is its own length in bytes.
            this.vtableLength = this.byteBuffer.getShort(this.vtable);
        } else {
            // With no buffer, a zero length makes getOffset return 0 without touching the buffer.
            this.offset = 0;
            this.vtable = 0;
            this.vtableLength = 0;
        }
    }

}
