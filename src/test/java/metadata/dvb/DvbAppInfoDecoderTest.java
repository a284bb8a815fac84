/*
 * Builds one application information table section by hand and decodes it. It checks the control
 * code, checks that the URL joins the transport protocol's base URL with the location descriptor,
 * and checks that a section with another table id gives null. ait writes the section from the
 * inside out, so each length field is computed from bytes already written, and input wraps the
 * bytes in a flipped buffer ready to read.
 */
package metadata.dvb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.metadata.MetadataInputBuffer;
import com.google.android.exoplayer2.metadata.dvbsi.AppInfoTable;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DvbAppInfoDecoderTest {
    @Test
    public void aitSectionGivesControlCodeAndBaseUrlPlusLocation() {
        Metadata metadata = new DvbAppInfoDecoder().decode(input(ait(0x74)));
        assertEquals(1, metadata.length());
        AppInfoTable table = (AppInfoTable) metadata.get(0);
        assertEquals(1, table.controlCode);
        assertEquals("http://tv.example/app/index.html", table.url);

        // 0x42 is not the AIT table id 0x74, so decode gives null rather than an empty Metadata.
        assertNull(new DvbAppInfoDecoder().decode(input(ait(0x42))));
    }

    /** One application: transport protocol 3 (HTTP) with a base URL, then a location descriptor. */
    private static byte[] ait(int tableId) {
        byte[] url = "http://tv.example/app/".getBytes(StandardCharsets.US_ASCII);
        byte[] location = "index.html".getBytes(StandardCharsets.US_ASCII);
        ByteArrayOutputStream descriptors = new ByteArrayOutputStream();
        // Tag 0x02 is the transport protocol descriptor. Its length counts protocol id (2 bytes),
        // label (1), URL length (1), the 22-byte URL and the extension count (1): 2+1+1+22+1 = 27.
        descriptors.write(0x02);
        descriptors.write(2 + 1 + 1 + url.length + 1);
        descriptors.write(0x00);
        descriptors.write(0x03); // protocol id 3
        descriptors.write(0x00); // label
        descriptors.write(url.length);
        descriptors.write(url, 0, url.length);
        descriptors.write(0x00); // no URL extensions
        // Tag 0x15 is the simple application location descriptor, followed by its length and the
        // 10 bytes of "index.html".
        descriptors.write(0x15);
        descriptors.write(location.length);
        descriptors.write(location, 0, location.length);
        byte[] loop = descriptors.toByteArray();

        ByteArrayOutputStream body = new ByteArrayOutputStream();
        body.write(new byte[7], 0, 7); // type, version, section numbers, no common descriptors
        body.write(new byte[2], 0, 2); // application loop length (not read)
        body.write(new byte[6], 0, 6); // organisation id, application id
        body.write(0x01); // control code
        // The descriptors loop length is 12 bits, written as a low nibble and then a full byte.
        // Here it is 2+27 + 2+10 = 41.
        body.write((loop.length >> 8) & 0x0F);
        body.write(loop.length & 0xFF);
        body.write(loop, 0, loop.length);
        body.write(new byte[4], 0, 4); // CRC
        byte[] rest = body.toByteArray();

        ByteArrayOutputStream section = new ByteArrayOutputStream();
        section.write(tableId);
        // The section length is also 12 bits, and 0xF0 fills the flag and reserved bits above it.
        // It counts every byte after the length field, CRC included.
        section.write(0xF0 | ((rest.length >> 8) & 0x0F));
        section.write(rest.length & 0xFF);
        section.write(rest, 0, rest.length);
        return section.toByteArray();
    }

    private static MetadataInputBuffer input(byte[] bytes) {
        MetadataInputBuffer buffer = new MetadataInputBuffer();
        // ensureSpaceForWrite sizes data to hold the bytes, and flip moves the position back to 0
        // so decode reads from the first byte.
        buffer.ensureSpaceForWrite(bytes.length);
        buffer.data.put(bytes);
        buffer.flip();
        return buffer;
    }
}
